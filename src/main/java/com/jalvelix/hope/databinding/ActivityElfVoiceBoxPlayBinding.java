/*
 * Holds typed references to the play screen of the voice box, including a nested binding for the
 * create_voice section. inflate builds the view tree from the layout and passes its root to bind.
 * bind resolves each of the twelve child ids in turn, wraps create_voice in its own binding, and
 * only then calls the private constructor. The first id not found ends binding with a
 * NullPointerException naming it, so the holder is never built partly filled.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView;
import com.jalvelix.hope.ui.elfcp.customview.VoiceBoxMenu;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityElfVoiceBoxPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the views inside the create_voice section instead of exposing that section's root view
   * directly.
   */
  @NonNull
  public final ViewVoiceBoxCreateBinding createVoice;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * menuAdd and menuStar are VoiceBoxMenu while menuAgin is ElfCpPopMenuView. The types here must
   * match the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VoiceBoxMenu menuAdd;

  @NonNull
  public final ElfCpPopMenuView menuAgin;

  @NonNull
  public final AppCompatTextView menuShare;

  @NonNull
  public final VoiceBoxMenu menuStar;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvOpenCount;

  @NonNull
  public final TextView tvRemindCount;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final ConstraintLayout viewElf;

  @NonNull
  public final ConstraintLayout viewOpenCount;

  private ActivityElfVoiceBoxPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewVoiceBoxCreateBinding createVoice, @NonNull LinearLayout llMenu,
      @NonNull VoiceBoxMenu menuAdd, @NonNull ElfCpPopMenuView menuAgin,
      @NonNull AppCompatTextView menuShare, @NonNull VoiceBoxMenu menuStar,
      @NonNull MyTitleBar titleBar, @NonNull AppCompatTextView tvOpenCount,
      @NonNull TextView tvRemindCount, @NonNull ImageView viewBg, @NonNull ConstraintLayout viewElf,
      @NonNull ConstraintLayout viewOpenCount) {
    this.rootView = rootView;
    this.createVoice = createVoice;
    this.llMenu = llMenu;
    this.menuAdd = menuAdd;
    this.menuAgin = menuAgin;
    this.menuShare = menuShare;
    this.menuStar = menuStar;
    this.titleBar = titleBar;
    this.tvOpenCount = tvOpenCount;
    this.tvRemindCount = tvRemindCount;
    this.viewBg = viewBg;
    this.viewElf = viewElf;
    this.viewOpenCount = viewOpenCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElfVoiceBoxPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElfVoiceBoxPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. addView below attaches it, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_elf_voice_box_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElfVoiceBoxPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both tv_open_count and
    // view_bg were absent, only tv_open_count would appear in the message, because id still holds
    // it when the block is left.
    missingId: {
      id = R.id.create_voice;
      View createVoice = ViewBindings.findChildViewById(rootView, id);
      if (createVoice == null) {
        break missingId;
      }
      // The section is bound right after it is found, before ll_menu is looked up.
      ViewVoiceBoxCreateBinding binding_createVoice = ViewVoiceBoxCreateBinding.bind(createVoice);

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.menu_add;
      VoiceBoxMenu menuAdd = ViewBindings.findChildViewById(rootView, id);
      if (menuAdd == null) {
        break missingId;
      }

      id = R.id.menu_agin;
      ElfCpPopMenuView menuAgin = ViewBindings.findChildViewById(rootView, id);
      if (menuAgin == null) {
        break missingId;
      }

      id = R.id.menu_share;
      AppCompatTextView menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.menu_star;
      VoiceBoxMenu menuStar = ViewBindings.findChildViewById(rootView, id);
      if (menuStar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_open_count;
      AppCompatTextView tvOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCount == null) {
        break missingId;
      }

      id = R.id.tv_remind_count;
      TextView tvRemindCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindCount == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_elf;
      ConstraintLayout viewElf = ViewBindings.findChildViewById(rootView, id);
      if (viewElf == null) {
        break missingId;
      }

      id = R.id.view_open_count;
      ConstraintLayout viewOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The nested binding, not the
      // raw create_voice view, is what gets stored.
      return new ActivityElfVoiceBoxPlayBinding((ConstraintLayout) rootView, binding_createVoice,
          llMenu, menuAdd, menuAgin, menuShare, menuStar, titleBar, tvOpenCount, tvRemindCount,
          viewBg, viewElf, viewOpenCount);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // is reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
