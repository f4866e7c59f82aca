/*
 * Persists diary settings and cached server data as strings under fixed keys, mostly JSON produced
 * by GSON. Display settings and draft dates live in one DiaryCache instance held in a static
 * field. That instance is loaded lazily from WRITE_DIARY_CACHE, and each static setCache*,
 * setLastWriteDate or setShowLastDate call changes it and then rewrites the whole object under
 * that one key. All other data bypasses the instance: each static getter reads its own key from
 * UserCache or AppCache and parses the stored string on every call, and each setter writes
 * straight back to that key.
 */
package com.jalvelix.hope.database;

import com.jalvelix.hope.api.model.MyParallelUser;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.NoteReport;
import com.jalvelix.hope.api.model.PageV3;
import com.jalvelix.hope.api.model.ParallelUser;
import com.jalvelix.hope.api.model.WritePaper;
import com.jalvelix.hope.ui.diary.mode.DiaryCountMonth;
import com.jalvelix.hope.ui.diary.mode.DiaryMood;
import com.jalvelix.hope.ui.diary.mode.DiaryNarrateName;
import com.jalvelix.hope.ui.diary.mode.GoalDate;
import com.jalvelix.hope.ui.diary.mode.NoteEmotionVoice;
import com.jalvelix.hope.ui.diary.viewmodel.NarrateType;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.UserSession;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DiaryCache {


    private static final String WRITE_DIARY_CACHE = "WRITE_DIARY_CACHE";                                                //保存日记的缓存
    private static final String DIARY_MONTH_COUNT = "DIARY_MONTH_COUNT";                                                //缓存有日记的月份数据
    private static final String NOTE_PAGE = "NOTE_PAGE";                                                                //缓存NotePage数据
    private static final String PARALLEL_USER_LIST = "PARALLEL_USER_LIST";
    private static final String NEAR_MOOD_LIST = "NEAR_MOOD_LIST";
    private static final String DIARY_ALL_REPORT = "DIARY_ALL_REPORT";
    private static final String DIARY_NOW_REPORT = "DIARY_NOW_REPORT";
    private static final String DIARY_EMOTION_VOICE_DATA = "DIARY_EMOTION_VOICE_DATA";
    private static final String DIARY_PARALLEL_USER = "DIARY_PARALLEL_USER";
    private static final String DIARY_ALL_GOAL_LIST_TIME = "DIARY_ALL_GOAL_LIST_TIME";
    private static final String DIARY_LIST_TYPE = "DIARY_LIST_TYPE";
    private static final String DIARY_MEMO_OPEN = "DIARY_MEMO_OPEN";
    private static final String DIARY_REPLAY_CACHE = "DIARY_REPLAY_CACHE";
    private static final String DIARY_NARRATE_NAME = "DIARY_NARRATE_NAME";
    private static final String DIARY_LAST_NARRATE = "DIARY_LAST_NARRATE";
    private static final String KEY_WORDS_ABOUT_ME = "KEY_WORDS_ABOUT_ME";


    /**
     * Values for diaryMode; DIARY_MODE_WHITE is the value a freshly constructed instance starts
     * with.
     */
    public static final int DIARY_MODE_WHITE = 0;
    public static final int DIARY_MODE_BLACK = 1;
    /**
     * Values returned by getDiaryMemoOpen; 1 (show) is also its fallback when nothing, or an
     * unparsable string, is stored.
     */
    public static final int DIARY_MEMO_OPEN_SHOW = 1;
    public static final int DIARY_MEMO_OPEN_CLOSE = 0;
    /**
     * Values for diaryFontType; a freshly constructed instance starts at DIARY_FONT_TYPE_CUTE.
     */
    public static final int DIARY_FONT_TYPE_NORMAL = 0;
    public static final int DIARY_FONT_TYPE_CUTE = 1;
    public static final int DIARY_FONT_SIZE_SMALL = 14;
    public static final float FONT_SIZE_NORMAL = 15f;
    public static final float FONT_SIZE_SZT = 16f;

    /**
     * These defaults apply to an instance built with new DiaryCache() on a cache miss; the font
     * size default 16 matches none of the int constants above (DIARY_FONT_SIZE_SMALL is 14).
     */
    private int diaryMode = DIARY_MODE_WHITE;
    private int diaryFontSize = 16;
    private int diaryFontType = DIARY_FONT_TYPE_CUTE;

    /**
     * Written only through the static setters below: writeLastDate holds today's date in DateUtils
     * form as of the last setLastWriteDate call, and showHomeDate holds whatever non-null string
     * setShowLastDate received.
     */
    private WritePaper writePaper;
    private String writeLastDate;
    private String showHomeDate;

    /**
     * Double-checked locking over the volatile diaryCache: the unlocked check keeps later calls
     * lock-free, and the second check inside the lock stops two threads that both saw null from
     * each building an instance. On the first call the stored JSON is parsed if present, otherwise
     * a default instance is made; nothing is written here, so the entry first appears after one of
     * the setters runs.
     */
    public static DiaryCache getDiaryCache(){
        if (diaryCache == null){
            synchronized (DiaryCache.class){
                if (diaryCache == null){
                    String cache = UserCache.getCache(WRITE_DIARY_CACHE);
                    if (cache != null){
                        diaryCache = GSON.fromJSONString(cache,DiaryCache.class);
                    }else {
                        diaryCache = new DiaryCache();
                    }
                }
            }
        }
        return diaryCache;
    }

    /**
     * Replaces the in-memory instance without persisting it; the stored JSON changes only when a
     * static setter below runs next, and that setter then writes this instance.
     */
    public static void setDiaryCache(DiaryCache diaryCache) {
        DiaryCache.diaryCache = diaryCache;
    }

    /**
     * Each of these setters updates the shared instance first and then serializes the whole
     * instance, so changing one field also rewrites the current values of all the others under the
     * same key.
     */
    public static void setCacheMode(int mode){
        getDiaryCache().setDiaryMode(mode);
        UserCache.setCache(WRITE_DIARY_CACHE,GSON.toJSONString(getDiaryCache()));
    }

    public static void setCacheFontType(int type){
        getDiaryCache().setDiaryFontType(type);
        UserCache.setCache(WRITE_DIARY_CACHE,GSON.toJSONString(getDiaryCache()));
    }

    public static void setCacheFontSize(int fontsize){
        getDiaryCache().setDiaryFontSize(fontsize);
        UserCache.setCache(WRITE_DIARY_CACHE,GSON.toJSONString(getDiaryCache()));
    }

    public static void setCacheWritePaper(WritePaper writePaper){
        getDiaryCache().setWritePaper(writePaper);
        UserCache.setCache(WRITE_DIARY_CACHE,GSON.toJSONString(getDiaryCache()));
    }

    public static void setLastWriteDate(){
        String todateDate = DateUtils.getTodayData(new Date());
        getDiaryCache().setWriteLastDate(todateDate);
        UserCache.setCache(WRITE_DIARY_CACHE,GSON.toJSONString(getDiaryCache()));
    }

    /**
     * A null argument is ignored, so this method cannot clear an existing showHomeDate.
     */
    public static void setShowLastDate(String data){
        if (data != null){
            getDiaryCache().setShowHomeDate(data);
            UserCache.setCache(WRITE_DIARY_CACHE,GSON.toJSONString(getDiaryCache()));
        }
    }

    /**
     * Volatile so that a thread passing the unlocked null check in getDiaryCache sees a fully
     * built instance rather than a partly initialized one.
     */
    private static volatile DiaryCache diaryCache;

    /**
     * A missing entry yields an empty mutable list, so callers can iterate or add to it without a
     * null check.
     */
    public static List<DiaryCountMonth> getMonthDiaryCount(){
        String cache = UserCache.getCache(DIARY_MONTH_COUNT);
        if (cache == null){
            return new ArrayList<>();
        }else {
            return GSON.fromJSONString(cache,new TypeToken<List<DiaryCountMonth>>(){}.getType());
        }
    }

    /**
     * A null list is passed to the key as a null value instead of being serialized; any other
     * list, including an empty one, is stored as JSON.
     */
    public static void setMonthDiaryCount(List<DiaryCountMonth> list){
        if (list == null){
            UserCache.setCache(DIARY_MONTH_COUNT, null);
        }else {
            UserCache.setCache(DIARY_MONTH_COUNT, GSON.toJSONString(list));
        }
    }

    public static List<GoalDate> getGoalDateList(){
        String cache = UserCache.getCache(DIARY_ALL_GOAL_LIST_TIME);
        if (cache == null){
            return new ArrayList<>();
        }else {
            return GSON.fromJSONString(cache,new TypeToken<List<GoalDate>>(){}.getType());
        }
    }

    public static void setGoalDateList(List<GoalDate> goalDateList){
        if (goalDateList == null){
            UserCache.setCache(DIARY_ALL_GOAL_LIST_TIME, null);
        }else {
            UserCache.setCache(DIARY_ALL_GOAL_LIST_TIME, GSON.toJSONString(goalDateList));
        }
    }


    /**
     * Unlike the month and goal lists, a miss here returns null, so callers must handle the absent
     * case.
     */
    public static PageV3<Note> getNotePAge() {
        String cache = UserCache.getCache(NOTE_PAGE);
        if (cache == null){
            return null;
        }else {
            return GSON.fromJSONString(
                    cache,new TypeToken<PageV3<Note>>(){}.getType());
        }
    }

    /**
     * Null is ignored, so once a page is stored this setter can replace it but never remove it;
     * setParallelUserList and setNearMood follow the same rule for their keys.
     */
    public static void setNotePage(PageV3<Note> notePage) {
        if (notePage != null){
            UserCache.setCache(NOTE_PAGE,GSON.toJSONString(notePage));
        }
    }

    public static List<MyParallelUser> getParallelUserList() {
        String cache = UserCache.getCache(PARALLEL_USER_LIST);
        if (cache == null){
            return null;
        }else {
            return GSON.fromJSONString(cache,new TypeToken<List<MyParallelUser>>(){}.getType());
        }
    }

    public static void setParallelUserList(List<MyParallelUser> myParallelUserList) {
        if (myParallelUserList != null){
            UserCache.setCache(PARALLEL_USER_LIST,GSON.toJSONString(myParallelUserList));
        }
    }

    public static List<DiaryMood> getNearMood(){
        String cache = UserCache.getCache(NEAR_MOOD_LIST);
        if (cache == null){
            return null;
        }
        return GSON.fromJSONString(cache,new TypeToken<List<DiaryMood>>(){}.getType());
    }

    public static void setNearMood(List<DiaryMood> diaryMoodList){
        if (diaryMoodList != null){
            UserCache.setCache(NEAR_MOOD_LIST,GSON.toJSONString(diaryMoodList));
        }
    }

    /**
     * A miss yields an empty NoteReport instead of null.
     */
    public static NoteReport getAllNotReport(){
        String cache = UserCache.getCache(DIARY_ALL_REPORT);
        if (cache == null){
            return new NoteReport();
        }
        return GSON.fromJSONString(cache,NoteReport.class);
    }

    /**
     * Serializes the argument unconditionally, null included.
     */
    public static void setAllNotReport(NoteReport noteReport){
        UserCache.setCache(DIARY_ALL_REPORT,GSON.toJSONString(noteReport));
    }

    public static NoteReport getNowNotReport(){
        String cache = UserCache.getCache(DIARY_NOW_REPORT);
        if (cache == null || "null".equals(cache)){ // a report the server answered as null was stored as "null"
            return new NoteReport();
        }
        return GSON.fromJSONString(cache,NoteReport.class);
    }

    public static void setNowNotReport(NoteReport noteReport){
        UserCache.setCache(DIARY_NOW_REPORT,GSON.toJSONString(noteReport));
    }

    /**
     * A miss yields an empty list; setNoteEmotionVoice below serializes its argument
     * unconditionally, null included.
     */
    public static List<NoteEmotionVoice> getNoteEmotionVoice() {
        String cache = UserCache.getCache(DIARY_EMOTION_VOICE_DATA);
        if (cache == null){
            return new ArrayList<>();
        }
        return GSON.fromJSONString(cache,new TypeToken<List<NoteEmotionVoice>>(){}.getType());
    }

    public static void setNoteEmotionVoice(List<NoteEmotionVoice> data) {
        UserCache.setCache(DIARY_EMOTION_VOICE_DATA,GSON.toJSONString(data));
    }

    /**
     * A miss yields a new, empty ParallelUser rather than null.
     */
    public static ParallelUser getParallelUser(){
        String cache = UserCache.getCache(DIARY_PARALLEL_USER);
        if (cache == null){
            return new ParallelUser();
        }
        return GSON.fromJSONString(cache,ParallelUser.class);
    }

    public static void setParallelUser(ParallelUser noteReport){
        UserCache.setCache(DIARY_PARALLEL_USER,GSON.toJSONString(noteReport));
    }

    /**
     * The raw string is stored without JSON encoding; with nothing stored, the list type falls
     * back to "all".
     */
    public static String getDiaryListType() {
        String cache = UserCache.getCache(DIARY_LIST_TYPE);
        if (cache == null){
            return "all";
        }
        return cache;
    }

    public static void setDiaryListType(String diaryListType) {
        UserCache.setCache(DIARY_LIST_TYPE,diaryListType);
    }

    /**
     * The value is stored as decimal text; a miss or any parse failure, for example a stored
     * "abc", falls back to 1, the same value as DIARY_MEMO_OPEN_SHOW.
     */
    public static int getDiaryMemoOpen() {
        String cache = UserCache.getCache(DIARY_MEMO_OPEN);
        if (cache == null){
            return 1;
        }else {
            try {
                return Integer.parseInt(cache);
            }catch (Exception e){
                return 1;
            }
        }
    }

    /**
     * Concatenating with an empty string turns the int into text, so 0 is stored as "0", which
     * getDiaryMemoOpen parses back.
     */
    public static void setDiaryMemoOpen(int status) {
        UserCache.setCache(DIARY_MEMO_OPEN,status+"");
    }

    /**
     * A miss reads as an empty string, so callers never receive null for this key.
     */
    public static String getDiaryReplayCache() {
        String cache = UserCache.getCache(DIARY_REPLAY_CACHE);
        if (cache == null){
            return "";
        }else {
            return cache;
        }
    }


    public static void setDiaryReplayCache(String replay) {
        UserCache.setCache(DIARY_REPLAY_CACHE,replay);
    }

    /**
     * The key is scoped to the signed-in user by appending an underscore and the user id, so id 42
     * gives DIARY_NARRATE_NAME_42 and each user keeps a separate entry. With no session user, an
     * empty DiaryNarrateName is returned and nothing is read.
     */
    public static DiaryNarrateName getDiaryNarrateName() {
        if (UserSession.getUser() == null){
            return new DiaryNarrateName();
        }
        String cache = AppCache.getCache(DIARY_NARRATE_NAME+"_"+ UserSession.getUser().getId());
        if (cache == null){
            return new DiaryNarrateName();
        }
        return  GSON.fromJSONString(cache,DiaryNarrateName.class);
    }

    /**
     * Without a session user the call does nothing; otherwise null is passed to the per-user key
     * as is, and any other value is stored as JSON.
     */
    public static void setDiaryNarrateName(DiaryNarrateName diaryNarrateName) {
        if (UserSession.getUser() == null){
            return;
        }
        if (diaryNarrateName == null){
            AppCache.setCache(DIARY_NARRATE_NAME+"_"+ UserSession.getUser().getId(), null);
        }else {
            AppCache.setCache(DIARY_NARRATE_NAME+"_"+ UserSession.getUser().getId(), GSON.toJSONString(diaryNarrateName));
        }
    }

    /**
     * Uses the same per-user key scheme under DIARY_LAST_NARRATE; returns null both when no user
     * is signed in and when nothing is stored.
     */
    public static NarrateType getLastNarrate(){
        if (UserSession.getUser() == null){
            return null;
        }
        String cache = AppCache.getCache(DIARY_LAST_NARRATE+"_"+ UserSession.getUser().getId());
        if (cache == null){
            return null;
        }
        return  GSON.fromJSONString(cache,NarrateType.class);
    }

    public static void setLastNarrate(NarrateType narrateType){
        if (UserSession.getUser() == null){
            return;
        }
        if (narrateType == null){
            AppCache.setCache(DIARY_LAST_NARRATE+"_"+ UserSession.getUser().getId(), null);
        }else {
            AppCache.setCache(DIARY_LAST_NARRATE+"_"+ UserSession.getUser().getId(), GSON.toJSONString(narrateType));
        }
    }

    /**
     * Reading requires a session user, but the key has no user-id suffix, unlike the narrate keys,
     * so the same entry is read whichever user is signed in.
     */
    public static List<String> getWordsAboutMe(){
        if (UserSession.getUser() == null){
            return null;
        }
        String cache = AppCache.getCache(KEY_WORDS_ABOUT_ME);
        if (cache == null){
            return null;
        }
        return  GSON.fromJSONString(cache,new TypeToken<List<String>>(){}.getType());
    }

    /**
     * Unlike the getter, writing needs no session user; null is passed through as is, and any
     * other list is stored as JSON.
     */
    public static void setWordsAboutMe(List<String> keyword){
        if (keyword == null){
            AppCache.setCache(KEY_WORDS_ABOUT_ME, null);
        }else {
            AppCache.setCache(KEY_WORDS_ABOUT_ME, GSON.toJSONString(keyword));
        }
    }

    /**
     * Only drops the in-memory instance; the stored JSON stays, so the next getDiaryCache call
     * parses it again.
     */
    public static void clean(){
        diaryCache = null;
    }


    /**
     * Plain accessors that change only the in-memory instance; a direct setter call is not
     * persisted until a static setCache* method rewrites the object.
     */
    public int getDiaryFontSize() {
        return diaryFontSize;
    }

    public void setDiaryFontSize(int diaryFontSize) {
        this.diaryFontSize = diaryFontSize;
    }

    public int getDiaryFontType() {
        return diaryFontType;
    }

    public void setDiaryFontType(int diaryFontType) {
        this.diaryFontType = diaryFontType;
    }

    public int getDiaryMode() {
        return diaryMode;
    }

    public void setDiaryMode(int diaryMode) {
        this.diaryMode = diaryMode;
    }

    public WritePaper getWritePaper() {
        return writePaper;
    }

    public void setWritePaper(WritePaper writePaper) {
        this.writePaper = writePaper;
    }

    public String getWriteLastDate() {
        return writeLastDate;
    }

    public void setWriteLastDate(String writeLastDate) {
        this.writeLastDate = writeLastDate;
    }

    public String getShowHomeDate() {
        return showHomeDate;
    }

    public void setShowHomeDate(String showHomeDate) {
        this.showHomeDate = showHomeDate;
    }
}
