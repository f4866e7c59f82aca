/*
 * Stores string settings as key/value rows in the ActiveAndroid table AppCache, with the public
 * constants serving as the keys. setCache and getCache do the database work, and every typed
 * helper below goes through them. Coordinates are stored as decimal strings and read back as
 * doubles. The two permission checks save a formatted timestamp and later compare it with the
 * current time, allowing a new request only after two days.
 */
package com.jalvelix.hope.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.jalvelix.hope.utils.DateUtils;

import java.util.Date;
import java.util.List;

@Table(name = "AppCache")
public class AppCache extends Model {

    public static String AUTO_LOGIN_CHECKED = "AUTO_LOGIN_CHECKED";
    public static String LOGIN_AGREEMENT = "LOGIN_AGREEMENT";
    public static String LOGIN_MOBILE = "LOGIN_MOBILE";
    public static String SHOW_FIRST_ALL_HOPE_STORY = "SHOW_FIRST_ALL_HOPE_STORY";

    public static String SHOW_FIRST_ME_HOPE_STORY = "SHOW_FIRST_ME_HOPE_STORY";
    public static String CP_SHOW_NOTIFICATION = "CP_SHOW_NOTIFICATION";
    public static String CP_SHOW_WIDGET = "CP_SHOW_WIDGET";

    public static String CP_DATE_OPEN_DATE = "CP_DATE_OPEN_DATE";

    public static String CP_BEGIN_TYPE = "CP_BEGIN_TYPE";
    public static String CP_BEGIN_TYPE_PHOTO = "1";
    public static String CP_BEGIN_TYPE_NO_PHOTO ="2";

    public static String SHOW_FIRST_FOOT = "SHOW_FIRST_FOOT";
    public static String SHOW_FIRST_OPEN_LOCAL_CAMERA = "SHOW_FIRST_OPEN_LOCAL_CAMERA";
    public static String SHOW_CP_YOU_COME = "SHOW_CP_YOU_COME";
    public static String SHOW_CP_FIRST_INFO = "SHOW_CP_FIRST_INFO";
    public static String SHOW_CP_FIRST_SCAN = "SHOW_CP_FIRST_SCAN";

    public static final String GET_VIVO_COUPON_ = "GET_VIVO_COUPON_";

    public static final String HOME_SAND_LATITUDE = "HOME_SAND_LATITUDE";
    public static final String HOME_SAND_LONGITUDE = "HOME_SAND_LONGITUDE";

    public static String HOME_GOOD_PRAISE = "HOME_GOOD_PRAISE";

    public static String HOME_LOCATION_PERMISSION_DATE = "HOME_LOCATION_PERMISSION_DATE";

    public static String HOME_PHONE_STATE_DATE = "HOME_PHONE_STATE_DATE";

    public static String SHOW_PERMISSION_INFO = "SHOW_PERMISSION_INFO";

    public static String REJECT_PERMISSION_MAP = "REJECT_PERMISSION_MAP";

    public static String NEW_MODULE_HOPE_LINK = "NEW_MODULE_HOPE_LINK";
    public static String SWITCH_CONFIG = "SWITCH_CONFIG";


    public static String SHOW_BUY_VIP_TIME = "SHOW_BUY_VIP_TIME";
    public static String ASMR_PLAY_TYPE = "ASMR_PLAY_TYPE";

    public static String HOME_ACTIVITY_KEY = "HOME_ACTIVITY_KEY";

    /**
     * The column names match the "key = ?" filters used in setCache and getCache.
     */
    @Column(name = "key")
    private String key;

    @Column(name = "value")
    private String value;


    public AppCache(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public AppCache() {
        super();
    }


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Looks up rows for the key. If one exists, a null value deletes only the first row, while any
     * other value updates every row with that key. If none exists, a new row is saved even when
     * value is null, and getCache then still returns null for it.
     */
    public static void setCache(String mKey, String value) {
        List<AppCache> list = new Select().from(AppCache.class).where("key = ?", mKey).execute();
        if (list.size() > 0) {
            if (value == null) {
                list.get(0).delete();
            } else {
                new Update(AppCache.class).set("value= ?", value).where("key = ?", mKey).execute();
            }
        } else {
            new AppCache(mKey, value).save();
        }
    }

    /**
     * Returns the value of the first matching row, or null when there is none, so callers cannot
     * tell a missing key from a stored null.
     */
    public static String getCache(String mKey) {
        List<AppCache> list = new Select().from(AppCache.class).where("key = ?", mKey).execute();
        if (list.size() > 0) {
            return list.get(0).getValue();
        } else {
            return null;
        }

    }

    @Override
    public String toString() {
        return "UserCache{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    /**
     * Returns 0 when nothing is stored; a stored string that is not a number makes
     * Double.parseDouble throw NumberFormatException.
     */
    public static double getHomeSandLatitude(){
        String value = getCache(HOME_SAND_LATITUDE);
        if(value == null){
            return 0;
        }else{
            return Double.parseDouble(value);
        }
    }

    /**
     * Saves the double as text, e.g. 31.5 becomes "31.5", which getHomeSandLatitude parses back.
     */
    public static void setHomeSandLatitude(double value){
        setCache(HOME_SAND_LATITUDE,String.valueOf(value));
    }

    public static double getHomeSandLongitude(){
        String value = getCache(HOME_SAND_LONGITUDE);
        if(value == null){
            return 0;
        }else{
            return Double.parseDouble(value);
        }
    }

    public static void setHomeSandLongitude(double value){
        setCache(HOME_SAND_LONGITUDE,String.valueOf(value));
    }

    /**
     * Returns true if no request time is stored or if more than two days have passed since it; the
     * comparison is strict, so exactly 172,800,000 ms later still gives false.
     */
    public static boolean canGetHomeLocation(){
        String value = getCache(HOME_LOCATION_PERMISSION_DATE);
        if(value == null){
            return true;
        }else{
            Date date = new Date();
            Date date2 = DateUtils.parseDateTime(value);

            // 1000*60*60*24*2 is 172,800,000 ms, small enough for int arithmetic without overflow.
            return date.getTime() - date2.getTime() > 1000* 60*60*24*2;
        }
    }

    /**
     * Records now as the last request time using DateUtils.formatDateTime; canGetHomeLocation
     * reads it with parseDateTime, so the two formats must agree.
     */
    public static void setGetHomeLocation(){
        Date date = new Date();
        setCache(HOME_LOCATION_PERMISSION_DATE,DateUtils.formatDateTime(date));
    }

    /**
     * Same two-day rule as canGetHomeLocation, kept under its own key so the two waits run
     * separately.
     */
    public static boolean canGetPhoneState(){
        String value = getCache(HOME_PHONE_STATE_DATE);
        if(value == null){
            return true;
        }else{
            Date date = new Date();
            Date date2 = DateUtils.parseDateTime(value);

            return date.getTime() - date2.getTime() > 1000 * 60*60*24*2;
        }
    }

    public static void setPhoneState(){
        Date date = new Date();
        setCache(HOME_PHONE_STATE_DATE,DateUtils.formatDateTime(date));
    }
}
