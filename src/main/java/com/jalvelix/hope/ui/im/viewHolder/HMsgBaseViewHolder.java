/*
 * Base view holder for one chat message row in a BaseQuickAdapter-backed RecyclerView. convert
 * stores the row view, context, message, position and helper in fields, then inflate looks up the
 * shared row widgets and puts the subclass content layout into the content container, then refresh
 * binds avatar, nickname, time, send status, listeners, bubble placement, read receipt and the
 * quoted-message strip. Subclasses provide the content layout and its binding through
 * getContentResId, inflateContentView and bindContentView, and change the layout through hooks
 * such as isMiddleItem, isShowBubble and isShowHeadImage. Every setter reads the shared message
 * and view fields, so each depends on convert having run first.
 */
package com.jalvelix.hope.ui.im.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.jalvelix.hope.ui.im.adpter.RecyclerViewHolder;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.jalvelix.hope.ui.im.model.QuoteAttachment;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HMsgBaseViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, HMessage> {
    // context
    protected Context context;
    // data
    protected HMessage message;
    /**
     * Adapter position captured from getLayoutPosition at bind time; the multi-select listener
     * reports this value, so it reflects the position at the last convert.
     */
    protected int layoutPosition;

    // basic view
    protected FrameLayout contentContainer;
    /**
     * setStatus casts this image's drawable to AnimationDrawable, so the layout must give it an
     * animation drawable or none at all.
     */
    protected ImageView sendProgress;
    protected ProgressBar progressBar;
    /**
     * Made visible only when the send status is fail; a click reports the message to the adapter's
     * event listener.
     */
    protected View alertButton;
    protected LinearLayout nameContainer;
    protected TextView nameTextView;
    protected TextView timeTextView;
    /**
     * Root convert view of the row; findViewById, setContent and setExtension search beneath it.
     */
    protected View view;
    protected TextView readReceiptTextView;
    protected TextView ackMsgTextView;


    /**
     * setContent moves this container inside message_item_body so the content sits on the sender's
     * side.
     */
    protected LinearLayout contentContainerWithReplyTip;
    protected TextView replyTipAboveMsg;
    protected TextView replyTipTextView;

    /**
     * Helper from the latest convert; setOnClickListener registers child click ids on it, so it
     * must be assigned before refresh runs.
     */
    BaseViewHolder holder;

    ChatMessageAdapter adapter;

    public HMsgBaseViewHolder(ChatMessageAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * Read from the UI kit's global options on each call, so later changes to those options apply
     * at the next bind.
     */
    protected int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    /**
     * A message whose own attachment is a QuoteAttachment hides the tip; any other message shows
     * the getReplyTip text.
     */
    protected void setQuoteContent() {
        if(message.getAttachment() instanceof QuoteAttachment){
            replyTipAboveMsg.setVisibility(View.GONE);
            return;
        } else {
            replyTipAboveMsg.setText(getReplyTip());
            replyTipAboveMsg.setVisibility(View.VISIBLE);
        }
    }

    protected void setBeRepliedTip() {

        replyTipTextView.setVisibility(View.GONE);
    }

    /**
     * Thread messages hide the tip, and every other message shows it with the getReplyTip text.
     */
    protected void setReplyTip() {
        if (message.isThread()) {
            replyTipAboveMsg.setVisibility(View.GONE);
            return;
        }
        replyTipAboveMsg.setText(getReplyTip());
        replyTipAboveMsg.setVisibility(View.VISIBLE);
    }

    /**
     * Thread messages get an empty tip; others get the reply_with_message string resource run
     * through String.format.
     */
    protected String getReplyTip() {
        if (message.isThread()) {
            return "";
        }

        return String.format(context.getString(R.string.reply_with_message), "", "");
    }


    /**
     * Looks up a single message by uuid through the SDK's blocking query, so the caller waits for
     * the lookup. P2P sessions use the P2P customization's digest and every other session type
     * uses the team one. An empty uuid or a lookup with no result returns def.
     */
    protected String getMessageBrief(String uuid, String def) {
        if (TextUtils.isEmpty(uuid)) {
            return def;
        }
        List<String> uuids = new ArrayList<>(1);
        uuids.add(uuid);
        List<IMMessage> imMessageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (imMessageList != null && !imMessageList.isEmpty()) {
            IMMessage imMessage = imMessageList.get(0);
            return (SessionTypeEnum.P2P == imMessage.getSessionType() ? NimUIKit.getCommonP2PSessionCustomization() : NimUIKit.getCommonTeamSessionCustomization()).getMessageDigest(imMessage);
        } else {
            return def;
        }
    }

    protected final ChatMessageAdapter getMsgAdapter() {
        return adapter;
    }

    /**
     * Only received team messages that are not middle items get a nickname; for example, a sent
     * team message or a received P2P message returns false.
     */
    protected boolean shouldDisplayNick() {
        return message.getSessionType() == SessionTypeEnum.Team && isReceivedMessage() && !isMiddleItem();
    }

    /**
     * A null attachment also fails the instanceof test, so the method returns without ever calling
     * the callback. Otherwise the download is started on the SDK message held by getThreeMessage.
     */
    protected void downloadAttachment(RequestCallback<Void> callback) {
        if (message.getAttachment() == null || !(message.getAttachment() instanceof FileAttachment)) {
            return;
        }

        if (message.getThreeMessage() != null) {
            NIMClient.getService(MsgService.class).downloadAttachment((IMMessage) message.getThreeMessage(), true).setCallback(callback);
        } else {
            NIMClient.getService(MsgService.class).downloadAttachment((IMMessage) message.getThreeMessage(), true).setCallback(callback);
        }
    }

    //// layout and gravity setter
    protected final void setLinearLayoutGravity(View view, int gravity) {
        // The view's parent must be a LinearLayout, or the cast throws ClassCastException; calling
        // setLayoutParams again is what requests the relayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
        view.setLayoutParams(layoutParams);
    }

    /**
     * The view's parent must be a FrameLayout, because the cast expects FrameLayout.LayoutParams.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Gives every view the same width and height; each view must already have layout params, since
     * getLayoutParams is dereferenced directly.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Searches only beneath the row root, so it is valid only after convert has set view.
     */
    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    // sub class override
    public abstract int getContentResId();

    /**
     * Called from inflate once the content layout sits in contentContainer, so subclasses look up
     * their own views here.
     */
    public abstract void inflateContentView();

    /**
     * Runs after all shared parts are bound and before bindQuoteContent, near the end of refresh.
     */
    public abstract void bindContentView();

    /**
     * Called after refresh with the same helper, for subclasses that need the BaseViewHolder
     * itself.
     */
    protected void bindHolder(BaseViewHolder holder){}

    /**
     * When true, the avatar and nickname are hidden and the message body is centered.
     */
    protected boolean isMiddleItem() {
        return false;
    }

    /**
     * Only MsgDirectionEnum.In counts as received and is laid out on the left; any other direction
     * is treated as a sent message.
     */
    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected boolean shouldDisplayReceipt() {
        return true;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * Returning true here keeps the long click from reaching the adapter's event listener.
     */
    protected boolean onItemLongClick() {
        return false;
    }

    // 长按事件响应处理（内置消息如忽略，其余消息交给EventListener响应）
    protected View.OnLongClickListener longClickListener;

    /**
     * Fields are assigned first because inflate and refresh read them, and inflate must run before
     * refresh because refresh uses the views it looks up.
     */
    @Override
    public void convert(BaseViewHolder helper, HMessage item, int position) {
        view = helper.getConvertView();
        context = view.getContext();
        message = item;
        layoutPosition = helper.getLayoutPosition();
        holder = helper;

        inflate(helper);
        refresh();

        bindHolder(helper);
    }

    /**
     * ****************************** view holder ***********************************
     */
    // inflate layout
    protected final void inflate(BaseViewHolder helper) {
        timeTextView = helper.getView(R.id.message_item_time);
        avatarLeft = helper.getView(R.id.message_item_portrait_left);
        avatarRight = helper.getView(R.id.message_item_portrait_right);
        multiCheckBox = helper.getView(R.id.message_item_multi_check_box);
        alertButton = helper.getView(R.id.message_item_alert);
        progressBar = helper.getView(R.id.message_item_progress);
        sendProgress = helper.getView(R.id.message_send_progress);
        nameTextView = helper.getView(R.id.message_item_nickname);
        contentContainer = helper.getView(R.id.message_item_content);
        contentContainerWithReplyTip = helper.getView(R.id.message_item_container_with_reply_tip);
        replyTipAboveMsg = helper.getView(R.id.tv_reply_tip_above_msg);
        nameIconView = helper.getView(R.id.message_item_name_icon);
        nameContainer = helper.getView(R.id.message_item_name_layout);
        readReceiptTextView = helper.getView(R.id.textViewAlreadyRead);
        ackMsgTextView = helper.getView(R.id.team_ack_msg);
        pinTipImg = helper.getView(R.id.message_item_pin);
        replyTipTextView = helper.getView(R.id.message_item_reply);
        viewQuote = helper.getView(R.id.message_item_view_quote);
        tvQuoteName = helper.getView(R.id.message_item_tv_quote_name);
        tvQuoteContent = helper.getView(R.id.message_item_tv_quote);
        ivQuote = helper.getView(R.id.message_item_iv_quote);
        // The content layout is inflated only into an empty container, so rebinding a recycled row
        // reuses its existing content views instead of adding a second copy.
        if (contentContainer.getChildCount() == 0) {
            View.inflate(view.getContext(), getContentResId(), contentContainer);
        }

        inflateContentView();
    }


    // refresh layout
    protected final void refresh() {
        // Shared parts are bound first, then bindContentView, with bindQuoteContent last so its
        // visibility settings for the quote strip are final.
        setHeadImageView();
        // name and time
        setNameTextView();
        setTimeTextView();
        // status
        setStatus();
        // event listener
        setOnClickListener();
        setLongClickListener();
        // content
        setContent();
        // read receipt
        setReadReceipt();
        // ack msg
        setAckMsg();
        // multi check box
        setMultiCheckBox();

        bindContentView();

        bindQuoteContent();
    }

    /**
     * For text messages only, the quote comes from the message's QuoteAttachment or from the
     * QuoteMessage remote extension entry, and a non-empty messageId is required to show it.
     * Image, video and file quotes show a thumbnail, text quotes show their content and audio
     * quotes show a voice label; every other case hides the strip.
     */
    public void bindQuoteContent() {
        if (message.getMsgType() != MsgTypeEnum.text) {
            viewQuote.setVisibility(View.GONE);
            return;
        }
        QuoteAttachment quoteAttachment = null;
        if (message.getAttachment() != null
                && message.getAttachment() instanceof QuoteAttachment)
            quoteAttachment = (QuoteAttachment) message.getAttachment();
        Map hashMap = message.getRemoteExtension();
        if (hashMap == null || hashMap.get("QuoteMessage") == null) {
        } else {
            String quoteMessageStr;
            // A map value is serialized back to JSON with GSON so that both the map form and the
            // string form go through the same parse.
            if (hashMap.get("QuoteMessage") instanceof HashMap) {
                quoteMessageStr = GSON.toJSONString(hashMap.get("QuoteMessage"));
            } else {

                quoteMessageStr = (String) hashMap.get("QuoteMessage");
            }
            // Only a string containing a brace is parsed; otherwise quoteAttachment keeps the
            // value taken from the message's own attachment, and that value is written back to the
            // message on the next line.
            if (quoteMessageStr.contains("{"))
                quoteAttachment = GSON.fromJSONString(quoteMessageStr, QuoteAttachment.class);
            message.setAttachment(quoteAttachment);
        }
        if (quoteAttachment != null && !StringUtils.isEmpty(quoteAttachment.getMessageId())) {
            tvQuoteName.setText(String.format("%s: ", quoteAttachment.getNickName()));
            if (quoteAttachment.getMessageType() == MsgTypeEnum.image.getValue() || quoteAttachment.getMessageType() == MsgTypeEnum.video.getValue()
                    || quoteAttachment.getMessageType() == MsgTypeEnum.file.getValue()) {
                viewQuote.setVisibility(View.VISIBLE);
                ivQuote.setVisibility(View.VISIBLE);
                tvQuoteContent.setVisibility(View.GONE);
                // 显示图片
                String path = quoteAttachment.getPath();
                String url = quoteAttachment.getUrl();
                boolean isRemoteThumb = true;
                // A local file that exists wins over the remote url; for example, an existing path
                // of a sent image replaces its url and clears isRemoteThumb.
                if (!StringUtils.isEmpty(path) && new File(path).exists()) {
                    url = path;
                    isRemoteThumb = false;
                }
                // Image, video and file quotes all load the thumbnail; an empty url hides the
                // whole strip.
                if ((quoteAttachment.getMessageType() == MsgTypeEnum.image.getValue() || quoteAttachment.getMessageType() == MsgTypeEnum.video.getValue())
                        && !StringUtils.isEmpty(url)) {
                    loadThumbnailImage(url, isRemoteThumb,
                            "");
                } else if (quoteAttachment.getMessageType() == MsgTypeEnum.file.getValue()
                        && !StringUtils.isEmpty(url)) {
                    loadThumbnailImage(url, isRemoteThumb, "");
                } else {
                    viewQuote.setVisibility(View.GONE);
                }
            } else if (quoteAttachment.getMessageType() == MsgTypeEnum.text.getValue()) {
                viewQuote.setVisibility(View.VISIBLE);
                tvQuoteContent.setText(quoteAttachment.getContent());
                ivQuote.setVisibility(View.GONE);
                tvQuoteContent.setVisibility(View.VISIBLE);
            } else if (quoteAttachment.getMessageType() == MsgTypeEnum.audio.getValue()) {
                viewQuote.setVisibility(View.VISIBLE);
                tvQuoteContent.setText("[语音消息]");
                ivQuote.setVisibility(View.GONE);
                tvQuoteContent.setVisibility(View.VISIBLE);
            } else {
                viewQuote.setVisibility(View.GONE);
            }
        } else {
            viewQuote.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the path into a square quote thumbnail, 60 dp per side converted by DimenUtils and
     * masked by maskBg; a null path shows the default image resource instead.
     */
    private void loadThumbnailImage(String thumbPath, boolean isrRemote, String imgAttach) {
        if (thumbPath != null) {
            ivQuote.loadAsPath(thumbPath, DimenUtils.dip2px(context, 60), DimenUtils.dip2px(context, 60), maskBg(), imgAttach);
        } else {
            ivQuote.loadAsResource(R.drawable.nim_image_default, maskBg());
        }
    }

    /**
     * Returns 330/640 of the screen width, truncated; for a 1080 px screen that is 556.875, so
     * 556.
     */
    public static int getImageMaxEdge() {
        return (int) (330.0 / 640.0 * ScreenUtil.screenWidth);
    }

    /**
     * Returns 152/640 of the screen width, truncated; for a 1080 px screen that is 256.5, so 256.
     */
    public static int getImageMinEdge() {
        return (int) (152.0 / 640.0 * ScreenUtil.screenWidth);
    }

    /**
     * Rebinds the last message without inflating again; before the first convert, message is null
     * and nothing happens.
     */
    public void refreshCurrentItem() {
        if (message != null) {
            refresh();
        }
    }

    /**
     * ****************************** setter ***********************************
     */
    private void setTimeTextView() {
        // time show or hide
        boolean needShow = getMsgAdapter().needShowTime(message);
        // The adapter decides per message whether a time header is shown; when it is, TimeUtil
        // formats the message time.
        if (needShow) {
            timeTextView.setVisibility(View.VISIBLE);
            String time = TimeUtil.getTimeShowString(message.getTime(), false);
            timeTextView.setText(time);
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * fail shows the alert button and stops the animation. sending starts the animation and hides
     * the alert button. Every other status hides the animation, the progress bar and the alert
     * button.
     */
    private void setStatus() {
        MsgStatusEnum status = message.getStatus();

        switch (status) {
            case fail:
                AnimationDrawable failDrawable = (AnimationDrawable) sendProgress.getDrawable();
                if (null != failDrawable) {
                    failDrawable.stop();
                }
                sendProgress.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.VISIBLE);
                break;
            case sending:
                // Text messages show only the animated send indicator, while all other item types
                // also show the progress bar.
                if (message.getItemType() == HMessage.TYPE_TEXT) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                sendProgress.setVisibility(View.VISIBLE);
                AnimationDrawable animationDrawable = (AnimationDrawable) sendProgress.getDrawable();
                if (null != animationDrawable) {
                    animationDrawable.start();
                }
                alertButton.setVisibility(View.GONE);
                break;
            default:
                AnimationDrawable aDrawable = (AnimationDrawable) sendProgress.getDrawable();
                if (null != aDrawable) {
                    aDrawable.stop();
                }
                sendProgress.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The left avatar is used for received messages and the right avatar for sent ones.
     */
    private HeadImageView avatarLeft;
    private HeadImageView avatarRight;

    /**
     * The opposite side's avatar is always hidden. The own side's avatar is hidden when
     * isShowHeadImage is false or the row is a middle item; otherwise it uses the user avatar,
     * then the SDK message's buddy avatar, then a default image.
     */
    private void setHeadImageView() {
        HeadImageView headImageView;
        if (isReceivedMessage()) {
            headImageView = avatarLeft;
        } else {
            headImageView = avatarRight;
        }
        HeadImageView otherSide = isReceivedMessage() ? avatarRight : avatarLeft;

        otherSide.setVisibility(View.GONE);

        if (!isShowHeadImage()) {
            headImageView.setVisibility(View.GONE);
            return;
        }

        if (isMiddleItem()) {
            headImageView.setVisibility(View.GONE);
        } else {
            headImageView.setVisibility(View.VISIBLE);
            if (message.getUserAvatar() != null) {
                headImageView.loadAvatar(message.getUserAvatar());
            } else if (message.getThreeMessage() != null) {
                headImageView.loadBuddyAvatar((IMMessage) message.getThreeMessage());
            } else {
                headImageView.setImageResource(R.drawable.ic_default_rect);
            }
        }
    }

    /**
     * setExtension moves this image within message_item_extension to the sender's side.
     */
    protected ImageView pinTipImg;

    /**
     * Listeners are rebuilt on every refresh and read the message field, so each click acts on the
     * message bound last.
     */
    private void setOnClickListener() {

        // 多选 CheckBox
        multiCheckBox.setOnClickListener((view) ->
                getMsgAdapter().getEventListener().onCheckStateChanged(layoutPosition, multiCheckBox.isChecked())
        );

        if (getMsgAdapter().getEventListener() != null) {
            alertButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getMsgAdapter().getEventListener().onFailedBtnClick(message);
                }
            });
        }

        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        // Child ids registered here deliver taps through the adapter's item-child click callback
        // rather than through listeners in this class.
        holder.addOnClickListener(avatarLeft.getId());
        holder.addOnClickListener(avatarRight.getId());

        holder.addOnClickListener(ivQuote.getId());

        if (NimUIKitImpl.getSessionListener() != null) {
            ackMsgTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * The content's long click gives onItemLongClick the first chance to handle it. If that
     * returns false and an event listener exists, the listener gets the content container, the row
     * root and the message, and the event is consumed.
     */
    private void setLongClickListener() {
        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!onItemLongClick() && getMsgAdapter().getEventListener() != null) {
                    getMsgAdapter().getEventListener().onViewHolderLongClick(contentContainer, HMsgBaseViewHolder.this.view, message);
                    return true;
                }
                return false;
            }
        };

        contentContainer.setOnLongClickListener(longClickListener);
        if (NimUIKitImpl.getSessionListener() != null) {
            // swallow long clicks on avatars
            View.OnLongClickListener blockLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            };
            // When a session listener is set, both avatars consume long clicks without further
            // action.
            avatarLeft.setOnLongClickListener(blockLongClickListener);
            avatarRight.setOnLongClickListener(blockLongClickListener);
        }
    }

    private CheckBox multiCheckBox;

    private void setNameTextView() {
        if (!shouldDisplayNick()) {
            nameTextView.setVisibility(View.GONE);
            return;
        }
        nameTextView.setVisibility(View.VISIBLE);
        nameTextView.setText(getNameText());
    }

    /**
     * 获取昵称文本
     */
    protected String getNameText() {
        // 昵称显示
        if (message.getSessionType() == SessionTypeEnum.Team) {
            // Team names come from TeamHelper, using the session id and the sender account; every
            // other session type gets an empty name.
            return TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount());
        }
        return "";
    }

    public ImageView nameIconView;

    private TextView tvQuoteName;

    private TextView tvQuoteContent;

    private MsgThumbImageView ivQuote;

    private View viewQuote;

    /**
     * Rounded background resource passed as the mask for the quote thumbnail.
     */
    private int maskBg() {
        return R.drawable.nim_message_item_round4_bg;
    }

    private void setContent() {
        if (isShowBubble() || isMiddleItem()) {
            LinearLayout messageBodyLayout = view.findViewById(R.id.message_item_body);
            // content goes first for received messages, at index 4 for sent ones
            int viewIndex = isReceivedMessage() ? 0 : 4;
            View childView = messageBodyLayout.getChildAt(viewIndex);
            if (childView != contentContainerWithReplyTip) {
                messageBodyLayout.removeView(contentContainerWithReplyTip);
                messageBodyLayout.addView(contentContainerWithReplyTip, viewIndex);
            }

            // Middle items are only centered; for side items the text color of the reply tip
            // follows the side: black on the left, white on the right.
            if (isMiddleItem()) {
                setGravity(messageBodyLayout, Gravity.CENTER);
            } else {
                if (isReceivedMessage()) {
                    setGravity(messageBodyLayout, Gravity.LEFT);
                    setLinearLayoutGravity(contentContainer, Gravity.LEFT);
                    setLinearLayoutGravity(viewQuote, Gravity.LEFT);
                    replyTipAboveMsg.setTextColor(Color.BLACK);
                } else {
                    setLinearLayoutGravity(contentContainer, Gravity.RIGHT);
                    setLinearLayoutGravity(viewQuote, Gravity.RIGHT);
                    setGravity(messageBodyLayout, Gravity.RIGHT);
                    replyTipAboveMsg.setTextColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * 引用、置顶消息的显示
     */
    private void setExtension() {
        // bubble if necessary
        if (isShowBubble() || isMiddleItem()) {
            // Same move as in setContent, but for the pin image at index 0 or 1 of
            // message_item_extension.
            LinearLayout messageExtension = view.findViewById(R.id.message_item_extension);
            int viewIndex = isReceivedMessage() ? 0 : 1;
            View childView = messageExtension.getChildAt(viewIndex);
            if (childView != pinTipImg) {
                messageExtension.removeView(pinTipImg);
                messageExtension.addView(pinTipImg, viewIndex);
            }

            if (isMiddleItem()) {
            } else {
                // extension
                if (isReceivedMessage()) {
                    setGravity(messageExtension, Gravity.LEFT);
                } else {
                    setGravity(messageExtension, Gravity.RIGHT);
                }

                // Only non-middle items reach the reply-tip helpers, once the extension's gravity
                // has been set.
                setBeRepliedTip();
                setReplyTip();
            }
        }
    }

    /**
     * 已读回执标记：仅在消息的uuid与适配器记录的uuid一致时显示。
     */
    private void setReadReceipt() {
        if (!shouldDisplayReceipt()) {
            readReceiptTextView.setVisibility(View.GONE);
            return;
        }

        // When the adapter's uuid is non-empty, message.getUuid() is dereferenced, so every bound
        // message must have a uuid.
        if (!TextUtils.isEmpty(getMsgAdapter().getUuid()) && message.getUuid().equals(getMsgAdapter().getUuid())) {
            readReceiptTextView.setVisibility(View.VISIBLE);
        } else {
            readReceiptTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The team ack text is hidden on every bind.
     */
    private void setAckMsg() {
        ackMsgTextView.setVisibility(View.GONE);
    }

    private void setMultiCheckBox() {
        // The check box is hidden on every bind.
        multiCheckBox.setVisibility(View.GONE);

        if (Boolean.TRUE.equals(null)) {
            multiCheckBox.setChecked(true);
        } else if (Boolean.FALSE.equals(null)) {
            multiCheckBox.setChecked(false);
        }
    }

    /**
     * Called when the content container is clicked; the default does nothing and subclasses
     * override it.
     */
    public void onItemClick() {
    }

}
