/*
 * Shows a list of sub-entries followed by a load-more row, using view type 0 for entries and 1235
 * for the load-more row. onCreateViewHolder builds a SubHopeVH or LoadMoreVH and records the
 * context, and convert then casts the holder and item by type and calls that holder's bind.
 * Whether an entry's text, image and voice are shown depends on the parent hope's open flags, the
 * entry's shield and report flags, and whether the signed-in user posted it. Taps go to
 * subhopeClickListener, and the adapter's fields hope, fontType, menuClickInde and createAnimation
 * are shared by every holder.
 */
package com.jalvelix.hope.ui.hope.adapter

import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.api.model.LoadMoreData
import com.jalvelix.hope.api.model.LoadMoreStatus
import com.jalvelix.hope.api.model.SubHope
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity
import com.jalvelix.hope.utils.BitmapUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.ShapeImageView
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Starts with no data; items are supplied later through the base adapter, and each item's itemType
 * picks its layout.
 */
class GroupHopeAdapterV2 : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Parent entry read by every row: an openStatus or user2OpenStatus of 2 reveals all rows'
     * content and enables voice playback.
     */
    var hope: Hope? = null

    /**
     * Adapter position of the row whose menu button was tapped last; -1 until the first tap.
     */
    var menuClickInde: Int = -1

    var subhopeClickListener: SubHopeAdapterClickListener? = null

    var hopeInfoActivity: BaseActivity? = null

    /**
     * Last voice animation started by any holder, so it is shared across rows rather than owned by
     * one.
     */
    var createAnimation: AnimationDrawable? = null

    /**
     * Font type that each SubHopeVH.bind passes to FontUtils; change it through bindFontType so
     * rows are redrawn.
     */
    var fontType: Int = 1

    init {
        // The type codes registered here must match the branches in convert and
        // onCreateViewHolder.
        addItemType(0, R.layout.item_group_hope)
        addItemType(1235, R.layout.item_group_hope_load)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {

        when (item?.itemType) {
            // Any itemType other than 1235, including a null item, is treated as a SubHope, so the
            // cast depends on onCreateViewHolder having built a SubHopeVH for that row.
            1235 -> (helper as LoadMoreVH).bind(item as LoadMoreData, helper.layoutPosition)
            else -> (helper as SubHopeVH).bind(item as SubHope, helper.layoutPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Kept in mContext because the holders use it for image loading, resource lookup and
        // opening screens.
        mContext = parent.context
        return when (viewType) {
            1235 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_group_hope_load, parent, false)
                LoadMoreVH(view)
            }
            0 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_group_hope, parent, false)
                SubHopeVH(view)
            }
            else -> {
                // Types other than 0 and 1235 get the base adapter's plain holder.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Row for one sub-entry; it owns the menu auto-hide timer and the image-loading tag check.
     */
    inner class SubHopeVH(itemView: View) : BaseViewHolder(itemView) {

        /**
         * These view references are looked up again on every bind, so after bind they always point
         * at the current row's views.
         */
        var tvContent: TextView? = null
        var rlTop: RelativeLayout? = null
        var ivAvatarCenter: CircleImageView? = null
        var ivVoiceInfo: ImageView? = null
        var tvVoiceTime: TextView? = null
        var tvNickName: TextView? = null
        var rlUser: RelativeLayout? = null
        var llBottom: RelativeLayout? = null
        var ivPhoto: ShapeImageView? = null
        var ivIsVideo: ImageView? = null
        var ivMenu: ImageView? = null
        var menuScreen: TextView? = null
        var menuReport: TextView? = null
        var menuDelete: TextView? = null
        var llMenu: LinearLayout? = null
        /**
         * Timer that collapses the menu two seconds after it opens; one per holder, replaced on
         * each opening.
         */
        var time: CountDownTimer? = null

        fun bind(data: SubHope?, position: Int) {
            tvContent = getView(R.id.tv_content)
            ivAvatarCenter = getView(R.id.iv_avatar_center)
            ivVoiceInfo = getView(R.id.ic_voice_info)
            tvVoiceTime = getView(R.id.tv_voice_time)
            tvNickName = getView(R.id.tv_nick_name)
            rlUser = getView(R.id.rl_user)
            llBottom = getView(R.id.ll_bottom)
            ivPhoto = getView(R.id.iv_photo)
            ivIsVideo = getView(R.id.iv_is_video)
            ivMenu = getView(R.id.iv_menu)
            menuScreen = getView(R.id.menu_screen)
            menuReport = getView(R.id.menu_report)
            menuDelete = getView(R.id.menu_delete)
            llMenu = getView(R.id.ll_menu)
            rlTop = getView(R.id.rl_top)
            FontUtils.bingFontType(tvContent, fontType)

            // A recycled row may have been showing its menu, so each bind starts with the menu
            // hidden.
            llMenu!!.visibility = View.GONE

            setPlayStatus((data as SubHope).isPlay)

            tvNickName!!.text = data.user.nickName
            var imgUrl: String
            var isHide = 0
            // Shield and report hide the content even when the parent is open. Example: isShield=1
            // and isAccuseed=1 sets the shield text, then the report branch overwrites it and sets
            // isHide to 1. isShield=0 and isAccuseed=1 first picks ic_default_rect, which the
            // report branch then replaces with ic_hide_avatar.
            if (data.isShield == 1 || data.isAccuseed == 1) {//如果这个好友 被屏蔽或者举报了，则显示被屏蔽
                if (data.isShield == 1) {
                    tvContent!!.text = "（此人已经屏蔽，内容已被隐藏）"
                    imgUrl = "ic_hide_avatar"
                    isHide = 2
                } else {
                    imgUrl = "ic_default_rect"
                }

                if (data.isAccuseed == 1) {
                    tvContent!!.text = "（已被举报，内容已隐藏）"
                    imgUrl = "ic_hide_avatar"
                    isHide = 1
                }
            } else {
                //必须是包裹状态才能显示
                if ((hope != null && hope!!.openStatus == 2) || (hope != null && hope!!.user2OpenStatus == 2)) {
                    // Image names without "http" are resolved later by loadPicture as drawable
                    // resource names, so the hidden cases pass resource names and the open cases
                    // pass the entry's own resource.
                    imgUrl = data.hopeImageResource
                    tvContent!!.text = data.hopeInfo
                } else if (data.user.id == UserSession.getUser().id) {
                    //发布人可以查看
                    tvContent!!.text = data.hopeInfo
                    imgUrl = data.hopeImageResource
                } else {
                    imgUrl = "ic_hide_avatar"
                    tvContent!!.text = "（胶囊内容已隐藏，到期开启后可见）"
                    // isHide is passed to the photo screen: 0 shown, 1 hidden by time or report, 2
                    // hidden by shield.
                    isHide = 1
                }
            }

            ImageLoaderUtil.loadCircle(mContext, data.user.headImgUrl, ivAvatarCenter)
            //是否有视频
            ivIsVideo!!.visibility = if (StringUtils.isNotEmpty(data.videoUrl)) View.VISIBLE else View.GONE
            loadPicture(imgUrl, ivPhoto!!)

            //是否有声音
            if (!StringUtils.isEmpty(data.audioUrl)) {
                ivVoiceInfo!!.visibility = View.VISIBLE
                tvVoiceTime!!.visibility = View.VISIBLE
                tvVoiceTime!!.text = (Utils.secondToMinute(data.voiceDuration))
                //如果不是包裹状态
                if (hope?.openStatus != 2 && hope?.user2OpenStatus != 2 && UserSession.getUser().id != data.user.id) {
                    ivVoiceInfo!!.isEnabled = false
                    // Overrides the image set by setPlayStatus at the start of bind, so a locked
                    // entry shows the disabled icon even if isPlay is true.
                    ivVoiceInfo!!.setImageResource(R.drawable.ic_voice_info_enable)
                } else {
                    ivVoiceInfo!!.isEnabled = true
                    setPlayStatus(data.isPlay)
                }

            } else {
                ivVoiceInfo!!.visibility = View.GONE
                tvVoiceTime!!.visibility = View.GONE
            }

            val menuImage = if (data.isShield == 1) R.drawable.draw_menu_screen_orange else R.drawable.draw_menu_screen
            menuScreen!!.isSelected = data.isShield == 1
            menuScreen!!.text = if (data.isShield == 1) "取消屏蔽" else "屏蔽此人"
            // The drawable is placed on the left, and its orange variant marks an entry that is
            // already shielded.
            menuScreen!!.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext.applicationContext, menuImage), null, null, null)

            //图片点击
            ivPhoto!!.setOnClickListener {

                // Opens the viewer at the first image and passes the hide mode and whether a video
                // exists.
                HopePhotoActivity.open(mContext, data
                        .hopeImages, isHide, StringUtils.isNotEmpty(data.videoUrl), 0)
            }

            ivMenu!!.setOnClickListener {

                //判断点击是哪一个，如果是第一次，则直接展开菜单
                if (adapterPosition != menuClickInde && time != null) {
                    if (time != null) {
                        time!!.onFinish()
                    }

                }
                // Toggles the menu: a hidden or invisible menu opens and starts the two-second
                // auto-hide timer, and a visible one closes at once.
                if (llMenu!!.visibility != View.VISIBLE) {
                    llMenu!!.visibility = View.VISIBLE
                    menuAnimation(1, llMenu!!)
                } else {
                    menuAnimation(0, llMenu!!)
                    llMenu!!.visibility = View.INVISIBLE
                }
                menuClickInde = adapterPosition

            }

            //用户点击
            ivAvatarCenter!!.setOnClickListener {
                //显示用户头像的POP
                val userInfoPopup = UserInfoPopup(data.user)

                // Needs hopeInfoActivity to be set before the avatar is tapped.
                userInfoPopup.show(hopeInfoActivity!!.supportFragmentManager, "userInfoPopup")
            }
            ivVoiceInfo!!.setOnClickListener {

                if (subhopeClickListener != null) {

                    // Passes this holder so the listener can call setPlayStatus on the right row
                    // when playback starts or stops.
                    subhopeClickListener!!.groupPlay(adapterPosition, this)
                }
            }

            menuDelete!!.setOnClickListener {
                if (subhopeClickListener != null) {
                    subhopeClickListener!!.onDelete(adapterPosition, data)
                }
            }

            // Android keeps one click listener per view, so avatar taps reach onShowUser.
            ivAvatarCenter!!.setOnClickListener {
                if (subhopeClickListener != null) {
                    subhopeClickListener!!.onShowUser(adapterPosition, data)
                }
            }

            menuReport!!.setOnClickListener {
                if (subhopeClickListener != null) {
                    subhopeClickListener!!.onReport(adapterPosition, data)
                }
            }

            menuScreen!!.setOnClickListener {
                if (subhopeClickListener != null) {
                    subhopeClickListener!!.onScreen(adapterPosition, data)
                }
            }

        }


        /**
         * The animated drawable must be set before it is cast and started; it is stored in the
         * adapter-wide createAnimation.
         */
        fun setPlayStatus(isPlay: Boolean) {
            if (isPlay) {
                ivVoiceInfo!!.setImageResource(R.drawable.animation_image_voice_info)
                createAnimation = ivVoiceInfo!!.drawable as AnimationDrawable
                createAnimation!!.start()
            } else {
                ivVoiceInfo!!.setImageResource(R.drawable.ic_voice_info_03)
            }
        }

        /**
         * status 1 opens and any other value closes. Opening scales from 0.5 to 1.0 with the pivot
         * at the view's bottom-right (1f relative to self on both axes) and fades alpha from 0 to
         * 1. Closing runs the reverse. The scale lasts 300 ms and the fade 200 ms.
         */
        fun menuAnimation(status: Int, v: View) {
            var fromX = 1f
            var toX = 0f
            if (status.toFloat() == 1f) {
                fromX = 0.5f
                toX = 1.0f
            } else {
                fromX = 1.0f
                toX = 0.5f
            }
            var fromA = 1f
            var toA = 0f
            if (status.toFloat() == 1f) {
                fromA = 0f
                toA = 1.0f
            } else {
                fromA = 1.0f
                toA = 0f
            }///动画
            val scaleAnimation = ScaleAnimation(fromX, toX, fromX, toX, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 1f)
            scaleAnimation.duration = 300
            val alphaAnimation = AlphaAnimation(fromA, toA)
            alphaAnimation.duration = 200
            // true makes both animations share the set's interpolator.
            val a = AnimationSet(true)
            a.addAnimation(scaleAnimation)
            a.addAnimation(alphaAnimation)
            v.animation = a
            v.startAnimation(a)
            // Only opening arms the timer; a running timer is cancelled first so the menu gets a
            // fresh two seconds.
            if (status == 1) {
                //点击查看
                if (time != null) {
                    time?.cancel()
                }
                // A 2000 ms timer with 1000 ms ticks; the ticks do nothing, and only onFinish
                // matters.
                time = object : CountDownTimer(2000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        // The check skips the closing animation if the menu was already hidden by
                        // a tap.
                        if (v.visibility == View.VISIBLE) {
                            if (time != null) {
                                time!!.cancel()
                            }
                            menuAnimation(0, v)
                            v.visibility = View.GONE
                        }
                    }
                }
                time?.start()
            }
        }

        /**
         * 加载图片
         */
        fun loadPicture(path: String?, ivPhoto: ImageView) {
            // The requested path is tagged on the view so that async results are applied only if
            // the recycled view still wants the same path.
            ivPhoto.setTag(R.id.iv_photo, path)
            // Only paths containing "http" load over the network; anything else is treated as a
            // drawable resource name.
            if (path != null && path.contains("http")) {

                // A video URL is matched by ".mp4" or ".MP4" in the path; its frame comes from
                // Utils.getVideoImg and is applied in onNext.
                if (path.contains(".mp4") || path.contains(".MP4")) {
                    ivPhoto.setImageResource(mContext.resources
                            .getIdentifier(path, "drawable", mContext.packageName))
                    Utils.getVideoImg(path, object : Observer<Bitmap> {
                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(bitmap: Bitmap) {
                            // Drops the frame if the view has since been rebound to another path.
                            if (ivPhoto.getTag(R.id.iv_photo) == path) {
                                ivPhoto.setImageBitmap(bitmap)
                            }
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
                } else {
                    ImageLoaderUtil.load(mContext, path, R.drawable.ic_default_rect, R.drawable.ic_not_photo,
                            object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    if (ivPhoto.getTag(R.id.iv_photo) == path) {
                                        // Successful loads are reshaped through
                                        // BitmapUtils.shapeBitmap before display.
                                        ivPhoto.setImageBitmap(BitmapUtils.shapeBitmap(resource))
                                    }
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    if (ivPhoto.getTag(R.id.iv_photo) == path) {
                                        // On failure the row shows ic_not_photo, but only if the
                                        // view still wants this path.
                                        ivPhoto.setImageResource(R.drawable.ic_not_photo)
                                    }
                                }
                            })

                }

            } else {
                LOG.i("loadPicture", "$path   loadPicture$mContext    ${mContext.packageName}")

                // A null path falls back to the ic_not_photo resource name; a local name such as
                // ic_hide_avatar resolves to that drawable.
                ivPhoto.setImageResource(mContext.resources
                        .getIdentifier(path ?: "ic_not_photo", "drawable", mContext.packageName))
            }
        }

    }

    /**
     * Trailing row that shows how many more entries exist and asks the listener to load them.
     */
    inner class LoadMoreVH(itemView: View) : BaseViewHolder(itemView) {

        var tvContent: TextView? = null
        var ivArrow: ImageView? = null
        var tvTitle: TextView? = null

        fun bind(load: LoadMoreData, position: Int) {

            tvContent = getView(R.id.tv_count)
            ivArrow = getView(R.id.iv_arrow)
            tvTitle = getView(R.id.tv_title)

            if (tvContent != null) {
                // The count is written before the status check and again in both branches, so the
                // text is current however the row was last bound.
                tvContent!!.text = String.format("%d", load.count)
            }
            // At the end, the title, arrow and count are all hidden even though the title text is
            // still set.
            if (load.status == LoadMoreStatus.End) {
                ivArrow?.visibility = View.GONE
                tvContent?.visibility = View.GONE
                tvTitle?.visibility = View.GONE
                tvTitle?.text = "我是有底线的"
                tvContent?.text = String.format("%d", load.count)
            } else {
                tvTitle?.text = "更多胶囊"
                tvTitle?.visibility = View.VISIBLE
                ivArrow?.visibility = View.VISIBLE
                tvContent?.visibility = View.VISIBLE
                tvContent?.text = String.format("%d", load.count)
            }
            itemView.setOnClickListener {
                // The click is forwarded with the current position and data whatever the status,
                // so the listener must check for the end state itself.
                subhopeClickListener?.onLoadMore(this.adapterPosition, load)
            }
        }
    }

    /**
     * Stores the font type and redraws every row, because each SubHopeVH.bind applies fontType to
     * the content text.
     */
    fun bindFontType(fontType: Int) {
        this.fontType = fontType
        notifyDataSetChanged()
    }


}
