/*
 * Binds an open-capsule fragment's views and click handlers in one pass. The constructor looks up
 * each required view in the source hierarchy by id, casts it to its field's type and stores it on
 * the fragment. Four of these views get debounced click listeners that call fragment methods.
 * unbind reverses all of this: it nulls the fragment's view fields, detaches the four listeners
 * and drops the views it kept. unbind may run only once per binding object.
 */
package com.jalvelix.hope.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CountComPareIndex;
import com.jalvelix.hope.widght.HksztTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OpenCapsuleFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound; unbind sets it to null and uses that null as its "already
   * cleared" marker.
   */
  private OpenCapsuleFragment target;

  /**
   * The four clickable views are kept here and not read back from the fragment, because tvToSeal
   * and tvShare have no field on the fragment at all.
   */
  private View tvGiftView;

  private View tvAddressView;

  private View tvToSealView;

  private View tvShareView;

  public OpenCapsuleFragment_ViewBinding(final OpenCapsuleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type, and the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvDistanceTime = Utils.findRequiredViewAsType(source, R.id.tv_distance_time, "field 'tvDistanceTime'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvCountIndex = Utils.findRequiredViewAsType(source, R.id.tv_count_index, "field 'tvCountIndex'", CountComPareIndex.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvFormName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvFormName'", TextView.class);
    // The view is found once as a plain View and then cast, so the same instance fills tvGift and
    // gets the lookCard listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'lookCard'");
    target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
    tvGiftView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap calls lookCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookCard();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", HksztTextView.class);
    target.tvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'tvJoinCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'toLocation'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocation();
      }
    });
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    target.rlHaveData = Utils.findRequiredViewAsType(source, R.id.rl_have_data, "field 'rlHaveData'", RelativeLayout.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_info_count, "field 'tvInfoCount'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.notDataOtherType = Utils.findRequiredViewAsType(source, R.id.view_not_hope_other_open, "field 'notDataOtherType'", ConstraintLayout.class);
    target.tvNoteDataTypeRemind = Utils.findRequiredViewAsType(source, R.id.tv_open_not_data_type_remind, "field 'tvNoteDataTypeRemind'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    // No type is given, so viewMask is bound as a plain View with no cast.
    target.viewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
    target.rootContent = Utils.findRequiredViewAsType(source, R.id.activity_hope_message, "field 'rootContent'", RelativeLayout.class);
    // Only a listener is wired here. The view is kept in tvToSealView alone, since the fragment
    // has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_to_seal, "method 'toSeal'");
    tvToSealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'share'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    OpenCapsuleFragment target = this.target;
    // A second unbind on the same binding ends here with an exception instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the fragment's fields are reset, so the binding stops
    // referencing the fragment even though the local copy is still used below.
    this.target = null;

    // Nulling each view field lets the destroyed view hierarchy be collected while the fragment
    // object itself may live on.
    target.recyclerView = null;
    target.tvDistanceTime = null;
    target.ivAvatar = null;
    target.tvCountIndex = null;
    target.tvFrom = null;
    target.tvFormName = null;
    target.tvGift = null;
    target.tvInfo = null;
    target.tvJoinCount = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvNotData = null;
    target.rlHaveData = null;
    target.rlCenter = null;
    target.tvMessageCount = null;
    target.tvInfoCount = null;
    target.progressBar = null;
    target.rlUserInfo = null;
    target.notDataOtherType = null;
    target.tvNoteDataTypeRemind = null;
    target.tvOpenTime = null;
    target.viewMask = null;
    target.rootContent = null;

    // Removing each listener matters because every anonymous listener captured the fragment as the
    // final target parameter.
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvToSealView.setOnClickListener(null);
    tvToSealView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
