/*
 * Lets the user edit one text field of their CpUser profile and save it to the server. initData
 * reads the field type and the current text from the launching intent, then sets the title, hint
 * and prefilled text. init wires the save button's length checks and a live character counter.
 * save sends the user id and the text, keyed by the field's name. On success it updates
 * CpUserSession, posts an UpdateCpUserEvent and finishes with RESULT_OK. init and initData both
 * use mBind, so viewBind must run before either of them.
 */
package com.jalvelix.hope.ui.accompany

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.jalvelix.hope.Config
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityUpdateCpUserBinding
import com.jalvelix.hope.eventbus.UpdateCpUserEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class UpdateCpUserActivity : BaseActivity(), TextWatcher {
    lateinit var mBind: ActivityUpdateCpUserBinding
    /**
     * Holds one of the TYPE_ constants and also serves as the index into list. It defaults to 0
     * (movies) when the intent has no type extra. Any value outside 0 to 3 makes list[type] throw
     * in save.
     */
    var type = 0
    var content: String? = ""
    /**
     * Entries follow the order of the TYPE_ constants, so type chooses the form field name; for
     * example, type 2 (TYPE_LIKE_ANIMAL) sends the text under "animals".
     */
    var list =
        listOf<String>("movies", "books", "animals", "additional")

    companion object {
        var TYPE_LIKE_MOVIE = 0
        var TYPE_LIKE_BOOK = 1
        var TYPE_LIKE_ANIMAL = 2

        // 想要写的一句话
        var TYPE_LIKE_ADDITIONAL = 3
    }

    override fun setContentLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityUpdateCpUserBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        mBind.ivSave.setOnClickListener {
            val etContent = mBind.etContent.text.toString()
            if (StringUtils.isEmpty(etContent)) {
                showText("内容不能为空哦~")
                return@setOnClickListener
            } else {
                // Movies and books need at least 20 characters; animals and the additional line
                // need at least 5. Any other type skips the length check and goes straight to
                // save.
                if (type == TYPE_LIKE_MOVIE) {
                    if (etContent.length < 20) {
                        showText("不能少于20字")
                        return@setOnClickListener
                    }
                } else if (type == TYPE_LIKE_BOOK) {
                    if (etContent.length < 20) {
                        showText("不能少于20字")
                        return@setOnClickListener
                    }
                } else if (type == TYPE_LIKE_ANIMAL) {
                    if (etContent.length < 5) {
                        showText("不能少于5字")
                        return@setOnClickListener
                    }
                } else if (type == TYPE_LIKE_ADDITIONAL) {
                    if (etContent.length < 5) {
                        showText("不能少于5字")
                        return@setOnClickListener
                    }
                }
                save(etContent)
            }
        }
        mBind.etContent.addTextChangedListener(this)
    }

    override fun initData() {
        type = intent.getIntExtra(Config.KEY.TYPE, 0)
        // A missing CONTENT extra becomes "", so the edit box starts empty and the cursor is
        // placed at 0.
        content = intent?.getStringExtra("CONTENT") ?: ""
        if (type == TYPE_LIKE_MOVIE) {
            mBind.etContent.hint = "你喜欢什么电影？为什么？"
            setTitle("favorite movies")
        } else if (type == TYPE_LIKE_BOOK) {
            setTitle("favorite books")
            mBind.etContent.hint = "你喜欢什么样的书？为什么？"
        } else if (type == TYPE_LIKE_ANIMAL) {
            setTitle("favorite animals")
            mBind.etContent.hint = "你喜欢什么样的小动物？为什么？"
        } else if (type == TYPE_LIKE_ADDITIONAL) {
            setTitle("一句话展示自己")
            mBind.etContent.hint = "可以添加自己独特的爱好哟"
        }
        mBind.etContent.setText(content)
        // Puts the cursor after the prefilled text so typing appends to it.
        mBind.etContent.setSelection(content?.length ?: 0)
    }

    fun save(etContent: String) {
        val map = mutableMapOf<String, RequestBody?>()
        // Every part is sent with media type "text"; the map keys become the part names of the
        // request.
        map["userId"] =
            RequestBody.create(
                "text".toMediaTypeOrNull(),
                UserSession.getUser().id
            )
        map[list[type]] = (RequestBody.create("text".toMediaTypeOrNull(), etContent))
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService
            .setCpUserInfo(map), object : MySubscriber<CpUser?>(mActivity, "保存中...") {
            override fun onSuccess(t: CpUser?) {
                // A null response still returns RESULT_OK and closes the screen, but neither
                // CpUserSession nor any listener is updated.
                if (t != null) {
                    CpUserSession.setCpUser(t)
                    EventBus.getDefault().post(UpdateCpUserEvent(t))
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Counts from the field itself rather than s, so the label always reflects the whole text;
        // 37 characters shows "37/100".
        val size = mBind.etContent.text.length
        mBind.tvContentSize.text = "$size/100"
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
