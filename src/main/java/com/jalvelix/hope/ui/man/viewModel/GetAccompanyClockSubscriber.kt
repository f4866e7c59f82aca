/*
 * Stores the fetched accompany clock in the user session through setAccompanyClock, even when the
 * result is null.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.AccompanyClock
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.utils.MySubscriber

class GetAccompanyClockSubscriber:MySubscriber<AccompanyClock>(null, null) {
    override fun onSuccess(accompanyClock: AccompanyClock?) {
        CpUserSession.setAccompanyClock(accompanyClock);
    }
}
