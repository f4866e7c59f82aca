/*
 * Holds one note as read from JSON by Gson, together with display state such as fold state and
 * line limits. Content comes in two forms: legacy fields (plain noteInfo text, three image URL
 * slots and a video URL) and the rich-text noteInfo2. getMyData turns the legacy form into
 * rich-text blocks and caches them in noteInfo2, while richToInfo flattens rich text back to plain
 * text. Dates fall back from noteDate to createDate to the epoch-seconds field date. bindNoteType
 * derives a lock state from those dates and openTime, and bindWeek fills the week label and the
 * mood and weather entities.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.ui.commentInfo.base.CommentTarget;
import com.jalvelix.hope.ui.diary.control.MoodWreathTools;
import com.jalvelix.hope.ui.diary.mode.DiaryRichTextInfo;
import com.jalvelix.hope.ui.diary.mode.MoodWeather;
import com.jalvelix.hope.utils.CollectionUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.richtext.EditData;
import com.jalvelix.hope.widght.richtext.RichMediaData;
import com.jalvelix.hope.widght.richtext.RichType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日记数据实体
 */
public class Note extends MyPReplay implements Serializable, CommentTarget {

    /**
     * TYPE_TODAY, TYPE_SEAL and TYPE_OPEN hold 0, 1 and 2, the same literals bindNoteType writes
     * into noteLockType.
     */
    public static final int TYPE_TODAY = 0;//  今天
    public static final int TYPE_SEAL = 1;//已封
    public static final int TYPE_OPEN = 2;//已回开
    public static final int TYPE_HAVE_PICTURE = 103;//有图片
    public static final int TYPE_NOT_PICTURE = 104;//无图片
    public static final int TYPE_AUDIO = 105;//音频
    public static final int TYPE_ALREADY_OPEN = 106;//回开成功/
    public static final int TYPE_REPLY_LOAD_MORE = 111;//加载更多

    public static final int PARALLEL_SHOW_VISIBLE = 1;//显示
    public static final int PARALLEL_SHOW_HIDE = 2;//隐藏

    public static final int showCount = 9;

    /**
     * shading and letterPaper below are both WritePaper objects; the id and src helpers read them
     * with null fallbacks.
     */
    private WritePaper shading;//纸张的蒙层
    private int goalId;//创建日记当时选的记本最新的目标id

    private int audioCount;// 音频回复的数量

    public static final int LEVEL_TITLE = 0;//表头位置呢

    /**
     * bindNoteType distinguishes lock states only when this is 0 (NOTE_TYPE_DIARY); every other
     * value ends up with lock type 2.
     */
    private int noteType;//笔记类型0日记 1谢语 2.发现
    public static final int NOTE_TYPE_DIARY = 0;//日记
    public static final int NOTE_TYPE_THANK = 1;//谢语
    public static final int NOTE_TYPE_CAPSULE = -1;//胶囊
    public static final int NOTE_TYPE_FIND = 2;//发现

    public static final int STATUS_DEFAULT = -100;
    public static final int STATUS_HISTORY_TITLE = -101;

    private boolean historyTodayTitle;//历史上的今天-标题
    private boolean historyTodayItem;//历史上的今天-item
    /**
     * 目标截止时间
     **/
    private String openDate;
    private WritePaper letterPaper;//互道小纸条
    private MoodWeather emotionEntity;
    private MoodWeather weatherEntity;
    private String emotionIdentity;
    private String weatherIdentity;
    private String showWeek;
    private boolean isUnfold;//是否展开
    private int maxLineCount = -1;//最多显示几行
    private String createDate;//创建日期 String
    private String noteImgUrl1;
    private String noteImgUrl2;
    private String noteImgUrl3;
    /**
     * Gson writes this field under "videoUrl" and accepts either "videoUrl" or "vedioUrl" when
     * reading.
     */
    @SerializedName(value = "videoUrl", alternate = "vedioUrl")
    private String videoUrl;
    private String audioUrl;
    /**
     * Treated as seconds since the epoch: getCreateDate multiplies it by 1000 before building a
     * Date.
     */
    private long date;

    /**
     * Same scheme as videoUrl: written as "noteInfo", read from either "noteInfo" or "dairy".
     */
    @SerializedName(value = "noteInfo", alternate = "dairy")
    private String noteInfo;
    /**
     * When null, getMyData builds it from the legacy fields on its first call.
     */
    private DiaryRichTextInfo noteInfo2;//笔记内容，类型为富文本
    private int status;
    /**
     * The numeric weather and emotion (next line) default to 1 and are used for lookup only when
     * the matching identity string is empty.
     */
    private int weather = 1;//天气
    private int emotion = 1;//心情
    private String moodAudioUrl;
    private int moodAudioDuration;
    private String moodAudioExpireDate;
    private int moodAudioStatus;
    private User moodAudioUploadUser;
    private int moodAudioEmotion;
    private String moodCacheDate;
    private int colorType = 0;//0：每天不同 1：随机
    private String noteDate;//笔记日期 String
    private int maxLines = 10;//展示几行后收起（默认10）
    private int voiceDuration;//语音时长
    private int replayCount;//回复的数量
    private int commentCount;//评论的数量
    private int defaultCount = 2;//默认显示几条信
    private int parallelDays;//召唤侠/胶囊,收集页面用到的字段 距离打开的天数
    private int dairyLeafCount;

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    /**
     * 是否右上角显示，隐藏
     * 1.显示
     * 2.隐藏
     */
    private int parallelShowStatus = PARALLEL_SHOW_VISIBLE;
    private int matchId;
    private Note matched;

    private int rewardLeafCount;

    public boolean isHistoryTodayItem() {
        return historyTodayItem;
    }

    public void setHistoryTodayItem(boolean historyTodayItem) {
        this.historyTodayItem = historyTodayItem;
    }

    public boolean isHistoryTodayTitle() {
        return historyTodayTitle;
    }

    public void setHistoryTodayTitle(boolean historyTodayTitle) {
        this.historyTodayTitle = historyTodayTitle;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    /**
     * letterPaperId and shadingId return 0, and the two Src methods return null, when no paper
     * object is set.
     */
    public int letterPaperId() {
        return letterPaper == null ? 0 : letterPaper.getId();
    }

    public String letterPaperSrc() {
        return letterPaper == null ? null : letterPaper.getPaperImgUrl();
    }

    public int shadingId() {
        return shading == null ? 0 : shading.getId();
    }

    public String shadingSrc() {
        return shading == null ? null : shading.getPaperImgUrl();
    }

    public MoodWeather getEmotionEntity() {
        return emotionEntity;
    }

    public void setEmotionEntity(MoodWeather emotionEntity) {
        this.emotionEntity = emotionEntity;
    }

    public MoodWeather getWeatherEntity() {
        return weatherEntity;
    }

    public void setWeatherEntity(MoodWeather weatherEntity) {
        this.weatherEntity = weatherEntity;
    }

    public String getEmotionIdentity() {
        return emotionIdentity;
    }

    public void setEmotionIdentity(String emotionIdentity) {
        this.emotionIdentity = emotionIdentity;
    }

    public String getWeatherIdentity() {
        return weatherIdentity;
    }

    public void setWeatherIdentity(String weatherIdentity) {
        this.weatherIdentity = weatherIdentity;
    }

    public int getParallelShowStatus() {
        return parallelShowStatus;
    }

    public void setParallelShowStatus(int parallelShowStatus) {
        this.parallelShowStatus = parallelShowStatus;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

    public int getMaxLineCount() {
        return maxLineCount;
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
    }

    public String getCreateDate() {
        // Falls back to formatting date when createDate is null. The multiplication is done in
        // long, so seconds become milliseconds without int overflow, and an unset date of 0
        // formats the epoch instant.
        return createDate == null ? DateUtils.formatDateTime(new Date(getDate() * 1000)) : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getNoteImgUrl1() {
        return noteImgUrl1;
    }

    public void setNoteImgUrl1(String noteImgUrl1) {
        this.noteImgUrl1 = noteImgUrl1;
    }

    public String getNoteImgUrl2() {
        return noteImgUrl2;
    }

    public void setNoteImgUrl2(String noteImgUrl2) {
        this.noteImgUrl2 = noteImgUrl2;
    }

    public String getNoteImgUrl3() {
        return noteImgUrl3;
    }

    public void setNoteImgUrl3(String noteImgUrl3) {
        this.noteImgUrl3 = noteImgUrl3;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getNoteInfo() {
        // Never returns null; richToInfo relies on this for its fallback.
        return noteInfo == null ? "" : noteInfo;
    }

    public void setNoteInfo(String noteInfo) {
        this.noteInfo = noteInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getWeather() {
        return weather;
    }

    public void setWeather(int weather) {
        this.weather = weather;
    }

    public int getEmotion() {
        return emotion;
    }

    public MoodWeather getEmotionV2() {
        // When emotionIdentity is empty the lookup uses the numeric emotion value; otherwise the
        // identity string wins, even if emotion is also set.
        if (StringUtils.isEmpty(emotionIdentity)) {
            return MoodWreathTools.Companion.getMoodByIndex(emotion);
        }
        return MoodWreathTools.Companion.getMoodById(emotionIdentity);
    }

    public MoodWeather getWeatherV2() {
        // Same rule as getEmotionV2: the numeric weather is used only when weatherIdentity is
        // empty.
        if (StringUtils.isEmpty(weatherIdentity)) {
            return MoodWreathTools.Companion.getWeatherByType(weather);
        }
        return MoodWreathTools.Companion.getWeatherById(weatherIdentity);
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public String getMoodAudioUrl() {
        return moodAudioUrl;
    }

    public void setMoodAudioUrl(String moodAudioUrl) {
        this.moodAudioUrl = moodAudioUrl;
    }

    public int getMoodAudioDuration() {
        return moodAudioDuration;
    }

    public void setMoodAudioDuration(int moodAudioDuration) {
        this.moodAudioDuration = moodAudioDuration;
    }

    public String getMoodAudioExpireDate() {
        return moodAudioExpireDate;
    }

    public void setMoodAudioExpireDate(String moodAudioExpireDate) {
        this.moodAudioExpireDate = moodAudioExpireDate;
    }

    public int getMoodAudioStatus() {
        return moodAudioStatus;
    }

    public void setMoodAudioStatus(int moodAudioStatus) {
        this.moodAudioStatus = moodAudioStatus;
    }

    public User getMoodAudioUploadUser() {
        return moodAudioUploadUser;
    }

    public void setMoodAudioUploadUser(User moodAudioUploadUser) {
        this.moodAudioUploadUser = moodAudioUploadUser;
    }

    public int getMoodAudioEmotion() {
        return moodAudioEmotion;
    }

    public void setMoodAudioEmotion(int moodAudioEmotion) {
        this.moodAudioEmotion = moodAudioEmotion;
    }

    private int AudioPlayType;

    public int getAudioPlayType() {
        return AudioPlayType;
    }

    public void setAudioPlayType(int audioPlayType) {
        AudioPlayType = audioPlayType;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public String getNoteDate() {
        // With noteDate empty this falls through to getCreateDate, which itself falls back to
        // date, so the result comes from one of three sources.
        if (StringUtils.isEmpty(noteDate)) {
            return getCreateDate();
        }
        return noteDate;
    }

    public void setNoteDate(String noteDate) {
        this.noteDate = noteDate;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public List<String> getNoteImgUrls() {
        // Keeps slot order 1, 2, 3 and skips empty slots, so with only slots 1 and 3 filled the
        // list is [url1, url3].
        List<String> urls = new ArrayList<>();
        if (StringUtils.isNotEmpty(noteImgUrl1)) {
            urls.add(noteImgUrl1);
        }
        if (StringUtils.isNotEmpty(noteImgUrl2)) {
            urls.add(noteImgUrl2);
        }
        if (StringUtils.isNotEmpty(noteImgUrl3)) {
            urls.add(noteImgUrl3);
        }
        return urls;
    }

    public int getReplayCount() {
        return replayCount;
    }

    public String getShowWeek() {
        return showWeek;
    }

    public void setShowWeek(String showWeek) {
        this.showWeek = showWeek;
    }


    public void setReplayCount(int replayCount) {
        this.replayCount = replayCount;
    }


    public int getDefaultCount() {
        return defaultCount;
    }

    public void setDefaultCount(int defaultCount) {
    }


    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    private int restTime;


    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        // Negative counts are clamped, so -3 is stored as 0.
        this.commentCount = commentCount < 0 ? 0 : commentCount;
    }

    public int getAudioCount() {
        return audioCount;
    }

    public void setAudioCount(int audioCount) {
        // Uses the same clamping as setCommentCount.
        this.audioCount = audioCount < 0 ? 0 : audioCount;
    }

    public int getDairyLeafCount() {
        return dairyLeafCount;
    }

    public void setDairyLeafCount(int dairyLeafCount) {
        this.dairyLeafCount = dairyLeafCount;
    }

    public Note getMatched() {
        return matched;
    }

    public void setMatched(Note matched) {
        this.matched = matched;
    }

    public int getParallelDays() {
        return parallelDays;
    }

    public void setParallelDays(int parallelDays) {
        this.parallelDays = parallelDays;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    private long openTime;

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    private int matchType;


    private int matchStatus;

    public DiaryRichTextInfo getNoteInfo2() {
        return noteInfo2;
    }

    public void setNoteInfo2(DiaryRichTextInfo noteInfo2) {
        this.noteInfo2 = noteInfo2;
    }

    public WritePaper getLetterPaper() {
        return letterPaper;
    }

    public void setLetterPaper(WritePaper letterPaper) {
        this.letterPaper = letterPaper;
    }

    public WritePaper getShading() {
        return shading;
    }

    public void setShading(WritePaper shading) {
        this.shading = shading;
    }

    public int getGoalId() {
        return goalId;
    }

    public void setGoalId(int goalId) {
        this.goalId = goalId;
    }

    public boolean getPastDue() {

        // openTime is in seconds and compared in milliseconds. With openTime unset (0), any
        // current time is later, so this returns true; it stays false up to and including the
        // exact open instant.
        if ((System.currentTimeMillis() - getOpenTime() * 1000) > 0) {
            return true;
        }
        return false;
    }

    public int getRewardLeafCount() {
        return rewardLeafCount;
    }

    public void setRewardLeafCount(int rewardLeafCount) {
        this.rewardLeafCount = rewardLeafCount;
    }

    /**
     * Reads 1 until bindNoteType runs and overwrites it.
     */
    private int noteLockType = 1;

    public void bindNoteType() {
        // Lexicographic String comparison picks the later of the two dates; this matches time
        // order only when both strings share the same zero-padded format.
        if (getNoteDate().compareTo(getCreateDate()) > 0) {
            bindDownDate(getNoteDate());
        } else {
            bindDownDate(getCreateDate());
        }
        // Milliseconds from now until the chosen date plus one day; a positive value means that
        // day has not yet run out.
        long nowTime = getDownDate().getTime() - System.currentTimeMillis();

        int type = 2;
        if (noteType == 0) {

            // Example: a diary written 3 hours ago has its down date 21 hours ahead, so nowTime >
            // 0 and type becomes 0. One written 2 days ago gets 2 if openTime has passed,
            // otherwise 1.
            if (nowTime > 0) {
                //今天
                type = 0;
            } else {
                if (getPastDue()) {
                    //已回开
                    type = 2;
                } else {
                    //已封
                    type = 1;
                }
            }


        }

        setNoteLockType(type);

    }

    public void bindWeek() {
        // Both checks keep null or very short strings away from parseDateTime; such values leave
        // showWeek unchanged, but mood and weather are still bound.
        if (getNoteDate() != null && getNoteDate().length() > 6)
            setShowWeek(DateUtils.getWeekByDate2(DateUtils.parseDateTime(getNoteDate())));

        bindMoodWeather();
    }

    public void bindMoodWeather() {
        // Stores the resolved entities so getWeatherEntity and getEmotionEntity can be read
        // without repeating the lookup.
        setWeatherEntity(getWeatherV2());
        setEmotionEntity(getEmotionV2());
    }

    /**
     * The parameter can be any date string; bindNoteType passes whichever of noteDate and
     * createDate is later.
     */
    public void bindDownDate(String createDate) {

        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(DateUtils.parseDateTime(createDate));
        // Calendar.add rolls over month and year, so the last day of a month becomes the first of
        // the next, keeping the time of day in the default time zone.
        currentDate.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
        DownDate = currentDate.getTime(); //这个时间就是日期往后推一天的结果

    }

    /**
     * Set only by bindDownDate or lazily by getDownDate; later changes to the date fields do not
     * reset it.
     */
    private Date DownDate;

    public Date getDownDate() {
        // Without an earlier bindDownDate, the current instant is cached, and later calls keep
        // returning that same instant rather than a fresh one.
        if (null == DownDate)
            DownDate = new Date();
        return DownDate;
    }

    public int getNoteLockType() {
        return noteLockType;
    }

    public void setNoteLockType(int noteLockType) {
        this.noteLockType = noteLockType;
    }

    @Override
    public int getCommentTargetId() {
        // Comments are keyed by the note's inherited id.
        return getId();
    }

    public String getMoodCacheDate() {
        return moodCacheDate;
    }

    public void setMoodCacheDate(String moodCacheDate) {
        this.moodCacheDate = moodCacheDate;
    }

    public boolean moodIsValid(String createDate) {
        // Any rich-text content counts as valid, whatever the cache date.
        if (getNoteInfo2() != null && CollectionUtils.isNotEmpty(getNoteInfo2().getRichTextInfo())) {
            return true;
        }
        // The length check makes substring(0, 10) safe. The prefix is compared with the argument,
        // not the createDate field, so the cache is valid when its first ten characters sort at or
        // after the argument; a cache string of nine characters or fewer is invalid.
        return moodCacheDate != null && moodCacheDate.length() > 9 && moodCacheDate.substring(0, 10).compareTo(createDate) >= 0;
    }

    public boolean hasLocalLivePhotos() {

        // Scans every rich block and returns at the first live photo; blocks with a null file list
        // are skipped.
        if (noteInfo2 != null && noteInfo2.getRichTextInfo() != null)
            for (EditData editData : noteInfo2.getRichTextInfo()) {
                if (editData.getFileList() == null) {
                    continue;
                }
                for (RichMediaData data : editData.getFileList()) {
                    if (data.isLivePhoto()) {
                        return true;
                    }
                }
            }
        return false;
    }

    public List<EditData> getMyData() {
        // With no rich text, the legacy fields become up to three blocks in this order: text (only
        // if noteInfo is non-empty), one image block for every non-null image slot, and a video
        // block if videoUrl is non-null. For example, noteInfo "hi" with only slot 1 filled gives
        // [text "hi", image(url1)].
        if (noteInfo2 == null) {
            //说明是老数据
            List<EditData> myDate = new ArrayList<>();
            EditData data1 = new EditData();
            data1.setType(RichType.TYPE_TEXT);

            if (StringUtils.isNotEmpty(noteInfo)) {
                data1.setText(noteInfo);
                myDate.add(data1);
            }


            EditData data2 = new EditData();
            data2.setType(RichType.TYPE_IMAGE);
            List<RichMediaData> mediaDataList = new ArrayList<>();
            if (getNoteImgUrl1() != null) {
                RichMediaData rich1 = new RichMediaData();
                rich1.setMediaUrl(getNoteImgUrl1());
                mediaDataList.add(rich1);
            }
            if (getNoteImgUrl2() != null) {

                RichMediaData rich1 = new RichMediaData();
                rich1.setMediaUrl(getNoteImgUrl2());
                mediaDataList.add(rich1);
            }
            if (getNoteImgUrl3() != null) {
                RichMediaData rich1 = new RichMediaData();
                rich1.setMediaUrl(getNoteImgUrl3());
                mediaDataList.add(rich1);
            }

            // The image block is added only when at least one slot was filled, so a note without
            // images gets no empty image block.
            if (mediaDataList.size() > 0) {
                data2.setFileList(mediaDataList);
                myDate.add(data2);
            }


            if (getVideoUrl() != null) {
                EditData data3 = new EditData();
                data3.setType(RichType.TYPE_VIDEO);
                List<RichMediaData> mediaDataList3 = new ArrayList<>();
                RichMediaData rich1 = new RichMediaData();
                rich1.setMediaUrl(getVideoUrl());
                mediaDataList3.add(rich1);
                data3.setFileList(mediaDataList3);
                myDate.add(data3);
            }


            // Because the result is stored, later calls return the same list, and later edits to
            // noteInfo or the URL fields are not reflected while noteInfo2 stays set.
            noteInfo2 = new DiaryRichTextInfo();
            noteInfo2.setRichTextInfo(myDate);
        }
        // If noteInfo2 is set but its block list is null, null is returned.
        return noteInfo2.getRichTextInfo();
    }

    public boolean isSelf() {
        // A note without a user counts as the current user's own; otherwise the two ids are
        // compared with equals.
        if (getUser() != null) {
            return getUser().getId().equals(UserSession.getUser().id);
        }
        return true;
    }

    public String richToInfo() {
        // Only text blocks with non-empty text contribute, so a rich-text list holding only media
        // returns an empty string instead of falling back to noteInfo.
        if (getNoteInfo2() != null && CollectionUtils.isNotEmpty(getNoteInfo2().getRichTextInfo())) {

            String mdata = "";
            for (int i = 0; i < getNoteInfo2().getRichTextInfo().size(); i++) {
                EditData editData = getNoteInfo2().getRichTextInfo().get(i);
                // Logs every block's type, including non-text ones.
                LOG.i("RichType", "文件类型" + editData.getType());
                if (editData.getType() == RichType.TYPE_TEXT && StringUtils.isNotEmpty(editData.getText())) {
                    // The separator goes only between pieces, so blocks [text "a", image, text
                    // "b"] give "a\nb" with no leading newline.
                    if (mdata.length() > 0) {
                        mdata += "\n" + editData.getText();
                    } else {
                        mdata += editData.getText();
                    }

                }
            }
            return mdata;
        }
        // With no rich text, returns the plain noteInfo, or "" if that is null.
        return getNoteInfo();
    }
}
