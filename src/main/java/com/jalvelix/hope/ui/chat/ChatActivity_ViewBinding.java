/*
 * Finds five required views of a ChatActivity's layout and stores them in the activity's fields.
 * unbind then clears them. The one-argument constructor uses the window's decor view as the root
 * to search.
 */
package com.jalvelix.hope.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.chat.Utils.keyboard.XhsEmoticonsKeyBoard;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, naming the field in the message, so a layout change fails here rather than later.
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.content, "field 'rootView'", LinearLayout.class);
    target.chatTitle = Utils.findRequiredViewAsType(source, R.id.jmui_title, "field 'chatTitle'", TextView.class);
    target.ivChatBg = Utils.findRequiredViewAsType(source, R.id.iv_chat_bg, "field 'ivChatBg'", ImageView.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.jmui_return_btn, "field 'returnBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Unbinding is allowed once. The next line nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ekBar = null;
    target.rootView = null;
    target.chatTitle = null;
    target.ivChatBg = null;
    target.returnBtn = null;
  }
}
