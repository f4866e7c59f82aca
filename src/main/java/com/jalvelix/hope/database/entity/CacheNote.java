/*
 * Holds one note record as a plain mutable bean. Each private field has a matching getter and
 * setter that read or write it directly, with no validation, conversion or shared state. Dates are
 * kept as Strings, media items as a long id beside a String path or URL, and small codes as ints.
 * Their formats and ranges are therefore set entirely by whoever fills the object.
 */
package com.jalvelix.hope.database.entity;

/**
 * Built with the implicit no-argument constructor, so a fresh instance has every long and int
 * field at 0 and every String field at null until a setter runs. Callers cannot tell an unset
 * number from one explicitly set to 0.
 */
public class CacheNote {

    /**
     * Both id and dairyId are plain longs defaulting to 0. Nothing in this class ties one to the
     * other or enforces uniqueness, so two instances may carry the same values.
     */
    private long id;

    private long dairyId;

    /**
     * clintId is the only String identifier among the ids; like the date fields below, it stays
     * null until set.
     */
    private String clintId;
    private String createDate;
    private String updateDate;
    /**
     * status, like the other int codes in this class, accepts any int. No constant set is
     * referenced here, so the allowed values are decided by callers.
     */
    private int status;
    private String userId;
    /**
     * audioId and audioUrl are stored independently, so an instance can hold an id without a URL
     * or the reverse; each getter returns whatever was last written.
     */
    private long audioId;
    private String audioUrl;
    private long videoId;
    private String videoPath;
    private long goalId;
    private String noteInfo;
    private int weather;
    private int emotion;
    /**
     * The three image slots are numbered 1 to 3, each an id paired with the path of the same
     * number. The setters update only one field at a time, so callers must keep each id and path
     * in step themselves.
     */
    private long noteImg1Id;
    private long noteImg2Id;
    private long noteImg3Id;
    private String noteImg1Path;
    private String noteImg2Path;
    private String noteImg3Path;
    private String noteDate;
    /**
     * moodAudioExpireDate is a String like the other dates, so any check of expiry against the
     * current time has to parse it outside this class.
     */
    private String moodAudioExpireDate;
    private int moodAudioStatus;
    private long moodAudioId;
    private int letterPaperId;
    private int shadingId;
    private int parallelShowStatus;
    private int unlockStatus;
    private String openDate;
    private String userOpenDate;
    /**
     * syncStatus is an int with no link in this class to any constant set, so an unlisted value is
     * stored without complaint.
     */
    private int syncStatus;
    /**
     * noteInfo2 is a second free-text field kept apart from noteInfo; neither setter touches the
     * other.
     */
    private String noteInfo2;

    public String getClintId() {
        return clintId;
    }

    public void setClintId(String clintId) {
        this.clintId = clintId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getNoteInfo() {
        return noteInfo;
    }

    public void setNoteInfo(String noteInfo) {
        this.noteInfo = noteInfo;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUserOpenDate() {
        return userOpenDate;
    }

    public void setUserOpenDate(String userOpenDate) {
        this.userOpenDate = userOpenDate;
    }

    public long getAudioId() {
        return audioId;
    }

    public void setAudioId(long audioId) {
        this.audioId = audioId;
    }

    public long getGoalId() {
        return goalId;
    }

    public void setGoalId(long goalId) {
        this.goalId = goalId;
    }

    public long getNoteImg1Id() {
        return noteImg1Id;
    }

    public void setNoteImg1Id(long noteImg1Id) {
        this.noteImg1Id = noteImg1Id;
    }

    public long getNoteImg2Id() {
        return noteImg2Id;
    }

    public void setNoteImg2Id(long noteImg2Id) {
        this.noteImg2Id = noteImg2Id;
    }

    public long getNoteImg3Id() {
        return noteImg3Id;
    }

    public void setNoteImg3Id(long noteImg3Id) {
        this.noteImg3Id = noteImg3Id;
    }

    public String getNoteImg1Path() {
        return noteImg1Path;
    }

    public void setNoteImg1Path(String noteImg1Path) {
        this.noteImg1Path = noteImg1Path;
    }

    public String getNoteImg2Path() {
        return noteImg2Path;
    }

    public void setNoteImg2Path(String noteImg2Path) {
        this.noteImg2Path = noteImg2Path;
    }

    public String getNoteImg3Path() {
        return noteImg3Path;
    }

    public void setNoteImg3Path(String noteImg3Path) {
        this.noteImg3Path = noteImg3Path;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getEmotion() {
        return emotion;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public int getWeather() {
        return weather;
    }

    public void setWeather(int weather) {
        this.weather = weather;
    }

    public String getNoteDate() {
        return noteDate;
    }

    public void setNoteDate(String noteDate) {
        this.noteDate = noteDate;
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

    public long getMoodAudioId() {
        return moodAudioId;
    }

    public void setMoodAudioId(long moodAudioId) {
        this.moodAudioId = moodAudioId;
    }

    public int getLetterPaperId() {
        return letterPaperId;
    }

    public void setLetterPaperId(int letterPaperId) {
        this.letterPaperId = letterPaperId;
    }

    public int getShadingId() {
        return shadingId;
    }

    public void setShadingId(int shadingId) {
        this.shadingId = shadingId;
    }

    public int getParallelShowStatus() {
        return parallelShowStatus;
    }

    public void setParallelShowStatus(int parallelShowStatus) {
        this.parallelShowStatus = parallelShowStatus;
    }

    public int getUnlockStatus() {
        return unlockStatus;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getNoteInfo2() {
        return noteInfo2;
    }

    public void setNoteInfo2(String noteInfo2) {
        this.noteInfo2 = noteInfo2;
    }

    public long getDairyId() {
        return dairyId;
    }

    public void setDairyId(long dairyId) {
        this.dairyId = dairyId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
