/*
 * Declares the Retrofit endpoints under v2/hypnosis/, each returning an Observable of
 * BaseJsonModel parsed into a card, category, score or report type. Every call is a POST. Inputs
 * travel as a single path segment (an int category id or a user id), as a body map serialized by
 * the configured converter, or not at all. Nothing is shared between calls.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.AllCategory;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.api.model.HypnosisScore;
import com.jalvelix.hope.ui.elfcp.model.HypnosisCardList;
import com.jalvelix.hope.ui.elfcp.model.HypnosisCardStat;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HypnosisServer {
    /**
     * categoryId is an int placed in the path, so category 3 requests v2/hypnosis/getCardList/3,
     * and unlike the map-based card lists it can never be null.
     */
    @POST("v2/hypnosis/getCardList/{categoryId}")
    Observable<BaseJsonModel<List<HypnosisCard>>> getCardListByType(@Path("categoryId") int categoryId);

    /**
     * getCardListByTypeV4 below takes the same kind of body map and parses the same
     * HypnosisCardList type; only the path differs.
     */
    @POST("v2/hypnosis/getCardListV3")
    Observable<BaseJsonModel<HypnosisCardList>> getCardListByTypeV3(@Body Map<String, Object> params);

    @POST("v2/hypnosis/getCardStatList")
    Observable<BaseJsonModel<List<HypnosisCardStat>>> getCardStatList();

    @POST("v2/hypnosis/card")
    Observable<BaseJsonModel<AllCategory>> getCardList(@Body Map<String, Object> params);

    @POST("v2/hypnosis/favorite/list/{userId}")
    Observable<BaseJsonModel<List<HypnosisCard>>> getFavoriteList(@Path("userId") String userId);

    @POST("v2/hypnosis/favorite")
    Observable<BaseJsonModel<Object>> favorite(@Body Map<String, Object> params);

    @POST("v2/hypnosis/record/score")
    Observable<BaseJsonModel<Object>> setRecordScore(@Body Map<String, Object> params);

    /**
     * POST with only a path segment: Retrofit sends an empty body, and a null userId throws before
     * the request goes out.
     */
    @POST("v2/hypnosis/score/{userId}")
    Observable<BaseJsonModel<HypnosisScore>> getScore(@Path("userId") String userId);

    @POST("v2/hypnosis/getHopemvReport/{userId}")
    Observable<BaseJsonModel<Map<String, String>>> getHopemvReport(@Path("userId") String userId);

    @POST("v2/hypnosis/share")
    Observable<BaseJsonModel<Map<String, Object>>> hypnosisShare(@Body Map<String, Object> params);

    @POST("v2/hypnosis/totalDuration/{userId}")
    Observable<BaseJsonModel<Integer>> getHypnosistotalDuration(@Path("userId") String userId);

    @POST("v2/hypnosis/getCardListV4")
    Observable<BaseJsonModel<HypnosisCardList>> getCardListByTypeV4(@Body Map<String, Object> params);

}
