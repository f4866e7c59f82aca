/*
 * Shows a non-cancelable, full-screen dialog whose text carries two clickable, colored titles that
 * each open a web page. The ignore and agree buttons both report their view id to an optional
 * OnViewClickListener and then dismiss. Agree also stores SHOW_PERMISSION_INFO as "true" in
 * AppCache. The listener is cleared in onDestroyView.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.R;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.databinding.DialogPermissionRemindBinding;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.WebViewActivity;
import com.jalvelix.hope.utils.FontUtils;

public class PermissionRemindPopup extends BaseDialogFragment {
    DialogPermissionRemindBinding mBind;


    int day = 1;
    OnViewClickListener onViewClickListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A window feature has to be requested before content is added, so this runs before the
        // view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DialogPermissionRemindBinding.inflate(inflater, container, false);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        // Back and outside taps do not close the dialog; in this code it closes through close or
        // agreen.
        setCancelable(false);
        // init writes into mBind, so it must run after the binding is inflated.
        init();
        return mBind.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        setFullScreen();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void init() {
        String str = "您可阅读《服务协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。";
        SpannableString spannableString = new SpannableString(str);
        // Start of the second bracketed title (the privacy policy)
        int t1 = str.indexOf("《", 5);
        // Without LinkMovementMethod, the ClickableSpans on this text would not receive taps.
        mBind.tvBottom.setMovementMethod(LinkMovementMethod.getInstance());
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.open(mActivity, "https://app.example/serve", "服务协议");
            }
        }, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.open(mActivity, "http://app.example/privacy", "隐私政策");
            }
        }, t1, t1+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The color spans reuse the same two ranges as the clickable spans.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.primary_color)), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.primary_color)), t1, t1+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        FontUtils.setTypeface(mBind.tvBottom, FontUtils.getPF(BaseApplication.baseApplication));
        mBind.tvBottom.setText(spannableString);
        mBind.tvIgnore.setOnClickListener(this::close);
        mBind.tvAgree.setOnClickListener(this::agreen);
    }

    public void close(View v) {
        if (onViewClickListener != null) {
            // No view is passed; the listener tells the buttons apart by the id alone.
            onViewClickListener.onViewClick(null, v.getId());
        }
        dismiss();
    }

    public void agreen(View v) {
        if (onViewClickListener != null) {
            onViewClickListener.onViewClick(null, v.getId());
        }
        // Saved after the listener is notified and before the dialog closes.
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        dismiss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the listener so the dialog does not keep it once its view is gone.
        setOnViewClickListener(null);
    }


    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
}
