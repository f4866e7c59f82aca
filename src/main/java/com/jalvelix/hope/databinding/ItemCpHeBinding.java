/*
 * Gives typed, non-null access to twenty-nine child views of the item_cp_he layout, whose root is
 * a ConstraintLayout. The inflate overloads build the tree and pass its root to bind, which looks
 * up the children in a fixed order and throws on the first one absent; bind can also wrap a tree
 * inflated elsewhere. The binding keeps no state beyond these final references, so setting up the
 * views it holds, such as the RecyclerView and the TriangleCpView, is left to the caller.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.TriangleCpView;
import com.jalvelix.hope.widght.MultiplTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCpHeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgRect, ivMaskAvatar and line are typed only as View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View bgRect;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clTodaySummary;

  @NonNull
  public final FrameLayout flReplay;

  @NonNull
  public final ImageView icHappy;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final View ivMaskAvatar;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivVoiceAdd;

  @NonNull
  public final TextView labelTodaySummaryHave;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * The binding only holds this RecyclerView and sets no adapter or layout manager on it; the
   * caller must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TriangleCpView triangle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddVoice;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvGuess;

  @NonNull
  public final TextView tvMeet;

  /**
   * Declared as an ImageView, matching the lookup in bind, so TextView methods such as setText are
   * not available on it.
   */
  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final MultiplTextView tvMonthDay;

  @NonNull
  public final TextView tvPrediction;

  @NonNull
  public final TextView tvSummaryContent;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Private; bind is the only caller, and it has already checked every argument for null, so the
   * constructor only stores them.
   */
  private ItemCpHeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRect,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clFinish,
      @NonNull ConstraintLayout clTodaySummary, @NonNull FrameLayout flReplay,
      @NonNull ImageView icHappy, @NonNull ImageView ivAdd, @NonNull CircleImageView ivAvatar,
      @NonNull View ivMaskAvatar, @NonNull ImageView ivRead, @NonNull ImageView ivVoiceAdd,
      @NonNull TextView labelTodaySummaryHave, @NonNull View line, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llVoice, @NonNull RecyclerView recycler,
      @NonNull TriangleCpView triangle, @NonNull TextView tvAdd, @NonNull TextView tvAddVoice,
      @NonNull TextView tvDay, @NonNull TextView tvDayCount, @NonNull TextView tvGuess,
      @NonNull TextView tvMeet, @NonNull ImageView tvMessage, @NonNull MultiplTextView tvMonthDay,
      @NonNull TextView tvPrediction, @NonNull TextView tvSummaryContent, @NonNull TextView tvWeek,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.bgRect = bgRect;
    this.clBottom = clBottom;
    this.clFinish = clFinish;
    this.clTodaySummary = clTodaySummary;
    this.flReplay = flReplay;
    this.icHappy = icHappy;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivMaskAvatar = ivMaskAvatar;
    this.ivRead = ivRead;
    this.ivVoiceAdd = ivVoiceAdd;
    this.labelTodaySummaryHave = labelTodaySummaryHave;
    this.line = line;
    this.llAdd = llAdd;
    this.llVoice = llVoice;
    this.recycler = recycler;
    this.triangle = triangle;
    this.tvAdd = tvAdd;
    this.tvAddVoice = tvAddVoice;
    this.tvDay = tvDay;
    this.tvDayCount = tvDayCount;
    this.tvGuess = tvGuess;
    this.tvMeet = tvMeet;
    this.tvMessage = tvMessage;
    this.tvMonthDay = tvMonthDay;
    this.tvPrediction = tvPrediction;
    this.tvSummaryContent = tvSummaryContent;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpHeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the XML root are ignored and the caller
    // must attach the root and supply its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind casts to ConstraintLayout; with true the parent would be returned instead.
    View root = inflater.inflate(R.layout.item_cp_he, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpHeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The first null lookup breaks out with id still holding the id that failed. For example, if
    // bg_rect through ic_happy are found but iv_add is not, R.id.iv_add is reported and the
    // remaining twenty-two lookups are skipped.
    missingId: {
      id = R.id.bg_rect;
      // findChildViewById searches below rootView and never matches the root itself; if two
      // descendants share an id, the first match found is the one bound.
      View bgRect = ViewBindings.findChildViewById(rootView, id);
      if (bgRect == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_finish;
      ConstraintLayout clFinish = ViewBindings.findChildViewById(rootView, id);
      if (clFinish == null) {
        break missingId;
      }

      id = R.id.cl_today_summary;
      ConstraintLayout clTodaySummary = ViewBindings.findChildViewById(rootView, id);
      if (clTodaySummary == null) {
        break missingId;
      }

      id = R.id.fl_replay;
      FrameLayout flReplay = ViewBindings.findChildViewById(rootView, id);
      if (flReplay == null) {
        break missingId;
      }

      id = R.id.ic_happy;
      ImageView icHappy = ViewBindings.findChildViewById(rootView, id);
      if (icHappy == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mask_avatar;
      View ivMaskAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskAvatar == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.iv_voice_add;
      ImageView ivVoiceAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAdd == null) {
        break missingId;
      }

      id = R.id.label_today_summary_have;
      TextView labelTodaySummaryHave = ViewBindings.findChildViewById(rootView, id);
      if (labelTodaySummaryHave == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.triangle;
      TriangleCpView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_voice;
      TextView tvAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVoice == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_guess;
      TextView tvGuess = ViewBindings.findChildViewById(rootView, id);
      if (tvGuess == null) {
        break missingId;
      }

      id = R.id.tv_meet;
      TextView tvMeet = ViewBindings.findChildViewById(rootView, id);
      if (tvMeet == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // The lookup's generic return adapts to the declared type, so a tv_message view that is not
      // an ImageView throws a ClassCastException here instead of taking the missing-view path.
      ImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      MultiplTextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_prediction;
      TextView tvPrediction = ViewBindings.findChildViewById(rootView, id);
      if (tvPrediction == null) {
        break missingId;
      }

      id = R.id.tv_summary_content;
      TextView tvSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryContent == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast only after all twenty-nine lookups succeed, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view exception.
      return new ItemCpHeBinding((ConstraintLayout) rootView, bgRect, clBottom, clFinish,
          clTodaySummary, flReplay, icHappy, ivAdd, ivAvatar, ivMaskAvatar, ivRead, ivVoiceAdd,
          labelTodaySummaryHave, line, llAdd, llVoice, recycler, triangle, tvAdd, tvAddVoice, tvDay,
          tvDayCount, tvGuess, tvMeet, tvMessage, tvMonthDay, tvPrediction, tvSummaryContent,
          tvWeek, tvYear);
    }
    // Reached only through a break, so id is always the first missing view's id; the name is
    // resolved against rootView's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException, and only the first missing id appears in the message
    // even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
