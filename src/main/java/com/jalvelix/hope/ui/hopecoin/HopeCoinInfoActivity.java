/*
 * Shows the current user's hope-coin summary: name, avatar, formatted wealth, growth index, rank
 * and claimed-land count, with each number highlighted by a larger colored span. init reads the
 * cached coin data and user from the session and sets up a circle geometry. initData fills the
 * texts and, once layout has measured the index image, places three tappable blocks at 30, 80 and
 * 150 degrees along that circle through getXY. Tapping the blocks opens the wealth, location and
 * rank screens, and the rank screen receives the same HopeCoin object.
 */
package com.jalvelix.hope.ui.hopecoin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeCoin;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.MyLocationActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 类 名 称 :HopeCoinInfoActivity.java </br>
 */
public class HopeCoinInfoActivity extends BaseActivity {

    public static void open(Context context) {
        Intent intent = new Intent(context, HopeCoinInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    HopeCoin hopeCoin;
    User user;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.view_circle)
    View viewCircle;
    int radius;
    @BindView(R.id.rl_wealth_value)
    RelativeLayout rlWealthValue;
    @BindView(R.id.iv_index)
    ImageView ivIndex;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_index)
    RelativeLayout rlIndex;
    @BindView(R.id.iv_rank)
    ImageView ivRank;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_wealth)
    TextView tvWealth;
    @BindView(R.id.rl_rank)
    RelativeLayout rlRank;
    int circleHeight;
    @BindView(R.id.tv_address_count)
    TextView tvAddressCount;

    @Override
    public void init() {
        enableHomeAsUp();
        hopeCoin = UserSession.getHopeCoin();
        user = UserSession.getCacheUser();
        circleHeight = DimenUtils.dip2px(mActivity.getApplicationContext(), 270);
        // Setting cy to -radius puts the circle's centre one radius below the origin in getXY's
        // sign convention, so 0 degrees maps to the top point (0, 0).
        radius = circleHeight / 2;
        cy = -radius;
    }

    @Override
    public void initData() {
        tvName.setText(user.getNickName());
        ImageLoaderUtil.loadCircle(mActivity, user.getHeadImgUrl(), ivAvatar);
        hopeCoin.getHopeCoin();
        String valueStr = String.format("拥有希望币财富 %.2f 元", hopeCoin.getHopeCoin());
        SpannableString spanString = new SpannableString(valueStr);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color));
        // The colored 20dp span starts after the seven-character label and its space and stops
        // before the last character, so for 12.5 the text is "拥有希望币财富 12.50 元" and characters 8 to
        // 13, "12.50 ", are styled.
        spanString.setSpan(span, 8, valueStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(20, true), 8, valueStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAddressCount.setText(String.format("已认领%d块土地", hopeCoin.getColumbHopeCount()));
        tvWealth.setText(spanString);

        valueStr = String.format("希望币增长指数 %s", hopeCoin.getIncreaseRate() + "");
        spanString = new SpannableString(valueStr);
        span = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color));
        // This span runs from index 7, the space after the label, to the end, since nothing
        // follows the value.
        spanString.setSpan(span, 7, valueStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(20, true), 7, valueStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvIndex.setText(spanString);
        // A zero balance or a zero rank is shown as no ranking instead of a number.
        if (hopeCoin.getHopeCoin() == 0 || hopeCoin.getRank() == 0) {
            tvRank.setText("暂无排名");
        } else {
            valueStr = String.format("当前排名 %s 名", hopeCoin.getRank() + "");
            spanString = new SpannableString(valueStr);
            span = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color));

            // Index 5 skips the four-character label and its space; length - 1 leaves the trailing
            // unit character unstyled.
            spanString.setSpan(span, 5, valueStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new AbsoluteSizeSpan(20, true), 5, valueStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRank.setText(spanString);
        }


        ivIndex.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after the first layout pass so ivIndex has a real width. The listener
                // removes itself so later layouts, including those triggered by the margin changes
                // below, do not reposition the blocks again.
                imageWidth = ivIndex.getWidth();
                ivIndex.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                getXY(30, rlWealthValue);
                getXY(80, rlIndex);
                getXY(150, rlRank);
            }
        });
    }

    @OnClick(R.id.rl_index)
    public void hopeLocation() {
        MyLocationActivity.open(mActivity);
    }


    @OnClick(R.id.rl_rank)
    public void rankInfo() {
        HopeCoinRankActivity.open(this, hopeCoin);
    }


    @OnClick(R.id.rl_wealth_value)
    public void hopeWealth() {
        HopeMoneyActivity.open(mActivity);
    }

    int cx = 0;
    int cy = 0;
    int imageWidth;

    public void getXY(int degree, View view) {
        // Places the view on the circle at x = radius·sin and y = radius·(1 − cos), because cy is
        // −radius. With radius 300 px and 30 degrees, x2 = 150 and y2 = 40, so the left margin is
        // 150 minus half the index image width and the top margin is 40.
        double rad = degree * (Math.PI / 180);    //角度转换成弧度值
        int x2 = (int) (cx + radius * Math.sin(rad));
        int y2 = (int) -(cy + radius * Math.cos(rad));
        LOG.i("Hw", radius + "    x" + x2 + "   Y" + y2);
        // The cast requires the view's parent to be a RelativeLayout; requestLayout then applies
        // the new margins.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(x2 - imageWidth / 2, y2, 0, 0);
        view.requestLayout();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_coin_info;
    }
}
