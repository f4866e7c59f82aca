/*
 * Holds typed references to the views of the item_target_replay layout, a RelativeLayout
 * containing seven required children, one of them a CircleImageView from the circleimageview
 * library. The inflate overloads create the tree and delegate to bind. bind resolves each child by
 * ID in declaration order and constructs the object only when all are present. Otherwise it
 * throws, naming the first absent ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTargetReplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All seven view fields are final and non-null once constructed, since bind is the only path to
   * the private constructor.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlUpReplay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpReplay;

  private ItemTargetReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull View line, @NonNull RelativeLayout rlUpReplay,
      @NonNull TextView tvName, @NonNull TextView tvReplay, @NonNull TextView tvTime,
      @NonNull TextView tvUpReplay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.line = line;
    this.rlUpReplay = rlUpReplay;
    this.tvName = tvName;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
    this.tvUpReplay = tvUpReplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires;
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.item_target_replay, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetReplayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // line is typed as a plain View, so the lookup accepts any view class registered under that
      // ID.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_up_replay;
      RelativeLayout rlUpReplay = ViewBindings.findChildViewById(rootView, id);
      if (rlUpReplay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up_replay;
      TextView tvUpReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvUpReplay == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ItemTargetReplayBinding((RelativeLayout) rootView, avatar, line, rlUpReplay,
          tvName, tvReplay, tvTime, tvUpReplay);
    }
    // If both avatar and tv_name were missing, avatar is checked first, so the message names only
    // avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
