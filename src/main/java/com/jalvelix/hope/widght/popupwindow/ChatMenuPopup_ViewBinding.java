/*
 * Binds the chat menu popup's views to its fields, then releases them. The constructor looks up
 * each view in the given source by resource id and casts it to the field's widget type. unbind
 * clears those fields so the popup no longer holds the views, and it may run only once after
 * construction.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ChatMenuPopup_ViewBinding implements Unbinder {
    private ChatMenuPopup target;

    public ChatMenuPopup_ViewBinding(ChatMenuPopup target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.tvAccompany = Utils.findRequiredViewAsType(source, R.id.tv_accompany, "field 'tvAccompany'", TextView.class);
        target.ivAccompany = Utils.findRequiredViewAsType(source, R.id.iv_accompany, "field 'ivAccompany'", ImageView.class);
        target.tvMask = Utils.findRequiredViewAsType(source, R.id.tv_mask, "field 'tvMask'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.ll_content, "field 'llContent'", RelativeLayout.class);
        target.rlAccompany = Utils.findRequiredViewAsType(source, R.id.fl_accompany, "field 'rlAccompany'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatMenuPopup target = this.target;
        // A second call fails here because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccompany = null;
        target.ivAccompany = null;
        target.tvMask = null;
        target.tvReport = null;
        target.flContent = null;
        target.llContent = null;
        target.rlAccompany = null;
    }
}
