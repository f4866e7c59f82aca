/*
 * Binds the chat screen's message list, emoticon keyboard, root layout, title text and refresh
 * layout into ChatActivity fields. No click handlers are set here, so unbinding only clears those
 * fields.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.chat.CustomView.DropDownListView;
import com.jalvelix.hope.chat.Utils.keyboard.XhsEmoticonsKeyBoard;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", DropDownListView.class);
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
    // The root layout field is bound to the id content and the title field to jmui_title, so these
    // two field names do not match their ids.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.content, "field 'rootView'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.jmui_title, "field 'textView'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Throws if called twice, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChat = null;
    target.ekBar = null;
    target.rootView = null;
    target.textView = null;
    target.smartRefresh = null;
  }
}
