package com.jalvelix.hope.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Second-based timers delivered on the main thread.
 */
public class RxCountDownUtil {

    /**
     * Counts down from {@code time} seconds: emits time, time - 1, ..., 0, one a second (the
     * first at once), then completes.
     */
    public static Observable<Integer> countdown(final int time) {
        final int count = Math.max(time, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(increaseTime -> count - increaseTime.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Calls the consumer with {@code time} once {@code time} seconds have passed. */
    public static Disposable DelayDown(final int time, Consumer<Integer> consumer) {
        return Observable.timer(time, TimeUnit.SECONDS)
                .map(aLong -> time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }
}
