/*
 * Asks the server whether the logged-in user has an exam gift they have not yet received, and
 * shows it in a CampWebViewPopup. checkedGift fetches one gift and checkedUnReceivedGift fetches a
 * list, and both skip the request when no user is signed in. Both hand a gift with a positive
 * ordersId to showGiftPopup, which shows it only when it has a url.
 */
package com.jalvelix.hope.ui.hope.control

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hope.model.UnReceivedExamGift
import com.jalvelix.hope.ui.welfare.popup.CampWebViewPopup
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class HopeReceivedExamGiftUtils(var mActivity:BaseActivity) {
    public fun checkedGift(){
        if(UserSession.getUser() == null) return

        RetrofitUtils.getInstance().hopeserver.getUnReceivedExamGift(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object :MySubscriber<UnReceivedExamGift>(){
                override fun onSuccess(t: UnReceivedExamGift?) {
                    // A null result or null ordersId counts as 0, so only a positive id opens the
                    // popup.
                    if((t?.ordersId?:0L)> 0)showGiftPopup(t!!)
                }

            })
    }


    /**查找为领过的礼物*/
    public fun checkedUnReceivedGift(){
        if(UserSession.getUser() == null) return

         RetrofitUtils.getInstance().hopeserver.getUnReceivedGiftList(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object:MySubscriber<List<UnReceivedExamGift>>(){
                override fun onSuccess(o: List<UnReceivedExamGift>?) {
                    val t = o as MutableList<UnReceivedExamGift>?

                    if(t!= null && t.size>0) {
                        val one = t.getOrNull(0)
                        // Only the first list entry is checked; later entries are ignored, even
                        // when the first has a non-positive ordersId.
                        if(one != null && one.ordersId > 0){
                            showGiftPopup(one)
                        }
                    }
                }

            })

    }

    fun showGiftPopup(t: UnReceivedExamGift) {
        var url = t.url
        if(url != null){
            // A gift without a url, or one arriving while the activity is finishing or destroyed,
            // is dropped and not retried.
            if (mActivity.isFinishing || mActivity.isDestroyed) return
            // After the state is saved the dialog can't be shown; it is shown when the activity resumes.
            if (mActivity.supportFragmentManager.isStateSaved) {
                // The observer removes itself on the first resume and calls showGiftPopup again,
                // which repeats the finishing and saved-state checks.
                mActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        owner.lifecycle.removeObserver(this)
                        showGiftPopup(t)
                    }
                })
                return
            }
            var campWebViewPopup =  CampWebViewPopup()
            campWebViewPopup.setJustOne(true);
            campWebViewPopup.activityUrl = url;
            campWebViewPopup.show(mActivity.getSupportFragmentManager(), "campWebViewPopup");
        }
    }
}
