/*
 * Binds the item_emoticonpage layout, a RelativeLayout root holding a GridView (gv_emotion) and a
 * FrameLayout (not_data). inflate builds the tree from that layout and hands the root to bind.
 * bind resolves both children by ID and throws a NullPointerException naming the first one
 * missing. Callers use the two public fields and getRoot, and the holder's fields never change
 * after construction.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemEmoticonpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvEmotion;

  @NonNull
  public final FrameLayout notData;

  private ItemEmoticonpageBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvEmotion,
      @NonNull FrameLayout notData) {
    this.rootView = rootView;
    this.gvEmotion = gvEmotion;
    this.notData = notData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. It receives the root only if attachToParent is
   * true, and must then be non-null.
   */
  @NonNull
  public static ItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoticonpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmoticonpageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_emotion;
      GridView gvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (gvEmotion == null) {
        break missingId;
      }

      id = R.id.not_data;
      FrameLayout notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ItemEmoticonpageBinding((RelativeLayout) rootView, gvEmotion, notData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
