/*
 * Declares Retrofit endpoints for replies to a hope: two paged listings, a full list, multipart
 * and second-level adds, edit, delete and read marking. Every call is a POST. Apart from the
 * multipart addHopeReplyV2, arguments go in query parameters, and each returns an Observable
 * BaseJsonModel.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.Page;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface HopeReplyServer {
    /**
     * Pages from beginId, a long id, rather than from a position. getHopeRepliesPaging below pages
     * by an int beginIndex instead.
     */
    @POST("hopeReplyService/getPagingByHopeReplyId")
    Observable<BaseJsonModel<Page<HopeReply>>> getPagingByHopeReplyId(@Query("hopeReplyId") long hopeReplyId,
                                                                      @Query("userId") String userId,
                                                                      @Query("beginId") long beginId,
                                                                      @Query("perPageCount") int perPageCount
    );

    @POST("hopeReplyService/getHopeRepliesPaging")
    Observable<BaseJsonModel<Page<HopeReply>>> getHopeRepliesPaging(
            @Query("hopeId") String hopeId,
            @Query("userId") String userId,
            @Query("beginIndex") int beginIndex,
            @Query("perPageCount") int perPageCount
    );

    @Multipart
    @POST("hopeReplyService/addHopeReplyV2")
    Observable<BaseJsonModel<HopeReply>> addHopeReplyV2(@PartMap Map<String, RequestBody> params);

    /**
     * The id is a boxed Long. Retrofit skips null query values, so a null id sends the request
     * without any hopeReplyId.
     */
    @POST("hopeReplyService/readHopeReply")
    Observable<BaseJsonModel<Object>> readHopeReply(@Query("hopeReplyId") Long hopeReplyId);


    @POST("hopeReplyService/delHopeReply")
    Observable<BaseJsonModel<Object>> delHopeReply(@Query("hopeReplyId") Long hopeReplyId);

    @POST("hopeReplyService/getHopeReplysV2")
    Observable<BaseJsonModel<List<HopeReply>>> getHopeReplysV2(@Query("hopeId") String hopeId, @Query("userId") String userId);

    /**
     * Here hopeReplyId is a String, while read and delete take a Long. Either way it ends up as
     * text in the query string.
     */
    @POST("hopeReplyService/updateHopeReply")
    Observable<BaseJsonModel<HopeReply>> updateHopeReply(@Query("hopeReplyId") String hopeReplyId, @Query("reply") String reply);


    @POST("hopeReplyService/addHopeReplyL2")
    Observable<BaseJsonModel<HopeReply>> addHopeReplyL2
            (
                    @Query("hopeReplyId") String hopeReplyId,
                    @Query("userId") String userId,
                    @Query("reply") String reply
            );
}
