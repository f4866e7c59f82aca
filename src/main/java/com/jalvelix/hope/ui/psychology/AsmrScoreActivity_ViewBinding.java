/*
 * Binds the 21 views of the score screen's layout into AsmrScoreActivity's fields by id, with no
 * click handlers. The constructor runs the lookups once after the content view is set; unbind
 * nulls the same fields. Each lookup is required: a missing id or a view of a different class
 * throws immediately, naming the field in the message, so layout and field declarations must
 * change together.
 */
package com.jalvelix.hope.ui.psychology;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.WaveLineView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AsmrScoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AsmrScoreActivity target;

  public AsmrScoreActivity_ViewBinding(AsmrScoreActivity target) {
    // The window's decor view is the lookup root, so this works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public AsmrScoreActivity_ViewBinding(AsmrScoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both locates the view and checks its class, so replacing a widget
    // type in the layout requires changing the field type too.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    target.ivAsc = Utils.findRequiredViewAsType(source, R.id.ic_asc, "field 'ivAsc'", ImageView.class);
    target.tvAllScore = Utils.findRequiredViewAsType(source, R.id.tv_all_score, "field 'tvAllScore'", TextView.class);
    target.tvOverCount = Utils.findRequiredViewAsType(source, R.id.tv_overCount, "field 'tvOverCount'", TextView.class);
    // rlProgress, circleProgress and tvProgress are the views the activity measures and moves when
    // it places the percentage label.
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.tvAi = Utils.findRequiredViewAsType(source, R.id.tv_Ai, "field 'tvAi'", TextView.class);
    target.tvMidValue = Utils.findRequiredViewAsType(source, R.id.tv_mid_value, "field 'tvMidValue'", TextView.class);
    target.clMind = Utils.findRequiredViewAsType(source, R.id.cl_mind, "field 'clMind'", CardView.class);
    target.tvPressureValue = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value, "field 'tvPressureValue'", TextView.class);
    target.clPressure = Utils.findRequiredViewAsType(source, R.id.cl_pressure, "field 'clPressure'", CardView.class);
    target.tvControlValue = Utils.findRequiredViewAsType(source, R.id.tv_control_value, "field 'tvControlValue'", TextView.class);
    target.clControl = Utils.findRequiredViewAsType(source, R.id.cl_control, "field 'clControl'", CardView.class);
    target.tvConcentrationValue = Utils.findRequiredViewAsType(source, R.id.tv_concentration_value, "field 'tvConcentrationValue'", TextView.class);
    target.clConcentration = Utils.findRequiredViewAsType(source, R.id.cl_concentration, "field 'clConcentration'", CardView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", ColorfulRingProgressView.class);
    // waveLine is bound like any other view; starting and releasing its animation is left to the
    // activity's lifecycle methods.
    target.waveLine = Utils.findRequiredViewAsType(source, R.id.wave_line, "field 'waveLine'", WaveLineView.class);
  }

  @Override
  public void unbind() {
    AsmrScoreActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to detach, unbinding only clears the fields so the activity stops
    // referencing its views. Any code that runs after this must not touch these fields.
    target.ivAvatar = null;
    target.tvNickName = null;
    target.ivSex = null;
    target.space = null;
    target.ivAsc = null;
    target.tvAllScore = null;
    target.tvOverCount = null;
    target.rlProgress = null;
    target.tvAi = null;
    target.tvMidValue = null;
    target.clMind = null;
    target.tvPressureValue = null;
    target.clPressure = null;
    target.tvControlValue = null;
    target.clControl = null;
    target.tvConcentrationValue = null;
    target.clConcentration = null;
    target.titleBar = null;
    target.tvProgress = null;
    target.circleProgress = null;
    target.waveLine = null;
  }
}
