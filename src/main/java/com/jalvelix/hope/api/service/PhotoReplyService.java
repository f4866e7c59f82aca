/*
 * Declares the Retrofit requests for photo replies, each returning an RxJava Observable of
 * BaseJsonModel. Four methods take their target through @Url, so the caller assembles the path and
 * query itself and Retrofit resolves that string against the base URL; addHopeReplyV2 uploads
 * multipart fields, and the last two use fixed paths.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.HopeReply;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PhotoReplyService {

    /**
     * 获取用户的多个追寻回复
     * @param netUrl
     * @return
     */
    @POST
    Observable<BaseJsonModel<List<HopeReply>>> getHopeReplysV2(@Url String netUrl);

    /**
     * Both path segments come from the caller, and each PartMap entry becomes one part of the
     * multipart request, named by its key.
     */
    @Multipart
    @POST("{server}/{server2}")
    Observable<BaseJsonModel<HopeReply>> addHopeReplyV2(@Path("server") String server,@Path("server2") String server2, @PartMap Map<String, RequestBody> params);


    @POST
    Observable<BaseJsonModel<HopeReply>> updateHopeReply(@Url String netUrl);

    @POST
    Observable<BaseJsonModel<Object>> delPhotoReply(@Url String netUrl);

    @POST
    Observable<BaseJsonModel<HopeReply>> addHopeReplyL2(@Url String netUrl);

    @POST("v2/photoReply/random")
    Observable<BaseJsonModel<List<HopeReply>>> getphotoReplyRandom(
            @Body Map<String, Object> params);

    /**
     * hopeReplyId is a boxed Long, so it may be null, and Retrofit then omits the parameter.
     */
    @POST("photoReplyService/readHopeReply")
    Observable<BaseJsonModel<Object>> readHopeReply(@Query("hopeReplyId") Long hopeReplyId);
}
