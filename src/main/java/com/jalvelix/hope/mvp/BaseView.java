/*
 * Contract every MVP view meets: showing and hiding a progress indicator.
 */
package com.jalvelix.hope.mvp;

public interface BaseView<T> {


    public void showProgress(String msg);

    public void hideProgress();


}
