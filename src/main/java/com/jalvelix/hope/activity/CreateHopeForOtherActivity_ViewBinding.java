/*
 * Looks up the views of a CreateHopeForOtherActivity layout by resource id, stores each one in a
 * field of the activity, and attaches debounced click listeners that call the activity's handlers.
 * The constructor needs the layout to be inflated already. unbind reverses this exactly once: it
 * nulls the activity's fields and detaches every listener.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SwitchView;

public class CreateHopeForOtherActivity_ViewBinding implements Unbinder {
  private CreateHopeForOtherActivity target;

  /**
   * Only views that got a listener are kept in these fields, so that unbind can detach those
   * listeners later.
   */
  private View tvResidueView;
  private View tvGiveSelfView;
  private View contactPersonView;
  private View llNextView;

  @UiThread
  public CreateHopeForOtherActivity_ViewBinding(CreateHopeForOtherActivity target) {
    // Searches from the window's decor view, which covers everything the activity has inflated. If
    // this runs before the content view is set, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateHopeForOtherActivity_ViewBinding(final CreateHopeForOtherActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, with this description string in the message,
    // instead of leaving a null field.
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'number'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    target.svChoose = Utils.findRequiredViewAsType(source, R.id.sv_choose, "field 'svChoose'", SwitchView.class);
    target.leftPoint = Utils.findRequiredViewAsType(source, R.id.left_point, "field 'leftPoint'", TextView.class);
    target.rightPoint = Utils.findRequiredViewAsType(source, R.id.right_point, "field 'rightPoint'", TextView.class);
    target.tvAnonymity = Utils.findRequiredViewAsType(source, R.id.tv_anonymity, "field 'tvAnonymity'", TextView.class);
    // This view needs both a typed field and a listener, so it is found untyped first and then
    // checked as a TextView by castView. The same reference is reused for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_residue, "field 'tvResidue' and method 'showTips'");
    target.tvResidue = Utils.castView(view, R.id.tv_residue, "field 'tvResidue'", TextView.class);
    tvResidueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showTips();
      }
    });
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_give_self, "field 'tvGiveSelf' and method 'giveSelf'");
    target.tvGiveSelf = Utils.castView(view, R.id.tv_give_self, "field 'tvGiveSelf'", TextView.class);
    tvGiveSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.giveSelf();
      }
    });
    // No activity field is set for this view. It is found only to attach getPerson, and it is kept
    // so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.ic_contact_person, "method 'getPerson'");
    contactPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'Next'");
    llNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateHopeForOtherActivity target = this.target;
    // The first call sets target to null, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.address = null;
    target.svChoose = null;
    target.leftPoint = null;
    target.rightPoint = null;
    target.tvAnonymity = null;
    target.tvResidue = null;
    target.tvNext = null;
    target.tvGiveSelf = null;

    // The anonymous listeners capture the activity. Detaching them keeps views that outlive the
    // activity from holding it in memory.
    tvResidueView.setOnClickListener(null);
    tvResidueView = null;
    tvGiveSelfView.setOnClickListener(null);
    tvGiveSelfView = null;
    contactPersonView.setOnClickListener(null);
    contactPersonView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;
  }
}
