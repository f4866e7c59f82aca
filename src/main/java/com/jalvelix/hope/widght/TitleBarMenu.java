/*
 * Plain LinearLayout subclass that only forwards its three constructors to the parent; its init
 * method does nothing.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TitleBarMenu extends LinearLayout {

    public TitleBarMenu(Context context) {
        super(context);
    }

    public TitleBarMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBarMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(){

    }
}
