/*
 * Shows one scanned user as a card: the item_scan_user layout is inflated into this FrameLayout
 * through data binding. setUser fills in the avatar, a sex icon beside the name, a similarity
 * percentage, a distance line and the nickname. setAvatarWidth resizes the avatar to a square of
 * the given dp.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.CpScanUser;
import com.jalvelix.hope.databinding.ItemScanUserBinding;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MyTypefaceSpan;
import com.jalvelix.hope.utils.Utils;

public class ScanUserView extends FrameLayout {

    ItemScanUserBinding mBind;

    public ScanUserView(Context context) {
        super(context, null);
        init(null);
    }

    public ScanUserView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(attrs);
    }

    public ScanUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        // Attaching to this view makes the inflated layout its child; mBind keeps the references
        // that the setters use.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_scan_user, this, true);

    }

    public void setUser(CpScanUser user) {
        if (getContext() != null)
            ImageLoaderUtil.loadCircle(getContext(), user.getHeadImgUrl(), mBind.ivAvatar);
        // Sex 0 gets the female icon and any other value gets the male icon.
        int sexIcon = user.getSex() == 0 ? R.drawable.ic_scan_user_sex_female : R.drawable.ic_scan_user_sex_man;
        mBind.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(sexIcon, 0, 0, 0);
        // Example: a similarity of 87 gives "87%", since %% writes a literal percent sign.
        String ratePrefix = String.format("%d%%", user.getShowSimilarity());
        SpannableString spannableString = new SpannableString(ratePrefix);
        // The span covers only the last character, the percent sign, so only it is drawn in the
        // default typeface.
        spannableString.setSpan(
                new MyTypefaceSpan(Typeface.DEFAULT),
                ratePrefix.length() - 1,
                ratePrefix.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        mBind.tvRate.setText(spannableString);
        // Distance is shown only when the user has a nonzero longitude and a current latitude is
        // known; otherwise a placeholder phrase is shown.
        if (user.getLongitude() != 0 && LocationHelperV2.mCurrentLat != 0) {
            mBind.tvDistance.setText(String.format("距离 %s", Utils.mToKm(user.getDistance())));
        }else
            mBind.tvDistance.setText("某个神秘角落");
        mBind.tvName.setText(user.getNickName());
    }

    /**
     * The dp value is turned into px for both sides; the cast needs the avatar's parent in
     * item_scan_user to be a ConstraintLayout, or it throws ClassCastException.
     */
    public void setAvatarWidth(int dp) {
        int px = DimenUtils.dip2px(getContext(),dp);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBind.ivAvatar.getLayoutParams();
        layoutParams.width = px;
        layoutParams.height = px;
        mBind.ivAvatar.setLayoutParams(layoutParams);
        invalidate();
    }
}
