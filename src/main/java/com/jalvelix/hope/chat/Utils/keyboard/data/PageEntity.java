/*
 * A pager page that either hands the building of its view to an attached
 * PageViewInstantiateListener or falls back to a view stored earlier with setRootView.
 */
package com.jalvelix.hope.chat.Utils.keyboard.data;

import android.view.View;
import android.view.ViewGroup;

import com.jalvelix.hope.chat.Utils.keyboard.interfaces.PageViewInstantiateListener;

/** One page of the emoticon pager; its view is made by its PageViewInstantiateListener. */
public class PageEntity<T extends PageEntity> implements PageViewInstantiateListener<T> {

    protected View mRootView;

    protected PageViewInstantiateListener mPageViewInstantiateListener;

    public void setIPageViewInstantiateItem(PageViewInstantiateListener pageViewInstantiateListener) {
        this.mPageViewInstantiateListener = pageViewInstantiateListener;
    }

    public View getRootView() {
        return mRootView;
    }

    public void setRootView(View rootView) {
        this.mRootView = rootView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View instantiateItem(ViewGroup container, int position, T pageEntity) {
        if (mPageViewInstantiateListener != null) {
            // Passes this page, not the pageEntity argument, so the listener builds the view for
            // the page it was attached to.
            return mPageViewInstantiateListener.instantiateItem(container, position, this);
        }
        // Without a listener the stored root view is returned, and that is null until setRootView
        // is called.
        return getRootView();
    }
}
