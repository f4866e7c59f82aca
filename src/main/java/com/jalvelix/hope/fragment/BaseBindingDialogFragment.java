/*
 * Dialog fragment base typed by a ViewBinding; it adds no members itself.
 */
package com.jalvelix.hope.fragment;

import androidx.viewbinding.ViewBinding;

public class BaseBindingDialogFragment<V extends ViewBinding> extends BaseDialogFragment {
}
