/*
 * Shows the signed-in user's hope coin summary: name, avatar, wealth, growth index, rank and
 * claimed-land count, read from the cached user and the HopeCoin passed in the launch intent. It
 * also places three clickable panels on a circle and opens a different screen from each. init must
 * run before initData, because initData reads hopeCoin and user, and getXY reads radius and cy,
 * all of which init sets. Panel placement waits for a layout pass, because getXY needs the
 * measured width of ivIndex.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeCoin;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeCoinInfoActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.view_circle)
    View viewCircle;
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
    @BindView(R.id.tv_address_count)
    TextView tvAddressCount;
    /**
     * Set in init from the intent extra, then read by initData and by the wealth and rank click
     * handlers.
     */
    HopeCoin hopeCoin;
    User user;
    /**
     * Circle geometry in pixels. cx stays 0 and cy is set to -radius, so the panel positions
     * computed by getXY start at the parent's top edge.
     */
    int circleHeight;
    int radius;
    int cx = 0;
    int cy = 0;
    int imageWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void open(Context context, HopeCoin hopeCoin) {
        Intent intent = new Intent(context, HopeCoinInfoActivity.class);
        intent.putExtra(Config.KEY.HOPE_COIN, hopeCoin);
        context.startActivity(intent);
    }


    public int setContentLayout() {
        return R.layout.activity_hope_coin_info;
    }

    @Override
    public void init() {
        enableHomeAsUp();
        hopeCoin = (HopeCoin) getIntent().getSerializableExtra(Config.KEY.HOPE_COIN);
        user = UserSession.getCacheUser();
        // Converts 270dp to pixels. At density 2 this gives 540px, so radius is 270 and cy is
        // -270.
        circleHeight = DimenUtils.dip2px(mActivity.getApplicationContext(), 270);
        radius = circleHeight / 2;
        cy = -radius;
    }

    @Override
    public void initData() {
        tvName.setText(user.getNickName());
        Glide.with(ivAvatar.getContext())
                .load(user.getHeadImgUrl())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ivAvatar.setImageBitmap(resource);
                    }
                });
        String count = hopeCoin.getHopeCoin() + "";

        // The span starts at index 8, just after the seven-character label and its space, and ends
        // before the last character. For 12.5 the text is 15 characters long and the span covers
        // "12.50 " but not the trailing unit character.
        String wealthStr = String.format("拥有希望币财富 %.2f 元", hopeCoin.getHopeCoin());
        SpannableString wealthSpan = new SpannableString(wealthStr);
        wealthSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color)), 8, wealthStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        wealthSpan.setSpan(new AbsoluteSizeSpan(20, true), 8, wealthStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAddressCount.setText(String.format("已认领%d块土地", hopeCoin.getColumbHopeCount()));
        tvWealth.setText(wealthSpan);

        // Here the label is seven characters, so the span starts on the separating space at index
        // 7 and runs to the end of the string.
        String indexStr = String.format("希望币增长指数 %s", hopeCoin.getIncreaseRate() + "");
        SpannableString indexSpan = new SpannableString(indexStr);
        indexSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color)), 7, indexStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        indexSpan.setSpan(new AbsoluteSizeSpan(20, true), 7, indexStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvIndex.setText(indexSpan);

        // A zero coin amount or a zero rank counts as unranked and shows the plain fallback text
        // with no styling.
        if (hopeCoin.getHopeCoin() == 0 || hopeCoin.getRank() == 0) {
            tvRank.setText("暂无排名");
        } else {
            // The span covers index 5 (after the four-character label and its space) up to, but
            // not including, the last character. For rank 12 the text is 9 characters and the span
            // covers "12 ".
            String rankStr = String.format("当前排名 %s 名", hopeCoin.getRank() + "");
            SpannableString rankSpan = new SpannableString(rankStr);
            rankSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color)), 5, rankStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rankSpan.setSpan(new AbsoluteSizeSpan(20, true), 5, rankStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRank.setText(rankSpan);
        }


        // ivIndex has no width until it is laid out. The listener removes itself first, so the
        // requestLayout calls made by getXY do not start the placement again.
        ivIndex.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageWidth = ivIndex.getWidth();
                ivIndex.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The panels sit at 30, 80 and 150 degrees clockwise from the top of the circle.
                // All three are centred using ivIndex's width.
                getXY(0 + 30, rlWealthValue);
                getXY(0 + 80, rlIndex);
                getXY(0 + 150, rlRank);
            }
        });

    }


    @OnClick(R.id.rl_index)
    public void hopeLocation() {
        MyLocationActivity.open(mActivity);
    }

    @OnClick(R.id.rl_rank)
    public void rankInfo() {
        HopeCoinRankActivity.open(HopeCoinInfoActivity.this, hopeCoin);
    }

    @OnClick(R.id.rl_wealth_value)
    public void hopeWealth() {
        // Passes only the coin amount, not the whole HopeCoin.
        HopeMoneyActivity.open(mActivity, hopeCoin.getHopeCoin());
    }


    /**
     * The angle goes to radians; sine gives the horizontal offset and the negated cosine sum gives
     * the top margin. With radius 270 and cy -270: at 0 degrees x is -imageWidth/2 and y is 0. At
     * 30 degrees x is 135-imageWidth/2 and y is 36. At 180 degrees y reaches 540. The view's
     * existing RelativeLayout params are changed in place, and requestLayout applies them.
     */
    public void getXY(int i, View view) {
        // place the view at angle i (degrees) on the circle around (cx, cy)
        double prePI = i * (Math.PI / 180);
        int x = (int) (cx + radius * Math.sin(prePI)) - imageWidth / 2;
        int y = (int) -(cy + radius * Math.cos(prePI));
        LOG.i("Hw", radius + "    x" + x + "   Y" + y);
        RelativeLayout.LayoutParams margin = (RelativeLayout.LayoutParams) view.getLayoutParams();
        margin.setMargins(x, y, 0, 0);
        view.requestLayout();
    }


}
