/*
 * Base fragment that binds its views when they are created and unbinds them when the view is
 * destroyed. Each time it resumes it calls init and then initData, but only the first time, unless
 * setLazyLoaded(false) resets the flag. Subclasses fill in init and initData.
 */
package com.jalvelix.hope.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvelix.hope.utils.LOG;

public class RVLazyFragment extends BaseFragment {

    private boolean isPrepared;
    private boolean isLazyLoaded = false;//该 fragment 是否已被调用过 lazy load
    private Unbinder unbinder;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);//绑定控件
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset keep a repeated onDestroyView from calling unbind twice,
        // since a second unbind on the same binding throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    /**
     * 是否已经执行过lazyLoad----无论切换多少次页面缓存内容都只加载一次
     */
    private void lazyLoad() {
        if (isLazyLoaded) {
            return;
        }
        // The flag is set before loading, so if init or initData throws, later resumes still do
        // not retry.
        isLazyLoaded = true;
        LOG.i("lazyLoad", this.getClass().getName() + "lazyLoad**********************************************************");
        //这里进行数据加载
        init();
        initData();
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    public boolean isLazyLoaded() {
        return isLazyLoaded;
    }

    /**
     * Passing false makes the next onResume run init and initData again.
     */
    public void setLazyLoaded(boolean lazyLoaded) {
        isLazyLoaded = lazyLoaded;
    }
}
