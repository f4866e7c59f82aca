/*
 * Gives typed, non-null handles to the views of the fragment_open_capsule layout, including a
 * nested binding for the included view_not_hope_other_open section. inflate builds the tree and
 * passes its root to bind, which takes the root by a cast and looks up twenty-eight children by ID
 * in declaration order. It wraps the last of them with ViewNotHopeOtherOpenBinding.bind before
 * calling the private constructor. The root object is stored both as the private rootView and as
 * the public activityHopeMessage field. The first child not found stops binding with an exception
 * that names its ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CountComPareIndex;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.MyHReLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOpenCapsuleBinding implements ViewBinding {
  /**
   * Same object as activityHopeMessage; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind fills it from the root view itself.
   */
  @NonNull
  public final RelativeLayout activityHopeMessage;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final RelativeLayout llPhoto;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MyHReLayout rlCenter;

  @NonNull
  public final RelativeLayout rlHaveData;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CountComPareIndex tvCountIndex;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final HksztTextView tvInfo;

  @NonNull
  public final TextView tvInfoCount;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final LinearLayout tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToSeal;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewMask;

  /**
   * A binding object rather than a view; the included section's own children are reached through
   * it.
   */
  @NonNull
  public final ViewNotHopeOtherOpenBinding viewNotHopeOtherOpen;

  /**
   * Private, so instances come only from bind. The thirty parameters follow the same order as the
   * fields and as the argument list in bind, and swapping two of the same type would still compile
   * but assign the wrong views.
   */
  private FragmentOpenCapsuleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHopeMessage, @NonNull CircleImageView avatar,
      @NonNull FrameLayout flBottom, @NonNull RelativeLayout flContent, @NonNull ImageView ivMoon,
      @NonNull RelativeLayout llPhoto, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull MyHReLayout rlCenter,
      @NonNull RelativeLayout rlHaveData, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvAddress,
      @NonNull CountComPareIndex tvCountIndex, @NonNull TextView tvDistanceTime,
      @NonNull TextView tvFrom, @NonNull TextView tvGift, @NonNull HksztTextView tvInfo,
      @NonNull TextView tvInfoCount, @NonNull TextView tvJoinCount,
      @NonNull TextView tvMessageCount, @NonNull TextView tvName, @NonNull TextView tvNotData,
      @NonNull TextView tvOpenTime, @NonNull LinearLayout tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvToSeal, @NonNull View viewMask,
      @NonNull ViewNotHopeOtherOpenBinding viewNotHopeOtherOpen) {
    // Plain reference assignments, so the binding always reflects later changes made to the same
    // views.
    this.rootView = rootView;
    this.activityHopeMessage = activityHopeMessage;
    this.avatar = avatar;
    this.flBottom = flBottom;
    this.flContent = flContent;
    this.ivMoon = ivMoon;
    this.llPhoto = llPhoto;
    this.progress = progress;
    this.recycler = recycler;
    this.rlCenter = rlCenter;
    this.rlHaveData = rlHaveData;
    this.rlTop = rlTop;
    this.rlUserInfo = rlUserInfo;
    this.tvAddress = tvAddress;
    this.tvCountIndex = tvCountIndex;
    this.tvDistanceTime = tvDistanceTime;
    this.tvFrom = tvFrom;
    this.tvGift = tvGift;
    this.tvInfo = tvInfo;
    this.tvInfoCount = tvInfoCount;
    this.tvJoinCount = tvJoinCount;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvNotData = tvNotData;
    this.tvOpenTime = tvOpenTime;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvToSeal = tvToSeal;
    this.viewMask = viewMask;
    this.viewNotHopeOtherOpen = viewNotHopeOtherOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, for callers that need the whole tree, such as adding it to
    // a container.
    return rootView;
  }

  @NonNull
  public static FragmentOpenCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching happens by hand below, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_open_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the checks, so an inflated tree that lacks a required child throws here
    // rather than returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentOpenCapsuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Bound by cast rather than by lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any child ID is checked. The same object is cast again for
      // rootView at the return.
      RelativeLayout activityHopeMessage = (RelativeLayout) rootView;

      // Each missing view breaks out of the labeled block to the throw and leaves id set to that
      // view's ID. Later lookups are skipped, so only the first missing view is reported.
      id = R.id.avatar;
      // The lookup result takes the declared type, so a view with this ID but a different class
      // throws ClassCastException rather than the missing-ID exception.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_content;
      RelativeLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_moon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      RelativeLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_center;
      MyHReLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_have_data;
      RelativeLayout rlHaveData = ViewBindings.findChildViewById(rootView, id);
      if (rlHaveData == null) {
        break missingId;
      }

      // rl_top is checked here like any other child, in a lookup separate from the root cast
      // above.
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_count_index;
      CountComPareIndex tvCountIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCountIndex == null) {
        break missingId;
      }

      id = R.id.tv_distance_time;
      TextView tvDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // The cast to HksztTextView succeeds only when the found view is that class or a subclass of
      // it.
      id = R.id.tv_info;
      HksztTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_count;
      TextView tvInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCount == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      LinearLayout tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_seal;
      TextView tvToSeal = ViewBindings.findChildViewById(rootView, id);
      if (tvToSeal == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_not_hope_other_open;
      // Found as a plain View first, so its absence takes the usual missing-ID path before the
      // nested binding is built.
      View viewNotHopeOtherOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewNotHopeOtherOpen == null) {
        break missingId;
      }
      // Wraps the included root in its own binding type; the constructor stores this binding, not
      // the raw view.
      ViewNotHopeOtherOpenBinding binding_viewNotHopeOtherOpen = ViewNotHopeOtherOpenBinding.bind(viewNotHopeOtherOpen);

      // The argument order must match the constructor's parameter order; activityHopeMessage and
      // the cast root are the same object.
      return new FragmentOpenCapsuleBinding((RelativeLayout) rootView, activityHopeMessage, avatar,
          flBottom, flContent, ivMoon, llPhoto, progress, recycler, rlCenter, rlHaveData, rlTop,
          rlUserInfo, tvAddress, tvCountIndex, tvDistanceTime, tvFrom, tvGift, tvInfo, tvInfoCount,
          tvJoinCount, tvMessageCount, tvName, tvNotData, tvOpenTime, tvShare, tvTime, tvToSeal,
          viewMask, binding_viewNotHopeOtherOpen);
    }
    // getResourceName maps the numeric id back to its package:type/name form for the message, and
    // it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
