/*
 * Stores local photo data as JSON strings in one preferences store named by CACHE_LOCAL_PHOTO. It
 * holds a map of LocationPhoto values under LOCAL_PHOTO_MAP and a single Photo under
 * LOCAL_PHOTO_INFO. Each getter parses a fresh copy, so a changed map must be written back with
 * setLocalPhotoMap.
 */
package com.jalvelix.hope.activity.hopephoto;

import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.PreferencesUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class LocalPhotoCache {

    public static String LOCAL_PHOTO_MAP = "LOCAL_PHOTO_MAP";
    public static String CACHE_LOCAL_PHOTO = "CACHE_LOCAL_PHOTO";
    public static String LOCAL_PHOTO_INFO = "LOCAL_PHOTO_INFO";
    private static PreferencesUtil preferencesUtil;
    /**
     * Creates the store on first use and reuses it afterwards.
     */
    private static PreferencesUtil getPrefrenceUtil(){
        if (preferencesUtil ==null){
            preferencesUtil =PreferencesUtil.newInstance(CACHE_LOCAL_PHOTO);
        }

        return preferencesUtil;
    }
    public static Map<String, LocationPhoto> getLocalPhotoMap(){
        String json = getPrefrenceUtil().getString(LOCAL_PHOTO_MAP,null );
        if (json ==null){
             // An absent entry gives a new empty map, not null, so callers can call get(key) on
             // the result directly.
             return new HashMap<>();
        }
        // The TypeToken keeps the generic key and value types, so entries come back as
        // LocationPhoto objects.
        Type type = new TypeToken<Map<String, LocationPhoto>>() {}.getType();
        return (Map) GSON.fromJSONString(json ,type);
    }

    public static void setLocalPhotoMap(Map<String, LocationPhoto> localPhotos){
         getPrefrenceUtil().putString(LOCAL_PHOTO_MAP,GSON.toJSONString(localPhotos));
    }

    public static void setLocalPhotoInfo(Photo photo) {
        getPrefrenceUtil().putString(LOCAL_PHOTO_INFO,GSON.toJSONString(photo));
    }
    public static Photo getLocalPhotoInfo(){
        String json = getPrefrenceUtil().getString(LOCAL_PHOTO_INFO,null );
        if (json !=null){
            return GSON.fromJSONString(json,Photo.class);
        }

        return null ;
    }
}
