/*
 * Inflates a price card and fills it from a PayType held in the payType field. setType stores the
 * card type and PayType, then calls bindType. bindType copies the pay and original amounts into
 * price and originalPrice, writes them to the text views and shows the recommend badge only for
 * type 3. setChecked resizes the price text and picks which extras and images to show, using the
 * type stored by setType. The getters return the last bound amounts, or 10 until a PayType has
 * been bound.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.PayType;
import com.jalvelix.hope.utils.DimenUtils;

public class SupportPriceView extends FrameLayout {
    TextView tvPrice;
    ImageView ivRecommend;
    TextView tvExperience;
    TextView tvOriginalPrice;
    ImageView ivClub;
    PayType payType;
    /**
     * Type 1 is used by setChecked until setType replaces it; bindType and setChecked act only on
     * types 1 to 4.
     */
    int type = 1;
    /**
     * These defaults are what getPrice and getOriginalPrice return until bindType runs with a
     * non-null payType.
     */
    double price = 10;
    float originalPrice = 10;
    boolean isActivity = false;

    public SupportPriceView(@NonNull Context context) {
        super(context);
        init();
    }


    public SupportPriceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SupportPriceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The PayType must be stored before bindType runs, because bindType reads the field and
     * returns at once while it is null.
     */
    public void setType(int type, PayType payType, boolean isActivity) {
        this.type = type;
        this.payType = payType;
        bindType(type, isActivity);
    }

    public void init() {
        inflate(getContext(), R.layout.view_suport_price, this);
        tvPrice = findViewById(R.id.tv_price);
        ivRecommend = findViewById(R.id.iv_recommend);
        tvExperience = findViewById(R.id.tv_experience);
        tvOriginalPrice = findViewById(R.id.tv_original_price);
        ivClub = findViewById(R.id.iv_club);

        // At construction payType is still null, so this call returns without touching the views
        // and the inflated text stays as is.
        bindType(type, isActivity);
    }

    public double getPrice() {
        return price;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void bindType(int type, boolean isActivity) {

        if (payType == null)
            return;
        // A type outside 1 to 4 matches no case, so price and originalPrice keep their earlier
        // values but are still written to the views below.
        switch (type) {
            case 1:
                price = payType.getPayAmount();
                originalPrice = payType.getOriginalAmount();
                ivRecommend.setVisibility(INVISIBLE);
                break;
            case 2:
                if (isActivity) {
                    price = payType.getPayAmount();
                    originalPrice = payType.getOriginalAmount();

                } else {
                    price = payType.getPayAmount();
                    originalPrice = payType.getOriginalAmount();
                }
                ivRecommend.setVisibility(INVISIBLE);
                break;
            case 3:
                if (isActivity) {
                    price = payType.getPayAmount();
                    originalPrice = payType.getOriginalAmount();

                } else {
                    price = payType.getPayAmount();
                    originalPrice = payType.getOriginalAmount();
                }
                ivRecommend.setVisibility(VISIBLE);
                break;
            case 4:
                price = payType.getPayAmount();
                originalPrice = payType.getOriginalAmount();
                ivRecommend.setVisibility(INVISIBLE);
        }
        ivClub.setVisibility(INVISIBLE);
        // Uses Java's double-to-string form, so 9.9 shows as "9.9" and 10 shows as "10.0".
        tvPrice.setText(price + "");
        // The int cast drops the fraction, so an original amount of 19.9 shows as "¥19".
        tvOriginalPrice.setText(String.format("¥%d", (int) originalPrice));
        // setFlags replaces every paint flag, so anti-aliasing is passed together with
        // strike-through to keep the text smooth.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
        tvOriginalPrice.getPaint().setAntiAlias(true);
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
        tvOriginalPrice.getPaint().setAntiAlias(true);
    }


    /**
     * The 72 or 60 is in dp and is converted to pixels; the cast requires tv_price's parent in the
     * layout to be a ConstraintLayout, otherwise it throws ClassCastException.
     */
    public void setChecked(boolean checked) {
        int size;
        if (checked) {
            size = 72;
        } else {
            size = 60;
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvPrice.getLayoutParams();
        lp.width = (DimenUtils.dip2px(getContext(), (float) size));
        lp.height = (DimenUtils.dip2px(getContext(), (float) size));
        tvPrice.setLayoutParams(lp);
        // The selected state lets state-list drawables or colours on tv_price show the checked
        // look.
        tvPrice.setSelected(checked);
        // Types 2 to 4 change ivClub's image but not its visibility, which bindType sets to
        // INVISIBLE.
        switch (type) {
            case 1:
                ivClub.setVisibility(INVISIBLE);
                tvOriginalPrice.setVisibility(INVISIBLE);
                tvExperience.setVisibility(INVISIBLE);
                break;
            case 2:
                ivClub.setImageResource(R.drawable.ic_support_club_2);
                tvOriginalPrice.setVisibility(VISIBLE);
                tvExperience.setVisibility(VISIBLE);
                break;
            case 3:
                tvOriginalPrice.setVisibility(VISIBLE);
                tvExperience.setVisibility(VISIBLE);
                ivClub.setImageResource(R.drawable.ic_support_club_3);
                // Only type 3 has a recommend badge, and its image follows the checked state.
                ivRecommend.setImageResource(checked ? R.drawable.ic_support_recommend_orange : R.drawable.ic_support_recommend_white);
                break;
            case 4:
                ivClub.setImageResource(R.drawable.ic_support_club_3);
                tvOriginalPrice.setVisibility(VISIBLE);
                tvExperience.setVisibility(VISIBLE);
                break;
        }
    }
}
