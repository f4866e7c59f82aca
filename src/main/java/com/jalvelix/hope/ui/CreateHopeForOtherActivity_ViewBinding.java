/*
 * Connects CreateHopeForOtherActivity to its layout. The constructor looks up each required view
 * under the source root, assigns it to the matching target field, and attaches debounced click
 * listeners that call showTips, giveSelf, getPerson and Next. unbind nulls those fields, detaches
 * the four listeners and drops the target, so a second call throws.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SwitchView;

public class CreateHopeForOtherActivity_ViewBinding implements Unbinder {
  private CreateHopeForOtherActivity target;

  private View viewContactPerson;

  private View viewGiveSelf;

  private View viewResidue;

  private View viewNext;

  /**
   * Uses the activity window's decor view as the lookup root.
   */
  public CreateHopeForOtherActivity_ViewBinding(CreateHopeForOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateHopeForOtherActivity_ViewBinding(final CreateHopeForOtherActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type raises an error whose message names the field through the
    // description string.
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'number'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    target.svChoose = Utils.findRequiredViewAsType(source, R.id.sv_choose, "field 'svChoose'", SwitchView.class);
    target.leftPoint = Utils.findRequiredViewAsType(source, R.id.left_point, "field 'leftPoint'", TextView.class);
    target.rightPoint = Utils.findRequiredViewAsType(source, R.id.right_point, "field 'rightPoint'", TextView.class);
    target.tvAnonymity = Utils.findRequiredViewAsType(source, R.id.tv_anonymity, "field 'tvAnonymity'", TextView.class);
    // tv_residue is both stored in a field and made clickable. Its view is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_residue, "field 'tvResidue' and method 'showTips'");
    target.tvResidue = Utils.castView(view, R.id.tv_residue, "field 'tvResidue'", TextView.class);
    viewResidue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTips();
      }
    });
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_give_self, "field 'tvGiveSelf' and method 'giveSelf'");
    target.tvGiveSelf = Utils.castView(view, R.id.tv_give_self, "field 'tvGiveSelf'", TextView.class);
    viewGiveSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveSelf();
      }
    });
    target.label3 = Utils.findRequiredViewAsType(source, R.id.label3, "field 'label3'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
    target.clRemind = Utils.findRequiredViewAsType(source, R.id.cl_remind, "field 'clRemind'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_contact_person, "method 'getPerson'");
    viewContactPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPerson();
      }
    });
    // Looked up by the numeric id as given and bound only for clicks. The tvNext field is bound
    // separately above by R.id.tv_next.
    view = Utils.findRequiredView(source, 2131428852, "method 'Next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Next();
      }
    });
  }

  @Override
  public void unbind() {
    CreateHopeForOtherActivity target = this.target;
    // The target is cleared first, so any later unbind hits this check.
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
    target.label3 = null;
    target.label2 = null;
    target.label1 = null;
    target.clRemind = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // click callbacks.
    viewResidue.setOnClickListener(null);
    viewResidue = null;
    viewGiveSelf.setOnClickListener(null);
    viewGiveSelf = null;
    viewContactPerson.setOnClickListener(null);
    viewContactPerson = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
