/*
 * Estimates sunrise and sunset as fractional hours of the day from a longitude and latitude, then
 * uses those hours to pick a sun image label or to tell night from day. Times are placed on a unit
 * circle where 24 hours span 360 degrees. getRange measures the forward angle between two such
 * points, using getDirection's cross-product sign, and getSunPicture splits the sunrise-to-sunset
 * arc into sixths. checkSunsetTime reads the home coordinates from AppCache.
 */
package com.jalvelix.hope.utils;

import android.graphics.PointF;

import com.jalvelix.hope.database.AppCache;

import java.util.Calendar;
import java.util.Date;

public class RiseTimeUtils {
    public RiseTimeUtils() {
    }

    public double[] getSunRiseTime(double x, double y) {
        // A zero, negative or near-zero longitude skips the formula and returns the fixed pair 6
        // and 18.
        if (x == 0 || x < 0.00000001) {
            return new double[]{6, 18};

        }

        Calendar calendar = Calendar.getInstance();
        int i = calendar.get(Calendar.DAY_OF_YEAR);//今年的第多少天
        // J is the day of the year as an angle, and N is local noon in hours for the longitude's
        // zone: longitude 120 in zone 8 gives (180 + 120 - 120) / 15 = 12.
        double J = 2 * Math.PI * (i + 9) / 365;
        double N = (180 + getTimeZone(x) * 15 - x) / 15;
        double b = Math.tan(0.409066391572982 * Math.cos(J));

        double L = y * Math.PI / 180.0;
        // k is the half-day arc from acos. The q, w, z and v steps repeat the same calculation, so
        // P and v are equal and sunrise and sunset sit symmetrically around N. At latitude 0, tan
        // is 0 and the arc is 90 degrees, giving 12 - 6 = 6 and 12 + 6 = 18.
        double k = Math.acos(b * Math.tan(L));
        double P = (k * 180.0 / Math.PI);
        double q = Math.tan(0.409066391572982 * Math.cos(J));
        double w = y * Math.PI / 180.0;
        double z = Math.acos(q * Math.tan(w));
        double v = z * 180.0 / Math.PI;
        double h = (N - P / 15);
        double u = (N + v / 15);
        LOG.i("Hw", x + "  ::: " + y + "      时区: " + getTimeZone(x) + "  今年的第 " + i + "天   当前的日出时间是" + h + "   日落时间 " + u);

        return new double[]{h, u};
    }


    /**
     * 判断当前是夜晚还是白天
     *
     * @return false 白天  true 晚上
     */
    public boolean checkSunsetTime(int curTime) {
        // Night is any whole hour before sunrise or after sunset: with sunrise at 6.2, a curTime
        // of 6 counts as night.
        double LastTime[] = getSunRiseTime(AppCache.getHomeSandLongitude(), AppCache.getHomeSandLatitude());
        if (LastTime != null) {
            LOG.i("Hw", "当前时间" + curTime + "晚上的时间 " + LastTime[0] + " -  " + LastTime[1]);


            if (curTime > LastTime[1] || curTime < LastTime[0]) {

                return true;
            }
        }

        return false;
    }

    /**
     * 获取太阳对应的图片
     */
    public String getSunPicture(double[] LastTime) {

        String curTime = DateUtils.formatDateHourMinute(new Date());
        String b1 = "1";
        if (curTime != null && curTime.contains(":")) {
            String[] curTimeA = curTime.split(":");
            // Converts "HH:mm" into fractional hours, so "14:30" becomes 14.5; without a colon the
            // label stays "1".
            double curtt = Integer.parseInt(curTimeA[0]) + Integer.parseInt(curTimeA[1]) / 60.0;

            double Bastt = LastTime[0];//日出时间

            double Bestt = LastTime[1];//日落时间

            PointF rise_point = getTimePoint((float) Bastt);
            PointF set_point = getTimePoint((float) Bestt);
            // With sunrise at 6 and sunset at 18, the day arc is 180 degrees and each sixth is 30.
            // At 9:00 the current angle is 45, which selects "2".
            double dawn_range = getRange(rise_point, set_point);//日出到日落的角度

            double dawn_interval = dawn_range / 6;
            double night_range = getRange(getTimePoint(24), rise_point);//零点到日出的角度

            double cur_range = getRange(rise_point, getTimePoint((float) curtt));//当前的时间和日出的时间的角度

            LOG.i("Hw", "日出角度" + night_range + "   现在的角度" + cur_range + "  平均角度 " + dawn_interval);

            if (cur_range <= dawn_interval) {
                b1 = "1";
            } else if (dawn_interval <= cur_range && cur_range <= dawn_interval * 2) {
                b1 = "2";
            } else if ((dawn_interval * 2 <= cur_range && cur_range <= dawn_interval * 3)) {
                b1 = "3";

            } else if ((dawn_interval * 2 <= cur_range && cur_range <= dawn_interval * 4)) {
                b1 = "3_2";

            } else if ((dawn_interval * 2 <= cur_range && cur_range <= dawn_interval * 5)) {
                b1 = "3_3";

            } else if (((dawn_interval * 5 <= cur_range && cur_range <= dawn_interval * 6))) {
                b1 = "4";

            } else if (((dawn_interval * 6 <= cur_range && cur_range <= dawn_interval * 7))) {
                b1 = "5";

            } else {
                b1 = "6";
            }
        }


        return b1;
    }

    /**
     * Returns the counterclockwise angle from b1 to b2 in degrees. When the cross product is not
     * positive, the acos angle is subtracted from 360.
     */
    public double getRange(PointF b1, PointF b2) {
        double range = 0;
        if (getDirection(b1, b2)) {
            range = 360 - Math.acos(b1.x * b2.x + b1.y * b2.y) * 180.0 / Math.PI;
        } else {
            range = Math.acos(b1.x * b2.x + b1.y * b2.y) * 180.0 / Math.PI;
        }

        return range;
    }


    /**
     * 获取当前经度的时区
     */
    public int getTimeZone(double currentLon) {
        int TimeZone = 0;
        // Truncates longitude / 15, then adds one zone away from zero when the remainder exceeds
        // 7.5 degrees: 116.4 gives 7 + 1 = 8, while a remainder of exactly 7.5 adds nothing.
        TimeZone = (int) (currentLon / 15);
        double yu = currentLon % 15;
        if (Math.abs(yu) <= 15 / 2.0) {
            TimeZone = TimeZone + 0;
        } else {
            int iiii = currentLon > 0 ? 1 : -1;
            TimeZone = TimeZone + iiii;
        }
        return TimeZone;
    }

    public PointF getTimePoint(float time) {
        PointF timePoint = new PointF();
        float cx = 0;//圆心x坐标
        float cy = 0;//圆心y坐标
        float R = 1;//半径
        // Each hour is 15 degrees, so 6 maps to (0, 1) and both 0 and 24 map to (1, 0).
        double angle = time * 360 / 24 * Math.PI / 180;//圆上一点与圆心的夹角
        float x = (float) (cx + R * Math.cos(angle));//获取该夹角对应的x坐标
        float y = (float) (cy + R * Math.sin(angle));
        timePoint.x = x;
        timePoint.y = y;
        return timePoint;
    }

    /**
     * 两点叉积不大于0时返回true
     */
    public boolean getDirection(PointF a, PointF b) {
        // The final return is reached only when af is NaN.
        float af = a.x * b.y - b.x * a.y;
        if (af > 0) {
            return false;
        } else if (af <= 0) {
            return true;
        }
        return false;
    }

}
