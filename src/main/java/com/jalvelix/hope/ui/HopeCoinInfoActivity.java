/*
 * Shows the cached user's name and avatar together with the HopeCoin values passed in the intent,
 * and gives the numbers in three text views a colour span and a 20dp size span. Three
 * RelativeLayouts are placed on a circle. init sets the radius from a 270dp height and puts the
 * centre at cy = -radius. After the index image has been laid out, getXY turns the angles 30, 80
 * and 150 degrees into top-left margins. Positioning waits for a one-shot global layout listener
 * because the image width is known only after layout. Taps open the location, rank and wealth
 * screens.
 */
package com.jalvelix.hope.ui;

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

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeCoin;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeCoinInfoActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head_image)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_address_count)
    TextView tvAddressCount;
    @BindView(R.id.tv_wealth)
    TextView tvWealth;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.iv_rank)
    ImageView ivRank;
    @BindView(R.id.iv_index)
    ImageView ivIndex;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    HopeCoin hopeCoin;
    User user;

    @BindView(R.id.rl_wealth_value)
    RelativeLayout rlWealthValue;
    @BindView(R.id.rl_index)
    RelativeLayout rlIndex;
    @BindView(R.id.rl_rank)
    RelativeLayout rlRank;
    @BindView(2131431225)
    View viewCircle;

    /**
     * cx stays 0 and init sets cy to minus the radius; with the sign flip in getXY, each top
     * margin comes out as radius times (1 - cos angle).
     */
    int cx = 0;
    int cy = 0; // 圆心
    int radius; // 半径
    int circleHeight;
    int imageWidth;  //图片宽度

    public static void open(Context context, HopeCoin hopeCoin) {
        Intent intent = new Intent(context, HopeCoinInfoActivity.class);
        intent.putExtra(Config.KEY.HOPE_COIN, hopeCoin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public void init() {
        enableHomeAsUp();
        // Depends on the caller having used open, which stores the HopeCoin as a serializable
        // extra under this key.
        hopeCoin = (HopeCoin) getIntent().getSerializableExtra(Config.KEY.HOPE_COIN);
        user = UserSession.getCacheUser();
        // Sets circleHeight from dip2px for 270; for example, if it returns 540, the radius is 270
        // and cy is -270.
        circleHeight = DimenUtils.dip2px(mActivity.getApplicationContext(), 270);
        radius = circleHeight / 2;
        cy = -radius;
    }

    @Override
    public void initData() {
        tvName.setText(user.getNickName());
        ImageLoaderUtil.loadCircle(mActivity, user.getHeadImgUrl(), ivAvatar);
        hopeCoin.getHopeCoin();
        // The label and its space take indices 0 to 7, so the span runs from index 8 up to just
        // before the last character; for 12.5 the text reads "... 12.50 元" and the span covers
        // "12.50 ".
        String text = String.format("拥有希望币财富 %.2f 元", hopeCoin.getHopeCoin());
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color)), 8, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(20, true), 8, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAddressCount.setText(String.format("已认领%d块土地", hopeCoin.getColumbHopeCount()));
        tvWealth.setText(s);
        // The span starts at index 7, the space after the seven-character label, and runs to the
        // end, so the whole rate value is coloured and enlarged.
        text = String.format("希望币增长指数 %s", hopeCoin.getIncreaseRate() + "");
        s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color)), 7, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(20, true), 7, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvIndex.setText(s);

        // A coin amount of zero or a rank of 0 shows the no-rank text instead of a number.
        if (hopeCoin.getHopeCoin() == 0 || hopeCoin.getRank() == 0) {
            tvRank.setText("暂无排名");
        } else {
            // The number starts at index 5 and the span stops before the final character; for rank
            // 3 the text is "当前排名 3 名" and the span covers "3 ".
            text = String.format("当前排名 %s 名", hopeCoin.getRank() + "");
            s = new SpannableString(text);
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color)), 5, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan(20, true), 5, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRank.setText(s);
        }
        ivIndex.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed at once so it runs only one time; otherwise
                        // every later layout pass would run getXY again and reset the margins.
                        imageWidth = ivIndex.getWidth();
                        ivIndex.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        //设置图片的位置
                        getXY(30, rlWealthValue);
                        getXY(80, rlIndex);
                        getXY(150, rlRank);
                    }
                });


    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_coin_info;
    }

    @OnClick(2131429828)
    public void hopeLocation() {
        MyLocationActivity.open(mActivity);
    }

    @OnClick(R.id.rl_rank)
    public void rankInfo() {
        HopeCoinRankActivity.open(this, hopeCoin);
    }

    @OnClick(R.id.rl_wealth_value)
    public void hopeWealth() {
        HopeMoneyActivity.open(mActivity, hopeCoin.getHopeCoin());
    }

    public void getXY(int angle, View view) {
        // Degrees are converted to radians; 30 gives π/6.
        double hudu = (2 * Math.PI / 360) * angle;// 将角度转换为弧度
        // With cx at 0, x is sin(angle) times radius minus half the image width; for radius 270
        // and angle 30 this gives 135 - imageWidth/2.
        int x = (int) (cx + Math.sin(hudu) * radius);// 获取圆周X坐标
        x = x - imageWidth / 2;
        // This reduces to radius times (1 - cos angle); for radius 270, angle 30 gives 36.17,
        // which truncates to 36, and angle 150 gives 503.
        int y = (int) (-(cy + Math.cos(hudu) * radius));// 获取圆周Y坐标
        LOG.i("Hw", radius + "    x" + x + "   Y" + y);
        // The cast needs the view's parent to be a RelativeLayout; a parent of another type would
        // make it throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(x, y, 0, 0);
        // setMargins only changes the params object, so requestLayout is needed to apply the new
        // position.
        view.requestLayout();
    }
}
