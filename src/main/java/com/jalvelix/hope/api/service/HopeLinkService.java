/*
 * Declares Retrofit endpoints for linking users. They look up users from contacts, add contacts,
 * read link counts, pin a user to the top, submit an invitation code and search by mobile or
 * HoperID. Each returns an Observable BaseJsonModel.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserFans;
import com.jalvelix.hope.ui.hopeLink.model.LinkCount;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HopeLinkService {
    /**
     * Both contact calls send a Map body serialized by Retrofit's converter, so the keys are set
     * by callers and not by this signature. This one returns a page of UserFans.
     */
    @POST("v2/userContacts/getUserByContacts")
    Observable<BaseJsonModel<Page<UserFans>>> getUserByContacts(@Body Map<String, Object> params);

    @POST("v2/userContacts/addContacts")
    Observable<BaseJsonModel<Object>> addContacts(@Body Map<String, Object> params);

    /**
     * The result type is Object, so the response data is not mapped to any model class.
     */
    @GET("v2/hoperLink/codeUsed/{userId}")
    Observable<BaseJsonModel<Object>> codeUsed(@Path("userId") String userId);

    @GET("v2/hoperLink/getHoperLinkCount/{userId}")
    Observable<BaseJsonModel<LinkCount>> getHoperLinkCount(@Path("userId") String userId);

    /**
     * 将来往某人Top first
     *
     * @param params
     * @return
     */
    @POST("v2/hoperLink/userToTop")
    Observable<BaseJsonModel<Object>> userToTop(@Body Map<String, Object> params);

    /**
     * 输入邀请码
     *
     * @param params
     * @return
     */
    @POST("v2/hoperLink/invitationCode")
    Observable<BaseJsonModel<User>> invitationCode(@Body Map<String, Object> params);

    /**
     * 搜索用户，手机或id
     *
     * @param userId
     * @param keyword
     * @return
     */
    @GET("v2/hoperLink/getUserByMobileOrHoperID/{userId}/{keyword}")
    Observable<BaseJsonModel<UserFans>> getUserByMobileOrHoperID(@Path("userId") String userId, @Path("keyword") String keyword);
}
