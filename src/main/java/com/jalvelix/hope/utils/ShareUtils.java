/*
 * Builds ShareSDK share parameters for the app's content and starts WeChat mini-program shares.
 * Most builders produce webpage shares whose title link, target URL and site link all use one URL;
 * they also set the site to "hope", clear the comment and return the parameters for a caller to
 * pass to a platform. shareMoreHope and shareWXMini instead fetch the Wechat platform, attach the
 * listener and call share themselves, shrinking a bundled thumbnail through compressImage.
 * getSealDayNumber turns a capsule's open date into a relative time phrase.
 */
package com.jalvelix.hope.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.Hope;
import com.mob.MobSDK;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ShareUtils {

    /**
     * @param isurl    链接地址
     * @param platName 标题
     * @param content  内容
     * @param imageUrl 图片
     */
    public static Platform.ShareParams getShareParams(String isurl, String platName, String content, String imageUrl) {
        // The same isurl fills the title link, target URL and site link, while imageUrl is passed
        // as a remote image address.
        Platform.ShareParams sharingParam = new Platform.ShareParams();
        sharingParam.setTitle(platName);
        sharingParam.setTitleUrl(isurl);
        sharingParam.setText(content);
        sharingParam.setUrl(isurl);
        sharingParam.setImageUrl(imageUrl);
        sharingParam.setComment(null);
        sharingParam.setSite("hope");
        sharingParam.setSiteUrl(isurl);
        //分享类型
        sharingParam.setShareType(Platform.SHARE_WEBPAGE);
        return sharingParam;
    }

    /**
     * 距离开启日期的时间描述
     */
    public static String getSealDayNumber(Hope hope) {
        Calendar calendar = Calendar.getInstance();
        // The hope must have an open date; a null one throws at the subtraction below.
        Date openDate = hope.getOpenDate();
        // Whole hours between now and the open date, truncated and made positive, so a past date
        // is measured the same way as a future one.
        long hours = Math.abs((calendar.getTime().getTime() - openDate.getTime()) / 1000L / 60L / 60L);
        if (hours < 24L) {
            return hours + "小时后";
        }
        // Each step truncates: 50 hours is 2 days, and 400 days is 13 months and then 1 year, with
        // a month counted as 30 days.
        long days = hours / 24L;
        if (days >= 1L && days < 30L) {
            return days + "天后";
        }
        long months = days / 30L;
        if (months < 12L) {
            return months + "个月后";
        }
        return months / 12L + "年后";
    }

    /**
     * @param traget 目标
     */
    public static Platform.ShareParams getGoalShareParams(Context mContext, Goal traget) {
        Platform.ShareParams sharingParam = new Platform.ShareParams();

        //链接地址
        String isurl = "http://h.timecapsule.example/toGoalV1?goalId=" + traget.getId();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        sharingParam.setTitle("这个一年的小目标，大家看好吗？来点评一下");
        sharingParam.setTitleUrl(isurl);
        // The picture comes from a bundled drawable as bitmap data rather than an image URL, and
        // no body text is set.
        sharingParam.setImageData(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_target_share));
        sharingParam.setUrl(isurl);
        sharingParam.setComment(null);
        sharingParam.setSite("hope");
        sharingParam.setSiteUrl(isurl);
        //分享类型
        sharingParam.setShareType(Platform.SHARE_WEBPAGE);
        return sharingParam;
    }


    public static Platform.ShareParams getShareColumbusParams(Hope hope) {
        //链接地址
        String isurl = Config.URL.SHARE_COLUMBUS_URL + hope.getId();
        LOG.i("HRL", isurl);
        Platform.ShareParams sharingParam = new Platform.ShareParams();

        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        sharingParam.setTitle("这是我的新领土，欢迎各位来写个到此一游！");
        sharingParam.setTitleUrl(isurl);
        sharingParam.setText("如果遇到未来，你想说点什么呢？速度来参与，24小时内有效");
        sharingParam.setUrl(isurl);
        sharingParam.setImageUrl(hope.getClientImg().getImageUrl());
        sharingParam.setComment(null);
        sharingParam.setSite("hope");
        sharingParam.setSiteUrl(isurl);
        //分享类型
        sharingParam.setShareType(Platform.SHARE_WEBPAGE);
        return sharingParam;
    }


    public static Platform.ShareParams getShareDigParams(Hope hope, int isTime) {
        //链接地址
        String isurl = Config.URL.SHARE_HOPE_URL_All + hope.getNum();
        LOG.i("HRL", isurl);
        Platform.ShareParams sharingParam = new Platform.ShareParams();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        sharingParam.setTitleUrl(isurl);
        // An isTime of 0 puts the open date into the title; any other value uses a fixed title
        // with no date. %S upper-cases its argument, which leaves digits and Chinese characters
        // unchanged.
        if (isTime == 0) {
            sharingParam.setTitle(String.format("【hope时间胶囊】我埋了一个时间胶囊，将在%S打开", format.format(hope.getOpenDate())));
            sharingParam.setText("如果遇到未来，你想说点什么呢？速度来参与");
        } else {
            sharingParam.setTitle("我刚刚挖到一个时间胶囊，大家帮忙提供点意见吧！");
            sharingParam.setText("如果遇到未来，你想说点什么呢？速度来参与");
        }

        sharingParam.setUrl(isurl);
        sharingParam.setImageUrl(hope.getClientImg().getImageUrl());
        sharingParam.setComment(null);
        sharingParam.setSite("hope");
        sharingParam.setSiteUrl(isurl);
        //分享类型
        sharingParam.setShareType(Platform.SHARE_WEBPAGE);
        return sharingParam;
    }

    public static Platform.ShareParams getShareSelfHopeParams(Hope hope) {
        Platform.ShareParams sharingParam = new Platform.ShareParams();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        //链接地址
        String isurl = Config.URL.SHARE_HOPE_URL + hope.getId();
        sharingParam.setTitle(String.format("【hope时间胶囊】我埋了一个时间胶囊，将在%S打开", format.format(hope.getOpenDate())));
        sharingParam.setTitleUrl(isurl);
        sharingParam.setText("如果遇到未来，你想说点什么呢？速度来参与，24小时内有效");
        sharingParam.setUrl(isurl);
        sharingParam.setImageUrl(hope.getClientImg().getImageUrl());
        sharingParam.setComment(null);
        sharingParam.setSite("hope");
        sharingParam.setSiteUrl(isurl);
        //分享类型
        sharingParam.setShareType(Platform.SHARE_WEBPAGE);
        return sharingParam;

    }

    /**
     * app分享
     */
    public static Platform.ShareParams getShareAppParams(Bitmap bitmap) {

        //链接地址
        String isurl = "http://hope.timecapsule.example/shareApp";

        Platform.ShareParams sharingParam = new Platform.ShareParams();
        sharingParam.setTitle("推荐一个暖心应用，hope时间胶囊");
        sharingParam.setTitleUrl(isurl);
        sharingParam.setText("埋下时间胶囊，到指定的日期或地点开启。期待你和我一起，种下希望，遇见惊喜");
        // Both the passed bitmap and a configured image URL are set on the same parameters.
        sharingParam.setImageData(bitmap);
        sharingParam.setUrl(isurl);
        sharingParam.setImageUrl(Config.URL.ShareUrl);
        sharingParam.setComment(null);
        sharingParam.setSite("hope");
        sharingParam.setSiteUrl(isurl);
        //分享类型
        sharingParam.setShareType(Platform.SHARE_WEBPAGE);
        return sharingParam;
    }


    /**
     * 图片分享
     */
    public static Platform.ShareParams getImageShareParams(String platform, Bitmap bitmap, String file_path) {
        Platform.ShareParams sharingParam = new Platform.ShareParams();
        // Only Sina Weibo shares get text. platform must not be null, since equals is called on
        // it.
        if (platform.equals(SinaWeibo.NAME)) { // 名字
            sharingParam.setText("hope时间胶囊");
        }

        sharingParam.setImageData(bitmap);
        sharingParam.setImagePath(file_path);
        sharingParam.setComment(null);
        sharingParam.setShareType(Platform.SHARE_IMAGE);
        return sharingParam;
    }


    public static void shareMoreHope(Context mContext, Hope hope, final PlatformActionListener listener) {
        //支持该接口
        MobSDK.submitPolicyGrantResult(true, null);
        Platform.ShareParams sharingParam2 = new Platform.ShareParams();
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        sharingParam2.setWxUserName(Config.APP_KEY.WX_MNI);
        // The mini-program path carries the hope id, and the title embeds the getSealDayNumber
        // phrase through %s.
        String s = "pages/newshare/newshare?hopeId=" + hope.getId();
        sharingParam2.setWxPath(s);
        String sealDayNumber = getSealDayNumber(hope);
        sharingParam2.setText("加入我的hope");
        sharingParam2.setTitle(String.format("邀请你参与这个时间胶囊，写封信给未来，%s见！", sealDayNumber));
        sharingParam2.setWxMiniProgramType(0);
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_wx_small_routine_share);
        // The bundled thumbnail goes through compressImage to shrink its JPEG encoding before it
        // is attached.
        Bitmap convertBitmap = compressImage(bitmap);

        sharingParam2.setImageData(convertBitmap);
        sharingParam2.setUrl("http://hope.timecapsule.example/download");
        sharingParam2.setShareType(Platform.SHARE_WXMINIPROGRAM);
        // The listener is attached before share so that the platform's callbacks reach the caller.
        platform.setPlatformActionListener(listener);
        //执行图文分享
        platform.share(sharingParam2);

    }

    /**
     * 压缩图片
     */
    public static Bitmap compressImage(Bitmap image) {

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            //数值越高，源文件压缩后会变大
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            LOG.i("hw", StringUtils.getDataSize(image.getByteCount()) + "  SSSS  " + StringUtils.getDataSize(baos.toByteArray().length));
            int options = 90;
            //options递减，图片大小不会变大
            while (baos.toByteArray().length / 1024 > 30 && options > 5) {
                //清除baos
                baos.reset();
                //把options%的图片质量放入baos
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
                //递减被压缩的大小
                options -= 10;
                LOG.i("hw", baos.toByteArray().length / 1024 + "     baos.toByteArray().length / 1024     " + options + "    image" + StringUtils.getDataSize(baos.size()));
            }

            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            // The decoded bitmap keeps the original dimensions, since only the JPEG round trip
            // lowers its quality. A null decode makes the next log line throw, and the catch below
            // handles it.
            Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);
            LOG.i("hw", StringUtils.getDataSize(image.getByteCount()) + "  SSSS  " + StringUtils.getDataSize(newBitmap.getByteCount()));
            return newBitmap;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure falls back to returning the uncompressed input bitmap.
        return image;
    }


    public static void shareWXMini(Context mContext, String imgUrl, String path, String title, String content, final String appId, final PlatformActionListener listener) {
        MobSDK.submitPolicyGrantResult(true, null);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sharingParam2 = new Platform.ShareParams();
        // appId becomes the mini-program user name, and path is the page inside it.
        sharingParam2.setWxUserName(appId);
        sharingParam2.setWxPath(path);
        sharingParam2.setTitle(title);
        sharingParam2.setText(content);
        sharingParam2.setWxMiniProgramType(0);
        sharingParam2.setUrl("http://hope.timecapsule.example/download");
        sharingParam2.setShareType(Platform.SHARE_WXMINIPROGRAM);
        // Without an image URL, the bundled thumbnail is compressed and sent as bitmap data;
        // otherwise the URL is passed and no bitmap is decoded.
        if (StringUtils.isEmpty(imgUrl)) {
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_wx_small_routine_share);
            Bitmap convertBitmap = compressImage((bitmap));
            sharingParam2.setImageData(convertBitmap);
            platform.setPlatformActionListener(listener);
            platform.share(sharingParam2);
        } else {
            sharingParam2.setImageUrl(imgUrl);
            platform.setPlatformActionListener(listener);
            platform.share(sharingParam2);
        }
    }


    public static void getGoodPraise(Activity mActivity) {
        // MarketUtil.goToSamsungMarket reports whether a market page could be opened; on false, a
        // toast tells the user that no market was found.
        boolean b = MarketUtil.goToSamsungMarket(mActivity, mActivity.getPackageName());
        if (!b) {
            ToastUtils.getInstance().show("没有找到应用市场", mActivity);
        }
    }


    /**
     * @param traget 目标
     */
    public static Platform.ShareParams getShareGoalParams(Context mContext, Goal traget) {
        Platform.ShareParams sharingParam = new Platform.ShareParams();

        //链接地址
        String isurl = "http://h.timecapsule.example/toGoalV1?goalId=" + traget.getId();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        // Differs from getGoalShareParams only in its title text.
        sharingParam.setTitle("这个一年的约定，大家看好吗？来点评一下");
        sharingParam.setTitleUrl(isurl);
        sharingParam.setImageData(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_target_share));
        sharingParam.setUrl(isurl);
        sharingParam.setComment(null);
        sharingParam.setSite("hope");
        sharingParam.setSiteUrl(isurl);
        //分享类型
        sharingParam.setShareType(Platform.SHARE_WEBPAGE);
        return sharingParam;
    }


}
