package com.jalvelix.hope.mvp;

/**
 * Base of the presenters: holds the view it reports to while attached (mView is null once
 * detached, so callbacks check it), and the outcome codes it reports with.
 */
public class BasePresenter<V> {

    /** The request succeeded. */
    public static final int SUCCESS = 1;
    /** The request failed on the way (network, parsing). */
    public static final int ERROR = 2;
    /** The server answered with a status that is not success. */
    public static final int STATUS_ERROR = 3;

    public V mView;

    public void attach(V view) {
        mView = view;
    }

    public void detach() {
        mView = null;
    }
}
