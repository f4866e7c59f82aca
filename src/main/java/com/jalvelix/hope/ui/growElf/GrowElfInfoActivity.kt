/*
 * Shows the user's spirit profile: its age, six interaction counts and an editable name. init
 * wires the keyboard listener, the backgrounds, the age and the mirroring of the name field into
 * the title. initData shows cached counts at once, then getCount refreshes them from the server
 * and caches the reply. Hiding the keyboard calls saveName. It rejects an empty name; otherwise
 * setName updates the view model, sends the change and, on success, stamps the cached spirit and
 * locks editing.
 */
package com.jalvelix.hope.ui.growElf

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.databinding.ActivityGrowElfInfoBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.growElf.growUtils.SpiritUtils
import com.jalvelix.hope.ui.growElf.model.InteractStat
import com.jalvelix.hope.ui.growElf.viewModel.SpiritViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils

import java.util.Date

/**
 * 精灵简介页面
 */
class GrowElfInfoActivity : BaseActivity() {

    lateinit var mBind: ActivityGrowElfInfoBinding

    val spiritModel by lazy { ViewModelProvider(this).get(SpiritViewModel::class.java) }
    /**
     * Returns 0 because viewBind sets the content from the view binding instead of a layout id.
     */
    override fun setContentLayout(): Int = 0

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityGrowElfInfoBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        // Closing the keyboard is the only trigger for saving, so each hide calls saveName, even
        // if the name did not change.
        immersionBar.keyboardEnable(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                if (isPopup) {
                    // The edit icon is hidden while the keyboard is up and shown again when it
                    // closes.
                    mBind.ivUpdate.visibility = View.INVISIBLE
                } else {
                    mBind.ivUpdate.visibility = View.VISIBLE
                    mBind.etName.clearFocus()
                    saveName(mBind.etName.text.toString())

                }
            }.init()

        val white = R.color.white
        val colorWhite = ContextCompat.getColor(this, white)
        val colorE01A = ContextCompat.getColor(this, R.color.color_aee01a)
        val dip2px = DimenUtils.dip2px(this, 1f)

        mBind.tvSendPraise.background = Utils.getCircleDrawable(colorWhite, colorE01A, dip2px)
        mBind.tvEnroll.background = Utils.getCircleDrawable(colorE01A, colorE01A, dip2px)
        val drawablePraise = Utils.getCircleDrawable(colorWhite, ContextCompat.getColor(this,R.color.color_ebca), dip2px)
        mBind.tvGetPraise.background = drawablePraise
        mBind.tvListener.background = drawablePraise

        mBind.tvListener.setColor(R.color.color_ebca)
        mBind.tvGetPraise.setColor(R.color.color_ebca)

        // Age is computed from the cached spirit's creation time up to the current date.
        val age = SpiritUtils.getAge(DateUtils.parseDate(SpiritCache.getSpirit()?.createTime), Date())
        mBind.tvAge.text = age

        mBind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Copies the whole field into tvName on every change, including the setText call
                // below.
                mBind.tvName.text = mBind.etName.text
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Runs after the watcher is registered, so tvName also receives the initial cached name.
        mBind.etName.setText(SpiritCache.getSpirit()?.name)
    }

    override fun initData() {
        mBind.tvStory.text = resources.getString(R.string.tv_elf_grow_story, UserSession.getUser()?.nickName ?: "")
        // Cached stats, or an empty InteractStat when none are cached, fill the view before the
        // network refresh in getCount.
        bindStaCount(SpiritCache.getAllInteractStat() ?: InteractStat())
        getCount()

        // The same flag controls whether the field can take focus for editing and whether the edit
        // icon shows.
        val canChange = SpiritUtils.canUpdateName()
        mBind.etName.isFocusableInTouchMode = canChange
        mBind.ivUpdate.visibility = if (canChange) View.VISIBLE else View.INVISIBLE
    }

    fun bindStaCount(t: InteractStat) {
        bindCount(mBind.tvLevel, t.spiritLevelSum, "级精灵", 30)
        bindCount(mBind.tvSubmit, t.contributedCount, "投稿", 25)
        bindCount(mBind.tvSendPraise, t.likeCount, "送出赞", 25)
        bindCount(mBind.tvEnroll, t.collectedCount, "收录", 20)
        bindCount(mBind.tvListener, t.listenUserCount, "人听过", 20)
        bindCount(mBind.tvGetPraise, t.likeUserCount, "人点赞", 20)
    }

    /**
     * 设置精灵等级、投稿数量、送出赞、收录(被收录问数)，听过(听过我的人数)、获得赞(点赞我的人数)
     */
    private fun bindCount(view: TextView, count: Int, type: String, fontSize: Int) {
        // For count 12 and type "投稿" the text is "12\n投稿". The span then covers characters 0 to 2,
        // so only the number gets the given size.
        val text = SpannableString(String.format("%d\n%s", count, type))
        // The true flag makes fontSize a dip value rather than pixels.
        val span3 = AbsoluteSizeSpan(fontSize, true)
        text.setSpan(span3, 0, count.toString().length, Spanned.SPAN_COMPOSING)
        view.text = text
    }

    fun getCount() {
        // Without a logged-in user no request is made and the cached counts stay on screen.
        if (UserSession.getUser() == null) {
            return
        }
        RetrofitUtils.getInstance()
            .interactServers
            .stat()
            .compose(this.bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<InteractStat>() {
                override fun onSuccess(t: InteractStat?) {
                    if (t != null) {
                        bindStaCount(t)
                    }
                    // Stores the reply so the next opening of the screen shows it right away
                    // through initData.
                    SpiritCache.setAllInteractStat(t)
                }
            })
    }

    // 修改名字
    fun saveName(name: String?) {
        if (name.isNullOrEmpty()) {
            showText("昵称不能为空")
            // Puts back the view model's current name, or an empty string if there is none.
            mBind.etName.setText(spiritModel.spirit.value?.name ?: "")
            return
        }

        setName(name)
    }

    fun setName(name: String) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // Falls back to id 0 when no spirit is cached.
        map["spiritId"] = SpiritCache.getSpirit()?.spiritId ?: 0
        map["name"] = name
        val spirit = spiritModel.spirit.value
        // The view model is updated before the request returns, so its observers see the new name
        // at once.
        if (spirit != null) {
            spirit.name = name
            spiritModel.spirit.value = spirit
        }
        RetrofitUtils.getInstance()
            .interactServers
            .modifySpirit(map)
            .compose(this.bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Any?>(null, null) {
                override fun onSuccess(t: Any?) {
                    SpiritCache.getSpirit()?.apply {
                        // Records the current time as the last rename on the cached spirit object.
                        this.lastUpdateNameTime = DateUtils.formatDateTime(Date())
                    }
                    // After a successful rename the field can no longer be focused and the edit
                    // icon is hidden.
                    mBind.etName.isFocusableInTouchMode = false
                    mBind.ivUpdate.visibility = View.INVISIBLE
                }
            })
    }
}
