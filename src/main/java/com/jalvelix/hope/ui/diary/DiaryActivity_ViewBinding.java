/*
 * Wires a DiaryActivity to its layout by finding fifteen required views by id and storing each in
 * an activity field. It also attaches a click handler to the fl_diary_count view that calls the
 * activity's write method. The one-argument constructor searches the window's decor view. unbind
 * nulls every field and detaches the click handler, so unbind must follow construction and may run
 * only once. Some field names differ from their ids, for example tvBackGround is bound to tv_back
 * and refreshLayout to smart_refresh.
 */
package com.jalvelix.hope.ui.diary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DiaryActivity_ViewBinding implements Unbinder {
  private DiaryActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View clDiaryCountView;

  public DiaryActivity_ViewBinding(DiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public DiaryActivity_ViewBinding(final DiaryActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
    target.tvNowTimeYear = Utils.findRequiredViewAsType(source, R.id.tv_now_time_year, "field 'tvNowTimeYear'", TextView.class);
    target.recyclerDate = Utils.findRequiredViewAsType(source, R.id.recycler_date, "field 'recyclerDate'", RecyclerView.class);
    target.tvDiaryCount = Utils.findRequiredViewAsType(source, R.id.tv_diary_count, "field 'tvDiaryCount'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Found first as a plain View because it is used both as a field and as a click target.
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.fl_diary_count, "field 'clDiaryCount' and method 'write'");
    target.clDiaryCount = Utils.castView(view, R.id.fl_diary_count, "field 'clDiaryCount'", LinearLayout.class);
    clDiaryCountView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one quick double tap calls write once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.write();
      }
    });
    target.ivTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'ivTriangle'", ImageView.class);
    target.tvBackGround = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBackGround'", TextView.class);
    target.diaryLeft = Utils.findRequiredViewAsType(source, R.id.activity_write_diary_left, "field 'diaryLeft'", FrameLayout.class);
    target.flRecordView = Utils.findRequiredViewAsType(source, R.id.fl_record_view, "field 'flRecordView'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.flNoData = Utils.findRequiredViewAsType(source, R.id.diary_not_data, "field 'flNoData'", FrameLayout.class);
    target.clDiary = Utils.findRequiredViewAsType(source, R.id.cl_diary, "field 'clDiary'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    DiaryActivity target = this.target;
    // A second unbind throws here, because the line below clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.tvNowTime = null;
    target.tvNowTimeYear = null;
    target.recyclerDate = null;
    target.tvDiaryCount = null;
    target.llHeader = null;
    target.recycler = null;
    target.clDiaryCount = null;
    target.ivTriangle = null;
    target.tvBackGround = null;
    target.diaryLeft = null;
    target.flRecordView = null;
    target.refreshLayout = null;
    target.flNoData = null;
    target.clDiary = null;

    // Detaching the listener stops this view from holding the anonymous listener and, through it,
    // the activity.
    clDiaryCountView.setOnClickListener(null);
    clDiaryCountView = null;
  }
}
