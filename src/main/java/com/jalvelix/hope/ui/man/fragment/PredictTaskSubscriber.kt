package com.jalvelix.hope.ui.man.fragment

import com.jalvelix.hope.utils.MySubscriber

/**
 * Subscriber for a Void result, built with two null arguments; success does nothing.
 */
class PredictTaskSubscriber : MySubscriber<Void>(null, null) {
    override fun onSuccess(t: Void?) {

    }
}
