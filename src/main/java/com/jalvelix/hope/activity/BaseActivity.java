package com.jalvelix.hope.activity;

/**
 * The base of the screens of the activity package: the app's common base screen
 * (ui.BaseActivity), under the name those screens import.
 */
public abstract class BaseActivity extends com.jalvelix.hope.ui.BaseActivity {
}
