/*
 * Declares the Retrofit requests for a user's photos: uploading and deleting them, counting
 * photos, cities and collections, and fetching photos singly, by location with paging, or from the
 * system defaults. Each method returns an RxJava Observable of BaseJsonModel; results come either
 * as typed models such as Photo and MyWorldPhoto or as loose maps inside Page or PageV3 wrappers.
 * The photo id is typed differently across calls (String for the two deletions, int for counts and
 * defaults, long for getPhoto), so callers convert it for each call.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.MyWorldPhoto;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.PageV3;
import com.jalvelix.hope.ui.hopephoto.Photo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The paged location calls pass beginIndex and perPageCount as primitive ints, so both are always
 * sent; unCollect fills its {userId} path segment from the parameter named uploadId.
 */
public interface PhotoService {
    /**
     * 添加照片
     *
     * @return
     */
    @Multipart
    @POST("photoService/addPhoto")
    Observable<BaseJsonModel<Photo>> addPhoto(@PartMap Map<String, RequestBody> params);

    /**
     * 删除照片
     *
     * @param photoId
     * @return
     */
    @POST("photoService/delPhoto")
    Observable<BaseJsonModel<Object>> delPhoto(@Query("photoId") String photoId);

    /**
     * 删除 photo 的故事和录音
     *
     * @return
     */
    @PUT("v2/photo/delStoryAndAudio/{photoId}")
    Observable<BaseJsonModel<Object>> delStoryAndAudio(@Path("photoId") String photoId);

    /**
     * 照片数量
     *
     * @param userId
     * @return
     */
    @GET("v2/photo/countVideoAndImg/{userId}")
    Observable<BaseJsonModel<Integer>> getCountVideoAndImg(@Path("userId") String userId);


    /**
     * 系统照片
     * @return
     */
    @POST("v2/getImgsInOneSecond")
    Observable<BaseJsonModel<PageV3<Map<String, Object>>>> getImgsInOneSecond(
            @Body Map<String, Object> params);


    /**
     * 获取城市数量
     *
     * @param userId
     * @return
     */
    @GET("v2/photo/countCity/{userId}")
    Observable<BaseJsonModel<Integer>> getCountCity(@Path("userId") String userId);

    /**
     * 获取照片被收藏数量
     *
     * @param photoId
     * @return
     */
    @GET("v2/photo/getCollectedCount/{photoId}")
    Observable<BaseJsonModel<Integer>> getCollectedCount(@Path("photoId") int photoId);


    /**
     * 获取照片
     *
     * @param photoId
     * @return
     */
    @GET("v2/photo/getPhoto/{photoId}")
    Observable<BaseJsonModel<Photo>> getPhoto(@Path("photoId") long  photoId);

    /**
     * unCollect
     *
     * @param uploadId
     * @return
     */
    @PUT("v2/photo/unCollect/{userId}")
    Observable<BaseJsonModel<Object>> unCollect(@Path("userId") String uploadId);

    /**
     * 获取世界照片
     *
     * @param userId
     * @param longitude
     * @param latitude
     * @param distance
     * @return
     */
    @POST("photoService/getMyWorldPhoto")
    Observable<BaseJsonModel<MyWorldPhoto>> getMyWorldPhoto(@Query("userId") String userId,
                                                            @Query("longitude") double longitude,
                                                            @Query("latitude") double latitude,
                                                            @Query("distance") int distance,
                                                            @Query("beginIndex") int beginIndex,
                                                            @Query("perPageCount") int perPageCount);

    /**
     * Takes the same location and paging parameters as getMyWorldPhoto plus an int type, but
     * returns a generic Page of maps instead of a MyWorldPhoto model.
     */
    @POST("photoService/getListByGps")
    Observable<BaseJsonModel<Page<Map<String, Object>>>> getListByGps(@Query("userId") String userId,
                                                                      @Query("type") int type,
                                                                      @Query("longitude") double longitude,
                                                                      @Query("latitude") double latitude,
                                                                      @Query("distance") int distance,
                                                                      @Query("beginIndex") int beginIndex,
                                                                      @Query("perPageCount") int perPageCount);

    /**
     * A POST that sends nothing but the int photoId in the path and returns the photo as an
     * untyped map.
     */
    @POST("v2/photo/getDefaultPhotoById/{photoId}")
    Observable<BaseJsonModel<Map<String, Object>>> getDefaultPhotoById(@Path("photoId") int photoId);

    /**
     * Takes no parameters; the whole default list arrives in one response as maps, with no paging.
     */
    @GET("v2/photo/getDefaultPhotoList")
    Observable<BaseJsonModel<List<Map<String, Object>>>> getDefaultPhotoList();


    /**
     * A GET whose map entries all become query parameters; Retrofit throws
     * IllegalArgumentException on a null key or value.
     */
    @GET("v2/photo/sysPhoto/share")
    Observable<BaseJsonModel<Integer>> sysPhotoShare(@QueryMap Map<String, Object> params);
}
