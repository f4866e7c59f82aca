/*
 * Binds CpCountTipPopup's count TextView and routes debounced clicks on the add-club view to
 * showClub. unbind reverses both steps and throws if it is called a second time.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CpCountTipPopup_ViewBinding implements Unbinder {
  private CpCountTipPopup target;

  private View viewAddHopeClubView;

  public CpCountTipPopup_ViewBinding(final CpCountTipPopup target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The view is kept in a field only so unbind can remove its listener. The popup itself has no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.view_add_hope_club, "method 'showClub'");
    viewAddHopeClubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showClub();
      }
    });
  }

  @Override
  public void unbind() {
    CpCountTipPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;

    viewAddHopeClubView.setOnClickListener(null);
    viewAddHopeClubView = null;
  }
}
