/*
 * Declares Retrofit endpoints for replies to a goal: listing the people and the replies around a
 * goal, adding top-level and second-level replies, and editing, deleting and marking replies read.
 * Every call is a POST. All but addGoalReplyL2 pass their arguments as URL query parameters rather
 * than a body, and each returns an Observable BaseJsonModel.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.GoalReply;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GoalReplyService {

    /**
     * 获取来往目标的人。
     *
     * @param goalId
     * @param beginIndex
     * @param perPageCount
     * @return
     */
    @POST("goalReplyService/getUsersByGoalId")
    Observable<BaseJsonModel<Page<User>>> getUsersByGoalId(@Query("goalId") String goalId,
                                                           @Query("beginIndex") int beginIndex,
                                                           @Query("perPageCount") int perPageCount
    );

    /**
     * 加入一条新的目标回应
     *
     * @param goalId
     * @param userId
     * @param reply  回应的内容。Markdown格式。
     * @return 返回GoalReply
     */
    @POST("goalReplyService/addGoalReply")
    Observable<BaseJsonModel<GoalReply>> addGoalReply
    (
            @Query("goalId") String goalId,
            @Query("userId") String userId,
            @Query("reply") String reply
    );

    /**
     * Unlike addGoalReply, which sends goalId, userId and reply as query parameters, this
     * second-level add sends a serialized Map body, and callers must supply its keys.
     */
    @POST("v2/goalReply/add/L2")
    Observable<BaseJsonModel<GoalReply>> addGoalReplyL2(@Body Map<String, Object> params);

    @POST("goalReplyService/delGoalReply")
    Observable<BaseJsonModel<Object>> delGoalReply(@Query("goalReplyId") String goalReplyId);

    @POST("goalReplyService/getGoalReplys")
    Observable<BaseJsonModel<List<GoalReply>>> getGoalReplys(@Query("goalId") String goalId, @Query("userId") String userId);

    /**
     * Page has no type argument here, so this declaration does not fix the element type of its
     * items.
     */
    @POST("goalReplyService/getListByGoalReplyId")
    Observable<BaseJsonModel<Page>> getListByGoalReplyId(@Query("goalReplyId") String goalReplyId);

    @POST("goalReplyService/goalReplyId")
    Observable<BaseJsonModel<List<GoalReply>>> goalReplyId(@Query("goalReplyId") String goalReplyId);

    /**
     * Overloads goalReplyId with an extra reply argument but targets updateGoalReply. The two
     * same-named methods therefore hit different endpoints and return different types: one
     * GoalReply here versus a list above.
     */
    @POST("goalReplyService/updateGoalReply")
    Observable<BaseJsonModel<GoalReply>> goalReplyId(@Query("goalReplyId") String goalReplyId, @Query("reply") String reply);

    @POST("goalReplyService/pUserReadGoalReply")
    Observable<BaseJsonModel<Object>> pUserReadGoalReply(@Query("goalReplyId") String goalReplyId);


}
