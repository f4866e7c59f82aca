/*
 * Callbacks a diary presenter uses to hand server results back to the screen. They cover counts,
 * parallel-life users and matches, replies, praise, leaves, lighting up, note-type changes and the
 * spirit dialog. Several carry the list position of the row the request came from.
 */
package com.jalvelix.hope.mvp.View;

import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.LightStatus;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.ParallelUser;
import com.jalvelix.hope.mvp.BaseView;
import com.jalvelix.hope.ui.diary.mode.NoteTypeCount;
import com.jalvelix.hope.ui.diary.widget.SpiritDialog;

import java.util.List;

public interface DiaryView extends BaseView {
    /**
     * Gets the requested opt on success and its inverse on failure.
     */
    void activateParallelCallBack(int opt);

    void getDiaryCountCall(List<NoteTypeCount> noteTypeCounts);

    void getParallelLifeUserCallBack(ParallelUser ret);

    void addAudioCallBack(String audioUrl, int position);

    void lightUpCallBack(LightStatus diaryStatus, ParallelUser parallelUser, int position);


    void getUnLockDiaryCall(Note noteEntity, int rewardLeafCount);

    void updateNoteTypeCall();

    void addReplyCallBack(DiaryReply detail, int position, Note note);

    void searchMatchListCallBack(List<ParallelUser> list);

    void addPraiseCallBack(int praiseCount, int opt, int praisePosition, int listPosition);

    /**
     * In DiaryPresenter the first argument is a status code (BasePresenter.SUCCESS, ERROR or
     * STATUS_ERROR), not a leaf amount, and on errors both counts are 0.
     */
    void addLeafCountCallBack(int addLeafCounts, int leafCount, int opt, int position);

    void delReplyCallBack(int listPosition, int position, DiaryReply detail);

    void updateComments(int listPosition, int index, DiaryReply diaryReply);

    void checkAddLifeCallBack(Boolean isAdd);

    /**
     * The default does nothing, so a view that does not override it ignores the spirit-dialog
     * result, which DiaryPresenter.getUnlockDairy delivers only through this method.
     */
    default void getSpiritDialogCall(SpiritDialog dialog, int rewardLeafCount) {
    }

    void praise(HopeReply detail, int position);

}
