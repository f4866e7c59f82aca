/*
 * Wraps a chat screen's title bar in a RelativeLayout. initModule looks up the return button,
 * group-count text, right button, title text and at-me button among this view's children. The
 * other methods then show or hide those views, set the title and the "(n)" member count, and send
 * return and at-me clicks to a ChatActivity. initModule must run after the children are inflated
 * and before any other method, because every later method dereferences the fields it sets and
 * would throw NullPointerException on null.
 */
package com.jalvelix.hope.chat.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.model.Conversation;

import com.jalvelix.hope.R;
import android.widget.BaseAdapter;
import com.jalvelix.hope.ui.chat.ChatActivity;

public class ChatView extends RelativeLayout{


    Context mContext;
    private TextView mGroupNumTv;
    private TextView mChatTitle;
    private Conversation mConv;
    private ImageView mReturnButton;
    private ImageButton mRightBtn;
    private Button mAtMeBtn;

    public ChatView(Context context){
        super(context);
        mContext = context;
    }
    public ChatView(Context context, AttributeSet attrs){
        super(context,attrs);
    }
    public ChatView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    /**
     * findViewById searches this view's descendants and returns null for any id that is absent, so
     * every id used here must exist in the inflated layout.
     */
    public void initModule(float density, int width) {
        mReturnButton =  findViewById(R.id.jmui_return_btn);
        mGroupNumTv = findViewById(R.id.jmui_group_num_tv);
        mRightBtn = findViewById(R.id.jmui_right_btn);
        mChatTitle =  findViewById(R.id.jmui_title);
        mAtMeBtn = findViewById(R.id.jmui_at_me_btn);
    }
    /**
     * GONE hides the at-me button and also frees its layout space; showAtMeButton brings it back.
     */
    public void setToPosition(int position) {
        mAtMeBtn.setVisibility(GONE);
    }
    public void setConversation(Conversation conv) {
        mConv = conv;
    }
    public void setGroupIcon() {
        mRightBtn.setImageResource(R.drawable.draw_accompany);
    }
    public void setToBottom() {
    }
    /**
     * Both buttons share one listener, so ChatActivity must implement View.OnClickListener.
     */
    public void setListeners(ChatActivity activity) {
        mReturnButton.setOnClickListener(activity);
        mAtMeBtn.setOnClickListener(activity);
    }
    public void setChatListAdapter(BaseAdapter adapter) {
    }
    /**
     * dismissRightBtn and showRightBtn switch the right button between GONE and VISIBLE.
     */
    public void dismissRightBtn() {
        mRightBtn.setVisibility(GONE);
    }
    public void showRightBtn() {
        mRightBtn.setVisibility(VISIBLE);
    }
    /**
     * Writes the member count in parentheses, so 12 gives "(12)", and makes the count view
     * visible; dismissGroupNum hides it again.
     */
    public void setChatTitle(int count, int mGroupMemberCount) {
        mGroupNumTv.setText("(" + mGroupMemberCount + ")");
        mGroupNumTv.setVisibility(VISIBLE);
    }
    public void showAtMeButton() {
        mAtMeBtn.setVisibility(VISIBLE);
    }
    public void setChatTitle(String mChatTitle, int count) {
        mGroupNumTv.setText("(" + count + ")");
        mGroupNumTv.setVisibility(VISIBLE);
    }
    public void setChatTitle(String title) {
        mChatTitle.setText(title);
    }
    public void dismissGroupNum() {
        mGroupNumTv.setVisibility(GONE);
    }

}
