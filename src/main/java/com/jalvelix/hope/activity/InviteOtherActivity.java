/*
 * Lets the user invite someone into an existing hope by sharing a WeChat mini program card through
 * ShareSDK. open passes the Hope as a serializable intent extra, initData reads it back, and
 * invite builds the share parameters from its id and open date. The share button is disabled while
 * a share is running. Any of the three listener callbacks re-enables it, and so does onResume.
 * getSealDayNumber turns the open date into a relative-time phrase for the title, and
 * compressImage shrinks the card image before it is attached.
 */
package com.jalvelix.hope.activity;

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
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class InviteOtherActivity extends BaseActivity {
    /**
     * Set only in initData. invite dereferences it, so it must be non-null by the time the button
     * is tapped.
     */
    Hope hope;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_invite_other;
    }

    @Override
    public void init() {
        ImmersionBar.with(this).destroy();
        ImmersionBar.with(this).titleBar(findViewById(R.id.toolbar)).transparentStatusBar().flymeOSStatusBarFontColor(R.color.white).init();
    }

    @Override
    public void initData() {
        hope = (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);
    }

    @OnClick(R.id.tv_btn)
    public void invite() {
        // Disabling the button first stops a second tap from starting a parallel share before any
        // callback arrives.
        tvBtn.setEnabled(false);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_USERNAME");

        // The mini program page receives the hope's id as its hopeId query parameter.
        sp.setWxPath("pages/newshare/newshare?hopeId=" + hope.getId());//小程序页面的地址
        // The %s slot is filled with a phrase from getSealDayNumber, such as 2天后.
        sp.setTitle(String.format("邀请你参与这个时间胶囊，写封信给未来，%s见！", getSealDayNumber(hope)));
        //设置小程序版本,0为正式版,1为测试版,2为体验版
        sp.setWxMiniProgramType(0);
        sp.setText("加入我的hope");
        // The bundled drawable goes through compressImage before it is attached as raw image data.
        sp.setImageData(compressImage(BitmapFactory.decodeResource(getResources(), R.drawable.ic_wx_small_routine_share)));
        //必须参数,低版本微信收到的是这个链接
        sp.setUrl("http://hope.example/download");
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                tvBtn.setEnabled(true);
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                tvBtn.setEnabled(true);
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                tvBtn.setEnabled(true);
            }
        });
        // 执行分享
        platform.share(sp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the button whenever the screen comes back to the foreground, whether or not a
        // share callback has run.
        tvBtn.setEnabled(true);
    }

    //开启页面
    public static void open(Context context, Hope hope) {
        // The Hope travels under Config.KEY.HOPE, the same key initData reads back.
        Intent intent = new Intent(context, InviteOtherActivity.class);
        intent.putExtra(Config.KEY.HOPE, hope);
        context.startActivity(intent);
    }

    /**
     * Takes the gap between now and the open date in whole hours and returns the largest unit that
     * fits, truncating at each step. For example, 50 hours gives 2天后, 800 hours is 33 days so
     * 1个月后, and 9000 hours is 375 days, then 12 months, so 1年后.
     */
    public static String getSealDayNumber(Hope hope) {
        //封印日期
        Calendar now = Calendar.getInstance();
        Date sealDay = hope.getOpenDate();

        // Integer division truncates, so a gap of 59 minutes counts as 0 hours and returns 0小时后.
        long hours = (now.getTime().getTime() - sealDay.getTime()) / 1000 / 60 / 60;
        hours = Math.abs(hours);//去绝对值

        if (hours < 24) {
            return hours + "小时后";
        }
        hours = hours/24;
        if (hours >= 1 && hours < 30) {
            return hours + "天后";
        }

        // A month is counted as 30 days and a year as 12 such months, so a year here is 360 days.
        if (hours/30 < 12) {
            return hours/30 + "个月后";
        }

        return hours/30/12 + "年后";
    }

    /**
     * Returns the decoded compressed copy; the bitmap it was given is returned only when an
     * exception is caught.
     */
    public  static Bitmap compressImage(Bitmap image) {

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            LOG.i("hw",StringUtils.getDataSize(image.getByteCount())  + "  SSSS  " + StringUtils.getDataSize(baos.toByteArray().length) );
            // Quality steps down 90, 80 and so on to 10. After the pass at 10, options becomes 0
            // and the next check breaks out, so 10 is the lowest quality tried.
            int options = 90;
           // Integer division means the output must reach 31744 bytes to trigger another pass. At
           // 31743 bytes it counts as 30 KB and the loop stops.
           while (baos.toByteArray().length / 1024 > 30) {  //循环判断如果压缩后图片是否大于30kb,大于继续压缩
               if (options <= 5) {
                   break;
               }
               baos.reset();//重置baos即清空baos
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;//每次都减少10
                LOG.i("hw", baos.toByteArray().length / 1024  + "     baos.toByteArray().length / 1024     " + options +"    image" +  StringUtils.getDataSize(baos.size()));
            }

            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
             ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中

            Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
            LOG.i("hw",StringUtils.getDataSize(image.getByteCount())  + "  SSSS  " + StringUtils.getDataSize(bitmap.getByteCount()) );
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }
}
