/*
 * Binds the item_module_hint layout, whose views are inflated straight into a caller-supplied
 * parent, and exposes a content TextView and a plain view named viewStart. Because inflate adds
 * the layout's children to parent, the binding's root is that parent itself rather than a view
 * from the layout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemModuleHintBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewStart;

  private ItemModuleHintBinding(@NonNull View rootView, @NonNull TextView tvContent,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time as well, since both inflating into parent and then binding it depend on
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent,
    // so bind then finds them among parent's children.
    inflater.inflate(R.layout.item_module_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemModuleHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      return new ItemModuleHintBinding(rootView, tvContent, viewStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
