/*
 * Presents the detail screen of a hope. It fetches the hope, its replies and paged reply batches
 * through Retrofit services subscribed via RxUtils, and hands each result to the HopeInfoView held
 * in mView. Every subscriber except the two blacklist ones casts mView to BaseActivity, so the
 * view must be one. Paging fields persist across calls, so each getHopeRepliesPaging call
 * continues where the previous one ended. In the non-paged reply load, nested replies are
 * flattened into one list in which each top-level reply is followed by all its descendants in
 * creation order.
 */
package com.jalvelix.hope.mvp.presenter;

import android.view.View;
import android.widget.TextView;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.EssenceHopeLog;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.LeafLog;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.SubHope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.HopeInfoView;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.adapter.HopeReplayAdapter;
import com.jalvelix.hope.ui.im.interlayer.UserRelation;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class HopeInfoPresenter extends BasePresenter<HopeInfoView> {
    /**
     * Offset of the next first-level reply page. It is advanced by the size of each page received,
     * so it equals the number of replies already loaded.
     */
    int beginIndex = 0;
    /**
     * Page size for first-level replies; a page shorter than this marks the last page.
     */
    int pageCount = 20;
    /**
     * Copied from each page's totalCount.
     */
    int totalCount=0;
    /**
     * Overwritten by each page's allCount, and adjusted locally through addAllCount.
     */
    private int allCount=0;
    /**
     * Accumulator filled by addAllHopeRelay; emptied at the start of each getReplaysData response.
     */
    List<HopeReply> sumReply= new ArrayList<>();

    public int getAllCount() {
        return allCount;
    }

    /**
     * Adds a delta, which may be negative, to the locally held count.
     */
    public void addAllCount(int addCount) {
        this.allCount+=addCount;
    }

    /**
     * Fetches all replies of a hope in one request. A null body produces no view callback.
     */
    public void getReplaysData(String hopeId, String userId){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().getHopeReplysV2(hopeId,userId), new MySubscriber<List<HopeReply>>((BaseActivity) mView,"") {
            @Override
            public void onSuccess(List<HopeReply> body) {
                // Both buffers are cleared because addAllTempReplay appends to tempReplays;
                // without this, a second load would repeat the earlier replies.
                sumReply.clear();
                tempReplays.clear();
                if (body!=null){
                    // Groups each top-level reply with its sorted descendants, then flattens the
                    // groups into the single list the view shows.
                    mView.getReplaysData(change(addAllTempReplay(body)));
                }
            }
        });
    }

    /**
     * 请求一级评论 分页
     * @param hopeId
     * @param userId
     */
    public void getHopeRepliesPaging(String hopeId, String userId){
        // Requests one page of first-level replies starting at beginIndex.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().getHopeRepliesPaging(hopeId,userId,beginIndex,pageCount), new MySubscriber<Page<HopeReply>>((BaseActivity) mView,"") {
            @Override
            public void onSuccess(Page<HopeReply> body) {
                if (body!=null){
                    totalCount=body.getTotalCount();
                    allCount=body.getAllCount();
                    // The flag is true when fewer than pageCount items came back: 13 of 20 means
                    // there is no further page. beginIndex is advanced after the callback, so 0
                    // becomes 13.
                    mView.getReplaysDataL1(body.getDatas(),body.getDatas().size()<pageCount);
                    beginIndex+=body.getDatas().size();
                }

            }

            @Override
            public void onStatusError(BaseJsonModel<Page<HopeReply>> pageBaseJsonModel) {
                super.onStatusError(pageBaseJsonModel);
                // Status errors and failures still notify the view with an empty list and false,
                // so the view gets a reply on every outcome.
                mView.getReplaysDataL1(new ArrayList<HopeReply>(), false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.getReplaysDataL1(new ArrayList<HopeReply>(), false);
            }
        });
    }

    /**
     * id查询二级回复 分页
     * @param more
     * @param vh
     */
    public void getPagingByHopeReplyId(HopeReply more, HopeReplayAdapter.ChildLoadMoreViewHolder vh) {

        // The placeholder item carries the cursor for the next batch of second-level replies. The
        // request is keyed by the parent reply's id and asks for 10.
        long beginId = more.getBeginId();
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().getPagingByHopeReplyId(more.getMainCommendBean().getId(),UserSession.getUser().getId(),beginId,10), new MySubscriber<Page<HopeReply>>((BaseActivity) mView,"") {
            @Override
            public void onSuccess(Page<HopeReply> body) {
                if (body!=null){
                    // The placeholder and its view holder go back with the data, so the view can
                    // place the batch under the right parent.
                    mView.getReplaysDataL2(more,body.getDatas(),vh);
                }

            }

            @Override
            public void onStatusError(BaseJsonModel<Page<HopeReply>> pageBaseJsonModel) {
                super.onStatusError(pageBaseJsonModel);
                // Errors return an empty batch for the same placeholder.
                mView.getReplaysDataL2(more, new ArrayList<HopeReply>(),vh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.getReplaysDataL2(more, new ArrayList<HopeReply>(),vh);
            }
        });
    }

    public void delHopeV2(String hopeId,String userId){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().delHopeV2(hopeId,userId), new MySubscriber<Hope>((BaseActivity) mView,"") {
            @Override
            public void onSuccess(Hope body) {
                // On success the returned hope is passed with SUCCESS; a failed request reports
                // ERROR with null.
                mView.delHopeV2(SUCCESS,body);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.delHopeV2(ERROR,null);
            }
        });
    }

    /**
     * Resolves which user to block from blackType, asks UserRelation to add them, and on success
     * echoes every argument plus the resolved id back to the view. For a type 2 hope, which has
     * two users, the one who is not the cached current user is chosen: if user is the current
     * user, user2 is blocked, otherwise user. An unmatched blackType leaves the id empty.
     */
    public void addBlacklist(final String blackType,  final HopeReply hopeReply, final Hope hope, final SubHope subHope, final View v, final TextView textView){
        User cacheUser = UserSession.getCacheUser();
        String finalBlackUserId1 = "";
        if ("ADD_BLACK_TYPE_HOPE".equals(blackType)){
            if (hope.getHopeType() == 1){
                finalBlackUserId1 = hope.getUser().getId();
            } else if(hope.getHopeType() == 2){
                finalBlackUserId1 = (hope.getUser().getId().equals(cacheUser.getId()))?hope.getUser2().getId():hope.getUser().getId();
            }
        }else if ("ADD_BLACK_TYPE_REPLAY".equals(blackType)){
            finalBlackUserId1 =hopeReply.getUser().getId();
        }else if ("ADD_BLACK_TYPE_SUBHOPE".equals(blackType)){
            finalBlackUserId1 = subHope.getUser().getId();
        }
        LOG.i("Hw",UserSession.getUser().getId()+"     "+finalBlackUserId1);
        // Blocking oneself returns silently, with no view callback.
        if ((finalBlackUserId1.equals(UserSession.getUser().getId()))){
            return;
        }
        // The anonymous subscriber can only capture an effectively final variable, and
        // finalBlackUserId1 is reassigned above, hence this copy.
        final String finalBlackUserId = finalBlackUserId1;
        // No activity is passed to this subscriber, unlike the others.
        UserRelation.Companion.addBlackUser(finalBlackUserId1, new MySubscriber<Object>(null,null) {
            @Override
            public void onSuccess(Object body) {
                mView.addBlacklist(blackType,hopeReply,hope,subHope,v,textView, finalBlackUserId);
            }
        });
    }

    /**
     * Resolves the id the same way as addBlacklist, except that the type 2 comparison uses
     * UserSession.getUser instead of the cached user. It then removes that user from the blacklist
     * with no comparison against the current user.
     */
    public void delBlacklist(final String blackType, final HopeReply hopeReply, final Hope hope, final SubHope subHope,  final View v,  final TextView replayText){
        String finalBlackUserId1 = "";
        if ("ADD_BLACK_TYPE_HOPE".equals(blackType)){
            if (hope.getHopeType() == 1){
                finalBlackUserId1 = hope.getUser().getId();
            } else if(hope.getHopeType() == 2){
                finalBlackUserId1 = hope.getUser().getId().equals(UserSession.getUser().getId())?hope.getUser2().getId():hope.getUser().getId();
            }
        }else if ("ADD_BLACK_TYPE_REPLAY".equals(blackType)){
            finalBlackUserId1 =hopeReply.getUser().getId();
        }else if ("ADD_BLACK_TYPE_SUBHOPE".equals(blackType)){
            finalBlackUserId1 = subHope.getUser().getId();
        }
        final String finalBlackUserId = finalBlackUserId1;
        UserRelation.Companion.removeBlackUser(finalBlackUserId1, new MySubscriber<Object>(null,null) {
            @Override
            public void onSuccess(Object body) {
                mView.delBlacklist(blackType,hopeReply,hope,subHope,v,replayText, finalBlackUserId);
            }
        });
    }

    /**
     * Loads a single hope by id and reports SUCCESS or ERROR.
     */
    public void getHopeById(String id){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHope(id), new MySubscriber<Hope>((BaseActivity) mView,"") {
            @Override
            public void onSuccess(Hope body) {
                mView.getHopeById(SUCCESS,body);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.getHopeById(ERROR,null);
            }
        });
    }

    /**
     * 删除一级评论
     * @param hopeReply
     * @param position
     */
    public void delHopeReply(final HopeReply hopeReply, final int position){
        // Deletes a first-level reply by its numeric id; position is only carried through to the
        // view on success. This class adds no failure callback.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().delHopeReply(Long.valueOf(hopeReply.getId())), new MySubscriber<Object>((BaseActivity) mView ,"") {
            @Override
            public void onSuccess(Object body) {

                mView.delHopeReply(hopeReply, position);
            }
        });
    }

    /**
     * 点赞
     * @param hopeReply
     * @param position
     * @param hope
     */
    public void praise(final HopeReply hopeReply, final int position, final Hope hope){
        // Sends a like for the reply within its hope on behalf of the current user. The reply id
        // is turned into a string by concatenation.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().like(UserSession.getUser().getId(),hopeReply.getId()+"","1",hope.getId()), new MySubscriber<Object>((BaseActivity) mView,null) {
            @Override
            public void onSuccess(Object body) {
                if (mView!=null) mView.praise(hopeReply,position);
            }

        });
    }

    /**
     * 添加语音
     * @param params
     */
    public void addTape(Map<String, RequestBody> params){

        // Uploads a voice recording from prebuilt multipart parts; the view is checked for null
        // before each callback.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().addTape(params), new MySubscriber<Hope>((BaseActivity) mView,"语音上传中") {
            @Override
            public void onSuccess(Hope body) {
                if (mView!=null) mView.addTape(SUCCESS,body);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView!=null) mView.addTape(ERROR,null);
            }
        });
    }

    /**
     * 添加回复v2
     * @param params
     */
    public void addHopeReplyV2(Map<String, RequestBody> params){

        // Posts a reply from prebuilt multipart parts and returns the created reply.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().addHopeReplyV2(params), new MySubscriber<HopeReply>((BaseActivity) mView,"语音音上传中") {
            @Override
            public void onSuccess(HopeReply body) {
                if (mView!=null) mView.addHopeReplyV2(SUCCESS,body);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView!=null) mView.addHopeReplyV2(ERROR, null);
            }
        });
    }

    /**
     * 添加二级回复
     * @param pReplay
     * @param conent
     * @param replay
     */
    public void addHopeReplyL2(final HopeReply pReplay, String conent, final HopeReply replay){
        // Adds a text reply under pReplay. The replay argument is not sent; it is only handed back
        // with the created reply.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().addHopeReplyL2(pReplay.getId()+"",UserSession.getUser().getId(),conent), new MySubscriber<HopeReply>((BaseActivity) mView,null) {
            @Override
            public void onSuccess(HopeReply body) {
                if (mView!=null) mView.addHopeReplyL2(SUCCESS,body,replay);
            }
        });
    }

    /**
     * 添加精华
     * @param hope
     */
    public void addEssHope(final Hope hope){
        // Marks a hope as essence. Methods with three outcomes report STATUS_ERROR on the
        // onStatusError path and ERROR on the onError path.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().addEssHope(hope.getId(), UserSession.getUser().getId()), new MySubscriber<EssenceHopeLog>((BaseActivity) mView,null) {
            @Override
            public void onSuccess(EssenceHopeLog body) {
                if (mView!=null) mView.addEssHope(SUCCESS,body);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
                if (mView!=null) mView.addEssHope(ERROR,null);

            }

            @Override
            public void onStatusError(BaseJsonModel<EssenceHopeLog> voidBaseJsonModel) {

                super.onStatusError(voidBaseJsonModel);
                if (mView!=null) mView.addEssHope(STATUS_ERROR,null);

            }
        });
    }

    /**
     * 判断是否以赞赏
     * @param hope
     */
    public void isGuLied(final Hope hope){
        // Asks whether the current user has already given to this hope; the answer arrives as a
        // LeafLog.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().isGuLied(UserSession.getUser().getId(), hope.getId()), new MySubscriber<LeafLog>((BaseActivity) mView,null) {
            @Override
            public void onSuccess(LeafLog body) {
                if (mView!=null) mView.isGuLied(SUCCESS,body);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
                if (mView!=null) mView.isGuLied(ERROR,null);

            }

            @Override
            public void onStatusError(BaseJsonModel<LeafLog> voidBaseJsonModel) {

                super.onStatusError(voidBaseJsonModel);
                if (mView!=null) mView.isGuLied(STATUS_ERROR,null);

            }
        });
    }

    /**
     * 赞赏
     * @param hope
     * @param count
     */
    public void guLiGuLi(final Hope hope,final int count){
        // The count is echoed to the view on every outcome, not only on success.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().guLiGuLi(UserSession.getUser().getId(), hope.getId(),count), new MySubscriber<Object>((BaseActivity) mView,null) {
            @Override
            public void onSuccess(Object body) {
                if (mView!=null) mView.guLiGuLiSuccess(SUCCESS, count);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
                if (mView!=null) mView.guLiGuLiSuccess(ERROR,count);

            }

            @Override
            public void onStatusError(BaseJsonModel<Object> voidBaseJsonModel) {

                super.onStatusError(voidBaseJsonModel);
                if (mView!=null) mView.guLiGuLiSuccess(STATUS_ERROR,count);

            }
        });
    }

    public void deleteAllHopeId() {
        // The response body is ignored.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().deleteAllHopeId(UserSession.getUser().getId()), new MySubscriber<Object>((BaseActivity) mView,null) {
            @Override
            public void onSuccess(Object body) {

            }
        });
    }
    /**
     * Grouping buffer that addAllTempReplay appends to; it must be cleared before each load.
     */
    List<TempReplay> tempReplays = new ArrayList<>();
    /**
     * 添加所有优先回复
     * @param hopeReplys
     * @return
     */
    public List<TempReplay> addAllTempReplay(List<HopeReply> hopeReplys) {
        if (hopeReplys != null && hopeReplys.size() > 0) {
            for (int i = 0; i < hopeReplys.size(); i++) {
                final HopeReply hopeReply = hopeReplys.get(i);
                TempReplay tempReplay = new TempReplay();
                tempReplay.setHopeReply(hopeReply);
                List<HopeReply> twoReply = new ArrayList<>();
                addTempReplayChild(twoReply, hopeReply.getHopeReply());
                Collections.sort(twoReply, new Comparator<HopeReply>() {
                    @Override
                    public int compare(HopeReply o1, HopeReply o2) {
                        // Dates are parsed on every comparison; returning explicit -1, 0 or 1
                        // avoids narrowing a long difference to int.
                        Date d1 = DateUtils.parseDateTime(o1.getCreateDate());
                        Date d2 = DateUtils.parseDateTime(o2.getCreateDate());
                        if (d1.getTime() > d2.getTime()) {
                            return 1;
                        } else if (d1.getTime() < d2.getTime()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                tempReplay.setHopeReplies(twoReply);
                tempReplays.add(tempReplay);
            }
        }
        return tempReplays;
    }

    /**
     * Flattens groups into rows: each top-level reply, then its sorted descendants. Groups [A: B,
     * C] and [D: none] give A, B, C, D.
     */
    public List<HopeReply> change(List<TempReplay> replays) {
        List<HopeReply> data = new ArrayList<>();
        for (int i = 0; i < replays.size(); i++) {
            data.add(replays.get(i).getHopeReply());
            data.addAll(replays.get(i).getHopeReplies());
        }
        LOG.i("HW", "Size " + data.size());
        return data;
    }

    /**
     * Pre-order depth-first walk: each reply is appended before its own children. If B has child C
     * and D follows B, the order is B, C, D. Recursion depth equals nesting depth.
     */
    public void addTempReplayChild(List<HopeReply> twoReply, List<HopeReply> oneReply) {
        if (oneReply != null && oneReply.size() > 0) {
            for (int i2 = 0; i2 < oneReply.size(); i2++) {
                HopeReply hopeReply = oneReply.get(i2);
                twoReply.add(hopeReply);
                addTempReplayChild(twoReply, hopeReply.getHopeReply());
            }
        }
    }

    /**
     * A top-level reply paired with its flattened, sorted descendants.
     */
    class TempReplay {

        HopeReply hopeReply;
        List<HopeReply> hopeReplies;

        public HopeReply getHopeReply() {
            return hopeReply;
        }

        public void setHopeReply(HopeReply hopeReply) {
            this.hopeReply = hopeReply;
        }

        public List<HopeReply> getHopeReplies() {
            return hopeReplies;
        }

        public void setHopeReplies(List<HopeReply> hopeReplies) {
            this.hopeReplies = hopeReplies;
        }
    }

    /**
     * Flattens a reply tree into sumReply in the same pre-order as addTempReplayChild, without
     * sorting. Results accumulate across calls until sumReply is cleared.
     */
    public List<HopeReply> addAllHopeRelay(List<HopeReply> hopeReplys) {
        if (hopeReplys != null && hopeReplys.size() > 0) {
            for (int i = 0; i < hopeReplys.size(); i++) {
                HopeReply hopeReply = hopeReplys.get(i);
                sumReply.add(hopeReply);
                addAllHopeRelay(hopeReply.getHopeReply());
            }
        }
        return sumReply;
    }

    /**
     * 按时间为二级回复排序
     * @param hopeReplys
     * @return
     */
    public List<HopeReply> hopeReplySort(List<HopeReply> hopeReplys){
        // In-place bubble sort that compares createDate as strings and swaps when the later
        // element is greater, so the greatest string ends first: [b, c, a] becomes [c, b, a].
        for (int i = 0; i <hopeReplys.size()-1 ; i++) {
                for (int j = 0; j < hopeReplys.size()-i-1; j++) {
                    if (hopeReplys.get(j+1).getCreateDate().compareTo(hopeReplys.get(j).getCreateDate())>0){
                        HopeReply temp = hopeReplys.get(j);
                        hopeReplys.set(j, hopeReplys.get(j + 1));
                        hopeReplys.set(j + 1, temp);
                    }
            }
        }
        return hopeReplys;
    }
}
