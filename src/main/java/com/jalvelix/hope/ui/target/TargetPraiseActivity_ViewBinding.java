/*
 * Connects TargetPraiseActivity's goal, reply-list and input views to its fields, then gives five
 * views listeners. Each listener holds the id it was made for and picks the activity method by
 * comparing that id. The five views are kept in clickViews, so unbind can detach their listeners
 * after nulling the fields. unbind may run only once; a second call throws.
 */
package com.jalvelix.hope.ui.target;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomProgressBar;

/**
 * Binds TargetPraiseActivity's goal and reply views and routes tv_send to sendMessage(), tv_show_input to
 * showinput(), iv_share to share(), avatar to showUserinfo() and iv_delete to deleteTarget(); unbind clears them.
 */
public class TargetPraiseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private TargetPraiseActivity target;

  /**
   * The five click views, in the same order as the ids array in the constructor.
   */
  private View[] clickViews;

  /**
   * Uses the window's decor view as root, so the content must already be set; each required lookup
   * throws if its id is missing.
   */
  public TargetPraiseActivity_ViewBinding(TargetPraiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TargetPraiseActivity_ViewBinding(final TargetPraiseActivity target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CustomProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'scrollView'", NestedScrollView.class);
    target.recyclerTarget = Utils.findRequiredViewAsType(source, R.id.recycler_target, "field 'recyclerTarget'", RecyclerView.class);
    target.recyclerReplay = Utils.findRequiredViewAsType(source, R.id.recycler_replay, "field 'recyclerReplay'", RecyclerView.class);
    target.activityTargetPraise = Utils.findRequiredViewAsType(source, R.id.activity_target_praise, "field 'activityTargetPraise'", RelativeLayout.class);
    // avatar is bound here as a field and looked up again in the click loop under the same id.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvShowInput = Utils.findRequiredViewAsType(source, R.id.tv_show_input, "field 'tvShowInput'", TextView.class);
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.llAvatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);

    // The order here only sets the slots in clickViews; which method runs is chosen by id, not by
    // position.
    int[] ids = {R.id.tv_send, R.id.tv_show_input, R.id.iv_share, R.id.avatar, R.id.iv_delete};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Copied into a final local on each pass, so each listener keeps its own id.
      final int id = ids[i];
      clickViews[i] = Utils.findRequiredView(source, id, "method for click");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The final else is a catch-all: an id added to ids without its own branch here would
          // call deleteTarget.
          if (id == R.id.tv_send) target.sendMessage();
          else if (id == R.id.tv_show_input) target.showinput();
          else if (id == R.id.iv_share) target.share();
          else if (id == R.id.avatar) target.showUserinfo();
          else target.deleteTarget();
        }
      });
    }
  }

  @Override
  public void unbind() {
    TargetPraiseActivity target = this.target;
    // Guards against a second unbind; after it, this.target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.scrollView = null;
    target.recyclerTarget = null;
    target.recyclerReplay = null;
    target.activityTargetPraise = null;
    target.avatar = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvProgress = null;
    target.ivDelete = null;
    target.tvShowInput = null;
    target.rlInput = null;
    target.etInput = null;
    target.tvCommentCount = null;
    target.llAvatar = null;

    // Detaches all five listeners, including avatar's, whose field was already nulled above.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
