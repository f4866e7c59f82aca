/*
 * View-binding holder for the activity_elf_create_voice_box_log layout. inflate reads the layout,
 * optionally attaches it to a parent, then hands the root to bind. bind resolves each required
 * child by id, wraps the create_voice include in its own binding, and either returns the holder or
 * throws an exception naming the first id it could not find. The root must be a ConstraintLayout
 * because bind casts it to one. All references are final, and getRoot returns that root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.VoiceBoxMenu;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityElfCreateVoiceBoxLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewVoiceBoxCreateBinding createVoice;

  @NonNull
  public final ConstraintLayout elfContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final VoiceBoxMenu menuLog;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ImageView viewBg;

  /**
   * Private, so instances come only from bind, which rejects any missing view; every field is
   * therefore non-null.
   */
  private ActivityElfCreateVoiceBoxLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewVoiceBoxCreateBinding createVoice, @NonNull ConstraintLayout elfContent,
      @NonNull ImageView ivElf, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull VoiceBoxMenu menuLog, @NonNull View spaceBottom, @NonNull MyTitleBar titleBar,
      @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.createVoice = createVoice;
    this.elfContent = elfContent;
    this.ivElf = ivElf;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.menuLog = menuLog;
    this.spaceBottom = spaceBottom;
    this.titleBar = titleBar;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElfCreateVoiceBoxLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElfCreateVoiceBoxLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually. With attach set to true,
    // inflate would return the parent, but bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_elf_create_voice_box_log, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElfCreateVoiceBoxLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break leaves this labeled block and skips the return, landing on the exception code
    // with id still holding the id that failed.
    missingId: {
      id = R.id.create_voice;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself.
      View createVoice = ViewBindings.findChildViewById(rootView, id);
      if (createVoice == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding immediately, before the remaining lookups
      // run.
      ViewVoiceBoxCreateBinding binding_createVoice = ViewVoiceBoxCreateBinding.bind(createVoice);

      id = R.id.elf_content;
      ConstraintLayout elfContent = ViewBindings.findChildViewById(rootView, id);
      if (elfContent == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.menu_log;
      VoiceBoxMenu menuLog = ViewBindings.findChildViewById(rootView, id);
      if (menuLog == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityElfCreateVoiceBoxLogBinding((ConstraintLayout) rootView, binding_createVoice,
          elfContent, ivElf, ivLeft, ivRight, menuLog, spaceBottom, titleBar, viewBg);
    }
    // Turns the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
