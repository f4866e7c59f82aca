/*
 * Gives typed access to the four id-tagged views of view_patner_money, a layout that is inflated
 * directly into a caller's parent, so the parent becomes the binding's root. inflate attaches the
 * children to that parent and binds against it. bind checks, in order, for the point view, the two
 * NumberFlipView views and the symbol text, and throws naming the first missing id.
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
import com.jalvelix.hope.widght.animateView.NumberFlipView;

public final class ViewPatnerMoneyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View moneyPoint;

  @NonNull
  public final NumberFlipView numberEnd;

  @NonNull
  public final NumberFlipView numberStart;

  @NonNull
  public final TextView tvSymbol;

  private ViewPatnerMoneyBinding(@NonNull View rootView, @NonNull View moneyPoint,
      @NonNull NumberFlipView numberEnd, @NonNull NumberFlipView numberStart,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.moneyPoint = moneyPoint;
    this.numberEnd = numberEnd;
    this.numberStart = numberStart;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPatnerMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail at once with the message "parent" instead of inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the children are attached to it, so bind below searches the whole
    // parent, including any views it held before.
    inflater.inflate(R.layout.view_patner_money, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPatnerMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.money_point;
      View moneyPoint = ViewBindings.findChildViewById(rootView, id);
      if (moneyPoint == null) {
        break missingId;
      }

      id = R.id.number_end;
      // The result is cast to NumberFlipView on assignment, so a view of another class at this id
      // fails with a ClassCastException rather than the missing-view error.
      NumberFlipView numberEnd = ViewBindings.findChildViewById(rootView, id);
      if (numberEnd == null) {
        break missingId;
      }

      id = R.id.number_start;
      NumberFlipView numberStart = ViewBindings.findChildViewById(rootView, id);
      if (numberStart == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // There is no cast because the root stays plain View, so any container type works.
      return new ViewPatnerMoneyBinding(rootView, moneyPoint, numberEnd, numberStart, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
