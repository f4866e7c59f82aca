/*
 * Dialog that lets the current user rate a hope's recording, shows the current score, and offers
 * delete and report actions. onCreateView reads score, selfScore and hopeMasterScore from the
 * arguments. It then sets which labels, buttons and notices show by comparing the cached user's id
 * with the hope's owner, second user and tape user, and by whether hopeMasterScore is above zero.
 * Rating-bar changes update selfScore, which the commit button sends through createHopeTapeScore;
 * on success the listener is told and the dialog dismisses. setHope must be called before the view
 * is created, and the host activity must be a HopeInfoActivity.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.user.ReportActivity;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.example.xlhratingbar_lib.XLHRatingBar;

//剧场评分
public class HopeReplayEvaluationPopup extends BaseDialogFragment {

    /**
     * Cached session user, fetched on each view creation and compared by id in onCreateView and
     * canDelete.
     */
    User user;
    /**
     * Dereferenced without a null check in onCreateView, canDelete and the report click, so it
     * must be set first.
     */
    Hope hope;
    /**
     * Read from the "score" argument and shown and logged; createHopeTapeScore sends selfScore,
     * not this value.
     */
    double score = 0f;//接收value的score

    /**
     * Optional: every call site checks for null, so without it commit still dismisses and delete
     * does nothing.
     */
    HopeReplayEvaluationClickListener hopeReplayEvaluationClickListener;

    double hopeMasterScore;//主播评价的评分,0代表没评价
    /**
     * Starts from the argument, is replaced on every rating-bar change, and is the value
     * committed, truncated to an int.
     */
    double selfScore;//自己评价的评分

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setHope(Hope hope) {
        this.hope = hope;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景设置透明
        // requestFeature has to run before the dialog's content is set, so it sits at the start of
        // view creation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        this.user = UserSession.getCacheUser();
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_replay_evaluation, null, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // "score" has no explicit default, so a missing key gives 0.0; the other two fall back
            // to their current field values.
            this.score = bundle.getDouble("score");
            this.selfScore = bundle.getDouble("selfScore", selfScore);
            this.hopeMasterScore = bundle.getDouble("hopeMasterScore", hopeMasterScore);
        }
        final ViewHolder viewHolder = new ViewHolder(view);
        // The owner sees labels 1 and 2, everyone else sees label 3; INVISIBLE keeps their space,
        // so the layout size does not shift between the cases.
        if (hope.getUser().getId().equals(user.getId())) {
            viewHolder.tvLabel1.setVisibility(View.VISIBLE);
            viewHolder.tvLabel2.setVisibility(View.VISIBLE);
            viewHolder.tvLabel3.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvLabel1.setVisibility(View.INVISIBLE);
            viewHolder.tvLabel2.setVisibility(View.INVISIBLE);
            viewHolder.tvLabel3.setVisibility(View.VISIBLE);
        }
        // The int cast drops the fraction, e.g. a selfScore of 3.7 shows 3 stars.
        viewHolder.ratingBar.setRating((int) (selfScore));
        // One decimal place, e.g. a score of 4.26 shows as 4.3.
        viewHolder.tvScore.setText(String.format("当前评分：%.1f", score));
        // Commit shows only once at least one star is set, so a user with no earlier score starts
        // with it hidden.
        viewHolder.tvCommit.setVisibility((int) (viewHolder.ratingBar.getRating()) >= 1 ? View.VISIBLE : View.INVISIBLE);
        LOG.i("HW", selfScore + "   hopeMasterScore " + hopeMasterScore);
        // This first setting holds only when hopeMasterScore is 0; above 0, the branch below gives
        // the owner delete and hides it for everyone else.
        viewHolder.tvDelete.setVisibility(canDelete() ? View.VISIBLE : View.GONE);
        //自己有就删除剧场，没有评论就是评论
        if (hopeMasterScore > 0 && hope.getUser().getId().equals(user.getId())) {//主播自己评论过了显示删除
            viewHolder.tvAlreadyScore.setVisibility(View.GONE);
            viewHolder.tvDelete.setVisibility(View.VISIBLE);
        } else if (hopeMasterScore > 0) {
            viewHolder.tvAlreadyScore.setVisibility(View.VISIBLE);
            viewHolder.tvDelete.setVisibility(View.GONE);
        } else {
            viewHolder.tvAlreadyScore.setVisibility(View.GONE);
        }
        //自己录制的剧场不显示举报
        if (hope.getTapeUser() != null && hope.getTapeUser().getId().equals(user.getId())) {
            viewHolder.tvReport.setVisibility(View.GONE);
        }
        viewHolder.tvCommit.setOnClickListener(new View.OnClickListener() {//提交分数
            @Override
            public void onClick(View v) {
                LOG.i("Hw", "s提交core：" + score);
                createHopeTapeScore();
            }
        });
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {//删除
            @Override
            public void onClick(View v) {
                if (hopeReplayEvaluationClickListener != null) {
                    hopeReplayEvaluationClickListener.deleteTape();
                }
            }
        });
        viewHolder.tvReport.setOnClickListener(new View.OnClickListener() {//举报
            @Override
            public void onClick(View v) {
                // Passes the hope id, the tape user's id when present and the tape id as a string,
                // then dismisses this dialog.
                Intent intent = new Intent(mActivity, ReportActivity.class);
                intent.putExtra("hopeId", hope.getId());
                if (hope.getTapeUser() != null) {
                    intent.putExtra("UserId", hope.getTapeUser().getId());
                }
                intent.putExtra("tapeId", hope.getTapeId() + "");
                mActivity.startActivity(intent);
                dismiss();

            }
        });
        viewHolder.ratingBar.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(float ratingCount, int pos) {
                //Ceil不够整数就取整数
                selfScore = Math.ceil(ratingCount);
                LOG.i("HW", "ratingBarselfScore   " + selfScore);
                // ceil rounds partial stars up, e.g. 2.5 becomes 3.0 and shows commit; only 0
                // keeps it hidden.
                viewHolder.tvCommit.setVisibility(selfScore >= 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    static class ViewHolder {
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.ratingBar)
        XLHRatingBar ratingBar;
        @BindView(R.id.tv_commit)
        TextView tvCommit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_report)
        TextView tvReport;
        @BindView(R.id.tv_already_score)
        TextView tvAlreadyScore;
        @BindView(R.id.content)
        RelativeLayout content;
        @BindView(R.id.tv_label_3)
        TextView tvLabel3;
        @BindView(R.id.tv_label_2)
        TextView tvLabel2;
        @BindView(R.id.tv_label_1)
        TextView tvLabel1;

        ViewHolder(View view) {

            // The Unbinder returned here is not kept, so unbind is never called for these views.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Branch order matters: owner and second user can always delete; otherwise, once the master
     * has scored, nobody can, so a tape user with hopeMasterScore 4 gets false before the tape
     * check is reached.
     */
    public boolean canDelete() {
        if (user.getId().equals(hope.getUser().getId())) {//主理人
            return true;
        } else if (hope.getUser2() != null && user.getId().equals(hope.getUser2().getId())) {//被邀请人
            return true;
        } else if (hopeMasterScore > 0) {//主播评论之后 都不能删除 只能查看
            return false;
        } else if (hope.getTapeUser() != null && user.getId().equals(hope.getTapeUser().getId())) {//主播未评论之前 如果你录制了会删除 会显示两个 评论和删除
            return true;
        }
        return false;
    }

    //提交评分
    public void createHopeTapeScore() {
        // The hope and user ids come from the host HopeInfoActivity, not from this dialog's
        // fields, and the score is cast to int, e.g. 4.0 becomes 4; the dialog dismisses only in
        // onSuccess.
        RxUtils.getInstance()
                .setSubscribe(
                        RetrofitUtils.getInstance().getHopeserver()
                                .createHopeTapeScore(((HopeInfoActivity) mActivity).hope.getId()
                                        , ((HopeInfoActivity) mActivity).user.getId(), (int) (selfScore)),
                        new MySubscriber<Object>(mActivity, null) {
                            @Override
                            public void onSuccess(Object object) {
                                if (hopeReplayEvaluationClickListener != null) {
                                    hopeReplayEvaluationClickListener.createHopeTapeScoreSuccess();
                                }
                                dismiss();
                            }
                        }
                );
    }

    /**
     * Read at click and success time, so it can be set any time before those events.
     */
    public void setHopeReplayEvaluationClickListener(HopeReplayEvaluationClickListener hopeReplayEvaluationClickListener) {
        this.hopeReplayEvaluationClickListener = hopeReplayEvaluationClickListener;
    }

    /**
     * The dialog neither deletes nor dismisses on delete; deleteTape hands that action to the
     * host.
     */
    public interface HopeReplayEvaluationClickListener {
        void createHopeTapeScoreSuccess();

        void deleteTape();
    }
}
