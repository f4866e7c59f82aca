/*
 * Binds the view_hope_function_normal layout into 44 public final view fields plus a
 * RelativeLayout root, so callers reach each view without their own lookups. inflate creates the
 * layout and, only when asked, adds it to a parent, then hands the root to bind. bind looks up 43
 * children by resource id in a fixed order, stops at the first absent one and throws with its
 * resource name, and otherwise passes all of them to the private constructor. The root serves both
 * as getRoot() and as rlInputPassword.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.OneYearLine;
import com.jalvelix.hope.widght.ShadowLayout;

/**
 * Holds only the references captured at bind time; the fields are final, so a binding reflects the
 * hierarchy it was built from and is not refreshed if views are later replaced.
 */
public final class ViewHopeFunctionNormalBinding implements ViewBinding {
  /**
   * Same object as rlInputPassword, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first child bind looks for, so its absence is reported ahead of any other missing view.
   */
  @NonNull
  public final ClockPasswordView clockSetPassword;

  @NonNull
  public final ClockView clockView;

  @NonNull
  public final RelativeLayout flGoAppointment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHopeElf;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The view under iv_qa_elf must be a TextView or a subclass of it; bind's assignment casts the
   * looked-up view to this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final TextView ivQaElf;

  @NonNull
  public final TextView labelRemain;

  @NonNull
  public final LinearLayout llCreateHope;

  @NonNull
  public final LinearLayout llEncounter;

  @NonNull
  public final LinearLayout llHopeList;

  @NonNull
  public final LinearLayout llLoadView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMessageCount;

  @NonNull
  public final LinearLayout llMv;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llTimeLine;

  @NonNull
  public final LinearLayout llWriteDiary;

  /**
   * Typed as plain View, so whatever widget the layout places under the message id is accepted
   * without a type check.
   */
  @NonNull
  public final View message;

  @NonNull
  public final OneYearLine oneYearLine;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlHaveTask;

  /**
   * Not looked up by id: bind fills it with the root view, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlInputPassword;

  /**
   * A ConstraintLayout, unlike the other rl-prefixed containers; the layout must declare
   * rl_message with that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final ShadowLayout shadeDiary;

  @NonNull
  public final ShadowLayout shadeEncounter;

  @NonNull
  public final ShadowLayout shadeHope;

  @NonNull
  public final ShadowLayout shadeMv;

  @NonNull
  public final ShadowLayout shadeTimeLine;

  @NonNull
  public final ShadowLayout shadeTomorrow;

  @NonNull
  public final TextView tvCreateHopeCount;

  @NonNull
  public final TextView tvDiaryCount;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvEncounterCount;

  @NonNull
  public final TextView tvGoAppointment;

  @NonNull
  public final TextView tvHopeListCount;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvNotData;

  /**
   * Custom HksztTextView type; a plain TextView under tv_remind would fail the cast in bind.
   */
  @NonNull
  public final HksztTextView tvRemind;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  /**
   * Private, with arguments in the same order as the field list; bind is the only caller and
   * checks each looked-up argument for null before calling.
   */
  private ViewHopeFunctionNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ClockPasswordView clockSetPassword, @NonNull ClockView clockView,
      @NonNull RelativeLayout flGoAppointment, @NonNull ImageView ivHead,
      @NonNull ImageView ivHopeElf, @NonNull ImageView ivPen, @NonNull ImageView ivPlay,
      @NonNull TextView ivQaElf, @NonNull TextView labelRemain,
      @NonNull LinearLayout llCreateHope, @NonNull LinearLayout llEncounter,
      @NonNull LinearLayout llHopeList, @NonNull LinearLayout llLoadView,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llMessageCount,
      @NonNull LinearLayout llMv, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llTimeLine, @NonNull LinearLayout llWriteDiary,
      @NonNull View message, @NonNull OneYearLine oneYearLine, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlHaveTask,
      @NonNull RelativeLayout rlInputPassword, @NonNull ConstraintLayout rlMessage,
      @NonNull RelativeLayout rlPassword, @NonNull ShadowLayout shadeDiary,
      @NonNull ShadowLayout shadeEncounter, @NonNull ShadowLayout shadeHope,
      @NonNull ShadowLayout shadeMv, @NonNull ShadowLayout shadeTimeLine,
      @NonNull ShadowLayout shadeTomorrow, @NonNull TextView tvCreateHopeCount,
      @NonNull TextView tvDiaryCount, @NonNull TextView tvDownTime,
      @NonNull TextView tvEncounterCount, @NonNull TextView tvGoAppointment,
      @NonNull TextView tvHopeListCount, @NonNull TextView tvMessageCount,
      @NonNull TextView tvNotData, @NonNull HksztTextView tvRemind, @NonNull TextView tvToday,
      @NonNull TextView tvTomorrow) {
    // Plain reference copies; no view is detached, re-parented or configured here.
    this.rootView = rootView;
    this.clockSetPassword = clockSetPassword;
    this.clockView = clockView;
    this.flGoAppointment = flGoAppointment;
    this.ivHead = ivHead;
    this.ivHopeElf = ivHopeElf;
    this.ivPen = ivPen;
    this.ivPlay = ivPlay;
    this.ivQaElf = ivQaElf;
    this.labelRemain = labelRemain;
    this.llCreateHope = llCreateHope;
    this.llEncounter = llEncounter;
    this.llHopeList = llHopeList;
    this.llLoadView = llLoadView;
    this.llMenu = llMenu;
    this.llMessageCount = llMessageCount;
    this.llMv = llMv;
    this.llPassword = llPassword;
    this.llTimeLine = llTimeLine;
    this.llWriteDiary = llWriteDiary;
    this.message = message;
    this.oneYearLine = oneYearLine;
    this.rlBottom = rlBottom;
    this.rlCenter = rlCenter;
    this.rlHaveTask = rlHaveTask;
    this.rlInputPassword = rlInputPassword;
    this.rlMessage = rlMessage;
    this.rlPassword = rlPassword;
    this.shadeDiary = shadeDiary;
    this.shadeEncounter = shadeEncounter;
    this.shadeHope = shadeHope;
    this.shadeMv = shadeMv;
    this.shadeTimeLine = shadeTimeLine;
    this.shadeTomorrow = shadeTomorrow;
    this.tvCreateHopeCount = tvCreateHopeCount;
    this.tvDiaryCount = tvDiaryCount;
    this.tvDownTime = tvDownTime;
    this.tvEncounterCount = tvEncounterCount;
    this.tvGoAppointment = tvGoAppointment;
    this.tvHopeListCount = tvHopeListCount;
    this.tvMessageCount = tvMessageCount;
    this.tvNotData = tvNotData;
    this.tvRemind = tvRemind;
    this.tvToday = tvToday;
    // After this line the binding is fully populated; no field is assigned anywhere else.
    this.tvTomorrow = tvTomorrow;
  }

  /**
   * Covariant override narrowing ViewBinding's View return to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, whether or not it was attached to a
    // parent.
    return rootView;
  }

  /**
   * Suits callers that attach the view later themselves, for example through addView, since no
   * parent is involved.
   */
  @NonNull
  public static ViewHopeFunctionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated from any container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHopeFunctionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout
    // parameters, and attaching happens below so that root is the inflated view and not the
    // parent.
    View root = inflater.inflate(R.layout.view_hope_function_normal, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-id failure leaves the inflated view already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewHopeFunctionNormalBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it still holds the id that was not found.
    int id;
    // Labeled block: a break jumps past the return to the throw, giving one failure path for all
    // 43 lookups.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest one in this sequence is reported.
      id = R.id.clock_set_password;
      // findChildViewById is generic, so the result is cast to ClockPasswordView at this
      // assignment; a wrong widget type throws ClassCastException instead of taking the missing-id
      // path.
      ClockPasswordView clockSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clockSetPassword == null) {
        break missingId;
      }

      id = R.id.clock_view;
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.fl_go_appointment;
      RelativeLayout flGoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (flGoAppointment == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hope_elf;
      ImageView ivHopeElf = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeElf == null) {
        break missingId;
      }

      id = R.id.iv_pen;
      ImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_qa_elf;
      TextView ivQaElf = ViewBindings.findChildViewById(rootView, id);
      if (ivQaElf == null) {
        break missingId;
      }

      id = R.id.label_remain;
      TextView labelRemain = ViewBindings.findChildViewById(rootView, id);
      if (labelRemain == null) {
        break missingId;
      }

      id = R.id.ll_create_hope;
      LinearLayout llCreateHope = ViewBindings.findChildViewById(rootView, id);
      if (llCreateHope == null) {
        break missingId;
      }

      id = R.id.ll_encounter;
      LinearLayout llEncounter = ViewBindings.findChildViewById(rootView, id);
      if (llEncounter == null) {
        break missingId;
      }

      id = R.id.ll_hope_list;
      LinearLayout llHopeList = ViewBindings.findChildViewById(rootView, id);
      if (llHopeList == null) {
        break missingId;
      }

      id = R.id.ll_load_view;
      LinearLayout llLoadView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadView == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_message_count;
      LinearLayout llMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (llMessageCount == null) {
        break missingId;
      }

      id = R.id.ll_mv;
      LinearLayout llMv = ViewBindings.findChildViewById(rootView, id);
      if (llMv == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_time_line;
      LinearLayout llTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLine == null) {
        break missingId;
      }

      id = R.id.ll_write_diary;
      LinearLayout llWriteDiary = ViewBindings.findChildViewById(rootView, id);
      if (llWriteDiary == null) {
        break missingId;
      }

      id = R.id.message;
      // Any View type is accepted here, so only absence of the id can fail this step.
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.one_year_line;
      // The layout must declare one_year_line with the OneYearLine class or a subclass for this
      // assignment to pass.
      OneYearLine oneYearLine = ViewBindings.findChildViewById(rootView, id);
      if (oneYearLine == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_have_task;
      RelativeLayout rlHaveTask = ViewBindings.findChildViewById(rootView, id);
      if (rlHaveTask == null) {
        break missingId;
      }

      // The root layout itself is the password input container.
      RelativeLayout rlInputPassword = (RelativeLayout) rootView;

      // The root cast above does not update id, so a failure from here on reports the id of this
      // or a later lookup, not the root. A root that is not a RelativeLayout throws
      // ClassCastException at that cast, after the first 24 lookups have already succeeded.
      id = R.id.rl_message;
      ConstraintLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.shade_diary;
      ShadowLayout shadeDiary = ViewBindings.findChildViewById(rootView, id);
      if (shadeDiary == null) {
        break missingId;
      }

      id = R.id.shade_encounter;
      ShadowLayout shadeEncounter = ViewBindings.findChildViewById(rootView, id);
      if (shadeEncounter == null) {
        break missingId;
      }

      id = R.id.shade_hope;
      ShadowLayout shadeHope = ViewBindings.findChildViewById(rootView, id);
      if (shadeHope == null) {
        break missingId;
      }

      id = R.id.shade_mv;
      ShadowLayout shadeMv = ViewBindings.findChildViewById(rootView, id);
      if (shadeMv == null) {
        break missingId;
      }

      id = R.id.shade_time_line;
      ShadowLayout shadeTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (shadeTimeLine == null) {
        break missingId;
      }

      id = R.id.shade_tomorrow;
      ShadowLayout shadeTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (shadeTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_create_hope_count;
      TextView tvCreateHopeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateHopeCount == null) {
        break missingId;
      }

      id = R.id.tv_diary_count;
      TextView tvDiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryCount == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_encounter_count;
      TextView tvEncounterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEncounterCount == null) {
        break missingId;
      }

      id = R.id.tv_go_appointment;
      TextView tvGoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppointment == null) {
        break missingId;
      }

      id = R.id.tv_hope_list_count;
      TextView tvHopeListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeListCount == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      HksztTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 43 ids resolved and the binding can be built.
      id = R.id.tv_tomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      // rlInputPassword is passed twice, first as the private root and again for the public field,
      // so binding.getRoot() == binding.rlInputPassword holds.
      return new ViewHopeFunctionNormalBinding(rlInputPassword, clockSetPassword,
          clockView, flGoAppointment, ivHead, ivHopeElf, ivPen, ivPlay, ivQaElf, labelRemain,
          llCreateHope, llEncounter, llHopeList, llLoadView, llMenu, llMessageCount, llMv,
          llPassword, llTimeLine, llWriteDiary, message, oneYearLine, rlBottom, rlCenter,
          rlHaveTask, rlInputPassword, rlMessage, rlPassword, shadeDiary, shadeEncounter,
          shadeHope, shadeMv, shadeTimeLine, shadeTomorrow, tvCreateHopeCount, tvDiaryCount,
          tvDownTime, tvEncounterCount, tvGoAppointment, tvHopeListCount, tvMessageCount, tvNotData,
          tvRemind, tvToday, tvTomorrow);
    }
    // getResourceName returns the full package:type/entry name; for example, if every lookup
    // passes until tv_not_data is absent, id equals R.id.tv_not_data and the message ends with the
    // package name followed by :id/tv_not_data.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers handling a layout mismatch must catch that
    // type; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
