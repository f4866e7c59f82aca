/*
 * RxJava transformers for response streams. One unwraps BaseJsonModel responses to their payload,
 * and the other runs the upstream on the io scheduler and delivers results on the Android main
 * thread.
 */
package com.jalvelix.hope.helper;

import com.jalvelix.hope.api.model.BaseJsonModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

	/**
	 * Each response passes through checkResponse and is then replaced by getDatas(). An exception
	 * thrown in either ends the stream with onError.
	 */
	public static <T> ObservableTransformer<BaseJsonModel<T>, T> decodeData() {
		return new ObservableTransformer<BaseJsonModel<T>, T>() {
			@Override
			public ObservableSource<T> apply(Observable<BaseJsonModel<T>> upstream) {
				return upstream.map(new Function<BaseJsonModel<T>, T>() {
					@Override
					public T apply(BaseJsonModel<T> response) throws Exception{
						checkResponse(response);
						return response.getDatas();
					}
				});
			}
		};
	}

	/**
	 * subscribeOn moves the upstream subscription onto the io scheduler, and observeOn hands each
	 * emission to the main thread. Apply it with compose.
	 */
	public static <T> ObservableTransformer<T, T> handeAndroidSchedulers() {
		return new ObservableTransformer<T, T>() {
			@Override
			public ObservableSource<T> apply(Observable<T> upstream) {
				return upstream
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread());

			}
		};
	}
	private static <T> void checkResponse(BaseJsonModel<T> response) {
	}
}
