/*
 * Runs one explanation step of the hope flow. It reads the Hope passed by open, enlarges the first
 * letter of the explanation text, and sets up a scaled-down guide audio player. It also shows a
 * coupon count read from the user cache, and its next handler forwards the same Hope to
 * EntityStepCardActivity. viewBind installs the generated binding's root as the content view, and
 * ButterKnife-bound fields reach the drawer, coupon row and explanation text. The guide player
 * built in initData is later paused in onPause and stopped in onBackPressed, so both callbacks
 * need initData to have run first.
 */
package com.jalvelix.hope.ui.hope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Coupon;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.databinding.ActivityEntityStepExplainBinding;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl;
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.popupwindow.CapsuleCouponPopup;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EntityStepExplainActivity extends BaseActivity {
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawer_right)
    FrameLayout drawerRight;
    @BindView(R.id.label_entity_explain_1)
    TextView entityExplain;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    /**
     * Generated view binding whose root becomes the content view; fields such as tvVideo and
     * viewGuidePlay are reached through it.
     */
    ActivityEntityStepExplainBinding mBind;
    Hope hope;
    MusicPlayer musicPlayer;
    GuidePlayCtrl elfGuide;
    int playStatus = MusicPlayer.PLAY_STATUS_STOP;
    /**
     * Starts as an empty list in initData and is replaced by the parsed cache, so showCoupon hands
     * the popup whatever initData left here.
     */
    List<Coupon> couponList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void viewBind() {
        super.viewBind();
        mBind = ActivityEntityStepExplainBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
    }

    /**
     * The content view is set in viewBind from the generated binding, so no layout id is returned
     * here.
     */
    @Override
    public int setContentLayout() {
        return 0;
    }

    /**
     * The Hope travels as a serializable extra under Config.KEY.HOPE; init reads it back with the
     * same key.
     */
    public static void open(Context mContext, Hope hope) {
        Intent mIntent = new Intent(mContext, EntityStepExplainActivity.class);
        mIntent.putExtra(Config.KEY.HOPE, hope);
        mContext.startActivity(mIntent);
    }

    @Override
    public void init() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.white).transparentStatusBar().navigationBarColor(R.color.primary).init();
        // If the activity is started without this extra, hope is null and next passes null on.
        hope = (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);
        // Enlarge the first character of the explanation text
        SpannableString ss = new SpannableString(entityExplain.getText().toString());
        AbsoluteSizeSpan ms = new AbsoluteSizeSpan(26, true);
        // Spans only index 0 to 1 at 26 dip, so the explanation text must be non-empty or setSpan
        // throws.
        ss.setSpan(ms, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        entityExplain.setText(ss);

        mBind.tvVideo.setOnClickListener(view -> {
            // The video page URL is built as a query string, for example VIDEO_PLAY_SIMPLE
            // followed by ?videoSrc= and the ENTITY_HOPE_MV value.
            HopeActivityInfoActivity.Companion.open(mActivity, Config.URL.VIDEO_PLAY_SIMPLE + "?videoSrc=" + Config.URL.ENTITY_HOPE_MV);
        });
        // The egg entry exists only while the EXAM_GIFT_ISOPEN flag is on; GONE also removes its
        // layout space.
        if (Config.EXAM_GIFT_ISOPEN) {
            mBind.viewHopeEgg.setVisibility(View.VISIBLE);
        } else {
            mBind.viewHopeEgg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Runs first so elfGuide exists before any later pause or stop call.
        initPlayListener();
        couponList = new ArrayList<>();
        String data = UserCache.getCache(UserCache.COUPON_LIST);
        if (data != null) {
            try {
                // On a parse exception the stack trace is printed and the empty list from above
                // stays in place.
                couponList = GSON.fromJSONString(data, new TypeToken<List<Coupon>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // INVISIBLE keeps the row's space in the layout; with three cached coupons the count text
        // becomes 3.
        if (couponList.size() == 0) {
            llCoupon.setVisibility(View.INVISIBLE);
        } else {
            llCoupon.setVisibility(View.VISIBLE);
            tvCouponCount.setText(String.format("%d", couponList.size()));
        }
    }

    private void initPlayListener() {
        elfGuide = new GuidePlayCtrl(mBind.viewGuidePlay, this);
        elfGuide.setCanShowSeekBar(true);
        mBind.viewGuidePlay.getRoot().setPadding(0, 0, 0, 0);
        // Pivot at x 0 makes the 0.72 scale shrink the player toward its left edge rather than its
        // centre.
        mBind.viewGuidePlay.getRoot().setPivotX(0);
        mBind.viewGuidePlay.getRoot().setScaleX(0.72f);
        mBind.viewGuidePlay.getRoot().setScaleY(0.72f);

        mBind.viewGuidePlay.tvAudioTime.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        mBind.viewGuidePlay.tvAudioTime.setPadding(0, 0, DimenUtils.dip2px(mActivity, 5), 0);
        mBind.viewGuidePlay.getRoot().setBackground(Utils.getBackgroundDrawable(
                ContextCompat.getColor(mActivity, R.color.transparent_dark_5),
                ContextCompat.getColor(mActivity, R.color.transparent_dark_5),
                0, DimenUtils.dip2px(mActivity, 15)));
        // The player gets its URL before the length lookup, so the click simulated in onNext has a
        // source.
        elfGuide.setPlayUrl(Config.URL.HOPE_LETTER_EXPLAIN);

        Utils.getAudioLength(Config.URL.HOPE_LETTER_EXPLAIN, new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer o) {
                mBind.viewGuidePlay.getRoot().setVisibility(View.VISIBLE);
                // Integer division drops the remainder, for example 95500 becomes 95.
                elfGuide.setGuideDuration(o / 1000);
                elfGuide.init();
                // Simulates a tap on the guide's root once it is initialised.
                elfGuide.getMBind().getRoot().performClick();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // The tvAudio label forwards its tap to the guide player's root view.
        mBind.tvAudio.setOnClickListener(view -> {
            mBind.viewGuidePlay.getRoot().performClick();
        });
    }

    @OnClick(R.id.next_view)
    public void next() {
        EntityStepCardActivity.open(this, hope);
    }

    @OnClick(R.id.click_story)
    public void showRight() {
        // The check avoids re-opening a drawer that is already open. The binder calls this method
        // before showStory on the same click.
        if (!drawerLayout.isDrawerOpen(drawerRight)) {
            drawerLayout.openDrawer(drawerRight);
        }
    }

    @OnClick(R.id.click_story)
    public void showStory() {

    }

    @OnClick(R.id.view_hope_egg)
    public void showHopeEgg() {
        HopeActivityInfoActivity.Companion.open(mActivity, Config.URL.getWebURL(Config.URL.HOPE_EGG));
    }

    @OnClick(R.id.ll_coupon)
    public void showCoupon() {
        CapsuleCouponPopup capsuleCouponPopup = new CapsuleCouponPopup();
        capsuleCouponPopup.setData(couponList);
        // The popup gets the same list instance whose size was shown in tvCouponCount.
        capsuleCouponPopup.show(getSupportFragmentManager(), "capsuleCouponPopup");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses guide audio whenever the activity leaves the foreground.
        elfGuide.pause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the guide after the default back handling has begun finishing the activity.
        elfGuide.stop();
    }
}
