/*
 * Observes an RxJava stream for logging only: subscribing resets the cached audio start time to
 * zero, each item is logged, errors print their stack trace, and completion does nothing.
 */
package com.jalvelix.hope.service;

import com.jalvelix.hope.utils.LOG;

import io.reactivex.observers.DisposableObserver;

class AudioStartObserver extends DisposableObserver {
    final AudioWindowService service;

    AudioStartObserver(AudioWindowService service) {
        this.service = service;
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.i("Hw", "開始了");
        // Zero is stored before any item arrives; setPlayUi later writes the real start time in
        // epoch seconds.
        AudioCacheHelp.getInstance().setAudioStartTime( 0);
    }

    @Override
    public void onNext(Object value) {
        LOG.i("Hw", "成功啦");
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
