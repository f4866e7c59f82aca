/*
 * Holds typed references to the voice box favorites screen: a nested binding for create_voice, an
 * add button, a title list, a title bar and a pager. inflate loads the layout and calls bind,
 * which finds the five ids in order and wraps create_voice in its own binding. It builds the
 * holder only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityElfVoiceVboxFavorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewVoiceBoxCreateBinding createVoice;

  /**
   * Here menu_add is a plain TextView, unlike the VoiceBoxMenu bound under the same id on the play
   * screen; each binding casts to the type in its own layout.
   */
  @NonNull
  public final TextView menuAdd;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityElfVoiceVboxFavorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewVoiceBoxCreateBinding createVoice, @NonNull TextView menuAdd,
      @NonNull RecyclerView recyclerTitle, @NonNull MyTitleBar titleBar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.createVoice = createVoice;
    this.menuAdd = menuAdd;
    this.recyclerTitle = recyclerTitle;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElfVoiceVboxFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElfVoiceVboxFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The root is added to it by hand below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_elf_voice_vbox_favor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElfVoiceVboxFavorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if recycler_title is missing, create_voice and menu_add are already resolved. The
    // break leaves id at R.id.recycler_title, and title_bar and viewpager are never looked up.
    missingId: {
      id = R.id.create_voice;
      View createVoice = ViewBindings.findChildViewById(rootView, id);
      if (createVoice == null) {
        break missingId;
      }
      ViewVoiceBoxCreateBinding binding_createVoice = ViewVoiceBoxCreateBinding.bind(createVoice);

      id = R.id.menu_add;
      TextView menuAdd = ViewBindings.findChildViewById(rootView, id);
      if (menuAdd == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityElfVoiceVboxFavorBinding((ConstraintLayout) rootView, binding_createVoice,
          menuAdd, recyclerTitle, titleBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
