/*
 * Delays init and initData until the activity has been created and the fragment is visible to the
 * user, then runs them once. Both onActivityCreated and setUserVisibleHint call lazyLoad, because
 * either event can come last. isLazyLoaded blocks later runs; calling setLazyLoaded(false) allows
 * the next visibility change to load again.
 */
package com.jalvelix.hope.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvelix.hope.utils.LOG;

public class LazyFragment extends BaseFragment {

    private boolean isPrepared;
    private boolean isLazyLoaded;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds the subclass's annotated fields to the created view.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void init() {
        // Only logs here; subclasses override it with their setup.
        LOG.i("lazyLoad",getClass().getName()+ "lazyLoad init**********************************************************");
    }

    @Override
    public void initData() {
        LOG.i("lazyLoad",getClass().getName()+ "lazyLoad initData**********************************************************");

    }

    // Loads only once, after the view is ready and the fragment is visible to the user
    private void lazyLoad() {
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            // The flag is set before init runs, so a visibility change raised during init cannot
            // start a second load.
            isLazyLoaded = true;
        LOG.i("lazyLoad",getClass().getName()+ "lazyLoad**********************************************************"+getUserVisibleHint());
            init();
            initData();
        }
    }


    public boolean isLazyLoaded() {
        return isLazyLoaded;
    }

    public void setLazyLoaded(boolean lazyLoaded) {
        isLazyLoaded = lazyLoaded;
    }

    /**
     * Returns the same condition that lazyLoad checks, so it is true exactly when a load would run
     * right now.
     */
    public boolean isShow() {
        return  getUserVisibleHint() && isPrepared && !isLazyLoaded;

    }
}
