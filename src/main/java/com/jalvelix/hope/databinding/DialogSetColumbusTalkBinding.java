/*
 * Gives typed access to the views of the dialog_set_columbus_talk layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also take a root inflated
 * elsewhere. bind resolves nine child views by ID and throws a NullPointerException naming the
 * first one it cannot find, so every field of a constructed instance is set. Callers read the
 * public final view fields directly after creation.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LinedEditText;

public final class DialogSetColumbusTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinedEditText etColumbusTalk;

  @NonNull
  public final EditText etLandName;

  @NonNull
  public final RelativeLayout rlTalk;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvSure;

  private DialogSetColumbusTalkBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout content, @NonNull LinedEditText etColumbusTalk,
      @NonNull EditText etLandName, @NonNull RelativeLayout rlTalk, @NonNull TextView tvArea,
      @NonNull TextView tvLatitude, @NonNull TextView tvLongitude, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.etColumbusTalk = etColumbusTalk;
    this.etLandName = etLandName;
    this.rlTalk = rlTalk;
    this.tvArea = tvArea;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetColumbusTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the XML root are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetColumbusTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root rather than parent and
    // uses parent only for layout params; the root is then added by hand. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_set_columbus_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetColumbusTalkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out of this block leaves it on the missing view.
    // If tv_area is absent, the five lookups before it pass and the error reads "Missing required
    // view with ID: ...:id/tv_area". The order of the lookups decides which ID is reported when
    // several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_columbus_talk;
      LinedEditText etColumbusTalk = ViewBindings.findChildViewById(rootView, id);
      if (etColumbusTalk == null) {
        break missingId;
      }

      id = R.id.et_land_name;
      EditText etLandName = ViewBindings.findChildViewById(rootView, id);
      if (etLandName == null) {
        break missingId;
      }

      id = R.id.rl_talk;
      RelativeLayout rlTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlTalk == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new DialogSetColumbusTalkBinding((LinearLayout) rootView, back, content,
          etColumbusTalk, etLandName, rlTalk, tvArea, tvLatitude, tvLongitude, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
