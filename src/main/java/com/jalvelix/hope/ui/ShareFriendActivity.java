/*
 * Shows five share targets and marks each as done or not done using a share status fetched from
 * the server, then lets the user share an app image through ShareSDK. Index order 0 to 4 (QQ
 * space, QQ, Weibo, WeChat moments, WeChat) must match across imges, textViews, platformImages,
 * checkedImages and bind, because bindItem uses one index for all of them. The fetched status is
 * stored in userShareStatus, and onComplete changes it. A share that sets a flag not already set
 * posts the whole status back. Success there adds 30 leaves to the cached user and redraws, while
 * failure fetches the status again.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.UserShareStatus;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.ShareUtils;
import com.jalvelix.hope.utils.UserSession;
import com.mob.MobSDK;

import java.util.HashMap;

/**
 * 分享得树叶
 */
public class ShareFriendActivity extends BaseActivity implements PlatformActionListener {


    int wxSpaceIconRes = R.drawable.ic_share_friend_wxfriend_space;
    /**
     * Base drawable names in the index order above; bindItem uses a name as is for a done platform
     * and with "_black" appended for one not done.
     */
    String[] imges = {
            "ic_share_friend_qq_space",
            "ic_share_friend_qq",
            "ic_share_friend_sina",
            "ic_share_friend_wxfriend_space",
            "ic_share_friend_wx"
    };

    public static void open(Context context) {
        context.startActivity(new Intent(context, ShareFriendActivity.class));
    }

    @BindView(R.id.top)
    FrameLayout top;
    @BindView(R.id.tv_wx_space)
    TextView tvWxSpace;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_qq_space)
    TextView tvQqSpace;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    /**
     * Filled in init from the bound fields, in the same index order as imges.
     */
    TextView[] textViews;
    ImageView[] platformImages;
    ImageView[] checkedImages;
    @BindView(R.id.iv_leaf)
    ImageView ivLeaf;
    @BindView(R.id.tv_thank)
    TextView tvThank;
    @BindView(R.id.iv_wx_space)
    ImageView ivWxSpace;
    @BindView(R.id.iv_wx_space_checked)
    ImageView ivWxSpaceChecked;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_wx_checked)
    ImageView ivWxChecked;
    @BindView(R.id.iv_qq_space)
    ImageView ivQqSpace;
    @BindView(R.id.iv_qq_space_checked)
    ImageView ivQqSpaceChecked;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_qq_checked)
    ImageView ivQqChecked;
    @BindView(R.id.iv_sina)
    ImageView ivSina;
    @BindView(R.id.tv_sina)
    TextView tvSina;
    @BindView(R.id.iv_sina_checked)
    ImageView ivSinaChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_share_friend;
    }

    /**
     * The arrays copy the references the bound fields hold at the moment init runs, so a field
     * that is null then stays null in the array.
     */
    @Override
    public void init() {
        setTitle("一起来hope");

        textViews = new TextView[]{
                tvQqSpace,
                tvQq,
                tvSina,
                tvWxSpace,
                tvWx};
        platformImages = new ImageView[]{
                ivQqSpace,
                ivQq,
                ivSina,
                ivWxSpace,
                ivWx,
        };
        checkedImages = new ImageView[]{
                ivQqSpaceChecked,
                ivQqChecked,
                ivSinaChecked,
                ivWxSpaceChecked,
                ivWxChecked,
        };

    }

    /**
     * Fetching the status here is what makes userShareStatus non-null; until that request
     * succeeds, onComplete ignores finished shares.
     */
    @Override
    public void initData() {
        getUserShareStatus();
    }

    /**
     * Each row id selects one platform, and any other id leaves plat null so nothing is shared.
     * The activity registers itself as listener, so the outcome arrives in onComplete, onError or
     * onCancel.
     */
    @OnClick({R.id.rl_wx_space, R.id.rl_wx, R.id.rl_qq_space, R.id.rl_qq, R.id.rl_sina})
    public void share(View v) {
        Platform plat = null;
        // Reports a granted policy result to MobSDK before any platform is fetched or used.
        MobSDK.submitPolicyGrantResult(true, null);
        switch (v.getId()) {
            case R.id.rl_wx_space:
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case R.id.rl_wx:
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case R.id.rl_qq_space:
                plat = ShareSDK.getPlatform(QZone.NAME);
                break;
            case R.id.rl_qq:
                plat = ShareSDK.getPlatform(QQ.NAME);
                break;
            case R.id.rl_sina:
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
        }
        if (plat != null) {
            plat.setPlatformActionListener(this);
            // The share image is decoded again from resources on every click.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_app);
            plat.share(ShareUtils.getShareAppParams(bitmap));
        }
    }


    /**
     * Sends the full local status, which onComplete has already changed, rather than only the
     * platform just shared.
     */
    public void updateUserShareStatus() {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().updateUserShareStatus(UserSession.getUser().getId(), userShareStatus.ToMap()), new MySubscriber<Object>(mActivity, "") {
            @Override
            public void onSuccess(Object o) {
                // On success the cached user gains a fixed 30 leaves and is written back to the
                // session cache, e.g. 120 becomes 150. Because onComplete only calls this when a
                // flag changed, each platform adds leaves once per status.
                UserSession.getUser().setLeafCount(UserSession.getUser().getLeafCount() + 30);
                UserSession.setCacheUser(UserSession.getUser());
                bind(userShareStatus);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Refetching replaces the local flags that onComplete set before the request, so
                // the screen falls back to what the server holds.
                getUserShareStatus();
            }
        });
    }

    /**
     * Null until the first fetch succeeds; afterwards it is the single copy that onComplete
     * changes and bind draws.
     */
    UserShareStatus userShareStatus;

    public void getUserShareStatus() {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserShareStatus(UserSession.getUser().getId()), new MySubscriber<UserShareStatus>(mActivity, "") {
            @Override
            public void onSuccess(UserShareStatus o) {
                userShareStatus = o;
                bind(userShareStatus);
            }
        });
    }

    /**
     * The loop with index checks is the same as five direct calls that pair each index with one
     * status field.
     */
    public void bind(UserShareStatus userShareStatus) {
        for (int i = 0; i < 5; i++) {
            if (i == 0) bindItem(i, userShareStatus.getQzone());
            if (i == 1) bindItem(i, userShareStatus.getQq());
            if (i == 2) bindItem(i, userShareStatus.getWeibo());
            if (i == 3) bindItem(i, userShareStatus.getWxGroup());
            if (i == 4) bindItem(i, userShareStatus.getWx());
        }
    }

    /**
     * A state of 1 means done: the label is hidden, the check image is shown and the coloured icon
     * is set. Any other value, including 0, shows the label, hides the check and uses the "_black"
     * icon.
     */
    public void bindItem(int index, int state) {
        if (state == 1) {

            int id = mActivity.getResources().getIdentifier(imges[index], "drawable", mActivity.getPackageName());

            textViews[index].setVisibility(View.INVISIBLE);
            checkedImages[index].setVisibility(View.VISIBLE);
            platformImages[index].setImageResource(id);
        } else {
            int id = mActivity.getResources().getIdentifier(imges[index] + "_black", "drawable", mActivity.getPackageName());
            textViews[index].setVisibility(View.VISIBLE);
            checkedImages[index].setVisibility(View.INVISIBLE);
            platformImages[index].setImageResource(id);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LOG.i("HW", "onComplete   " + platform.getName() + "    userShareStatus == null" + (userShareStatus == null));
        // Shares that finish before the first status fetch returns are dropped here, with no flag
        // set and no request sent.
        if (userShareStatus == null) return;
        int count = 0;
        if (platform.getName().equals(WechatMoments.NAME)) {
            if (userShareStatus.getWxGroup() != 1) {
                count++;
            }
            userShareStatus.setWxGroup(1);
        } else if (platform.getName().equals(Wechat.NAME)) {
            if (userShareStatus.getWx() != 1) {
                count++;
            }
            userShareStatus.setWx(1);
        } else if (platform.getName().equals(QZone.NAME)) {
            if (userShareStatus.getQzone() != 1) {
                count++;
            }
            userShareStatus.setQzone(1);
        } else if (platform.getName().equals(QQ.NAME)) {
            if (userShareStatus.getQq() != 1) {
                count++;
            }
            userShareStatus.setQq(1);
        } else if (platform.getName().equals(SinaWeibo.NAME)) {
            if (userShareStatus.getWeibo() != 1) {
                count++;
            }
            userShareStatus.setWeibo(1);
        }
        if (count != 0) {
            updateUserShareStatus();
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LOG.i("HW", i + "onError   " + throwable.getMessage() + platform.getName());

    }


    @Override
    public void onCancel(Platform platform, int i) {
        LOG.i("HW", "onCancel   " + platform.getName());
    }
}
