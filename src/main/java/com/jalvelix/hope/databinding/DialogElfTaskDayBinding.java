/*
 * Holds typed references to the views of the dialog_elf_task_day layout, whose root is a
 * RelativeLayout. inflate creates the layout detached, adds it to the parent only on request, and
 * hands the root to bind. bind casts the root, then looks up eight children in a fixed order, and
 * throws if any of them is missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView;

public final class DialogElfTaskDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root view, not by looking up
   * a child id.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivElf;

  /**
   * jump is typed only as View, so any widget class with that id satisfies the lookup.
   */
  @NonNull
  public final View jump;

  @NonNull
  public final ElfCpPopMenuView menuGo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final View viewRect;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private DialogElfTaskDayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView ivElf, @NonNull View jump,
      @NonNull ElfCpPopMenuView menuGo, @NonNull RelativeLayout rlContent, @NonNull TextView tvDay,
      @NonNull TextView tvJump, @NonNull TextView tvStep, @NonNull View viewRect) {
    this.rootView = rootView;
    this.content = content;
    this.ivElf = ivElf;
    this.jump = jump;
    this.menuGo = menuGo;
    this.rlContent = rlContent;
    this.tvDay = tvDay;
    this.tvJump = tvJump;
    this.tvStep = tvStep;
    this.viewRect = viewRect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElfTaskDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the caller to add the root to a
    // window or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElfTaskDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is always the layout root. When
    // attachToParent is true, parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.dialog_elf_task_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElfTaskDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The cast of the root runs before any lookup. A root that is not a RelativeLayout therefore
    // fails with ClassCastException before any missing child is reported.
    missingId: {
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.jump;
      // This lookup is typed as View, so it only fails when no child carries the jump id, whatever
      // the child's class.
      View jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.menu_go;
      ElfCpPopMenuView menuGo = ViewBindings.findChildViewById(rootView, id);
      if (menuGo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view_rect;
      // As with jump, only absence fails here; the class of the view is not checked.
      View viewRect = ViewBindings.findChildViewById(rootView, id);
      if (viewRect == null) {
        break missingId;
      }

      return new DialogElfTaskDayBinding((RelativeLayout) rootView, content, ivElf, jump, menuGo,
          rlContent, tvDay, tvJump, tvStep, viewRect);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
