/*
 * Declares the star-hope endpoints as a Retrofit interface in which every method uses POST and
 * returns an RxJava Observable of BaseJsonModel. Two calls send a Map body, while the rest carry
 * all their inputs as URL path segments and declare no body.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.StarHope;
import com.jalvelix.hope.ui.star.mode.StarSearch;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface StarHopeServer {

    @POST("v2/starHope/enter/{userId}")
    Observable<BaseJsonModel<StarHope>> getNewStarHope(@Path("userId") String userId);

    @POST("v2/starHope/list")
    Observable<BaseJsonModel<Page<StarHope>>> getStarList(@Body Map<String, Object> data);

    @POST("v2/starHope/search")
    Observable<BaseJsonModel<List<StarSearch>>> starHopeSearch(@Body Map<String, Object> data);

    @POST("v2/starHope/recordClick/{userId}/{hopeId}")
    Observable<BaseJsonModel<Object>> starHopeRecordClick(@Path("userId") String userId, @Path("hopeId") int hopeId);

    /**
     * hopeId is a String here, while the share, click and collect calls take it as an int.
     */
    @POST("v2/starHope/album/{hopeId}")
    Observable<BaseJsonModel<List<String>>> starHopeAlbum(@Path("hopeId") String hopeId);

    @POST("v2/starHope/share/{hopeId}")
    Observable<BaseJsonModel<Object>> starHopeshare(@Path("hopeId") int hopeId);

    /**
     * For userId "u1", hopeId 42 and opt 1, the request posts to v2/starHope/collect/u1/42/1, and
     * the reply payload is an Integer.
     */
    @POST("v2/starHope/collect/{userId}/{hopeId}/{opt}")
    Observable<BaseJsonModel<Integer>> starHopeCollect(@Path("userId") String userId, @Path("hopeId") int hopeId, @Path("opt") int opt);

}
