/*
 * Binds the voice reply holder's top divider with ButterKnife. The constructor stores the holder
 * and looks up its required top_line view from source. unbind clears both and throws if it has
 * already run.
 */
package com.jalvelix.hope.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class HopeMessageAdapter$VoiceViewHolder_ViewBinding implements Unbinder {
  private HopeMessageAdapter.VoiceViewHolder target;

  public HopeMessageAdapter$VoiceViewHolder_ViewBinding(HopeMessageAdapter.VoiceViewHolder target, View source) {
    this.target = target;

    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
  }

  @Override
  public void unbind() {
    HopeMessageAdapter.VoiceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLine = null;
  }
}
