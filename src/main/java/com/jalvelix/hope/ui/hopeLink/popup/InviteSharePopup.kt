/*
 * Shows a bottom dialog with the signed-in user's invite card and lets the user share or save a
 * snapshot of it. onCreateView binds the layout and onViewCreated calls init, which fills the card
 * from UserSession and wires the buttons. Set shareContent through inviteContent before the view
 * is created, since init reads it only once. Each share button renders flTop to a bitmap, writes
 * it to a fixed file in the temp cache, and hands both bitmap and path to the ShareSDK platform
 * picked by the button's id. The save button checks the file permission first, then writes a
 * timestamped copy on an io thread.
 */
package com.jalvelix.hope.ui.hopeLink.popup

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.databinding.DialogHopeLinkInviteBinding
import com.jalvelix.hope.ui.LostPermissionActivity
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.utils.saveBitmapPhoto
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.mob.MobSDK

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class InviteSharePopup  : BaseBottomDialog() {
    lateinit var mBind: DialogHopeLinkInviteBinding

    /**
     * Starts with a slash because getShareImagePath appends it straight onto the cache directory
     * path with no separator; every share overwrites this one file.
     */
    var shareFilName = "/hope_link_share.png"
    /**
     * Text shown in tvContent; only init reads it, so a change made after the view is created is
     * not displayed.
     */
    var shareContent = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_hope_link_invite, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        mBind = DataBindingUtil.bind(view)!!
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // With no logged-in user nothing is filled and no click listener is set, so the dialog
        // shows the layout as inflated and its buttons do nothing.
        val user = UserSession.getUser() ?: return

        mBind.tvName.text = user.nickName
        FontUtils.setDefaultTypeFace(mBind.tvTitle)

        ImageLoaderUtil.loadCircle(mActivity, user.headImgUrl, mBind.ivAvatar)
        mBind.tvCode.text = StringUtils.addSpace(user.hoperID, 4)
        mBind.tvContent.text = shareContent

        mBind.clTop.background = getBackground(user)
        val color = ContextCompat.getColor(mActivity, R.color.white)
        mBind.centerCard.background = Utils.getBackgroundDrawable(color, color, 1, DimenUtils.dipToPix(activity, 25f))

        mBind.tvCode.setOnClickListener {
            // The displayed code is grouped with spaces by StringUtils.addSpace; stripping every
            // space puts the unbroken code on the clipboard.
            Utils.copyText(mBind.tvCode.text.toString().replace(" ", ""), mActivity)
        }
        mBind.tvQq.setOnClickListener {
            goShare(it)
        }
        mBind.tvWechat.setOnClickListener {
            goShare(it)
        }
        mBind.tvWechatmoments.setOnClickListener {
            goShare(it)
        }
        mBind.tvQzone.setOnClickListener {
            goShare(it)
        }
        mBind.tvWeibo.setOnClickListener {
            goShare(it)
        }

        mBind.tvSave.setOnClickListener {
            // 申请权限
            val ss = PermissionExplainUtils.savePhotoPermission()
            // The activity must be a FragmentActivity, or this cast throws when Save is tapped.
            PermissionExplainUtils((mActivity as FragmentActivity)).checkPermission(mActivity as FragmentActivity, PermissionType.TYPE_FILE, ss, object : PermissionCallback {
                override fun permissionAccept(boole: Boolean) {
                    // If granted, the snapshot is saved under a millisecond timestamp name, so
                    // repeated saves don't overwrite each other. If denied, LostPermissionActivity
                    // opens with the same explanation text ss.
                    if (boole) {
                        // 保存
                        val bitmap = loadBitmapFromView(mBind.flTop)
                        saveTOPictures(bitmap, "hope_link_share_"+System.currentTimeMillis()+".png")

                    } else {
                        val intent = Intent(mActivity, LostPermissionActivity::class.java)
                        intent.putExtra(Config.KEY.PERMISSION, ss)
                        startActivity(intent)
                    }
                }
            })

        }


    }

    fun inviteContent(content: String) {
        shareContent = content
    }


    /**
     * Joins the temp cache directory and name by plain concatenation, so name must carry its own
     * leading separator.
     */
    fun getShareImagePath(name: String): String {
        val outDir: String = ExternalStorageUtils.getTempCacheDir(mActivity).absolutePath
        val imagePath: String = File(outDir + name).absolutePath
        return imagePath
    }

    /**
     * Builds the header background from a left and a right color through
     * Utils.getBackgroundDrawable, with the same 25dp value used for the center card.
     */
    fun getBackground(user: User): GradientDrawable? {
        val left: Int
        val right: Int
        if (user.isFemale) {
            left = ContextCompat.getColor(mActivity, R.color.color_share_pink)
            right = ContextCompat.getColor(mActivity, R.color.color_share_pink)
        } else {
            left = ContextCompat.getColor(mActivity, R.color.color_share_pink)
            right = ContextCompat.getColor(mActivity, R.color.color_share_pink)
        }
        return Utils.getBackgroundDrawable(left, right, 1, DimenUtils.dipToPix(activity, 25f))
    }



    /**
     * Draws the view's current state into a new ARGB_8888 bitmap of its own size. The view must
     * already be laid out, since Bitmap.createBitmap rejects a zero width or height. A null view
     * gives null.
     */
    internal fun loadBitmapFromView(v: View?): Bitmap? {
        if (v == null) {
            return null
        }
        val screenshot: Bitmap
        screenshot = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(screenshot)
        c.drawColor(Color.TRANSPARENT)
        v.draw(c)
        return screenshot
    }

    private fun goShare(view: View) {
        // Reports to MobSDK that the privacy policy was accepted before any ShareSDK platform is
        // used.
        MobSDK.submitPolicyGrantResult(true, null)
        try {
            val bitmap = loadBitmapFromView(mBind.flTop)
            val path = getShareImagePath(shareFilName)
            // The file is rewritten on every tap, before the platform is chosen. An IOException
            // here is caught below and shown as the save-failed toast, and nothing is shared.
            saveFile(bitmap, path)
            // Maps the tapped button id to its ShareSDK platform. Any other id yields null: the
            // image is still written, but no share starts.
            val palForm = when (view.id) {
                R.id.tv_qq -> ShareSDK.getPlatform(QQ.NAME)
                R.id.tv_qzone -> ShareSDK.getPlatform(QZone.NAME)
                R.id.tv_wechat -> ShareSDK.getPlatform(Wechat.NAME)
                R.id.tv_wechatmoments -> ShareSDK.getPlatform(WechatMoments.NAME)
                R.id.tv_weibo -> ShareSDK.getPlatform(SinaWeibo.NAME)
                else -> null
            }

            palForm?.platformActionListener = object : PlatformActionListener {
                override fun onComplete(p: Platform?, errorCode: Int, data: HashMap<String, Any>?) {
                }

                // Only errors reach the user, as the raw error code and message; completion and
                // cancel are silent.
                override fun onError(p: Platform?, errorCode: Int, t: Throwable?) {
                    mActivity.showText("${errorCode}  ${t?.message}")
                }

                override fun onCancel(p: Platform?, errorCode: Int) {
                }

            }
            if (palForm != null) {
                // getShareImagePath with the same name returns the path that was just written.
                val shareParams = getYearReportParams(palForm.name, bitmap, getShareImagePath(shareFilName))

                palForm.share(shareParams)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            mActivity.showText("保存失败")
        }
    }

    /**
     * Builds image-only share params carrying both the in-memory bitmap and the file path. Only
     * Sina Weibo also gets a text line, so a QQ share, for example, has no text.
     */
    fun getYearReportParams(name: String, bitmap: Bitmap?, imgPath: String): Platform.ShareParams {
        val params = Platform.ShareParams()
        if (name == SinaWeibo.NAME) {
            params.text = "hope时间胶囊"
        }
        params.setImageData(bitmap)
        params.setImagePath(imgPath)
        params.comment = null
        params.setSite("hope")
        params.shareType = Platform.SHARE_IMAGE
        return params
    }

    // 保存bitmap到路径
    @Throws(IOException::class)
    fun saveFile(bm: Bitmap?, path: String) {
        LOG.i("Hw", path)
        val bos = BufferedOutputStream(FileOutputStream(path))
        try {
            if (bm != null) {
                // PNG is lossless, so the quality argument 50 has no effect. When bm is null the
                // file is still created or truncated, leaving it empty.
                bm.compress(Bitmap.CompressFormat.PNG, 50, bos)
                bos.flush()
            }
        } finally {
            // Closing in finally releases the file handle even when compress or flush throws; the
            // exception still propagates to goShare.
            bos.close()
        }
    }


    //保存到相册里面
    fun saveTOPictures(bitmap: Bitmap?, fileName: String) {
        // subscribeOn moves the write to the io pool and results come back on the main thread.
        // Any failure inside map, FileNotFoundException included, reaches onError and
        // the "保存失败" toast. A null bitmap saves nothing and reports nothing.
        Observable.just("").
        map {
            //执行保存图片操作
            try {
                if (bitmap != null) {
                    bitmap.saveBitmapPhoto(fileName)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                throw e
            }
            ""
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(path: String) {
                    // map always emits an empty string, so path here is empty rather than the
                    // saved location.
                    LOG.i("HW","___________保存的__相册___下_______________________\n$path")
                }

                override fun onError(e: Throwable) {
                    mActivity.showText("保存失败")
                    LOG.i("HW","___________保存失败_______________________${e.message}")
                }

                override fun onComplete() {

                }
            })
    }
}
