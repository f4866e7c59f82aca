/*
 * Drives the diary screen's server calls. Each method builds a request from its arguments and the
 * logged-in user from UserSession, sends it through a Retrofit service, and on success passes the
 * result to a DiaryView callback. Text and audio replies are also merged into the given Note by
 * addCommentToNote before the view is called. The noteType, startDate and endDAte fields are
 * filters that getDiaryCount reads, so they must be set before querying. Most subscribers cast
 * mView to BaseActivity, so the attached view must be one.
 */
package com.jalvelix.hope.mvp.presenter;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.CommentBundle;
import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.api.model.LightStatus;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.ParallelUser;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.DiaryView;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.diary.mode.DiaryComment;
import com.jalvelix.hope.ui.diary.mode.NoteTypeCount;
import com.jalvelix.hope.ui.diary.widget.SpiritDialog;
import com.jalvelix.hope.ui.diary.widget.SpiritDialogMessage;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class DiaryPresenter extends BasePresenter<DiaryView> {


    /**
     * Note-type filter that getDiaryCount sends. It is 0 until setNoteType runs, and
     * updateNoteType does not change it.
     */
    int noteType = 0;


    /**
     * Lower date bound that getDiaryCount sends as beginDate; endDAte below is sent as endDate.
     * Both stay null until their setters run.
     */
    private String startDate;

    private String endDAte;


    /**
     * Only stored and read through its getter and setter here; it is 0 until set.
     */
    private long todayHistoryNoteId = 0;

    /**
     * 读取数据
     *
     * @param queryType
     */
    public void getDiaryCount(String queryType) {

        // The request always asks for page 1 with 10 entries, so only the filters vary between
        // calls.
        Map<String, Object> page = new HashMap<>();
        page.put("beginDate", startDate);
        page.put("endDate", endDAte);
        page.put("pageNum", 1);
        page.put("pageSize", 10);
        page.put("type", queryType);
        page.put("userId", UserSession.getUser().getId());
        page.put("noteType", noteType);

        RetrofitUtils.getInstance().getParallellifeService().getDairyCount(page)
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<List<NoteTypeCount>>() {
                    @Override
                    public void onSuccess(List<NoteTypeCount> finalComment) {
                        // A null body ends here without any view callback.
                        if (finalComment == null) {
                            return;
                        }

                        ((DiaryView) mView).getDiaryCountCall(finalComment);

                    }
                });
    }


    //开通平行人生
    public void activateParallel(int opt) {

        // The view gets a state in every outcome: the requested opt on success and its inverse on
        // failure. For example, a failed opt 1 reports 0, and any other failed opt reports 1.
        MySubscriber<Object> s = new MySubscriber<Object>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(Object ret) {
                mView.activateParallelCallBack(opt);
            }

            @Override
            public void onError(Throwable e) {
                // super runs first so MySubscriber's own error handling happens before the inverse
                // is reported.
                super.onError(e);
                mView.activateParallelCallBack(opt == 1 ? 0 : 1);
            }

            @Override
            public void onStatusError(BaseJsonModel<Object> baseJsonModel) {
                super.onStatusError(baseJsonModel);
                mView.activateParallelCallBack(opt == 1 ? 0 : 1);
            }
        };

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().activate(UserSession.getUser().getId(), opt), s);

    }

    //添加回复数据

    public void addComment(final Map<String, Object> params, final Note note, int position) {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().addComment(params), new MySubscriber<DiaryComment>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(DiaryComment ret) {
                // A missing response or missing reply detail leaves nothing to merge, so the view
                // is not called.
                if (ret == null) {
                    return;
                }
                if (ret.getDetail() == null) {
                    return;
                }
                // The note is changed in place before the callback, which gets null as the detail
                // and has to read the new reply from the note.
                addCommentToNote(ret, note);
                mView.addReplyCallBack(null, position, note);

            }
        });
    }

    //添加回复数据到note
    public void addCommentToNote(DiaryComment comment, Note data) {

        DiaryReply detail = comment.getDetail();
        detail.setBundleId(comment.getBundleId());
        // An audio reply (tag 2) carries its URL in the comment text. Copying it into audioUrl
        // makes the counters below count it as audio rather than text.
        if (detail.getTag() == 2 && detail.getComments() != null && detail.getComments().contains("http")) {
            detail.setAudioUrl(detail.getComments());
        }

        // The note's commentList and its flat getDiaryReplay list must both be non-null, because
        // the reply is added to each.
        List<CommentBundle> commentList = data.getCommentList();

        //是否找到回复
        boolean isReplay = false;
        // Every bundle with the same bundleId gets the reply, not just the first match.
        for (CommentBundle commentBundle : commentList) {
            if (commentBundle.getBundleId() != null && commentBundle.getBundleId().equals(comment.getBundleId())) {
                commentBundle.getDetail().add(detail);
                isReplay = true;
            }
        }

        if (isReplay) {
            // The size is read once, and the break right after the insert stops the loop before it
            // runs over the grown list. The reply goes just after the first entry whose commentId
            // equals its toCommentId. If none matches, the bundle holds the reply but the flat
            // list does not.
            int length = data.getDiaryReplay().size();
            for (int i = 0; i < length; i++) {
                DiaryReply diaryReply = data.getDiaryReplay().get(i);
                if (detail.getToCommentId() == diaryReply.getCommentId()) {
                    data.getDiaryReplay().add(i + 1, detail);
                    break;
                }
            }

        } else {
            //新的回复组
            CommentBundle commentBundle = new CommentBundle();
            // A new bundle and its reply both go to index 0 of their lists, so the new thread
            // comes first.
            List<DiaryReply> list = new ArrayList<>();
            list.add(detail);
            commentBundle.setBundleId(comment.getBundleId());
            commentBundle.setDetail(list);
            data.getDiaryReplay().add(0, detail);
            commentList.add(0, commentBundle);
        }

        // Each merged reply raises exactly one counter, either the audio count or the comment
        // count.
        if (StringUtils.isNotEmpty(detail.getAudioUrl())) {
            data.setAudioCount(data.getAudioCount() + 1);
        } else {
            data.setCommentCount(data.getCommentCount() + 1);
        }

        for (DiaryReply s : data.getDiaryReplay()) {
            LOG.i("HW", "getDiaryReplay1" + s.getComments());
        }

        // Example: 10 replies in the flat list give maxCount 10 and turn load-more on, while 9
        // replies turn it off.
        data.setMaxCount(data.getDiaryReplay().size());
        boolean showLoadMore = data.getDiaryReplay().size() > 9 ? true : false;
        data.setShowLoadMore(showLoadMore);

    }

    public void removeComment(Map<String, Object> params, int diaryposition, int commentPosition, DiaryReply diaryReply) {

        // Success runs no view callback.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().removeComment(params), new MySubscriber<Object>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(Object bundleId) {

            }
        });
    }

    /**
     * Only the new text and the commentId are sent, and the view is not called after the update.
     */
    public void updateComment(String comments, int commentId, String bundleId, int diaryposition, int commentPosition) {
        Map<String, Object> params = new HashMap<>();
        params.put("comments", comments);
        params.put("commentId", commentId);
        LOG.i("Hw", GSON.toJSONString(params));
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().updateComment(params), new MySubscriber<DiaryComment>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(DiaryComment ret) {
                if (ret == null) {
                    return;
                }
                ret.getDetail();
            }
        });

    }

    //添加点赞
    public void addPraise(DiaryReply diaryReply, int diaryPosition, int commentPositon) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", diaryReply.getCommentId());
        params.put("userId", UserSession.getUser().getId());
        // The current likeCount is sent with opt fixed at 1, so this method only ever adds a
        // praise.
        params.put("likeCount", diaryReply.getLikeCount());
        params.put("opt", 1);

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().addPrise(params), new MySubscriber<Map<String, Integer>>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(Map<String, Integer> praiseCount) {
                // The view is told only when the response map holds likeCount. It then gets that
                // count with opt 1 and both positions.
                if (praiseCount.get("likeCount") != null) {
                    mView.addPraiseCallBack(praiseCount.get("likeCount"), 1, diaryPosition, commentPositon);
                }
            }
        });
    }


    /*
    确保点击简介已看
     */
    public void IntroductionSet() {

        // Marks the introduction as seen; the result is ignored and the view gets no callback.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().IntroductionSet(UserSession.getUser().getId()), new MySubscriber<Object>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(Object map) {

            }
        });

    }


    //更新平行人生显示状态
    public void setParallelShowStatus(Note note) {

        // A null note is ignored.
        if (note == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("dairyId", note.getId());
        // The note's current status is what gets sent, so the caller sets the new status on the
        // note before calling.
        params.put("parallelShowStatus", note.getParallelShowStatus());
        RetrofitUtils.getInstance().getParallellifeService().setParallelShowStatus(params)
                .compose(RxUtils.observableToMain()).subscribe(new MySubscriber<Object>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(Object map) {

            }
        });
    }

    //查询平行人生
    public void searchParallelUser() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().getParallelLifeUser(UserSession.getUser().getId()), new MySubscriber<ParallelUser>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(ParallelUser ret) {
                // Only a non-null user is cached in DiaryCache, but the view is called even when
                // the result is null.
                if (ret != null) {
                    DiaryCache.setParallelUser(ret);
                }
                mView.getParallelLifeUserCallBack(ret);
            }
        });
    }


    //查询平行人生列表
    public void searchParallelLifeMatchList() {
        // The list goes to the view exactly as received, including null.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().searchParallelLifeMatchList(UserSession.getUser().getId()), new MySubscriber<List<ParallelUser>>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(List<ParallelUser> ret) {
                ((DiaryView) mView).searchMatchListCallBack(ret);
            }
        });
    }


    //给日记加叶子
    public void addLeaf(Note diary, int leafCount, int position) {
        Map<String, Object> page = new HashMap<>();
        page.put("dairyId", diary.getId());
        page.put("leafCount", leafCount);
        page.put("userId", UserSession.getUser().getId());

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().dairyLeaf(page), new MySubscriber<Map<String, Integer>>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(Map<String, Integer> ret) {
                // If the returned leafCount equals the note's current count, nothing changed: the
                // view gets STATUS_ERROR and the note is left as it was. Otherwise the note takes
                // the new count and the view gets SUCCESS. For example, a note at 5 with a
                // response of 8 is set to 8.
                if (ret.get("leafCount") == diary.getDairyLeafCount()) {
                    mView.addLeafCountCallBack(BasePresenter.STATUS_ERROR, ret.get("leafCount"), ret.get("opt"), position);
                } else {
                    diary.setDairyLeafCount(ret.get("leafCount"));
                    if (mView != null) {
                        mView.addLeafCountCallBack(BasePresenter.SUCCESS, ret.get("leafCount"), ret.get("opt"), position);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {

                    // Thrown errors report ERROR with zero counts; server status errors below
                    // report STATUS_ERROR with zero counts.
                    mView.addLeafCountCallBack(BasePresenter.ERROR, 0,0,position);
                }
            }

            @Override
            public void onStatusError(BaseJsonModel<Map<String, Integer>> baseJsonModel) {
                super.onStatusError(baseJsonModel);
                if (mView != null) {
                    mView.addLeafCountCallBack(BasePresenter.STATUS_ERROR,  0,0,position);
                }
            }
        });

    }


    //添加语音
    public void dairyAudioComment(Map<String, RequestBody> params, Note note, int position) {

        // Unlike the null the other calls pass, a message string goes to MySubscriber here. The
        // multipart params are sent unchanged.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().dairyAudioComment(params), new MySubscriber<DiaryComment>((BaseActivity) mView, "发送中...") {
            @Override
            public void onSuccess(DiaryComment ret) {
                if (ret == null) {
                    return;
                }
                if (ret.getDetail() == null) {
                    return;
                }

                // Merged into the note the same way as a text reply. The callback then gets an
                // empty URL, so the view reads the new audio reply from the note.
                addCommentToNote(ret, note);
                if (mView != null) {
                    mView.addAudioCallBack("", position);
                }

            }
        });
    }


    //点亮
    public void lightUp(Map<String, Object> params, ParallelUser parallelUser, int position) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().lightUp(params), new MySubscriber<LightStatus>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(LightStatus lightStatus) {
                mView.lightUpCallBack(lightStatus, parallelUser, position);
            }
        });
    }

    //删除
    public void deleteMatch(String matchId,int positon) {
        Map<String, Object> params = new HashMap<>();
        params.put("matchId", matchId);
        params.put("userId", UserSession.getUser().getId());
        LOG.i("Hw", GSON.toJSONString(params));
        // This subscriber gets no activity, and success runs no callback.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().removeParallelUser(params), new MySubscriber<Object>(null, null) {
            @Override
            public void onSuccess(Object aVoid) {

            }
        });
    }

    //查询是否添加人生
    public void checkAddLife() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().checkAddLife(UserSession.getUser().getId()), new MySubscriber<Boolean>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(Boolean isAdd) {
                mView.checkAddLifeCallBack(isAdd);
            }
        });
    }


    public void getUnlockDairy(Note item) {
        // Without a logged-in user nothing is requested.
        if(UserSession.getUser()==null)return;
        // Requests the spirit dialog for this note's id, with 1 as the fixed second argument.
        RetrofitUtils.getInstance().getSpiritService().getSpiritDialog(UserSession.getUser().getId(), 1, item.getId())
                .compose(RxUtils.observableToMain()).subscribe(new MySubscriber<SpiritDialog>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(SpiritDialog ret) {
                if (ret != null) {

                    List<SpiritDialogMessage> obejectList = ret.getObjectList();
                    // A close message and then an intent message are appended after the server's
                    // messages, in that order. The object list must be non-null.
                    obejectList.add(SpiritDialogMessage.Companion.createCloseMessage());
                    obejectList.add(SpiritDialogMessage.Companion.createIntentMessage());
                    // Goes to the default-empty getSpiritDialogCall, so only views that override
                    // it react. The note's rewardLeafCount is passed along.
                    mView.getSpiritDialogCall(ret, item.getRewardLeafCount());
                }
            }
        });
    }

    //更新类型
    public void updateNoteType(Note note, int noteType) {
        if(UserSession.getUser()==null)return;
        Map<String, Object> params = new HashMap<>();
        params.put("noteId", note.getId());
        // The new type is sent, but neither the note nor this presenter's noteType field is
        // updated here.
        params.put("noteType", noteType);
        RetrofitUtils.getInstance().getNoteServer().updateNoteType(params)
                .compose(RxUtils.observableToMain()).subscribe(new MySubscriber<Object>((BaseActivity) mView, null) {
            @Override
            public void onSuccess(Object ret) {
                mView.updateNoteTypeCall();
            }
        });
    }

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDAte() {
        return endDAte;
    }

    public void setEndDAte(String endDAte) {
        this.endDAte = endDAte;
    }

    public long getTodayHistoryNoteId() {
        return todayHistoryNoteId;
    }

    public void setTodayHistoryNoteId(long todayHistoryNoteId) {
        this.todayHistoryNoteId = todayHistoryNoteId;
    }

    public void updateConment(int commentId, String userId) {

    }

}
