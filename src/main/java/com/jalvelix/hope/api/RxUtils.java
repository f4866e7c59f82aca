/*
 * Applies one threading rule to RxJava observables: source work subscribes on the IO scheduler and
 * results are observed on the Android main thread. The lifecycle-bound setSubscribe also composes
 * a LifecycleTransformer, so the stream ends at the lifecycle event it was built for. Both
 * setSubscribe methods subscribe the given observer themselves.
 */
package com.jalvelix.hope.api;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    private static RxUtils instance;

    public static RxUtils getInstance() {
        // Created lazily on the first call, without locking.
        if (instance == null) {
            instance = new RxUtils();
        }
        return instance;
    }

    private RxUtils() {

    }

    @Deprecated
    public <T> Observable setSubscribe(Observable<T> observable, DisposableObserver<T> disposableObserver) {
        Observable observable1 = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The returned Observable is the scheduled chain, and subscribing to it again starts a
        // second subscription to the source.
        observable1.subscribe(disposableObserver);
        return observable1;
    }

    public <T> Observable setSubscribe(LifecycleTransformer<T> lifeCycle, Observable<T> observable, DisposableObserver<T> disposableObserver) {
        // The lifecycle transformer is composed after the thread switch, so it governs the whole
        // scheduled chain.
        Observable observable1 = observable.compose(observableToMain())
                .compose(lifeCycle);
        observable1.subscribe(disposableObserver);
        return observable1;
    }


    public static <T> ObservableTransformer<T, T> observableToMain() {
        // Each call makes a new transformer. subscribeOn moves the subscription and source work to
        // IO, and observeOn delivers every event on the main thread.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
