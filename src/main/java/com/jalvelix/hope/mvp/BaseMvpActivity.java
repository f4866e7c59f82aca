/*
 * Base activity for MVP screens. init() builds the presenter through createPresenter() and
 * attaches this activity as its view, and onDestroy() detaches it. BaseView's progress calls go to
 * the activity's dialog helpers.
 */
package com.jalvelix.hope.mvp;

import android.os.Bundle;

import com.jalvelix.hope.ui.BaseAnimationActivity;
import com.jalvelix.hope.utils.LOG;

public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseAnimationActivity implements BaseView {

    public P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void init() {
        super.init();
        mPresenter = createPresenter();
        // The cast is unchecked, so a subclass that does not implement V fails only later, when
        // the presenter calls V's methods.
        mPresenter.attach((V) this);
        LOG.i("HW", "BaseMvpActivity$$#");

    }

    @Override
    public void initData() {

    }

    @Override
    public int setContentLayout() {
        return 0;
    }


    @Override
    public void showProgress(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void hideProgress() {
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }



    protected abstract P createPresenter();

}
