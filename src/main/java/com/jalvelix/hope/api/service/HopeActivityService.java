/*
 * Declares Retrofit endpoints for hope activities: a paged list, single activities looked up per
 * user or by id, the menu info, a multipart submission, image deletion and cancellation. Single
 * lookups are GETs with ids in the path, while the list and all changes are POSTs. Every call
 * returns an Observable BaseJsonModel.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.HopeActivity;
import com.jalvelix.hope.api.model.HopeActivityMenu;
import com.jalvelix.hope.api.model.Page;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HopeActivityService {
    /**
     * Pages by pageNum and perPageCount, not by the beginIndex offset that the paged calls in the
     * reply services use.
     */
    @POST("hopeActivityService/getHopeActivities")
    Observable<BaseJsonModel<Page<HopeActivity>>> getHopeActivities(@Query("userId") String userId,
                                                                    @Query("pageNum") int pageNum,
                                                                    @Query("perPageCount") int perPageCount);

    @GET("hopeActivityService/getPopUpActivity/{userId}")
    Observable<BaseJsonModel<HopeActivity>> getPopUpActivity(@Path("userId") String userId);

    @GET("hopeActivityService/getNeededActivity/{userId}")
    Observable<BaseJsonModel<HopeActivity>> getNeededActivity(@Path("userId") String userId);

    @GET("hopeActivityService/getHopeSide/{userId}")
    Observable<BaseJsonModel<HopeActivity>> getHopeSide(@Path("userId") String userId);

    @Multipart
    @POST("hopeActivityService/submitActivity")
    Observable<BaseJsonModel<HopeActivity>> submitActivity(@PartMap Map<String, RequestBody> map);

    /**
     * The int activityId comes before the user id in both the path and the parameter list,
     * matching cancelActivity.
     */
    @GET("hopeActivityService/getActivityDetail/{activityId}/{userId}")
    Observable<BaseJsonModel<HopeActivity>> getActivityDetail(@Path("activityId") int activityId,
                                                              @Path("userId") String userId);

    @GET("hopeActivityService/getMenuInfo/{userId}")
    Observable<BaseJsonModel<HopeActivityMenu>> getMenuInfo(@Path("userId") String userId);

    /**
     * A POST whose three identifiers are all query parameters; the two int ids are written as
     * decimal text.
     */
    @POST("hopeActivityService/deleteActivityImg")
    Observable<BaseJsonModel<Object>>
    deleteActivityImg(@Query("userId") String userId,
                      @Query("activityId") int activityId,
                      @Query("imageId") int imageId);

    /**
     * Both ids are path segments and no body is sent, even though the method is a POST.
     */
    @POST("hopeActivityService/cancelActivity/{activityId}/{userId}")
    Observable<BaseJsonModel<Object>> cancelActivity(@Path("activityId") int activityId, @Path("userId") String userId);

}
