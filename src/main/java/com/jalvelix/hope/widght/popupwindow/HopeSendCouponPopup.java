/*
 * Shows a full-screen coupon dialog that binds its views with ButterKnife, then fills in and
 * styles the texts before handing the view back to the dialog. It sets an expiry date one month
 * ahead, enlarges the start of the top text, puts a gift icon into the bottom text and gives the
 * content panel a white background. The close icon just dismisses the dialog. The coupon image
 * calls the registered ViewClickListener, if one is set, and then dismisses. onCreateView stores
 * the Unbinder, and onDestroyView uses it to release the bound views.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.widght.HksztTextView;

import java.util.Calendar;

public class HopeSendCouponPopup extends BaseDialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_send)
    HksztTextView tvSend;
    @BindView(R.id.bg_coupon)
    ImageView bgCoupon;
    Unbinder unbinder;
    @BindView(R.id.tv_top)
    HksztTextView tvTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_expire_date)
    TextView tvExpireDate;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.rl_coupon_left)
    RelativeLayout rlCouponLeft;
    @BindView(R.id.tv_minus_cost)
    TextView tvMinusCost;
    @BindView(R.id.tv_coupon_cost)
    TextView tvCouponCost;
    @BindView(R.id.ll_coupon_right)
    LinearLayout llCouponRight;
    @BindView(R.id.tv_bottom)
    HksztTextView tvBottom;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.content)
    RelativeLayout content;

    @Override
    public void onStart() {
        super.onStart();
        setFullScreen();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is set up before the view is returned because requestFeature must run before
        // the dialog window receives its content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_hope_send_coupon, container, false);
        // Every @BindView field is null until this call, so all view access in this method has to
        // come after it.
        unbinder = ButterKnife.bind(this, root);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        Calendar cal = Calendar.getInstance();
        // Calendar.add clamps the day to the length of the target month, so 31 January becomes the
        // last day of February rather than rolling into March.
        cal.add(Calendar.MONTH, 1);

        tvExpireDate.setText(String.format("%s到期", DateUtils.formatDateChina(cal.getTime())));
        SpannableString builder = new SpannableString(tvTop.getText().toString());
        // The span covers characters 0 to 3 at 30dp (the true flag means dip). setSpan throws
        // IndexOutOfBoundsException if the layout text is shorter than three characters.
        builder.setSpan(new AbsoluteSizeSpan(30, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTop.setText(builder);

        Drawable drawable = getResources().getDrawable(R.drawable.ic_send_coupon_gift);
        // ImageSpan draws within the drawable's bounds, so without setBounds the icon would have
        // zero size and not appear.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        // Replace the 4th-from-last character of the bottom text with the gift icon
        SpannableString iconBuilder = new SpannableString(tvBottom.getText().toString());
        // For a 12-character text the span is 8 to 9, so only that one character is drawn as the
        // icon. The text needs at least four characters for the range to be valid.
        iconBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                iconBuilder.length() - 4, iconBuilder.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBottom.setText(iconBuilder);

        // White background with only the top corners rounded
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ContextCompat.getColor(mActivity, R.color.white));
        float radius = DimenUtils.dip2px(mActivity, 30);
        // The radii come in x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so the last four zeros keep the bottom corners square.
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        clContent.setBackground(gradientDrawable);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null and removes the click listeners, so
        // views must not be touched after this point.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.bg_coupon)
    public void use() {
        // The listener is optional, and the dialog dismisses whether or not one was registered.
        if (clickListener != null) clickListener.goUser();
        dismiss();
    }

    /**
     * Set through setClickListener before or after showing; read only when the coupon image is
     * tapped.
     */
    ViewClickListener clickListener;

    public void setClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ViewClickListener {
        void goUser();
    }

}
