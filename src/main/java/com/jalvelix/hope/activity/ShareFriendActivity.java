/*
 * Runs a screen for sharing the app to five social platforms and marks the platforms the user has
 * already shared to. On load it fetches the user's share status from the server and renders every
 * platform through bind. Tapping a platform row shares a fixed set of params through ShareSDK,
 * with this activity as the listener. When a share completes, the matching flag in the cached
 * status is set to 1 and the whole status is sent back, and the view is re-rendered only after
 * that update succeeds. The three view arrays built in init and the imges name array share one
 * index order: qzone, qq, sina, wx moments, wx.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.UserShareStatus;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;

import java.util.HashMap;

public class ShareFriendActivity extends BaseActivity implements PlatformActionListener{


    @BindView(R.id.iv_leaf)
    ImageView ivLeaf;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.top)
    FrameLayout top;
    @BindView(R.id.label_share)
    TextView labelShare;
    @BindView(R.id.label_share_explain)
    TextView labelShareExplain;
    @BindView(R.id.tv_wx_space)
    TextView tvWxSpace;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_sina)
    TextView tvSina;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_qq_space)
    TextView tvQqSpace;
    @BindView(R.id.iv_wx_space)
    ImageView ivWxSpace;
    @BindView(R.id.iv_wx_space_checked)
    ImageView ivWxSpaceChecked;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;

    @BindView(R.id.iv_sina)
    ImageView ivSina;
    @BindView(R.id.iv_sina_checked)
    ImageView ivSinaChecked;
    @BindView(R.id.rl_sina)
    RelativeLayout rlSina;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_qq_checked)
    ImageView ivQqChecked;
    @BindView(R.id.rl_qq)
    RelativeLayout rlQq;
    @BindView(R.id.iv_qq_space)
    ImageView ivQqSpace;
    @BindView(R.id.iv_qq_space_checked)
    ImageView ivQqSpaceChecked;
    @BindView(R.id.tv_thank)
    TextView tvThank;
    @BindView(R.id.rl_qq_space)
    RelativeLayout rlQqSpace;
    @BindView(R.id.iv_wx_checked)
    ImageView ivWxChecked;
    @BindView(R.id.rl_wx_space)
    RelativeLayout rlWxSpace;

    public static void open(Context context){
        context.startActivity(new Intent(context,ShareFriendActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_share_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        setTitle("带hope认识朋友");
        // These arrays must stay in the same index order as imges and the index-to-getter mapping
        // in bind; reordering one means reordering all of them.
        textViews= new TextView[]{tvQqSpace,tvQq,tvSina,tvWxSpace,tvWx};
        platformImages=new ImageView[]{ivQqSpace,ivQq,ivSina,ivWxSpace,ivWx};
        checkedImages=new ImageView[]{ivQqSpaceChecked,ivQqChecked,ivSinaChecked,ivWxSpaceChecked,ivWxChecked};
    }

    @Override
    public void initData() {
        getUserShareStatus();
    }

    @OnClick({R.id.rl_wx_space, R.id.rl_wx, R.id.rl_sina, R.id.rl_qq, R.id.rl_qq_space})
    public void share(View submit) {
        // Stays null for any other view id, so nothing is shared in that case.
        Platform platform=null;
        switch (submit.getId()){
            case R.id.rl_wx_space:
                platform=ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case R.id.rl_wx:
                platform=ShareSDK.getPlatform(Wechat.NAME);
                break;
            case R.id.rl_sina:
                platform=ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case R.id.rl_qq:
                platform=ShareSDK.getPlatform(QQ.NAME);
                break;
            case R.id.rl_qq_space:
                platform=ShareSDK.getPlatform(QZone.NAME);
                break;
        }
        if (platform!=null){
            platform.setPlatformActionListener(this);
            // The share image is decoded again on every tap and passed as raw image data alongside
            // the image URL.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_app);
            platform.share(getShareParams(bmp));
        }

    }

    ImageView[] checkedImages;
    ImageView[] platformImages;
    TextView[] textViews;
    /**
     * Base drawable names are resolved at runtime; a shared platform uses the name as is, while an
     * unshared one gets "_black" appended, so index 2 unshared becomes
     * "ic_share_friend_sina_black". Both variants must exist, or getIdentifier returns 0.
     */
    String[] imges={"ic_share_friend_qq_space","ic_share_friend_qq","ic_share_friend_sina","ic_share_friend_wxfriend_space","ic_share_friend_wx"};
    int wxFriendSpaceIcon=R.drawable.ic_share_friend_wxfriend_space;

    /**
     * Null until getUserShareStatus succeeds; onComplete ignores any share that finishes before
     * then.
     */
    UserShareStatus userShareStatus;
    public void updateUserShareStatus(){
        // Sends the full local status map, then re-renders from the local object rather than from
        // the server's reply.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().updateUserShareStatus(UserSession.getUser().getId(),userShareStatus.ToMap()), new MySubscriber<Void>(mActivity,"") {
            @Override
            public void onSuccess(Void t) {
                bind(userShareStatus);
            }
        });
    }

    public void getUserShareStatus(){
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserShareStatus(UserSession.getUser().getId()), new MySubscriber<UserShareStatus>(mActivity,""){
            @Override
            public void onSuccess(UserShareStatus t) {
                userShareStatus=t;
                bind(t);
            }
        });
    }

    /**
     * Index i picks the getter for its row; for example, i=3 reads getWxGroup for the moments row.
     */
    public void bind(UserShareStatus t){
        for (int i=0;i<5;i++){
            if (i==0){
                bindItem(i,t.getQzone());
            }
            if (i==1){
                bindItem(i,t.getQq());
            }
            if (i==2){
                bindItem(i,t.getWeibo());
            }
            if (i==3){
                bindItem(i,t.getWxGroup());
            }
            if (i==4){
                bindItem(i,t.getWx());
            }
        }
    }

    /**
     * A code of 1 means shared: colored icon, check mark shown, label hidden. Any other code shows
     * the black icon with the label and hides the check mark.
     */
    public void bindItem(int index,int code){
        if (code==1){
            int image_id=mActivity.getResources().getIdentifier(imges[index], "drawable",mActivity.getPackageName());

            textViews[index].setVisibility(View.INVISIBLE);
            checkedImages[index].setVisibility(View.VISIBLE);
            platformImages[index].setImageResource(image_id);
        }else{
            int image_id=mActivity.getResources().getIdentifier(imges[index]+"_black", "drawable",mActivity.getPackageName());

            textViews[index].setVisibility(View.VISIBLE);
            checkedImages[index].setVisibility(View.INVISIBLE);
            platformImages[index].setImageResource(image_id);
        }
    }

    /**
     * Static and identical for every platform; only the receiving platform differs between shares.
     */
    public static Platform.ShareParams getShareParams(Bitmap bmp){
        Platform.ShareParams params=new Platform.ShareParams();
        params.setTitle("推荐一个暖心应用，hope时间胶囊");
        params.setTitleUrl("http://app.example/shareApp");
        params.setText("埋下时间胶囊，到指定的日期或地点开启。期待你和我一起，种下希望，遇见惊喜");
        params.setImageData(bmp);
        params.setUrl("http://app.example/shareApp");
        params.setImageUrl(Config.URL.ShareUrl);
        params.setComment(null);
        params.setSite("hope");
        params.setSiteUrl("http://app.example/shareApp");
        params.setShareType(4);
        return params;
    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LOG.i("HW","onComplete   "+platform.getName()+"    userShareStatus == null"+(userShareStatus==null));
        if (userShareStatus==null){
           return;
        }
        // Only the flag for the platform that completed is set to 1, and the other flags keep
        // their fetched values.
        if (platform.getName().equals(WechatMoments.NAME)){
            userShareStatus.setWxGroup(1);
        }else if (platform.getName().equals(Wechat.NAME)){
            userShareStatus.setWx(1);
        }else if (platform.getName().equals(QZone.NAME)){
            userShareStatus.setQzone(1);
        }else if (platform.getName().equals(QQ.NAME)){
            userShareStatus.setQq(1);
        }else if (platform.getName().equals(SinaWeibo.NAME)){
            userShareStatus.setWeibo(1);
        }
        updateUserShareStatus();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Errors and cancels are only logged, so the share status and icons stay unchanged.
        LOG.i("HW","onError   "+platform.getName());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LOG.i("HW","onCancel   "+platform.getName());
    }
}
