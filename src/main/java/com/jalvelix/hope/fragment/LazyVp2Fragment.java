package com.jalvelix.hope.fragment;

/**
 * Base of the pages of a ViewPager2. ViewPager2 resumes only the page on screen, so init() and
 * initData() run once, on the first resume; onDataLoad() runs on every resume to refresh what
 * the page shows.
 */
public abstract class LazyVp2Fragment extends BaseFragment {

    private boolean isLazyLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLazyLoaded) {
            // Set first, so a call back into onResume from init() cannot load twice.
            isLazyLoaded = true;
            super.onViewReady();
        }
        onDataLoad();
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    public void onDestroyView() {
        isLazyLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void init() {
    }

    @Override
    public void initData() {
    }

    /** True once init() and initData() have run for the current view. */
    public boolean isLazyLoaded() {
        return isLazyLoaded;
    }

    /** Loads the page's data; called on every resume. */
    public void onDataLoad() {
    }
}
