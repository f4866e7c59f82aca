/*
 * Keeps the app's hope-related state between runs as Gson JSON strings. Most of it lives in one
 * preference store, which covers saved and draft hopes, home-page and photo caches, Columbus view
 * records, a note and a group key. Per-user counts, remind ids and letter text go to UserCache
 * instead. Each value has a getter and setter pair over one key; most getters return null or an
 * empty object when nothing is stored. All preference methods share one lazily created
 * PreferencesUtil, and getCacheDraughtHope also keeps one draft in memory.
 */
package com.jalvelix.hope.utils;

import android.content.Context;

import com.jalvelix.hope.api.model.DigTypeCount;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.VisitedCityPhoto;
import com.jalvelix.hope.database.UserCache;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HopeSession {
	/**
	 * 全局配置KEY
	 */
	private static String HOPE_SESSION = "HOPE_SESSION";
	/**
	 * 草稿箱
	 */
	private static String HOPE_SESSION_DRAUGHT = "HOPE_SESSION_DRAUGHT";
	/**
	 * 其他草稿箱
	 */
	private static String HOPE_SESSION_OTHER_DRAUGHT = "HOPE_SESSION_OTHER_DRAUGHT";
	/**
	 * 找哥伦布日期
	 */
	private static String LOOK_COLUMBUS_DATE = "LOOK_COLUMBUS_DATE";
	
	public static String NOTE_CACHE = "NOTE_CACHE";
	//首页希望缓存
	public static String HOPE_SESSION_HOME_CACHE = "HOPE_SESSION_HOME_CACHE";
	//首页希望海报缓存
	public static String HOPE_PHOTO_HOME_CACHE = "HOPE_PHOTO_HOME_CACHE";
	//资源默认海报缓存
	public static String HOPE_PHOTO_DEFAULT = "HOPE_PHOTO_DEFAULT";
	//城市图片缓存
	public static String CITY_PHOTO_COUNT = "CITY_PHOTO_COUNT";
	//希望组KEY
	public static String HOPE_GROUP_KEY = "HOPE_GROUP_KEY";
	/**
	 * 内存中缓存的草稿希望
	 */
	private static DraughtHope draughtHope;

	/**
	 * Creates the shared PreferencesUtil on first use, so no method needs an explicit init call;
	 * the field it fills is declared near the end of the class.
	 */
	private static PreferencesUtil getPreferenceUtil() {
		if (preferencesUtil == null) {
			preferencesUtil = PreferencesUtil.newInstance(HOPE_SESSION);
		}
		return preferencesUtil;
	}

    /**
	 * 查询缓存希望
     * @return Hope
     */
	public static Hope getCacheHope() {
		String json = getPreferenceUtil().getString(HOPE_SESSION,null);
		// A missing key arrives as the null default and an empty string is treated the same, so
		// callers get null instead of a parse of nothing.
		if(StringUtils.isEmpty(json)) return null;
		return GSON.fromJSONString(json, Hope.class);
	}

    /**
	 * 保存(修改)缓存希望
     */
	public static void setCacheHope(Hope draughtHope) {
		// A null hope is ignored, so the last stored hope is kept rather than overwritten.
		if(draughtHope ==null)return;
		getPreferenceUtil().putString(HOPE_SESSION, GSON.toJSONString(draughtHope));
	}

	/**
	 * 查询发送希望（草稿箱）
	 * @return DraughtHope
	 */
	public static DraughtHope getDraughtHope() {
		String json = getPreferenceUtil().getString(HOPE_SESSION_DRAUGHT,null);
		if(StringUtils.isEmpty(json)) return null;
		return GSON.fromJSONString(json, DraughtHope.class);
	}
	/**
	 * 保存(修改)发送希望（草稿箱）
	 */
	public static void setDraughtHope(DraughtHope draughtHope) {
		getPreferenceUtil().putString(HOPE_SESSION_DRAUGHT, GSON.toJSONString(draughtHope));
	}
	/**
	 * 保存(修改)发送希望（草稿箱），同步提交
	 */
	public static void setDraughtHopeCommit(DraughtHope draughtHope) {
		getPreferenceUtil().putStringCommit(HOPE_SESSION_DRAUGHT, GSON.toJSONString(draughtHope));
	}
	
	/**
	 * Builds the draft to edit from the stored one, or a blank one, and resets its send options to
	 * fixed values, for example notice count 2 and anonymous 2. The result is not written back, so
	 * the stored draft changes only when a setter is called.
	 */
	public static DraughtHope getDefaultDraughtHope(Context context) {
		DraughtHope draughtHope = getDraughtHope();
		if(draughtHope==null){
			draughtHope = new DraughtHope(); 
		}
		// The open-location and open-date statuses are reset only for a draft without content, so
		// a draft the user already filled in keeps them.
		if(!HopeUtil.getHopeHaveContent(context,draughtHope)){
			draughtHope.setOpenLocationStatus(2);
			draughtHope.setOpenDateStatus(2);
		}
		// This overload always uses type "1" and always clears the QQ, sender, receiver and mobile
		// fields.
		draughtHope.setHopeType("1");
		draughtHope.setSendQQ("");
		draughtHope.setNoticeCount(2);
		draughtHope.setLatitude("");
		draughtHope.setLongitude("");
		draughtHope.setIsColumbus(2);
		draughtHope.setFromUserName(null);
		draughtHope.setReceiverName(null);
		draughtHope.setIsAnonymous(2);
		draughtHope.setReceiverMobile(null);
		draughtHope.setSendMobileList(null);
		return draughtHope;
	}
	public static DraughtHope getDefaultDraughtHope(Context context,int hopeType) {
		DraughtHope draughtHope = getDraughtHope();
		if(draughtHope==null){
			draughtHope = new DraughtHope(); 
		}
		if(!HopeUtil.getHopeHaveContent(context,draughtHope)){
			draughtHope.setOpenLocationStatus(2);
			draughtHope.setOpenDateStatus(2);
		}
		// Sender and receiver details are cleared only for type 1; any other type keeps them from
		// the stored draft.
		if(hopeType==1){
			draughtHope.setSendQQ("");
			draughtHope.setFromUserName(null);
			draughtHope.setReceiverName(null);
			draughtHope.setReceiverMobile(null);
			draughtHope.setSendMobileList(null);
		}
		draughtHope.setNoticeCount(2);
		draughtHope.setLatitude("");
		draughtHope.setLongitude("");
		draughtHope.setIsColumbus(2);
		draughtHope.setIsAnonymous(2);
		// The type is stored as text, so hopeType 3 becomes "3".
		draughtHope.setHopeType(hopeType+"");
		return draughtHope;
	}
	
	/**
	 * 查询发送希望(生成)
	 */
	public static DraughtHope getDraughtOtherHope() {
		// Reads the same HOPE_SESSION_DRAUGHT key as getDraughtHope, so both drafts share one
		// stored value.
		return getDraughtHope();
	}
	/**
	 * 保存(修改)发送希望(生成)
	 */
	public static void setDraughtOtherHope(DraughtHope draughtHope) {
		setDraughtHope(draughtHope);
	}

	/**
	 * Both branches reach the same stored draft; hopeType only picks which method is called.
	 */
	public static DraughtHope getHopeSession(int hopeType){
		if(hopeType==1){
			return getDraughtHope();
		}else{
			return getDraughtOtherHope();
		}
	}

	public static void setHopeSession(int hopeType,DraughtHope draughtHope){
		if(hopeType==1){
			setDraughtHope(draughtHope);
		}else{
			setDraughtOtherHope(draughtHope);
		}
	}

	/**
	 * Loads the draft from preferences once and then returns the in-memory copy, so later
	 * setDraughtHope calls do not change what this returns. If nothing is stored the field stays
	 * null and the load is retried on the next call.
	 */
	public static DraughtHope getCacheDraughtHope() {
		if (draughtHope == null)
			synchronized (DraughtHope.class) {
				if (draughtHope == null) {
					draughtHope = getDraughtHope();
				}
			}
		return draughtHope;
	}
	
	public static void setHomeCacheHope(Page page) {
		getPreferenceUtil().putString(HOPE_SESSION_HOME_CACHE, GSON.toJSONString(page));
	}
	public static Page<Hope> getHomeCacheHope() {
		String json = getPreferenceUtil().getString(HOPE_SESSION_HOME_CACHE,null);
		if(StringUtils.isEmpty(json)) return null;
		// A TypeToken keeps the Page<Hope> generic type so Gson rebuilds Hope elements rather than
		// untyped maps.
		return (Page<Hope>) GSON.fromJSONString(json, new TypeToken<Page<Hope>>(){}.getType());
	}
	
	public static void setHomeCacheHopePhoto(List<HopePhoto> hopePhoto) {
		getPreferenceUtil().putString(HOPE_PHOTO_HOME_CACHE, GSON.toJSONString(hopePhoto));
	}
	public static List<HopePhoto> getHomeCacheHopePhoto() {
		String json = getPreferenceUtil().getString(HOPE_PHOTO_HOME_CACHE,null);
		if(StringUtils.isEmpty(json)) return null;
		return (List<HopePhoto>) GSON.fromJSONString(json, new TypeToken<List<HopePhoto>>(){}.getType());
	}
	
	public static void setCacheDefaultHopePhoto(List<HopePhoto> hopePhoto) {
		getPreferenceUtil().putString(HOPE_PHOTO_DEFAULT, GSON.toJSONString(hopePhoto));
	}
	public static List<HopePhoto> getCacheDefaultHopePhoto() {
		String json = getPreferenceUtil().getString(HOPE_PHOTO_DEFAULT,null);
		if(StringUtils.isEmpty(json)) return null;
		return (List<HopePhoto>) GSON.fromJSONString(json, new TypeToken<List<HopePhoto>>(){}.getType());
	}
	
	public static void setCacheCityPhotoCount(List<VisitedCityPhoto> hopePhoto) {
		getPreferenceUtil().putString(CITY_PHOTO_COUNT, GSON.toJSONString(hopePhoto));
	}
	public static List<VisitedCityPhoto> getCacheCityPhotoCount() {
		String json = getPreferenceUtil().getString(CITY_PHOTO_COUNT,null);
		if(StringUtils.isEmpty(json)) return null;
		return (List<VisitedCityPhoto>) GSON.fromJSONString(json, new TypeToken<List<VisitedCityPhoto>>(){}.getType());
	}
	
	public static String getLookColumbusDate(){
		// Falls back to today's date, formatted by DateUtils, when no date has been saved.
		return getPreferenceUtil().getString(LOOK_COLUMBUS_DATE,DateUtils.formatDate(new Date()));
	}
	public static void setLookColumbusDate(String date){
		getPreferenceUtil().putString(LOOK_COLUMBUS_DATE,date);
	}

	public static Map<String,String> getLookColumbus(String date){
		// The date string itself is the preference key, so each date keeps its own map of hope
		// ids.
		String ids = getPreferenceUtil().getString(date,null);
		// A missing entry yields a new empty map, so callers can add ids and save it back without
		// a null check.
		if(ids==null) return new HashMap<String,String>();
		return (Map<String,String>) GSON.fromJSONString(ids, new TypeToken<Map<String,String>>(){}.getType());
	}

	public static void setLookColumbus(String date, Map<String,String> hopeIds){
		// Logs the JSON of the ids before it is stored.
		LOG.i("HW",GSON.toJSONString(hopeIds)+"%%%%%%%%%%%%%%%%%%%");
		getPreferenceUtil().putString(date,GSON.toJSONString(hopeIds));
	}
	
	public static Note getCacheNote() {
		String note = getPreferenceUtil().getString(NOTE_CACHE,null);
		return GSON.fromJSONString(note,Note.class);
	}
	public static void setCacheNote(Note note) {
		getPreferenceUtil().putString(NOTE_CACHE, GSON.toJSONString(note));
	}
	
	/**
	 * 希望组KEY
	 */
	public static String getHopeGroupKey() {
		// The key is saved as a JSON string literal by setHopeGroupKey, so it is parsed back with
		// Gson rather than used raw.
		String key = getPreferenceUtil().getString(HOPE_GROUP_KEY,null);
		if(StringUtils.isEmpty(key)) return null;
		return GSON.fromJSONString(key, String.class);
	}
	public static void setHopeGroupKey(String key) {
		getPreferenceUtil().putString(HOPE_GROUP_KEY, GSON.toJSONString(key));
	}


	/**
	 *各类型DigHope数量
	 */
	public static String DIG_HOPE_TYPE_COUNT = "DIG_HOPE_TYPE_COUNT";

	/**
	 * Stored in UserCache rather than preferences, so clean() leaves it in place; a missing entry
	 * gives a new DigTypeCount.
	 */
	public static DigTypeCount getDigHopeTypeCount() {
		String object = UserCache.getCache(DIG_HOPE_TYPE_COUNT);
		if(object==null) return new DigTypeCount();
		return GSON.fromJSONString(object, DigTypeCount.class);
	}
	public static void setDigHopeTypeCount(DigTypeCount digTypeCount) {
		// Null is ignored so an existing count is not replaced.
		if(digTypeCount==null) return;
		UserCache.setCache(DIG_HOPE_TYPE_COUNT, GSON.toJSONString(digTypeCount));
	}

	public static String CAN_OPEN_HOPE_REMIND_COUNT = "CAN_OPEN_HOPE_REMIND_COUNT";


	/**
	 * Reads the remind ids from UserCache and returns a new empty map when nothing is stored.
	 */
	public static Map<String,String> canOpenHopeRemindIds() {
		String ids = UserCache.getCache(CAN_OPEN_HOPE_REMIND_COUNT);
		if(ids==null) return new HashMap<String,String>();
		return (Map<String,String>) GSON.fromJSONString(ids, new TypeToken<Map<String,String>>(){}.getType());
	}
	public static void setCanOpenHopeRemindIds(Map<String,String> ids) {
		// A null map is ignored, leaving the stored ids unchanged.
		if(ids==null) return;
		UserCache.setCache(CAN_OPEN_HOPE_REMIND_COUNT, GSON.toJSONString(ids));
	}

	/**
	 * 用户自定义信件内容
	 */
	public static String HOPE_LETTER_CONTENT = "HOPE_LETTER_CONTENT";
	public static String getLetterContent() {
		// Kept as plain text in UserCache with no JSON step, and may be null when unset.
		return UserCache.getCache(HOPE_LETTER_CONTENT);
	}
	public static void setLetterContent(String letterContent) {
		UserCache.setCache(HOPE_LETTER_CONTENT, letterContent);
	}


	private static PreferencesUtil preferencesUtil;
	/**
	 * 清空SharedPreferences
	 */
	public static void clean(){
		// Clears only the preference store, covering drafts, caches and Columbus records; the
		// UserCache entries and the in-memory draft copy are kept.
		getPreferenceUtil().clear();
	}

}
