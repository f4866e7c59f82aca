/*
 * Runs the profile screen in one of two modes. initData loads the cached user, or else the session
 * user, into the name and avatar pages. In profile mode, next() checks each page in turn and, on
 * the last page, sets the password. Only after that succeeds does updateUser save the edited user
 * and goOn move to the home page. In birthday mode, next() and initData open the picker, and a
 * chosen date goes straight through updateUser and goOn. user, avatarSet and needBirthday are
 * shared by these steps.
 */
package com.jalvelix.hope.ui.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.databinding.ActivitySetUserInfoBinding
import com.jalvelix.hope.databinding.ViewSetUserInfoAvatarBinding
import com.jalvelix.hope.databinding.ViewSetUserInfoNameBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SecurityUtil
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BirthdayPickerDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.IOException
import java.util.Date

/**
 * 完善资料: after the first sign-in the new user picks a nickname (first page), then an avatar, a
 * password and optionally a QQ number (second page), and goes on to the home page.
 * With NEED_BIRTHDAY the screen only asks for the birthday and returns RESULT_OK once it is saved.
 */
class SetUserInfoActivity : BaseActivity() {

    /**
     * Set in setContentLayout, which must run before init and initData read it.
     */
    lateinit var mBind: ActivitySetUserInfoBinding
    lateinit var nameBind: ViewSetUserInfoNameBinding
    lateinit var avatarBind: ViewSetUserInfoAvatarBinding
    /**
     * The profile being edited: filled in initData, changed by next(), upload and the picker, and
     * replaced by the server's copy after updateUser succeeds.
     */
    var user: User? = null
    /**
     * Read once in init from the NEED_BIRTHDAY extra; false when the extra is absent.
     */
    var needBirthday = false
    // 头像上传成功前不能提交
    var avatarSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        mBind = ActivitySetUserInfoBinding.inflate(layoutInflater)
        setContentView(mBind.root)
        return 0
    }

    /**
     * Both page bindings are inflated without attaching to the pager, because instantiateItem adds
     * them itself.
     */
    override fun init() {
        immersionBar.transparentStatusBar().keyboardEnable(true).init()
        needBirthday = intent.getBooleanExtra(NEED_BIRTHDAY, false)
        nameBind = ViewSetUserInfoNameBinding.inflate(layoutInflater, mBind.viewPage, false)
        avatarBind = ViewSetUserInfoAvatarBinding.inflate(layoutInflater, mBind.viewPage, false)
        val pages = listOf<View>(nameBind.root, avatarBind.root)
        mBind.viewPage.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size

            // instantiateItem returns the page view itself, so a view matches only its own object.
            override fun isViewFromObject(view: View, any: Any): Boolean = view === any

            // The two page views are fixed instances; destroyItem removes a page before it can be
            // added again.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
        mBind.nextView.setOnClickListener { next() }
        mBind.tvJump.setOnClickListener { goOn() }
        avatarBind.viewAvatar.setOnClickListener { pickImage() }
        avatarBind.ivAvatar.setOnClickListener { pickImage() }
    }

    override fun initData() {
        // The cached user is preferred because upload and updateUser write their changes there.
        user = UserSession.getCacheUser() ?: UserSession.getUser()
        user?.let {
            nameBind.etName.setText(it.nickName)
            avatarBind.etQq.setText(it.qq)
            ImageLoaderUtil.loadCircle(mActivity, it.headImgUrl, avatarBind.ivAvatar)
            // 2 is the same value upload sets after a successful upload, so an avatar already on
            // file passes the avatar check in next().
            avatarSet = it.faceFileStatus == 2
        }
        if (needBirthday) {
            showBirthdayPicker()
        }
    }

    /**
     * Checks run in order. For example, a blank nickname on either page stops with a message. A
     * nickname on page 0 only moves to page 1. On page 1, a missing avatar or empty password stops
     * the save.
     */
    fun next() {
        // With no user loaded, the button does nothing.
        val user = user ?: return
        if (needBirthday) {
            showBirthdayPicker()
            return
        }
        val nickName = nameBind.etName.text.toString().trim()
        if (StringUtils.isEmpty(nickName)) {
            showText("昵称不能为空哦~")
            return
        }
        if (mBind.viewPage.currentItem == 0) {
            mBind.viewPage.currentItem = 1
            return
        }
        if (!avatarSet) {
            showText("头像需要设置哦~")
            return
        }
        // The password is taken as typed; the nickname and QQ are trimmed.
        val password = avatarBind.etPassword.text.toString()
        if (StringUtils.isEmpty(password)) {
            showText("密码不能为空哦~")
            return
        }
        // Nickname and QQ are only stored on the user object here; they reach the server in
        // updateUser after the password call succeeds.
        user.nickName = nickName
        user.qq = avatarBind.etQq.text.toString().trim()
        initPassword(password, user.id)
    }

    override fun onBackPressed() {
        // Back on the second page returns to the nickname.
        if (!needBirthday && mBind.viewPage.currentItem == 1) {
            mBind.viewPage.currentItem = 0
            return
        }
        // In birthday mode or on page 0 the screen closes normally; no result was set, so the
        // caller gets RESULT_CANCELED.
        super.onBackPressed()
    }

    private fun showBirthdayPicker() {
        val picker = BirthdayPickerDialog(mActivity)
        picker.setChooseOnClicklistener { time ->
            // "2000年01月01日" becomes "2000-01-01"; a birthday may not lie in the future.
            val birthday = DateUtils.parseDate(time.replace("年", "-").replace("月", "-").replace("日", ""))
            // An unparsable date and a future date both keep the picker open with the same
            // message.
            if (birthday == null || birthday.after(Date())) {
                showText("生日不能大于当前日期")
                return@setChooseOnClicklistener
            }
            user?.birthday = DateUtils.formatDate(birthday)
            picker.dismiss()
            // The birthday is saved at once, and on success goOn closes the screen.
            updateUser()
        }
        picker.show()
        // Opens on the user's stored birthday, or on 2000-01-01 when none is set.
        picker.setdate(if (StringUtils.isEmpty(user?.birthday)) "2000-01-01" else user?.birthday)
    }

    /**
     * The result returns to onActivityResult under REQUEST_PICK_AVATAR.
     */
    private fun pickImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_PICK_AVATAR)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_AVATAR && resultCode == Activity.RESULT_OK) {
            // A result without a data Uri is ignored.
            data?.data?.let { upload(it) }
        }
    }

    /**
     * 上传头像
     */
    private fun upload(photoUri: Uri) {
        // Stops if there is no user id, the stream cannot be opened, or reading throws
        // IOException.
        val userId = user?.id ?: return
        val bytes = try {
            // Reads the whole image into memory before the request is built.
            contentResolver.openInputStream(photoUri)?.use { it.readBytes() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } ?: return
        val params: MutableMap<String, RequestBody> = HashMap()
        params["userId"] = RequestBody.create("text/plan".toMediaTypeOrNull(), userId)
        // The key carries quoted text after the part name, ending in filename temp.jpg, and the
        // raw image bytes go under it.
        params["img\";filename=\"temp.jpg"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), bytes)
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.updateHeadImg(params),
            object : MySubscriber<User>(this, "上传中......") {
                override fun onSuccess(t: User?) {
                    // An empty response leaves avatarSet unchanged, so next() still asks for an
                    // avatar.
                    if (t == null) return
                    user?.headImgUrl = t.headImgUrl
                    user?.faceFileStatus = 2
                    // Caching the user keeps the new avatar if initData runs again.
                    UserSession.setCacheUser(user)
                    avatarSet = true
                    ImageLoaderUtil.loadCircle(mActivity, t.headImgUrl, avatarBind.ivAvatar)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showText("上传失败")
                }
            })
    }

    /**
     * Sends the password with a SHA-1 sign over the key, password and user id, joined with & in
     * that fixed order. The same password and user id are also sent in the map.
     */
    private fun initPassword(password: String, userId: String) {
        val sign = SecurityUtil.SHA1("key=YOUR_SIGN_KEY" + "&" + "password=" + password + "&" + "userId=" + userId)
        val map: MutableMap<String, Any> = HashMap()
        map["password"] = password
        map["sign"] = sign
        map["userId"] = userId
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.initPassword(map),
            object : MySubscriber<Any>(this, "登陆中...") {
                override fun onSuccess(t: Any?) {
                    // The profile is saved only after the password is set, so a failed password
                    // call leaves the nickname and QQ unsent.
                    updateUser()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showText("发现网络有异常哦~ ")
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Any>?) {
                    super.onStatusError(tBaseJsonModel)
                }
            })
    }

    /**
     * Sends the whole user through toUpdateMap. On success the server's copy replaces the local
     * one and both session stores, then the screen closes.
     */
    private fun updateUser() {
        val user = user ?: return
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.updateUser(user.toUpdateMap()),
            object : MySubscriber<User>(this, "") {
                override fun onSuccess(t: User?) {
                    if (t == null) return
                    UserSession.setCacheUser(t)
                    UserSession.setUser(t)
                    this@SetUserInfoActivity.user = t
                    goOn()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showText("更新失败")
                }
            })
    }

    /**
     * The birthday screen returns to its caller; the first-sign-in screen goes on to the home page.
     */
    private fun goOn() {
        // tvJump calls this directly, so skipping leaves without saving anything.
        if (needBirthday) {
            setResult(Activity.RESULT_OK)
        } else {
            intentActivity(MainActivity::class.java)
        }
        finish()
    }

    companion object {
        const val NEED_BIRTHDAY = "NEED_BIRTHDAY"
        /**
         * Must match the check in onActivityResult for an avatar pick to be handled.
         */
        const val REQUEST_PICK_AVATAR = 10028
    }
}
