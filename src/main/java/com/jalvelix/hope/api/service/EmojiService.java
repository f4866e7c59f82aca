/*
 * Declares two Retrofit endpoints for collected emoji: listing a user's saved emoji, and uploading
 * a new one as multipart parts; each returns an Observable BaseJsonModel.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.CollectEmoji;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface EmojiService {
    /**
     * A POST with no body; the user id travels only in the URL path.
     */
    @POST("v2/emoji/list/{userId}")
    Observable<BaseJsonModel<List<CollectEmoji>>> getEmokiList(@Path("userId") String userId);

    /**
     * 添加表情
     *
     * @param params
     * @return
     */
    @POST("v2/emoji/collect")
    @Multipart
    Observable<BaseJsonModel<Object>> emojiCollect(@PartMap() Map<String, RequestBody> params);
}
