/*
 * Declares the Retrofit requests for the help section: getQaList posts with no body and returns
 * HopeQa items, and searchQa posts a string map as the body and returns Tips.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.HopeQa;
import com.jalvelix.hope.api.model.Tips;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QaService {

    /**
     * 帮助 问题列表
     * @return
     */
    @POST("v2/qa/list")
    Observable<BaseJsonModel<List<HopeQa>>> getQaList();

    /**
     * 帮助 搜索Qa的答案
     *
     * @param params
     * @return
     */
    @POST("v2/qa/search")
    Observable<BaseJsonModel<List<Tips>>> searchQa(@Body Map<String, String> params);

}
