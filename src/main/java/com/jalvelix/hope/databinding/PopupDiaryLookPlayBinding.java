/*
 * Holds typed references to the views of the popup_diary_look_play layout so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree and hand it to bind.
 * bind looks up eleven child views by id and passes them, with the root cast to LinearLayout, to
 * the private constructor, so a binding exists only when every view was found. If any lookup
 * fails, bind throws a NullPointerException naming the first missing id instead of returning a
 * partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HKSZTEditTextView;
import com.jalvelix.hope.widght.HksztTextView;

public final class PopupDiaryLookPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView name;

  @NonNull
  public final HKSZTEditTextView replayContent;

  @NonNull
  public final HksztTextView replayContent2;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlMessageContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvReplay;

  /**
   * Private, so the only way in is bind, which has already checked all eleven views for null.
   */
  private PopupDiaryLookPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivMenu, @NonNull TextView name, @NonNull HKSZTEditTextView replayContent,
      @NonNull HksztTextView replayContent2, @NonNull RelativeLayout rlMenu,
      @NonNull RelativeLayout rlMessageContent, @NonNull TextView time, @NonNull TextView tvAdd,
      @NonNull TextView tvPraise, @NonNull TextView tvReplay) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivMenu = ivMenu;
    this.name = name;
    this.replayContent = replayContent;
    this.replayContent2 = replayContent2;
    this.rlMenu = rlMenu;
    this.rlMessageContent = rlMessageContent;
    this.time = time;
    this.tvAdd = tvAdd;
    this.tvPraise = tvPraise;
    this.tvReplay = tvReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiaryLookPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiaryLookPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToRoot false so that inflate returns the layout's own
    // root rather than the parent; attaching is then done by hand. When attachToParent is true,
    // parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.popup_diary_look_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiaryLookPlayBinding bind(@NonNull View rootView) {
    // Holds the resource id currently being looked up, so after a break it still names the view
    // that was missing.
    int id;
    // The labelled block acts as an early exit: any null lookup breaks out past the return to the
    // error path below. Lookups run in a fixed order, so if both iv_exit and time are absent, only
    // iv_exit is reported.
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.replay_content;
      HKSZTEditTextView replayContent = ViewBindings.findChildViewById(rootView, id);
      if (replayContent == null) {
        break missingId;
      }

      id = R.id.replay_content2;
      HksztTextView replayContent2 = ViewBindings.findChildViewById(rootView, id);
      if (replayContent2 == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rl_message_content;
      RelativeLayout rlMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed the root of another layout.
      return new PopupDiaryLookPlayBinding((LinearLayout) rootView, ivExit, ivMenu, name,
          replayContent, replayContent2, rlMenu, rlMessageContent, time, tvAdd, tvPraise, tvReplay);
    }
    // getResourceName turns the numeric id left over from the failed step into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
