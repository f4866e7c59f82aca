/*
 * Runs the home screen's avatar area: it shows the number of days since the account was created,
 * loads the avatar image, calls MainActivity.showUser on tap, and spins the avatar while the view
 * model reports unread feedback. All setup runs in the constructor, so the binding must already be
 * inflated when this object is built. As a lifecycle observer it drops the endless animator on
 * ON_DESTROY.
 */
package com.jalvelix.hope.ui.man.control

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.FragmentHomeBinding
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.man.fragment.HomeFragment
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.util.Date

class UserAvatarControl(var mFragment: HomeFragment, var mViewModel: MainViewModel, var mBind: FragmentHomeBinding) :
    LifecycleEventObserver {

    /**
     * Created on the first positive unread count and reused after that; null means no animator
     * exists yet, or ON_DESTROY has cleared it.
     */
    var avatarAnimation: ObjectAnimator? = null

    init {
        bindUser()
        // Taps do nothing unless Utils.ViewClickable() returns true.
        mBind.flHead.setOnClickListener {
            if (Utils.ViewClickable())
                (mFragment.mActivity as MainActivity).showUser()
        }

        mViewModel.feedBackUnreadCount.observe(mFragment) {
            avatarAnimation(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindUser() {
        // The day count is DateUtils.daysOfTwo between the user's createDate and now, put into the
        // format string.
        val daysOfTwo = DateUtils.daysOfTwo(DateUtils.parseDateTime(UserSession.getUser().createDate), Date())
        mBind.tvAtDay.text = String.format("第%d天", daysOfTwo)
        // The same drawable is shown while loading and on failure. DiskCacheStrategy.DATA caches
        // the fetched source data, not the resized result.
        Glide.with(mFragment.mActivity)
            .load(UserSession.getUser().headImgUrl)
            .apply(RequestOptions().placeholder(R.drawable.ic_default_rect).error(R.drawable.ic_default_rect))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(mBind.avatar)
    }


    private fun avatarAnimation(unReadCount: Int) {
        LOG.i("HW", "AvatarAnimation" + unReadCount)
        if (unReadCount > 0) {
            // Example: counts 3 then 5 build the animator once. On the second call it is cancelled
            // and rotation reset to 0, so it restarts from upright instead of from its current
            // angle.
            if (null == avatarAnimation) {
                avatarAnimation = ObjectAnimator.ofFloat(mBind.avatar, "rotation", 0F, 360F).apply {
                    // One full turn every 10 seconds at constant speed, repeating until cancelled.
                    repeatCount = ObjectAnimator.INFINITE
                    duration = 10000
                    interpolator = LinearInterpolator()
                }
            } else {
                avatarAnimation?.cancel()
                mBind.avatar.rotation = 0f
            }
            avatarAnimation?.start()
        } else {
            avatarAnimation?.cancel()
            mBind.avatar.rotation = 0f
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Cancelling stops the INFINITE animator that would otherwise keep driving the avatar
        // view, and nulling it makes the next positive count build a fresh one.
        if (event == Lifecycle.Event.ON_DESTROY) {
            avatarAnimation?.cancel()
            avatarAnimation = null
        }
    }
}
