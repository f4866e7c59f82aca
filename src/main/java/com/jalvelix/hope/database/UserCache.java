/*
 * Stores string values under string keys in a database table through ActiveAndroid, working as a
 * simple key-value cache whose keys are the constants below. setCache queues every write on one
 * shared background thread, so writes apply in the order they were submitted. getCache queries on
 * the caller's thread and returns at once, so a read made right after a write may still see the
 * earlier value. Passing a null value removes the key instead of storing null.
 */
package com.jalvelix.hope.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Table(name = "UserCache")
public class UserCache extends Model {
    /**
     * Each key constant's text equals its name, and that text is what is stored in the key column
     * and matched by lookups.
     */
    public static String USER_BIRTHDAY = "USER_BIRTHDAY";
    public static String LATEST_MATCH_CONTENT_CACHE = "LATEST_MATCH_CONTENT_CACHE";
    public static String ENCOUNTER_DIG_COUNT = "ENCOUNTER_DIG_COUNT";
    public static String ENCOUNTER_HOPE_CACHE = "ENCOUNTER_HOPE_CACHE";
    public static String ENCOUNTER_FRIEND_COUNT = "ENCOUNTER_FRIEND_COUNT";
    public static String ENCOUNTER_FANS_COUNT = "ENCOUNTER_FANS_COUNT";
    public static String DIG_HOPE_KEY_WORLD = "DIG_HOPE_KEY_WORLD";
    public static String SHOW_FIVE_STAR_DATE = "SHOW_FIVE_STAR_DATE";
    public static String SEND_HOPE_REMIND_DATE = "SEND_HOPE_REMIND_DATE";
    public static String FOOT_PRINT_TODAY_DISTANCE = "FOOT_PRINT_TODAY_DISTANCE";
    public static String FOOT_PRINT_SUM_DISTANCE = "FOOT_PRINT_SUM_DISTANCE";
    public static String FOOT_PRINT_HOPE_PHOTO_COUNT = "FOOT_PRINT_HOPE_PHOTO_COUNT";
    public static String FOOT_PRINT_CITY_COUNT = "FOOT_PRINT_CITY_COUNT";
    public static String FOOT_PRINT_HOPE_COUNT = "FOOT_PRINT_HOPE_COUNT";
    public static String FOOT_CITY_CACHE_PHOTO = "FOOT_CITY_CACHE_PHOTO";
    public static String HOPE_LINK_COUNT = "HOPE_LINK_COUNT";
    public static String OWNER_LIST = "OWNER_LIST";
    public static String HOPE_PHOTO_MAP_CACHE = "HOPE_PHOTO_MAP_CACHE";
    public static String PRESENTER_VALUE = "PRESENTER_VALUE";
    public static final String CP_TODAY_PLAN_WIDGET = "CP_TODAY_PLAN_WIDGET";
    public static String YUNXIN_TOKEN = "YUNXIN_TOKEN";
    public static String YUNXIN_STATUS_CODE = "YUNXIN_STATUS_CODE";
    public static String CP_USER = "CP_USER";
    public static String HOPE_SIDE = "HOPE_SIDE";

    public static String UPDATE_USER_LOCATION = "UPDATE_USER_LOCATION";

    public static String COUPON_LIST = "COUPON_LIST";

    public static String SHOW_HI_HOPE = "SHOW_HI_HOPE";

    public static String SHOW_HOPE_HI_TIME = "SHOW_HOPE_HI_TIME";

    public static String ACCOMPANY_USER_DATE = "ACCOMPANY_USER_DATE";
    public static String COUPON_SIDE_LIST = "COUPON_SIDE_LIST";

    public static final String CP_NO_VOICE_TIP_DATE = "CP_NO_VOICE_TIP_DATE";

    public static String SERVER_SLOW = "SERVER_SLOW";

    public static final String NEW_HOPE_ACTIVITY = "NEW_HOPE_ACTIVITY";  //最新活动

    public static final String LATEST_COLUMBUS_HOPE = "LATEST_COLUMBUS_HOPE"; //查看browser 最新的哥伦布活动

    public static final String CP_ME_LOST_COUNT = "CP_ME_LOST_COUNT";

    public static final String CP_ME_PLAN_PAGE = "CP_ME_PLAN_PAGE";

    public static final String CP_HE_LOST_COUNT = "CP_HE_LOST_COUNT";

    public static final String HOPE_ACTIVITY_MENU = "HOPE_ACTIVITY_MENU";  //最新活动菜单

    public static final String NEW_STAR_HOPE = "NEW_STAR_HOPE"; // 最新专访愿

    public static String STAR_SEAR_ALL_LIST = "STAR_SEAR_ALL_LIST"; // 搜索到的全部追星

    /**
     * One worker thread runs every setCache task in turn, so the lookup and the following update,
     * delete or insert for a key never interleave with another write.
     */
    private static final ExecutorService databaseExecutor = Executors.newSingleThreadExecutor();
    /**
     * Lookups match this column by equality; nothing here makes it unique, but setCache updates
     * existing rows for a key rather than adding another.
     */
    @Column(name = "key")
    private String key;

    @Column(name = "value")
    private String value;

    public UserCache(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * No-argument constructor that ActiveAndroid needs to build instances from query rows.
     */
    public UserCache() {
        super();
    }

    /**
     * If rows exist for the key, a non-null value overwrites all of them and null deletes them. If
     * no row exists, a non-null value inserts one and null does nothing. The method returns before
     * the write happens.
     */
    public static void setCache(final String mKey, final String value) {
        databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The lookup runs inside the task, so it sees any write queued earlier for the
                // same key.
                List<UserCache> old = new Select().from(UserCache.class).where("key = ?", mKey).execute();
                if (old.size() > 0) {
                    if (value != null) {
                        // The update touches every row with this key, so duplicate rows keep the
                        // same value.
                        new Update(UserCache.class).set("value= ?", value).where("key = ?", mKey).execute();
                    } else {
                        for (UserCache cache : old) cache.delete();
                    }
                } else {
                    if (value != null)
                        new UserCache(mKey, value).save();
                }
            }
        });
    }

    /**
     * Returns the first matching row's value, or null when the key is absent; because setCache
     * never stores null, null always means no row.
     */
    public static String getCache(final String mKey) {
        List<UserCache> old = new Select().from(UserCache.class).where("key = ?", mKey).execute();
        if (old.size() > 0) {
            return old.get(0).getValue();
        }
        return null;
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


    @Override
    public String toString() {
        return "UserCache{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
