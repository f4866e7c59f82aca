/*
 * Keeps the user's diary count for DiaryActivity and refreshes the cached month list after
 * changes. The count starts from UserSession, is replaced by the server's note report, and is
 * moved by one on each add or delete, and every new value is saved back to UserSession. After an
 * add or delete, the month's diary page is fetched again and stored in DiaryCache, but only for
 * notes in today's month. addDiaryAward shows a leaf award popup after a short delay.
 */
package com.jalvelix.hope.ui.diary.control;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.NoteReport;
import com.jalvelix.hope.api.model.PageV3;
import com.jalvelix.hope.api.service.NoteServer;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.ui.diary.DiaryActivity;
import com.jalvelix.hope.ui.diary.popup.DiaryLeafAwardPopup;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.RxCountDownUtil;
import com.jalvelix.hope.utils.UserSession;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiaryReportPresenter{
    public int notCount=0;
    Disposable disposable=null;
    DiaryActivity  mActivity;
    public DiaryReportPresenter(DiaryActivity context) {
        mActivity=context;
        // Seeded from the session, so notCount has a value before the report arrives.
        notCount= UserSession.getSelfDiaryCount();
        getNoteReport();
    }
    public void getNoteReport(){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class).getNoteReport(UserSession.getUser().getId()), new MySubscriber<NoteReport>(null, null) {
            @Override
            public void onSuccess(NoteReport value) {
                notCount=value.getNoteCount();
                UserSession.setSelfDiaryCount(notCount);
            }
        });
    }
    public void getDiaryList(Note value){
        // The first seven characters of the note date must equal today's year-month key; substring
        // throws if the date is shorter than seven characters.
        if (mActivity.TodayDate.getYearMoth().equals(value.getNoteDate().substring(0,7))) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", UserSession.getUser().getId());
            map.put("type", "all");
            map.put("yearMonth", mActivity.TodayDate.getYearMoth());
            List<Note> objects = new ArrayList<>();
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().monthDairyList(map), new MySubscriber<PageV3<Note>>(mActivity, "") {
                @Override
                public void onSuccess(PageV3<Note> value) {
                    // The fresh page replaces what DiaryCache held for this month.
                    DiaryCache.setNotePage(value);
                }
            });
        }else {
            LOG.i("HW","不是当月 不缓存");
        }
    }
    public void addSuccess(Note value){
        // Changed locally rather than fetched again; a report that arrives later overwrites it.
        notCount++;
        UserSession.setSelfDiaryCount(notCount);
        getDiaryList(value);
    }
    public void deleteSuccess(Note value){
        // Mirrors addSuccess, lowering the count by one before the refresh.
        notCount--;
        UserSession.setSelfDiaryCount(notCount);
        getDiaryList(value);
    }
    public void addDiaryAward(int leaf){
        // A pending popup timer is disposed first, so awards that follow quickly show only the
        // last one.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = RxCountDownUtil.DelayDown(1, new Consumer<Integer>() {
            @Override
            public void accept(Integer number) throws Exception {
                DiaryLeafAwardPopup diaryAwardPoopup=new DiaryLeafAwardPopup();
                // notCount is read when the timer fires, so it includes any add made during the
                // delay.
                diaryAwardPoopup.setDiaryCount(notCount);
                diaryAwardPoopup.setLeafCount(leaf);
                diaryAwardPoopup.show(mActivity.getSupportFragmentManager(), "diaryLeafAwardPopup");
            }
        });

    }
    public void onRelease(){
        // Disposing the pending timer keeps the popup from opening after the screen is released.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
