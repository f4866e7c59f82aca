/*
 * Gives typed access to the views of the dialog_set_search_scope layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind, which looks up fourteen child views by ID,
 * seven of them radio buttons. bind throws a NullPointerException naming the first ID it cannot
 * find. The root field is not looked up by ID; it is the root view itself, so root and getRoot()
 * refer to the same object, and a returned instance never has a null field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogSetSearchScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFriend;

  @NonNull
  public final RelativeLayout rlAddressScope;

  @NonNull
  public final RelativeLayout rlHuman;

  /**
   * Not found by ID but taken from the root itself, so it is the same LinearLayout as getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogSetSearchScopeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull View line, @NonNull RelativeLayout llContent, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull RadioButton rbAll, @NonNull RadioButton rbFriend,
      @NonNull RelativeLayout rlAddressScope, @NonNull RelativeLayout rlHuman,
      @NonNull LinearLayout root, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.line = line;
    this.llContent = llContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rbAll = rbAll;
    this.rbFriend = rbFriend;
    this.rlAddressScope = rlAddressScope;
    this.rlHuman = rlHuman;
    this.root = root;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetSearchScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetSearchScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and parent is used only for layout
    // params. When attachToParent is true the root is added by hand, which needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_set_search_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetSearchScopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched for, so a break leaves the missing one
    // behind. With rb_3 absent, back, line, ll_content, rb_1 and rb_2 pass and the error names
    // rb_3. When several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_friend;
      RadioButton rbFriend = ViewBindings.findChildViewById(rootView, id);
      if (rbFriend == null) {
        break missingId;
      }

      id = R.id.rl_address_scope;
      RelativeLayout rlAddressScope = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressScope == null) {
        break missingId;
      }

      id = R.id.rl_human;
      RelativeLayout rlHuman = ViewBindings.findChildViewById(rootView, id);
      if (rlHuman == null) {
        break missingId;
      }

      // This cast runs before the last two lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even when tv_submit or tv_title is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; rootView is cast again for the private field, giving the
      // same object as root.
      return new DialogSetSearchScopeBinding((LinearLayout) rootView, back, line, llContent, rb1,
          rb2, rb3, rb4, rb5, rbAll, rbFriend, rlAddressScope, rlHuman, root, tvSubmit, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
