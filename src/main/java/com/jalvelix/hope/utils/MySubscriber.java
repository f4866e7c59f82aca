/*
 * Base RxJava observer for API calls that return a BaseJsonModel. It shows the activity's progress
 * dialog at subscription when loading text is given, dismisses the dialog on completion or error,
 * and routes each response by status. Status 1 passes the payload to onSuccess, and any other
 * status goes to onStatusError, which subclasses may override. The activity is held weakly, so the
 * observer does not keep a finished screen in memory, and dialog calls are skipped once the screen
 * is collected.
 */
package com.jalvelix.hope.utils;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.ui.BaseActivity;

import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * 网络请求返回处理
 **/
public abstract class MySubscriber<T> extends DisposableObserver<BaseJsonModel<T>> {
    private WeakReference<BaseActivity> weakReference;//使用弱引用 在ui页面销毁时释放掉
    String loadingText;
    int dialogLocation;//dialog位置


    /**
     * With no activity, no dialog is ever shown or dismissed.
     */
    public MySubscriber() {
        weakReference = new WeakReference<BaseActivity>(null);
    }

    public MySubscriber(BaseActivity baseActivity, String loadingTextStr) {
        weakReference = new WeakReference<BaseActivity>(baseActivity);
        this.loadingText = loadingTextStr;
    }

    public MySubscriber(BaseActivity baseActivity, String loadingTextStr, int dialogLocation) {
        weakReference = new WeakReference<BaseActivity>(baseActivity);
        this.loadingText = loadingTextStr;
        this.dialogLocation = dialogLocation;
    }

    @Override
    public void onStart() {
        // A dialog appears only when both an activity and non-empty loading text were given.
        if (weakReference.get() != null && StringUtils.isNotEmpty(loadingText)) {
            weakReference.get().showProgressDialog(loadingText, dialogLocation);
        }
    }

    @Override
    public void onComplete() {
        if (weakReference.get() != null) {
            weakReference.get().dismissDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed first, and the whole body sits in a try so that a failure while
        // handling the error cannot escape.
        try {
            e.printStackTrace();
            if (weakReference.get() != null) {
                weakReference.get().dismissDialog();
            }
            if (e instanceof TimeoutException) {
                //判断超时异常
                e.printStackTrace();
            } else if (e instanceof HttpException) {             //HTTP错误
                HttpException httpException = (HttpException) e;
                LOG.i("HW", "CODE" + httpException.code());
                if (httpException.code() >= 500){//服务器异常 无网络
                } else if (httpException.code() >= 400) { //访问错误
                } else {//未知错误

                }
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void onNext(BaseJsonModel<T> httpResult) {
        // A null model is ignored, and exceptions thrown inside onSuccess are caught and printed
        // here.
        if (httpResult != null) {
            if (httpResult.getStatus()==1) {
                try {
                    onSuccess(httpResult.getDatas());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                onStatusError(httpResult);
            }
        }
    }

    public abstract void onSuccess(T t);

    //请求错误处理
    public void onStatusError(BaseJsonModel<T> baseJsonModel) {
        // The server message goes to ToastUtils only when it is non-empty and shorter than 20
        // characters. For example, a 12-character message is shown, while a 25-character one is
        // only logged.
        if (StringUtils.isNotEmpty(baseJsonModel.getMessage()) && baseJsonModel.getMessage().length() < 20) {
            ToastUtils.getInstance().show(baseJsonModel.getMessage(), BaseApplication.baseApplication);
        }
        LOG.e("HW", baseJsonModel.getStatus() + baseJsonModel.getMessage());
    }
}
