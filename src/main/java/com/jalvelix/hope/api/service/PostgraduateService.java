/*
 * Declares one Retrofit GET that fetches a PostgraduateUser for the userId placed in the path,
 * wrapped in BaseJsonModel inside an RxJava Observable.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.PostgraduateUser;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PostgraduateService {
    /**
     * 获取硕导状态和id
     * @param userId
     * @return
     */
    @GET("v2/postgraduateOffline/getUserInfo/{userId}")
    Observable<BaseJsonModel<PostgraduateUser>> getPostgraduateUser(@Path("userId") String userId);
}
