/*
 * Inflates the activity_hope_write_letter layout, or wraps a copy that is already inflated, and
 * exposes its ConstraintLayout root and eleven required descendants as final typed fields. Among
 * them are an EditText, a RecyclerView and the app's AudioPlayUIView and MyTitleBar. Inflation
 * goes through bind, which checks each id in order. It either constructs the binding with every
 * view present or throws, naming the first one missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.AudioPlayUIView;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityHopeWriteLetterBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot and is cast to ConstraintLayout only when bind
   * constructs the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so a view of any class under R.id.bottom_line satisfies bind, while
   * the other fields require their declared class.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAddVoice;

  @NonNull
  public final ImageView ivSetVisible;

  @NonNull
  public final AudioPlayUIView letterVoiceUi;

  @NonNull
  public final LinearLayout llSetVisible;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvSetVisible;

  /**
   * Called only from bind, after all eleven lookups have succeeded.
   */
  private ActivityHopeWriteLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull AppCompatTextView btnSubmit,
      @NonNull ConstraintLayout clBottom, @NonNull EditText etInput, @NonNull ImageView ivAddVoice,
      @NonNull ImageView ivSetVisible, @NonNull AudioPlayUIView letterVoiceUi,
      @NonNull LinearLayout llSetVisible, @NonNull RecyclerView recyclerImage,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvSetVisible) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSubmit = btnSubmit;
    this.clBottom = clBottom;
    this.etInput = etInput;
    this.ivAddVoice = ivAddVoice;
    this.ivSetVisible = ivSetVisible;
    this.letterVoiceUi = letterVoiceUi;
    this.llSetVisible = llSetVisible;
    this.recyclerImage = recyclerImage;
    this.titleBar = titleBar;
    this.tvSetVisible = tvSetVisible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHopeWriteLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHopeWriteLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot is false so the flag below decides
    // attachment.
    View root = inflater.inflate(R.layout.activity_hope_write_letter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHopeWriteLetterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // bottom_line is checked first, so a layout missing it reports that id even if later views
      // are also absent.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_add_voice;
      ImageView ivAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVoice == null) {
        break missingId;
      }

      id = R.id.iv_set_visible;
      ImageView ivSetVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivSetVisible == null) {
        break missingId;
      }

      id = R.id.letter_voice_ui;
      // A view with this id that is not an AudioPlayUIView throws ClassCastException on
      // assignment, which bypasses the missing-id message.
      AudioPlayUIView letterVoiceUi = ViewBindings.findChildViewById(rootView, id);
      if (letterVoiceUi == null) {
        break missingId;
      }

      id = R.id.ll_set_visible;
      LinearLayout llSetVisible = ViewBindings.findChildViewById(rootView, id);
      if (llSetVisible == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_set_visible;
      TextView tvSetVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVisible == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root is deferred to here, so a root of another type
      // passes every lookup and then throws ClassCastException.
      return new ActivityHopeWriteLetterBinding((ConstraintLayout) rootView, bottomLine, btnSubmit,
          clBottom, etInput, ivAddVoice, ivSetVisible, letterVoiceUi, llSetVisible, recyclerImage,
          titleBar, tvSetVisible);
    }
    // getResourceName turns the stored id into a full name such as com.jalvelix.hope:id/et_input
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every successful bind yields a binding whose fields are
    // all set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
