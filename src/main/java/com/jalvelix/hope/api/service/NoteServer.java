/*
 * Declares the diary and note endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable that makes one HTTP call when subscribed and wraps the server reply in BaseJsonModel.
 * The older noteService endpoints are POSTs that send every argument as a URL query parameter, not
 * in a body. The v2 endpoints take a JSON map body or a multipart part map instead. Paging comes
 * in two shapes: Page, requested with beginIndex and perPageCount query values, and PageV3. The
 * interface holds no state, so call order is left to callers.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.NoteReport;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.PageV3;
import com.jalvelix.hope.api.model.WritePaper;
import com.jalvelix.hope.ui.diary.mode.DiaryAge;
import com.jalvelix.hope.ui.diary.mode.DiaryMood;
import com.jalvelix.hope.ui.diary.mode.NoteEmotionVoice;
import com.jalvelix.hope.ui.hope.model.UploadVideo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

//日记
public interface NoteServer {
    //查询笔记
    @POST("noteService/getNotesByGoalId")
    Observable<BaseJsonModel<Page<Note>>> getNotesByGoalId(@Query("goalId") String goalId, @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount);

    //根据日期查询TA的笔记-手账
    @POST("noteService/getNotesByGoalIdAndMonth")
    Observable<BaseJsonModel<Page<Note>>> getNotesByGoalIdAndMonth(@Query("goalId") String goalId, @Query("yearMonth") String yearMonth, @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount);

    //根据目标用户查询笔记日期列表
    @POST("noteService/getNoteCreateDatesByGoalId")
    Observable<BaseJsonModel<List<String>>> getNoteCreateDatesByGoalId(@Query("goalId") String goalId);

    //获取用户解锁日记
    @POST("noteService/getUnlockDairy")
    Observable<BaseJsonModel<Note>> getUnlockDairy(@Query("userId") String userId, @Query("emotion") int emotion);

    //查看心情库
    @POST("noteService/getEmotions")
    Observable<BaseJsonModel<List<DiaryMood>>> getEmotions(@Query("userId") String userId, @Query("dateType") int dateType);

    /**
     * Returns the dates on which the user created notes between beginDate and endDate, as strings;
     * both bounds travel in the query string of a POST, and Retrofit leaves out any query
     * parameter passed as null.
     */
    @POST("noteService/getNoteCreateDates")
    Observable<BaseJsonModel<List<String>>> getNoteCreateDates(@Query("userId") String userId, @Query("beginDate") String beginDate, @Query("endDate") String endDate);

    /**
     * Returns a per-age breakdown of the user's notes as DiaryAge entries, selected only by
     * userId.
     */
    @POST("noteService/getNoteReportByAge")
    Observable<BaseJsonModel<List<DiaryAge>>> getNoteReportByAge(@Query("userId") String userId);

    //移除笔记
    @POST("noteService/delNote")
    Observable<BaseJsonModel<Object>> delNote(@Query("noteId") String noteId);

    //移除全部笔记
    @POST("noteService/delAllNote")
    Observable<BaseJsonModel<Object>> delAllNote(@Query("goalId") String goalId);

    //根据日期区间统计笔记报告
    @POST("noteService/getNoteReportByCreateDatePeriod")
    Observable<BaseJsonModel<NoteReport>> getNoteReportByCreateDatePeriod(@Query("userId") String userId, @Query("beginDate") String beginDate, @Query("endDate") String endDate);

    /**
     * Overall note report for one user with no date bounds; getNoteReportByCreateDatePeriod
     * returns the same NoteReport shape narrowed to a date range.
     */
    @POST("noteService/getNoteReport")
    Observable<BaseJsonModel<NoteReport>> getNoteReport(@Query("userId") String userId);

    /**
     * Same NoteReport shape, but selected by goalId instead of userId, the way getNotesByGoalId
     * selects notes.
     */
    @POST("noteService/getNoteReportByGoalId")
    Observable<BaseJsonModel<NoteReport>> getNoteReportByGoalId(@Query("goalId") String goalId);

    //请求历史上的今天
    @GET("v2/note/getHistoryTodayNote")
    Observable<BaseJsonModel<PageV3<Note>>> getHistoryTodayNote(@Query("userId") String userId, @Query("monthDay") String moonDay);

    //获取信纸列表(分页)
    @POST("letterPaperService/getLetterPapers")
    Observable<BaseJsonModel<Page<WritePaper>>> getLetterPapers(@Query("paperType") int paperType, @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount);

    //添加笔记(包含手账笔记)
    @POST("v2/note/addNoteV2")
    @Multipart
    Observable<BaseJsonModel<Note>> addNoteV2(@PartMap Map<String, RequestBody> params);

    //更新笔记(包含手账笔记)
    @POST("v2/note/updateNote")
    @Multipart
    Observable<BaseJsonModel<Note>> updateNote(@PartMap Map<String, RequestBody> params);

    //修改日记类型
    @POST("v2/note/updateNoteType")
    Observable<BaseJsonModel<Object>> updateNoteType(@Body Map<String, Object> map);

    //获取情绪语音合集列表
    @GET("v2/note/getNoteEmotionVoiceList")
    Observable<BaseJsonModel<List<NoteEmotionVoice>>> getNoteEmotionVoiceList();

    /**
     * Takes the note id as an int, whereas delNote takes a String, so a caller holding a String id
     * must parse it first; the reply carries a Note.
     */
    @POST("noteService/setMoodAudioExpireDate")//设置情绪库语音图片过期时间
    Observable<BaseJsonModel<Note>> setMoodAudioExpireDate(@Query("noteId") int noteId);

    /**
     * persistMoodAudio, delMoodAudio and unlockDairy follow the same pattern: a POST with a single
     * int noteId query parameter and an untyped Object payload in the reply.
     */
    @POST("noteService/persistMoodAudio")//保存情绪库语音图片
    Observable<BaseJsonModel<Object>> persistMoodAudio(@Query("noteId") int noteId);

    @POST("noteService/delMoodAudio")//删除情绪库语音图片
    Observable<BaseJsonModel<Object>> delMoodAudio(@Query("noteId") int noteId);

    @POST("noteService/unlockDairy/")//解锁
    Observable<BaseJsonModel<Object>> unlockDairy(@Query("noteId") int noteId);

    /**
     * Unlike the noteService calls, this one sends its map as the JSON request body; the parameter
     * is named header, but it does not become an HTTP header.
     */
    @POST("v2/dairy/media/delete")
    Observable<BaseJsonModel<Object>> deleteDairyMedia(@Body Map<String, Object> header);

    //上传视频
    @POST("https://api.example/services/v2/note/uploadVideo")
    @Multipart
    Observable<BaseJsonModel<UploadVideo>> uploadVideo(@PartMap Map<String, RequestBody> params);
}
