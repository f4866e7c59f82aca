/*
 * Static helpers for hope records: they decide from open date, open status and stored coordinates
 * whether a hope may be opened, build the display strings of a hope card, format coordinates and
 * elapsed time as Chinese text, and choose between a video frame and a still image for a hope
 * photo. Every distance here is measured from the shared static position in LocationHelperV2, so
 * that position must be current before these calls.
 */
package com.jalvelix.hope.utils;

import android.content.Context;
import android.widget.ImageView;

import com.jalvelix.hope.Location.DistanceUtil;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.File;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class HopeUtil {
    /**
     * Keys of the getInfo map; From, Self and TO are also the values stored under the From key.
     */
    private static final String From = "From";
    private static final String Name = "Name";
    private static final String Mobile = "Mobile";
    private static final String Nickname = "Nickname";
    private static final String Address = "Address";
    private static final String Distance = "Distance";
    private static final String Self = "Self";
    private static final String TO = "TO";
    public static final float canOpenDistance = 3000; // 指定打开心愿单的距离（区域定位）

    /**
     * False only for a fixed open date (status 1) whose DateUtils text contains 已过期; a null hope
     * or any other status passes.
     */
    public static boolean CheckedIsPass(Hope mHope) {
        if (mHope == null)
            return true;
        String send_time = DateUtils.getDistanceTime(new Date(), mHope.getOpenDate());
        if (mHope.getOpenDateStatus()==1 && send_time.contains("已过期")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The two modes answer oppositely: with status 1 it is true unless the date is 已过期 and
     * getOpenStatus() is not 2, so an expired hope with open status 2 stays true; with any other
     * status it is true only once the date is 已过期. The hope must not be null here.
     */
    public static boolean CheckedTime(Hope mHope) {
        String send_time = DateUtils.getDistanceTime(new Date(), mHope.getOpenDate());
        if (mHope.getOpenDateStatus() == 1) {
            if (send_time.contains("已过期") && mHope.getOpenStatus() != 2) {
                return false;
            } else {
                return true;
            }
        } else {
            if (send_time.contains("已过期")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * A rolling 24-hour window since creation, not the calendar day: a hope created at 23:00
     * yesterday still counts at 22:59 today.
     */
    public static boolean IsToday(Hope hope) {
        return (System.currentTimeMillis() - hope.getCreateDate().getTime()) <= (1000 * 60 * 60 * 24L);
    }

    /**
     * Only area-located hopes with both coordinates non-zero are checked; all others return true.
     * The distance is truncated to int first, so 3000.9 becomes 3000 and still passes.
     */
    public static boolean CheckLocation(Hope mHope,double mCurrentLat,double mCurrentLon) {
        if (mHope.getOpenLocationStatus() == 1) { // 地区定位
            if (mHope.getLatitude()!=0 && mHope.getLongitude()!=0) {
                double distance = DistanceUtil.getDistance(new LatLng(mHope.getLatitude(), mHope.getLongitude()),
                        new LatLng(mCurrentLat, mCurrentLon));
                if ((int) distance > canOpenDistance) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Empty map when no cached user exists; otherwise all six keys are filled. Name, mobile and
     * nickname always end with two spaces, while address and distance stay empty when the latitude
     * is 0.
     */
    public static Map<String, String> getInfo(Hope bean) {
        String from = "";
        String name = "";
        String mobile = "";
        String nickname = "";
        String address = "";
        String distance = "";
        Map<String, String> map = new HashMap<>();
        if (UserSession.getCacheUser() == null) {
            return map;
        }

        // Own hope: type 1 shows one's own account under Self; any other type shows the receiver
        // from getUser2 under TO, plus getTmpName() when it is set.
        if (bean.getUser().getId().equals(UserSession.getUser().getId())) {
            from = Self;
            User user = null;
            if (bean.getHopeType()==1) {//本人
                user = bean.getUser();
            } else {
                from = TO;
                user = bean.getUser2();
                if(StringUtils.isNotEmpty(bean.getTmpName())) {
                    name += "  "+bean.getTmpName(); // 我的临时用户名
                }
            }

            if (user != null) {
                mobile = user.getHideMobile();
                nickname = user.getNickName();
            }
        } else {
            // Someone else's hope: anonymous ones show a fixed marker as the mobile and leave name
            // and nickname empty.
            from = From;
            if (bean.getIsAnonymous() == 1) {// 匿名
                mobile = "（来自匿名）";
            } else {
                User user = bean.getUser();
                mobile = user.getHideMobile();
                if(StringUtils.isNotEmpty(bean.getFromUserName())) {
                    name += "  "+bean.getFromUserName(); // 对方的临时用户名
                }
                nickname = user.getNickName();
            }

        }

        if (bean.getLatitude() != 0) {
            if (bean.getOpenLocationStatus() == 1) {
                address = "到" + bean.getCityMapName() + "附近开启";
            } else {
                address = "在" + bean.getCityMapName() + "附近埋入";
            }

            // Only latitude is checked above, so a zero longitude is still measured. Kilometres
            // use integer division: 2500 m shows ( 距离 2km ), 800 m shows ( 距离 800m ).
            int meters = (int) DistanceUtil.getDistance(new LatLng(LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon),
                    new LatLng(bean.getLatitude(), bean.getLongitude()));
            distance = " ( 距离 " + (meters / 1000 > 0 ? meters / 1000 + "km" : meters + "m") + " )";
        }
        name += "  ";
        mobile += "  ";
        nickname += "  ";
        map.put(From, from);
        map.put(Name, name);
        map.put(Mobile, mobile);
        map.put(Nickname, nickname);
        map.put(Address, address);
        map.put(Distance, distance);
        return map;
    }


    /**
     * Only positive values get 北纬, so 0 counts as southern; the digits come from
     * StringUtils.DDtoDMS, not this class's DDtoDMS.
     */
    public static String getLatitude(double Latitude) {
        String Latitude_str = "南纬";
        if (Latitude > 0) {
            Latitude_str = "北纬";
        }
        return Latitude_str+StringUtils.DDtoDMS(Latitude);
    }

    /**
     * Likewise positive gives 东经, while 0 and negatives give 西经.
     */
    public static String getLongitude(double Longitude) {
        String Longitude_str = "西经";
        if (Longitude > 0) {
            Longitude_str = "东经";
        }
        return Longitude_str+StringUtils.DDtoDMS(Longitude);
    }

    /**
     * Works on the decimal text: the integer part is degrees, fraction×60 is minutes, and that
     * result's fraction×60 is seconds, written as a one-second range. Example 30.5: 30°, 0.5×60 =
     * 30′, 0.0×60 = 0, giving 30°30′0-1″. Degrees lose their sign; any exception, null input
     * included, yields an empty string.
     */
    public static String DDtoDMS(Double value) {
        try {
            // 获取度
            String[] split = value.toString().split("[.]");
            String du = split[0];

            // 获取分
            Double temp = Double.parseDouble("0."+split[1])*60;
            split = BigDecimal.valueOf(temp).toPlainString().split("[.]");
            String fen = split[0];

            // 获取秒
            temp = Double.parseDouble("0."+split[1])*60;
            split = BigDecimal.valueOf(temp).toPlainString().split("[.]");
            String miao = split[0] + "-"+ (Integer.parseInt(split[0])+1);

            return Math.abs(Integer.parseInt(du))+"°"+fen+"′"+miao+"″";
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    // 根据纬度计算区域宽度
    public static int getArea(double latitude,double longitude) {
        // Degrees become radians through the 3.1415927 literal, and the cosine is scaled by a
        // fixed factor and rounded: latitude 60 gives about 476, the equator about 953. Longitude
        // is only logged.
        int width = (int) Math.round(Math.cos(latitude / 180.0 * 3.1415927) * 952.5967840277777);
        LOG.i("HW",width+"        " +
                "    "+latitude+"   "+longitude);
        return width;
    }

    /**
     * 判断该手帕纸是否有内容
     */
    public static boolean getHopeHaveContent(Context mContext, DraughtHope draught) {
        // True if any of these holds, checked in order: non-empty text, any entry in the photo
        // directory, or hope_self.mp3 in the voice directory. A missing photo directory makes
        // listFiles return null and is skipped.
        boolean hopeHaveContent = false;
        File paperPhotoDir = ExternalStorageUtils.getAppPhotoDir(mContext);
        File[] paperPhotoDir_dirs = paperPhotoDir.listFiles(); // 拍照手帕视频手帕

        File file = new File(ExternalStorageUtils.getAppVoiceDir(mContext), "/hope_self.mp3"); //语音手帕
        if (StringUtils.isNotEmpty(draught.getHopeInfo())) { //文字手帕
            hopeHaveContent = true;
        } else if (paperPhotoDir_dirs != null && paperPhotoDir_dirs.length > 0) {
            hopeHaveContent = true;
        } else if (file.exists()) {
            hopeHaveContent = true;
        }

        return hopeHaveContent;
    }

    /**
     * Empty when either coordinate is 0; otherwise 12345 m gives 12km and 999 m gives 999m.
     */
    public static String getDistance(Hope bean) {
        int distance = 0;
        if (bean.getLatitude() != 0 && bean.getLongitude() != 0) {
            distance = (int) DistanceUtil.getDistance(new LatLng(LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon),
                    new LatLng(bean.getLatitude(), bean.getLongitude()));
            return distance / 1000 > 0 ? distance / 1000 + "km" : distance + "m";
        } else {
            return "";
        }
    }

    public static String getDistance(double mLatitude, double mLongitude) {
        int distance = (int) DistanceUtil.getDistance(new LatLng(LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon),
                new LatLng(mLatitude, mLongitude));
        return distance / 1000 > 0 ? distance / 1000 + "km" : distance + "m";
    }

    /**
     * Under 24 hours is 今天, then days up to 29, then 30-day months up to 11, then years; 45 days
     * is 1080 hours, 45 days, 1个月前. A null or future date gives a zero or negative difference and
     * so reads 今天.
     */
    public static String getSealDayNumberDay(Date beginDate) {
        Calendar cal = Calendar.getInstance();
        long time = 0;
        if (beginDate == null) {
            Date endDate = new Date();
            time = (cal.getTime().getTime() - endDate.getTime()) / 1000 / 60 / 60;
        } else {
            time = (cal.getTime().getTime() - beginDate.getTime()) / 1000 / 60 / 60;
        }
        if (time < 24) {
            return "今天";
        } else {
            time = time / 24;
            if(time >= 1 && time < 30) {
                return time + "天前";
            }else{
                time = time / 30;
                if(time < 12){
                    return time + "个月前";
                }else{
                    return (time / 12) + "年前";
                }
            }
        }

    }


    /**
     * 距今的时间描述
     */
    public static String getDistanceTime(Date date) {
        // Truncated buckets: 0 minutes is 刚刚, 59 minutes is 59分钟前, then hours, days, 30-day months
        // and years, e.g. 800 days is 26 months, 2年前.
        if (date == null) {
            return "";
        }
        Calendar cal = Calendar.getInstance();

        long minute = (cal.getTime().getTime() - date.getTime()) / 1000 / 60;
        long hour = (cal.getTime().getTime() - date.getTime()) / 1000 / 60 / 60;

        if (hour == 0) {
            if (minute == 0) {
                return "刚刚";
            } else {
                return minute + "分钟前";
            }
        } else if (hour < 24) {
            return hour + "小时前";
        } else {
            long day = hour / 24;
            if (0 < day && day < 30) {
                return day + "天前";
            } else {
                long month = day / 30;
                if (month < 12) {
                    return month + "月前";
                } else {
                    if (month % 12 == 0) {
                        return month / 12 + "年前";
                    } else {
                        return (month / 12) + "年前";
                    }
                }
            }
        }

    }

    /**
     * Same buckets as getDistanceTime, but under one minute it reads 1分钟前, never 刚刚.
     */
    public static String getSealDayNumber(Date beginDate) {
        if (beginDate == null) {
            return "";
        } else {
            Calendar cal = Calendar.getInstance();
            long minute = (cal.getTime().getTime() - beginDate.getTime()) / 1000 / 60;
            long hour = (cal.getTime().getTime() - beginDate.getTime()) / 1000 / 60 / 60;
            if (hour == 0) {
                if (minute == 0) {
                    minute = 1;
                }
                return minute + "分钟前";
            } else if (hour < 24) {
                return hour + "小时前";
            } else {
                long day = hour / 24;
                if (0 < day && day < 30) {
                    return day + "天前";
                } else {
                    long month = day / 30;
                    if (month < 12) {
                        return month + "月前";
                    } else {
                        if (month % 12 == 0) { //12 和 24
                            return month / 12 + "年前";
                        } else {
                            return (month / 12) + "年前";
                        }
                    }
                }
            }
        }

    }


    /**
     * 加载心愿单照片/视频
     * @param context
     * @param bean
     * @param ivPhotoh
     * @param placeResId
     * @param errorResId
     */
    public static void bindHopePhoto(Context context, final Hope bean, ImageView ivPhotoh, int placeResId, int errorResId){
        // A show-image URL containing mp4 loads a frame from getVideoUrl() with ic_not_photo as
        // error and no placeholder; any other URL loads the show image with the caller's
        // drawables.
        if (StringUtils.isNotEmpty(bean.getShowHpImageUrl())&&bean.getShowHpImageUrl().contains("mp4")) {
            ImageLoaderUtil.loadVideoBitmap(context, bean.getVideoUrl(), ivPhotoh, R.drawable.ic_not_photo, 0);
        }else {
            ImageLoaderUtil.load(context, bean.getShowHpImageUrl(), ivPhotoh, placeResId, errorResId);
        }
    }
}
