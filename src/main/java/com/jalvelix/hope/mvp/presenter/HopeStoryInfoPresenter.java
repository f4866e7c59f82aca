/*
 * Sends the requests of a memory's story screen for the one HopePhoto given at construction, and
 * passes results to the attached view. Most reply calls build a path from server() and target(),
 * so a hope's replies and a photo's replies go to different reply services through one
 * PhotoReplyService. The current user's id comes from UserSession through me(). Every callback
 * checks mView, since the view may be detached before the answer. Most methods report only
 * success; addHopeReplyV2 also reports the ERROR and STATUS_ERROR outcomes.
 */
package com.jalvelix.hope.mvp.presenter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.SubHope;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.api.service.PhotoReplyService;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.HopeStoryView;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Loads and changes what the story screen of a memory (HopePhoto) shows: the replies under it
 * (a hope's replies through the hope reply service, a photo's through the photo reply service),
 * replies and answers to them, deleting and praising replies, blocking their writers, starring
 * the photo and its star count. Results go to the HopeStoryView.
 */
public class HopeStoryInfoPresenter extends BasePresenter<HopeStoryView> {

    /**
     * Fixed for the life of the presenter and may be null; a null memory is treated as a photo.
     */
    private final HopePhoto hopePhoto;

    public HopeStoryInfoPresenter(HopePhoto hopePhoto) {
        this.hopePhoto = hopePhoto;
    }

    private boolean isHope() {
        // Only the type HOPEPNOTO_HOPE counts as a hope; any other type, or a null memory, is a
        // photo.
        return hopePhoto != null && hopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE;
    }

    /** The reply service path of the memory: hopes and photos keep their replies apart. */
    private String server() {
        // The path prefix of the relative URLs built below, e.g.
        // "photoReplyService/delHopeReply?...".
        return isHope() ? "hopeReplyService" : "photoReplyService";
    }

    /** The id parameter of the memory, e.g. "hopeId=12". */
    private String target() {
        if (isHope()) {
            // A hope's id is URL-encoded; isHope() has already made sure hopePhoto is not null.
            return "hopeId=" + Uri.encode(hopePhoto.getHope().getId());
        }
        // A photo id goes in as it is and becomes 0 when there is no photo, e.g. photo 7 gives
        // "photoId=7".
        return "photoId=" + (hopePhoto == null || hopePhoto.getPhoto() == null ? 0 : hopePhoto.getPhoto().getId());
    }

    private PhotoReplyService replyService() {
        // Looked up from RetrofitUtils on each call, so nothing is held between requests.
        return RetrofitUtils.getInstance().getService(PhotoReplyService.class);
    }

    private String me() {
        // With no signed-in user this is the empty string, and the requests still go out with it.
        return UserSession.getUser() == null ? "" : UserSession.getUser().getId();
    }

    /** All replies of the memory for userId. */
    public void getReplaysData(String beginIndex, String userId) {
        // Example: a photo memory with id 7, beginIndex "0" and userId "u1" gives
        // "photoReplyService/getHopeReplysV2?photoId=7&userId=u1&beginIndex=0".
        String url = server() + "/getHopeReplysV2?" + target() + "&userId=" + Uri.encode(userId) + "&beginIndex=" + Uri.encode(beginIndex);
        RxUtils.getInstance().setSubscribe(replyService().getHopeReplysV2(url),
                new MySubscriber<List<HopeReply>>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(List<HopeReply> list) {
                        if (mView != null && list != null) mView.getReplaysData(list);
                    }
                });
    }

    /** Some replies of the photo picked at random by the server (for the system videos). */
    public void getPhotoReplyRandom() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", me());
        // Without a photo, photoId is left out and only userId is sent.
        if (hopePhoto != null && hopePhoto.getPhoto() != null) {
            params.put("photoId", hopePhoto.getPhoto().getId());
        }
        RxUtils.getInstance().setSubscribe(replyService().getphotoReplyRandom(params),
                new MySubscriber<List<HopeReply>>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(List<HopeReply> list) {
                        if (mView != null && list != null) mView.getReplyRandom(list);
                    }
                });
    }

    /** How many users starred the photo. */
    public void getComltionCount() {
        // Star counts exist only for photos, so hopes and a missing photo return with no request
        // and no callback.
        if (isHope() || hopePhoto == null || hopePhoto.getPhoto() == null) {
            return;
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getCollectedCount(hopePhoto.getPhoto().getId()),
                new MySubscriber<Integer>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(Integer count) {
                        // A null count is shown as 0.
                        if (mView != null) mView.getCollectedCount(count == null ? 0 : count);
                    }
                });
    }

    /** Stars the photo for the user. */
    public void startStory() {
        if (hopePhoto == null || hopePhoto.getPhoto() == null) {
            return;
        }
        // The photo id goes as a string; the view hears only of success, always with SUCCESS.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().likePhoto(me(), String.valueOf(hopePhoto.getPhoto().getId())),
                new MySubscriber<UserOperation>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(UserOperation userOperation) {
                        if (mView != null) mView.startStory(SUCCESS, userOperation);
                    }
                });
    }

    /** Praises hopeReply, shown at position. */
    public void praise(final HopeReply hopeReply, final int position, HopePhoto photo) {
        // The hopeId comes from the photo argument, not from this presenter's memory, and is null
        // unless that argument is a hope.
        String hopeId = photo != null && photo.getType() == HopePhoto.HOPEPNOTO_HOPE ? photo.getHope().getId() : null;
        // hopeReply must not be null, since its id is read here and it is handed back to the view
        // on success.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().like(me(), hopeReply.getId() + "", "1", hopeId),
                new MySubscriber<Object>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(Object o) {
                        if (mView != null) mView.praise(hopeReply, position);
                    }
                });
    }

    /** Deletes the reply hopeReplyId, the one at data index position. */
    public void delHopeReply(long hopeReplyId, final int position) {
        // Example: reply 5 of a hope gives "hopeReplyService/delHopeReply?hopeReplyId=5"; position
        // goes back unchanged so the view can remove that row.
        RxUtils.getInstance().setSubscribe(replyService().delPhotoReply(server() + "/delHopeReply?hopeReplyId=" + hopeReplyId),
                new MySubscriber<Object>((BaseActivity) mView, "删除中...") {
                    @Override
                    public void onSuccess(Object o) {
                        if (mView != null) mView.delHopeReply(position);
                    }
                });
    }

    /** Sends a reply to the memory (text or voice, as params hold). */
    public void addHopeReplyV2(Map<String, RequestBody> params) {
        // Here the service path and the method name go separately with the multipart params, not
        // as one built URL.
        RxUtils.getInstance().setSubscribe(replyService().addHopeReplyV2(server(), "addHopeReplyV2", params),
                new MySubscriber<HopeReply>((BaseActivity) mView, "发送中...") {
                    @Override
                    public void onSuccess(HopeReply hopeReply) {
                        if (mView != null) mView.addHopeReplyV2(SUCCESS, hopeReply);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed send gives the view ERROR with a null reply, so it must not
                        // read the reply unless the code is SUCCESS.
                        if (mView != null) mView.addHopeReplyV2(ERROR, null);
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<HopeReply> model) {
                        super.onStatusError(model);
                        // A non-success status gives STATUS_ERROR with a null reply.
                        if (mView != null) mView.addHopeReplyV2(STATUS_ERROR, null);
                    }
                });
    }

    /** Answers the reply parent with content. */
    public void addHopeReplyL2(HopeReply parent, String content) {
        // The user id and the text are URL-encoded, the parent's id is not; parent must not be
        // null.
        String url = server() + "/addHopeReplyL2?hopeReplyId=" + parent.getId() + "&userId=" + Uri.encode(me()) + "&reply=" + Uri.encode(content);
        RxUtils.getInstance().setSubscribe(replyService().addHopeReplyL2(url),
                new MySubscriber<HopeReply>((BaseActivity) mView, "发送中...") {
                    @Override
                    public void onSuccess(HopeReply hopeReply) {
                        // A null answer is dropped, so the view is told only of a reply it can
                        // show.
                        if (mView != null && hopeReply != null) mView.addHopeReplyL2Success(SUCCESS, hopeReply);
                    }
                });
    }

    /** Blocks the writer of what type names (ADD_BLACK_TYPE_HOPE / _REPLAY / _SUBHOPE). */
    public void addBlacklist(final String type, final HopeReply hopeReply, final Hope hope, final SubHope subHope, final int position) {
        // The blocked user's id is worked out before sending and handed back to the view, so it
        // knows whose items to hide.
        final String blackId = blackUserId(type, hopeReply, hope, subHope);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().addBlacklist(me(), blackId),
                new MySubscriber<Object>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(Object o) {
                        if (mView != null) mView.addBlacklist(type, hopeReply, hope, subHope, position, blackId);
                    }
                });
    }

    /** Unblocks the writer of what type names; v and replayText are the row's views to restore. */
    public void delBlacklist(final String type, final HopeReply hopeReply, final Hope hope, final SubHope subHope, final View v, final TextView replayText) {
        // v and replayText are not used here; they only go back to the view on success.
        final String blackId = blackUserId(type, hopeReply, hope, subHope);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().delBlacklist(me(), blackId),
                new MySubscriber<Object>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(Object o) {
                        if (mView != null) mView.delBlacklist(type, hopeReply, hope, subHope, v, replayText, blackId);
                    }
                });
    }

    /**
     * Picks whose id to block from the type. For example, "ADD_BLACK_TYPE_SUBHOPE" with subHope
     * null falls through to the hope.
     */
    private String blackUserId(String type, HopeReply hopeReply, Hope hope, SubHope subHope) {
        if ("ADD_BLACK_TYPE_REPLAY".equals(type) && hopeReply != null) {
            return hopeReply.getUser().getId();
        }
        if ("ADD_BLACK_TYPE_SUBHOPE".equals(type) && subHope != null) {
            return subHope.getUser().getId();
        }
        // Any other type, or a null reply or sub-hope, uses the hope given, else the memory's
        // hope; with neither, or no user on it, the id is "".
        Hope target = hope != null ? hope : hopePhoto == null ? null : hopePhoto.getHope();
        return target == null || target.getUser() == null ? "" : target.getUser().getId();
    }
}
