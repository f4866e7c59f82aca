/*
 * Wraps the view tree of the dialog_take_words layout, which has a RelativeLayout root, in an
 * object holding final, typed references to ten views found below that root. Both inflate
 * overloads produce the root view and pass it to bind. Code that already has an inflated root can
 * call bind directly. bind resolves every ID once, in a fixed order, and either returns a complete
 * binding or throws, so a returned instance never carries a missing view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogTakeWordsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView inBadMood;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView moodBack;

  @NonNull
  public final View moodLine;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlBgTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMood;

  @NonNull
  public final TextView title;

  private DialogTakeWordsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull TextView inBadMood, @NonNull LinearLayout llContent, @NonNull ImageView moodBack,
      @NonNull View moodLine, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlBgTop,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlMood, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.inBadMood = inBadMood;
    this.llContent = llContent;
    this.moodBack = moodBack;
    this.moodLine = moodLine;
    this.rlBg = rlBg;
    this.rlBgTop = rlBgTop;
    this.rlBottom = rlBottom;
    this.rlMood = rlMood;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params that suit
    // parent, and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.dialog_take_words, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeWordsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the ID whose
    // lookup returned null.
    int id;
    // Each lookup breaks out on its first null, in the order listed. If both btn_ok and title are
    // absent, only btn_ok is reported.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.in_bad_mood;
      TextView inBadMood = ViewBindings.findChildViewById(rootView, id);
      if (inBadMood == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mood_back;
      ImageView moodBack = ViewBindings.findChildViewById(rootView, id);
      if (moodBack == null) {
        break missingId;
      }

      id = R.id.mood_line;
      View moodLine = ViewBindings.findChildViewById(rootView, id);
      if (moodLine == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_bg_top;
      RelativeLayout rlBgTop = ViewBindings.findChildViewById(rootView, id);
      if (rlBgTop == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_mood;
      RelativeLayout rlMood = ViewBindings.findChildViewById(rootView, id);
      if (rlMood == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A root of another type throws
      // ClassCastException here, but only after all ten lookups have succeeded.
      return new DialogTakeWordsBinding((RelativeLayout) rootView, btnOk, inBadMood, llContent,
          moodBack, moodLine, rlBg, rlBgTop, rlBottom, rlMood, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing in_bad_mood yields a message ending in id/in_bad_mood.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
