/*
 * Full-screen dialog with no dim, offering three choices that slide in from the right. Picking one
 * slides them all out and then reports a type code to onViewClickListener before dismissing. init
 * runs the entry animation and wires up the clicks, and exit fires the callback only from the last
 * item's end action. Two private helpers build RxJava Singles: one reads recent image URIs from
 * MediaStore, and one loads paths into 200x200 bitmaps through Glide.
 */
package com.jalvelix.hope.ui.hope.widget

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import android.content.Context
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCreateHopeNoPhotoBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.bumptech.glide.Glide

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CreateHopeNoPhotoPopup : BaseDialogFragment() {

    lateinit var mBind: DialogCreateHopeNoPhotoBinding

    var onViewClickListener: OnViewClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        mBind = DialogCreateHopeNoPhotoBinding.inflate(inflater, container, false)
        fullscreen()
        TranslucentStatusBar()
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // A dim of zero leaves the content behind the dialog undarkened.
        setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    fun init() {
        PermissionExplainUtils.hasRequiredPermissions(mActivity, PermissionExplainUtils.choosePhotoPermission())

        // The order in this array sets the order of the stagger.
        val items = arrayOf(mBind.viewTakePhoto, mBind.viewChoosePhoto, mBind.viewAuto)
        // A zero duration jumps each item 400dp to the right at once, so they start off screen
        // before sliding in.
        for (i in 0..2) {
            items[i].animate()
                .translationX(400.dp.toFloat())
                .setDuration(0)
                .start()
        }
        var stage = 0
        // Start delays grow by 80 ms: 300, 380 and 460 ms, each lasting 250 ms, so the last item
        // settles at 710 ms.
        for (i in 0..2) {
            items[i].animate()
                .translationX(0f)
                .setStartDelay((300 + stage++ * 80).toLong())
                .setDuration(250L)
                .start()
        }

        // Each choice passes its own code to exit: 104, 105 or 0.
        mBind.viewTakePhoto.setOnClickListener {
            exit(104)
        }
        mBind.viewChoosePhoto.setOnClickListener {
            exit(105)
        }
        mBind.viewAuto.setOnClickListener {
            exit(0)
        }
    }

    fun exit(type: Int) {
        val items = arrayOf(mBind.viewTakePhoto, mBind.viewChoosePhoto, mBind.viewAuto)
        var stage = 0
        // Exit delays are 0, 50 and 100 ms, each 150 ms long, so the third item starts last and
        // also finishes last, at 250 ms.
        for (i in 0..2) {
            items[i].animate()
                .translationX(400.dp.toFloat())
                .setStartDelay((50 * stage++).toLong())
                .setDuration(150)
                .withEndAction {
                    // Only the third item's end action calls back and dismisses, so the listener
                    // receives true and the type exactly once, after every item has left.
                    if (i == 2) {
                        onViewClickListener?.onViewClick(true, type)
                        dismiss()
                    }
                }
                .start()
        }

    }

    /**
     * 从手机相册获取最近的几张照片。
     */
    @SuppressLint("CheckResult")
    private fun getRecentPhotos(context: Context, count: Int = 9): Single<List<String>> {
        // The seeded Pair is ignored by map, which uses the captured context and count; the query
        // runs on the io scheduler.
        return Single.just(Pair.create(context, count))
            .subscribeOn(Schedulers.io())
            .map { _ ->
                val ret = mutableListOf<String>()
                val projection = arrayOf(MediaStore.Images.Media._ID)
                // The query covers the external volume, sorted newest first by DATE_ADDED.
                val contentUri = MediaStore.Images.Media.getContentUri("external")
                val cursor = context.contentResolver.query(
                    contentUri,
                    projection,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
                )
                try {
                    // A null cursor yields an empty list, and the loop stops at count or at the
                    // end of the rows, so count 9 gives at most 9 URIs.
                    cursor?.getColumnIndexOrThrow(MediaStore.Images.Media._ID)?.let { id ->
                        while (cursor.moveToNext() && ret.size < count) {
                            // Each entry is a content URI made by appending the row id to the
                            // volume URI.
                            ret += Uri.withAppendedPath(contentUri, cursor.getLong(id).toString())
                                .toString()
                        }
                    }
                } catch (e: Exception) {
                    // An error is printed and whatever URIs were gathered before it are still
                    // returned.
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
                ret
            }
    }

    private fun getBitmapsFromPaths(context: Context, paths: List<String>): Single<List<Bitmap>> {
        // No scheduler is set here, and the Glide get() below blocks, so the subscriber must run
        // this off the main thread.
        return Single.just(Pair.create(context, paths))
            .map { pair ->
                val ret = mutableListOf<Bitmap>()
                for (path in pair.second) {
                    var bitmap: Bitmap? = null
                    try {
                        // Each path loads as a 200x200 center crop through mActivity rather than
                        // the context argument.
                        bitmap = Glide.with(mActivity)
                            .asBitmap()
                            .centerCrop()
                            .placeholder(R.drawable.ic_default_rect)
                            .load(path)
                            .submit(200, 200)
                            .get()
                    } catch (e: Exception) {

                    }
                    // Paths that fail to load are skipped, so the result can be shorter than
                    // paths.
                    if (bitmap != null) ret += bitmap
                }
                ret
            }
    }
}
