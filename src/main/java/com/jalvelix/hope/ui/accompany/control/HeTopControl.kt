/*
 * Drives the header view held by headBinding for a CpHeFragment. The constructor wires the avatar
 * and placeholder clicks, then registers on the fragment's lifecycle so that destroy runs at
 * ON_DESTROY. After that, bindTop sets the plan badge from the fragment's tomorrow plan, bindCount
 * fills the avatars and counters from a CpObjectCount, and startNoCpAnimation spins the
 * placeholder icon. Several paths cast the fragment's parent to CpTaskFragment, so the fragment
 * must be hosted inside one.
 */
package com.jalvelix.hope.ui.accompany.control

import android.content.Intent
import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.databinding.ViewCpHeHeadBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.CpTaskFragment
import com.jalvelix.hope.ui.accompany.fragment.CpHeFragment
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import jp.wasabeef.glide.transformations.BlurTransformation

class HeTopControl(headBinding : ViewCpHeHeadBinding?,cpHeFragnet: CpHeFragment):LifecycleObserver {

    lateinit var headBinding : ViewCpHeHeadBinding
    lateinit var cpHeFrament: CpHeFragment

    /**
     * This is resolved on first use, not at construction, so it reads the fragment's activity when
     * a click or bind first needs it. The fragment must have its activity by then.
     */
    val mActivity: BaseActivity by lazy {
        cpHeFrament.mActivity
    }

    init {
        // The non-null assertion makes construction fail at once on a null binding, instead of
        // failing later on the first view access.
        this.headBinding = headBinding!!
        this.cpHeFrament = cpHeFragnet
        init()
        // Without this registration, destroy would never be called and a running rotation would
        // not be cancelled.
        cpHeFragnet.lifecycle.addObserver(this)
    }
    /**
     * Holds the most recently started rotation so destroy can cancel it. It is null until
     * startNoCpAnimation runs.
     */
    private var noCpAnimation : ObjectAnimator?= null
    fun init(){
        // The plan counter starts hidden, and only bindTop can make it visible.
        headBinding.llPlanCount.visibility = View.GONE
        headBinding.ivNoCp.setOnClickListener {
            (cpHeFrament.parentFragment as CpTaskFragment).finUserIntent()
        }
        // Both avatars open CpLightUserActivity and differ only in the type extra: this one sends
        // TYPE_LIGHT_ME, the other avatar sends TYPE_ME_LIGHT.
        headBinding.ivMeAvatar.setOnClickListener {
            val intent = Intent(mActivity,CpLightUserActivity::class.java)
            intent.putExtra(Config.KEY.TYPE,CpLightUserActivity.TYPE_LIGHT_ME )
            mActivity.startActivity(intent)
        }
        headBinding.ivOtherAvatar.setOnClickListener {
            val intent = Intent(mActivity,CpLightUserActivity::class.java)
            intent.putExtra(Config.KEY.TYPE,  CpLightUserActivity.TYPE_ME_LIGHT)
            mActivity.startActivity(intent)
        }
    }

    fun showNoCp(isNo : Boolean){
        if(isNo){
            headBinding.clNoCp.visibility = View.VISIBLE
        }else{
            headBinding.clNoCp.visibility = View.GONE
        }
    }
    /**
     * Shows the plan counter and sends a parent badge count of 1 only when mTomorrowPlan exists
     * and its isRead is not 1. A missing plan or a read one hides the counter and sends 0. A plan
     * whose isRead is 0 or null counts as unread.
     */
    fun  bindTop(){
        if(cpHeFrament.mTomorrowPlan == null){
            headBinding.llPlanCount.visibility = View.GONE
            (cpHeFrament.parentFragment as CpTaskFragment).showHeCount(0)
        }else{
            if(cpHeFrament.mTomorrowPlan?.isRead == 1){
                headBinding.llPlanCount.visibility = View.GONE
                (cpHeFrament.parentFragment as CpTaskFragment).showHeCount(0)
            }else{
                headBinding.llPlanCount.visibility = View.VISIBLE
                (cpHeFrament.parentFragment as CpTaskFragment).showHeCount(1)
            }
        }
    }

    fun bindCount(objectCount: CpObjectCount){
        // With an empty URL the other avatar falls back to a bundled drawable. Otherwise the image
        // is blurred with radius 24 and circle-cropped, with ic_default_rect used as both
        // placeholder and error image.
        if(StringUtils.isEmpty(objectCount.getiLightUserHeadImgUrl())){
            ImageLoaderUtil.load(mActivity,R.drawable.ic_cp_like_ta_default,headBinding.ivOtherAvatar)
        }else{
            ImageLoaderUtil.loadTransformation(
                mActivity,
                objectCount.getiLightUserHeadImgUrl(),
                headBinding.ivOtherAvatar, R.drawable.ic_default_rect,
                R.drawable.ic_default_rect, BlurTransformation(24),CircleCrop())
        }
        if(StringUtils.isEmpty(objectCount.getiWasLightUserHeadImgUrl())){
            // Without a URL, the own avatar picks a drawable by the user's sex: only "F" gives the
            // girl image, and any other value gives the boy image. A loaded image here is blurred
            // but not circle-cropped.
            if(UserSession.getUser().sex == "F"){
                ImageLoaderUtil.load(mActivity,R.drawable.ic_cp_like_me_girl,headBinding.ivMeAvatar)
            }else{
                ImageLoaderUtil.load(mActivity,R.drawable.ic_cp_like_me_boy,headBinding.ivMeAvatar)
            }

        }else{
            ImageLoaderUtil.loadTransformation(
                mActivity,
                objectCount.getiWasLightUserHeadImgUrl(),
                headBinding.ivMeAvatar, R.drawable.ic_default_rect,
                R.drawable.ic_default_rect,
                BlurTransformation(24)
            )
        }
        // INVISIBLE rather than GONE keeps the total's space, so the counters do not shift when
        // there is no effective scan count.
        if(objectCount.getiScanEffectiveCount() > 0){
            headBinding.tvOtherSum.visibility = View.VISIBLE
        }else{
            headBinding.tvOtherSum.visibility = View.INVISIBLE
        }
        // For example, wasLight 3, light 5 and scanEffective 10 give "3", "5" and "/10". With 0
        // effective scans, "/0" is still set but stays hidden.
        headBinding.tvMeCount.text = String.format("%d",objectCount.getiWasLightCount())
        headBinding.tvOtherCount.text = String.format("%d",objectCount.getiLightCount())
        headBinding.tvOtherSum.text = String.format("/%d",objectCount.getiScanEffectiveCount())
    }

    fun startNoCpAnimation(){
       // The icon makes one full turn every 6 seconds and repeats until cancelled. Each call
       // replaces the stored reference with the new animator.
       noCpAnimation = ObjectAnimator.ofFloat(headBinding.ivNoCpAdd, "rotation", 0.0f, 360.0f);
        noCpAnimation?.duration = 6000
        noCpAnimation?.repeatCount = ObjectAnimator.INFINITE
        noCpAnimation?.start()
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun destroy(){
        // Cancelling here stops the endlessly repeating rotation from running on after the
        // fragment is destroyed.
        if(noCpAnimation != null){
            noCpAnimation?.cancel()
        }
        LOG.i("HW", "HeTopControl销毁  ")
    }

}
