/*
 * A fragment that shows one zoomable image page from a HopeImage passed in its arguments. initData
 * shows the creation time if there is one, then loads the media along one of three paths. The path
 * depends on the activity-scoped HopePhotoVM and on the file path. For bitmaps, it derives the
 * maximum and medium zoom from the image's aspect ratio against the screen's. A tap finishes the
 * host activity and a long press asks it for a download dialog, so the host must be a
 * HopePhotoActivity.
 */
package com.jalvelix.hope.ui.hopephoto.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.databinding.ItemPhotoImageBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity
import com.jalvelix.hope.ui.hopephoto.viewmodel.HopePhotoVM
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class HopePhotoImageFragment : BaseFragment() {
    /**
     * The ViewModel is scoped to the activity, so every page shares the host's HopePhotoVM.
     */
    val VM: HopePhotoVM by lazy {
        ViewModelProvider(requireActivity()).get(
            HopePhotoVM::class.java
        )
    }
    var imageData: HopeImage? = null
    lateinit var mBind: ItemPhotoImageBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = ItemPhotoImageBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun init() {
        // A tap anywhere on the image closes the whole activity, not just this page.
        mBind.image.setOnClickListener{
            LOG.i("HW", "mBind.image.scale==mBind.image.mediumScale"+mBind.image.scale+"   "+mBind.image.mediumScale)
            mActivity.finish()
        }
    }

    override fun initData() {
        mBind.image.isZoomable = true
        // A missing or wrongly typed argument gives null, which skips the whole let block: no
        // image and no long-click.
        imageData = arguments?.getSerializable(Config.KEY.URL) as? HopeImage
        LOG.i("HW", "绑定的数据" + imageData?.path)
        imageData?.let {
            if (it.createDate != null) {
                mBind.pictureTimeView?.visibility = View.VISIBLE
                mBind.pictureTimeView?.setTime(it.createDate!!)
            } else {
                mBind.pictureTimeView?.visibility = View.GONE
            }
            // This path applies when the shared hope has imgFlag 1 and hopeImageType is not 1, and
            // it reports the drawable size to the activity.
            if (VM.hope != null && VM.hope?.imgFlag == 1 && VM.hopeImageType != 1) {
                ImageLoaderUtil.load(
                    mActivity,
                    it.path,
                    R.drawable.ic_default_rect,
                    R.drawable.ic_not_photo,
                    object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Only images taller than the screen and taller than they are wide get
                            // the derived zoom.
                            if (resource.height > BaseActivity.mScreenHeight && resource.height > resource.width) {
                                val kgb_map = (resource.height + 0f) / resource.width //图片高宽比
                                val kgb_screen = (BaseActivity.mScreenHeight + 0f) / BaseActivity.mScreenWidth //屏幕高宽比
                                val hh_screen =
                                    (resource.height + 0f) / BaseActivity.mScreenHeight //几个屏幕
                                // Example: a 1080x5400 image on a 1080x2160 screen gives kgb_map
                                // 5.0, kgb_screen 2.0 and kgb 2.5, so the maximum scale is 4.5.
                                val kgb = kgb_map / kgb_screen //几个屏幕高度
                                LOG.i("Hw", "dddd" + hh_screen + "   " + kgb)
                                mBind.image.maximumScale = 2 + kgb
                                // The medium scale is only changed when kgb exceeds the minimum;
                                // otherwise it keeps its previous value.
                                if (kgb > mBind.image.minimumScale) {
                                    mBind.image.mediumScale = kgb
                                }
                            } else {
                                mBind.image.maximumScale = 3f
                            }
                            mBind.image.setImageBitmap(resource)
                            // The size is read after setImageBitmap, so the drawable is the bitmap
                            // just set.
                            val image_w = mBind.image.drawable.intrinsicWidth
                            val image_h = mBind.image.drawable.intrinsicHeight
                            (mActivity as HopePhotoActivity).bindHopeDesc(image_w, image_h)
                        }
                    })
            } else if (it.path != null && it.path!!.contains("mp4")) {
                ImageLoaderUtil.setImageOrVideo(it.path, mActivity, mBind.image)
            } else {
                ImageLoaderUtil.load(
                    mActivity,
                    it.path,
                    R.drawable.ic_default_rect,
                    R.drawable.ic_not_photo,
                    object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            if (resource.height > BaseActivity.mScreenHeight && resource.height > resource.width) {
                                val kgb_map = (resource.height + 0f) / resource.width //图片高宽比
                                val kgb_screen = (BaseActivity.mScreenHeight + 0f) / BaseActivity.mScreenWidth //屏幕高宽比
                                val hh_screen =
                                    (resource.height + 0f) / BaseActivity.mScreenHeight //几个屏幕
                                val kgb = kgb_map / kgb_screen //几个屏幕高度
                                LOG.i("Hw", "dddd h/h: " + hh_screen + " kgb_map:  " + kgb_map + "  kgb_screen " + kgb_screen + "    ///:" + kgb)
                                // Example: a 1000x4000 image on a 1080x2160 screen gives kgb_map
                                // 4, kgb 2 and hh_screen about 1.85, so the maximum is 5 and the
                                // medium is min(1.85, 4.9), which is 1.85.
                                if (kgb_map > 3) {
                                    mBind.image.maximumScale = 3 + kgb
                                    mBind.image.mediumScale = minOf(hh_screen, mBind.image.maximumScale - 0.1f)
                                } else {
                                    mBind.image.maximumScale = 3f
                                }

                            } else {
                                mBind.image.maximumScale = 3f
                            }
                            mBind.image.setImageBitmap(resource)
                            // These lines keep the medium scale within the minimum and maximum,
                            // stepping 0.1 inside whichever bound it passed.
                            if (mBind.image.mediumScale > mBind.image.maximumScale) {
                                mBind.image.mediumScale = mBind.image.maximumScale - 0.1f
                            } else if (mBind.image.mediumScale < mBind.image.minimumScale) {
                                mBind.image.mediumScale = mBind.image.minimumScale + 0.1f
                            }

                            // The page opens at the medium scale with its focal point at the
                            // view's top-left corner, without animation.
                            mBind.image.setScale(mBind.image.mediumScale, 0f, 0f, false)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // The ic_not_photo placeholder is set only when the path is empty;
                            // other failures keep what the loader shows.
                            if (StringUtils.isEmpty(it.path)) {
                                mBind.image.setImageResource(R.drawable.ic_not_photo);
                            }
                        }
                    }
                )
            }


            mBind.image.setOnLongClickListener{ _ ->
                (mActivity as HopePhotoActivity).showDownPicDialog(it.path)
                // Returning false reports the long click as not consumed.
                false
            }
        }
    }

    companion object {
        /**
         * The bundle must hold a HopeImage under Config.KEY.URL for initData to show anything.
         */
        fun newInstance(data: Bundle): HopePhotoImageFragment {
            val fragment = HopePhotoImageFragment()
            fragment.arguments = data;
            return fragment
        }
    }
}
