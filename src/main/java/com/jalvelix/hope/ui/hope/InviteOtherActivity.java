/*
 * Shares an invitation to one Hope as a WeChat mini-program card. open() puts the Hope into the
 * intent, and initData reads it back into the hope field, which invite() needs. A tap on the
 * button disables it and builds the share parameters: a path carrying the hope id, a title with
 * the time left until the open date from getSealDayNumber, and a thumbnail shrunk by
 * compressImage. It then calls share. The listener callbacks and onResume turn the button back on.
 */
package com.jalvelix.hope.ui.hope;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class InviteOtherActivity extends BaseActivity {

    @BindView(R.id.tv_btn)
    TextView tvBtn;

    /**
     * Null until initData reads the intent extra; invite() dereferences it, so it must be set
     * before the button can be tapped.
     */
    Hope hope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.tv_btn)
    public void invite() {
        // Reports a granted privacy policy to MobSDK before any ShareSDK platform is requested
        // below.
        MobSDK.submitPolicyGrantResult(true, null);
        // Blocks repeated taps while a share is in progress. Each listener callback, or onResume
        // when the user comes back to this screen, turns the button on again.
        tvBtn.setEnabled(false);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setWxUserName(Config.APP_KEY.WX_MNI);
        // The mini-program page gets the hope id as a query parameter.
        sp.setWxPath("pages/newshare/newshare?hopeId=" + hope.getId());
        sp.setTitle(String.format("邀请你参与这个时间胶囊，写封信给未来，%s见！", getSealDayNumber(hope)));
        sp.setWxMiniProgramType(0);
        sp.setText("加入我的hope");
        // The bundled share image goes through compressImage so the thumbnail data is much smaller
        // than a full-quality JPEG.
        sp.setImageData(compressImage(BitmapFactory.decodeResource(getResources(), R.drawable.ic_wx_small_routine_share)));

        sp.setUrl("http://app.example/download");
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        // Complete, error and cancel all do the same thing: re-enable the button so another share
        // can be tried.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                tvBtn.setEnabled(true);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                tvBtn.setEnabled(true);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                tvBtn.setEnabled(true);
            }
        });
        wechat.share(sp);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also re-enables the button when this screen returns to the foreground, in case no
        // listener callback arrived.
        tvBtn.setEnabled(true);
    }

    public static void open(Context context, Hope hope) {
        Intent intent = new Intent(context, InviteOtherActivity.class);
        // Stored under the same key that initData passes to getSerializableExtra.
        intent.putExtra(Config.KEY.HOPE, hope);
        context.startActivity(intent);
    }

    public static String getSealDayNumber(Hope hope) {
        Calendar nowTime = Calendar.getInstance();
        Date opendate = hope.getOpenDate();
        // Whole minutes between now and the open date, truncated by integer division. The value is
        // negative when the open date is in the future.
        long diff = (nowTime.getTime().getTime() - opendate.getTime()) / (1000 * 60);
        // Converted to hours, with the sign dropped, so a past date and a future date the same
        // distance away give the same text. Example: an open date 50 hours ahead gives -3000
        // minutes, then 50.
        diff = Math.abs(diff / 60);
        String text;
        if (diff < 24) text = diff + "小时后";
        else {
            // Continuing the example, 50 / 24 = 2, which gives "2天后". Each step down the cascade
            // truncates.
            diff = diff / 24;
            if (diff >= 1 && diff < 30) text = diff + "天后";
            else {
                // For 800 days: 19200 hours / 24 = 800 days, 800 / 30 = 26 months, then 26 / 12 =
                // 2 years.
                diff = diff / 30;
                if (diff < 12)
                    text = diff + "个月后";
                else {
                    diff = diff / 12;
                    text = diff + "年后";
                }
            }
        }
        return text;
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {
        hope = (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_invite_other;
    }


    /**
     * Returns the decoded compressed copy; the bitmap passed in is returned only when an
     * exception is caught.
     */
    public static Bitmap compressImage(Bitmap image) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            LOG.i("hw", StringUtils.getDataSize(image.getByteCount()) + "  SSSS  " + StringUtils.getDataSize(baos.toByteArray().length));
            int options = 90;

            // Quality starts at 100 and then goes 90, 80, ... 10 while the output stays over 30
            // KB. After the pass at 10, options drops to 0 and the break ends the loop.
            while (baos.toByteArray().length / 1024 > 30) {//循环判断如果压缩后图片是否大于30kb,大于继续压缩
                // Clears the previous attempt so the size check measures only the latest encoding.
                baos.reset();//重置baos即清空baos
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;//每次都减少10
                LOG.i("hw", baos.toByteArray().length / 1024 + "     baos.toByteArray().length / 1024     " + options + "    image" + StringUtils.getDataSize(baos.size()));
                if (options <= 5) {
                    break;
                }
            }
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
            // decodeStream returns null if the bytes can't be decoded. The next line would then
            // throw, and the catch returns the original bitmap.
            Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
            LOG.i("hw", StringUtils.getDataSize(image.getByteCount()) + "  SSSS  " + StringUtils.getDataSize(bitmap.getByteCount()));
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }
}
