package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.ui.growElf.model.Answer;
import com.jalvelix.hope.ui.growElf.model.AnswerTypeList;
import com.jalvelix.hope.ui.growElf.model.AskQuestion;
import com.jalvelix.hope.ui.growElf.model.ElfQuestion;
import com.jalvelix.hope.ui.growElf.model.InteractFedDay;
import com.jalvelix.hope.ui.growElf.model.InteractStat;
import com.jalvelix.hope.ui.growElf.model.Spirit;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

//互动
public interface InteractServers {
    //添加小精灵
    @POST("v2/interact/addSpirit")
    Observable<BaseJsonModel<Spirit>> addSpirit(@Body Map<String, Object> params);
    //修改小精灵
    @POST("v2/interact/modifySpirit")
    Observable<BaseJsonModel<Object>> modifySpirit(@Body Map<String, Object> params);
    //获取小精灵
    @GET("v2/interact/getSpirit/{userId}")
    Observable<BaseJsonModel<Spirit>> getSpirit(@Path("userId") String userID);
    //小精灵说
    @GET("v2/interact/spiritSay")
    Observable<BaseJsonModel<String>> spiritSay();
    //互动界面统计
    @GET("v2/interact/stat")
    Observable<BaseJsonModel<InteractStat>> stat();
    //用户的互动统计
    @GET("v2/interact/userStat/{userId}")
    Observable<BaseJsonModel<InteractStat>> userStat(@Path("userId") String userID);
    //返回所有回答类型
    @GET("v2/interact/answerTypes")
    Observable<BaseJsonModel<AnswerTypeList>> answerTypes();
    //添加一条回答
    @Multipart
    @POST("v2/interact/addAnswer")
    Observable<BaseJsonModel<Answer>> addAnswer(@PartMap Map<String, RequestBody> params);
    //查询小精灵投喂
    @POST("v2/interact/queryFed")
    Observable<BaseJsonModel<Page<InteractFedDay>>> queryFed(@Body Map<String, Object> params);
    //移除小精灵投喂
    @POST("v2/interact/removeFed")
    Observable<BaseJsonModel<Object>> removeFed(@Body Map<String, Object> params);
    //解锁小精灵
    @POST("v2/interact/unlockSpirit")
    Observable<BaseJsonModel<Object>> unlockSpirit(@Body Map<String, Object> params);
    //查询同义提问
    @POST("v2/interact/querySynonymousQuestion/{userId}")
    Observable<BaseJsonModel<Hope>> querySynonymousQuestion(@Path("userId") String userID);
    //精灵提问
    @POST("v2/interact/askQuestion")
    Observable<BaseJsonModel<AskQuestion>> askQuestion(@Body Map<String, Object> params);

    //查询推荐问题
    @GET("v2/interact/queryRecommendQuestion/{userId}")
    Observable<BaseJsonModel<List<ElfQuestion>>> queryRecommendQuestion(@Path("userId") String userID);


    //查询回答
    @POST("v2/interact/queryAnswer")
    Observable<BaseJsonModel<Page<Answer>>> queryAnswer(@Body Map<String, Object> params);
    //喜欢一条回答
    @POST("v2/interact/likeAnswer")
    Observable<BaseJsonModel<Object>> likeAnswer(@Body Map<String, Object> params);
    //收听一条回答
    @POST("v2/interact/listenAnswer")
    Observable<BaseJsonModel<Object>> listenAnswer(@Body Map<String, Object> params);

    //分享一个回答
    @POST("v2/interact/shareAnswer")
    Observable<BaseJsonModel<Object>> shareAnswer(@Body Map<String, Object> params);
    //投稿
    @POST("v2/interact/contributeAnswer")
    Observable<BaseJsonModel<Hope>> contributeAnswer(@Body Map<String, Object> params);
}
