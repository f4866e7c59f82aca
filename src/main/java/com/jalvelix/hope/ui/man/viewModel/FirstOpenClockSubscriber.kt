/*
 * On success, sets isClosed to 0 on the session's accompany clock. It then passes that same clock
 * object back to setAccompanyClock.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.utils.MySubscriber

class FirstOpenClockSubscriber:MySubscriber<Any>(null, null) {
    override fun onSuccess(accompanyClock: Any?) {
        CpUserSession.getAccompanyClock().isClosed = 0
        CpUserSession.setAccompanyClock(CpUserSession.getAccompanyClock())
    }
}
