package com.jalvelix.hope.fragment;

/**
 * Base of the pages of a ViewPager2. ViewPager2 resumes only the page on screen, so init() and
 * initData() run once, on the first resume, then onDataLoad() loads the page's data; a page reloads
 * where its own code asks.
 */
public abstract class LazyVp2Fragment extends BaseFragment {

    private boolean isLazyLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLazyLoaded) {
            super.onViewReady();
            // Set after initData(), so a page whose initData() loads when isLazyLoaded() does not load twice.
            isLazyLoaded = true;
            onDataLoad();
        }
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

    /** True once init() and initData() have run for the current view and its data load has begun. */
    public boolean isLazyLoaded() {
        return isLazyLoaded;
    }

    /** Loads the page's data; called once, on the first resume of the view. */
    public void onDataLoad() {
    }
}
