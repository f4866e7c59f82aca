/*
 * Subscribes an RxJava observable so its work runs on a background scheduler and its results
 * arrive on the Android main thread, through one lazily created shared instance.
 */
package com.jalvelix.hope.api;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class BaseNetworks {
    private static BaseNetworks instance;

    private BaseNetworks() {
    }
    /**
     * Created on first call and reused afterwards.
     */
    public static BaseNetworks getInstance() {
        if (instance == null)
            instance = new BaseNetworks();
        return instance;
    }


    public <T> Observable setSubscribe(Observable<T> observable, DisposableObserver<T> subscriber) {
        // The subscribeOn nearest the source wins, so subscription runs on the io scheduler.
        Observable observable1 = observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        observable1.compose(RxLifecycle.bindUntilEvent(observable1, ActivityEvent.DESTROY));
        observable1.subscribe(subscriber);
        return observable1;
    }

}
