package com.jalvelix.hope.ui.accompany.control

import android.view.View
import android.view.animation.Animation

/**
 * Ends the "previous user" animation: the card that slid back in is put on top of the deck
 * again, the overlay card is hidden and the previous button works again.
 */
class BindAnimationListener(var control: LightUserControl) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        val activity = control.mActivity
        // The returning card's 1-based position is the deck size minus the cards left, so its
        // list index is one less.
        val user = activity.cpUserList.getOrNull(activity.cpUserList.size - activity.cardAdapter.data.size - 1)
        if (user != null) {
            activity.cardAdapter.addData(0, user)
            control.bindUser(control.type, user)
            control.showLookFinish(false)
        }
        control.mBind.cardAnimate.visibility = View.INVISIBLE
        control.mBind.ivBeforeUser.isEnabled = true
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
