/*
 * Stores local photo data as JSON strings in a preferences store named by CACHE_LOCAL_PHOTO. It
 * keeps two values there: a map from group key to LocationPhoto, and a single Photo. Each getter
 * reads and parses the stored string on every call, and each setter replaces the stored value in
 * full.
 */
package com.jalvelix.hope.ui.hopephoto;

import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.PreferencesUtil;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class LocalPhotoCache {
    public static String CACHE_LOCAL_PHOTO="CACHE_LOCAL_PHOTO";
    public static String LOCAL_PHOTO_INFO="LOCAL_PHOTO_INFO";
    public static String LOCAL_PHOTO_MAP="LOCAL_PHOTO_MAP";
    private static PreferencesUtil preferencesUtil;
    /**
     * Creates the preferences helper on first use and reuses it for every later read and write.
     */
    private static PreferencesUtil getPrefrenceUtil() {
        if (preferencesUtil == null) {
            preferencesUtil = PreferencesUtil.newInstance(CACHE_LOCAL_PHOTO);
        }
        return preferencesUtil;
    }

    public static Map<String,LocationPhoto> getLocalPhotoMap() {
        String localPhoto= getPrefrenceUtil().getString(LOCAL_PHOTO_MAP,null);
        // On first use, when nothing is stored yet, callers get a new empty map, so they can add
        // entries without a null check.
        if(localPhoto==null){
            return new HashMap<String, LocationPhoto>();
        }else{
            // The TypeToken keeps the generic key and value types, so the parsed map holds
            // LocationPhoto objects.
            return (Map<String, LocationPhoto>) GSON.fromJSONString(localPhoto,new TypeToken<Map<String,LocationPhoto>>(){}.getType());
        }
    }

    public static void setLocalPhotoMap(Map<String,LocationPhoto> localPhoto){
        getPrefrenceUtil().putString(LOCAL_PHOTO_MAP,GSON.toJSONString(localPhoto));
    }

    public static void setLocalPhotoInfo(Photo photo){
        getPrefrenceUtil().putString(LOCAL_PHOTO_INFO,GSON.toJSONString(photo));
    }

    public static Photo getLocalPhotoInfo(){
        String localPhotoString= getPrefrenceUtil().getString(LOCAL_PHOTO_INFO,null);
        // Unlike the map getter, this one returns null when no Photo has been saved yet.
        if(localPhotoString!=null){
            return GSON.fromJSONString(localPhotoString,Photo.class);
        }else {
            return null;
        }
    }

}
