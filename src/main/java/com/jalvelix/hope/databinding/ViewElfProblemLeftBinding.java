/*
 * Binds the view_elf_problem_left layout when its content is inflated straight into a caller's
 * container. inflate adds the layout's views to parent and then binds parent itself, so getRoot
 * returns that container rather than a new root. bind finds four child views by id and throws if
 * any is absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public final class ViewElfProblemLeftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final HksztTextView tvContent;

  @NonNull
  public final TextView tvName;

  private ViewElfProblemLeftBinding(@NonNull View rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout clContent, @NonNull HksztTextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clContent = clContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfProblemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are placed directly into it; null fails at once
    // with a NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it, which is
    // why bind receives parent and not the inflate result.
    inflater.inflate(R.layout.view_elf_problem_left, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewElfProblemLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HksztTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view holding the four ids below it
      // can be bound.
      return new ViewElfProblemLeftBinding(rootView, avatar, clContent, tvContent, tvName);
    }
    // id holds whichever of avatar, cl_content, tv_content or tv_name was looked up last and came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
