/*
 * Runs the chat input bar: a text input that may hold a quoted message, with send and multimedia
 * buttons. A voice button can replace the input, and a FuncLayout below swaps between the soft
 * keyboard and an emoticon or apps panel. A global layout listener measures the soft keyboard,
 * stores its height, sizes the panel to it and records whether it is open. toggleFuncView passes
 * that state to FuncLayout. The emoticon pager, its indicator and its toolbar are wired through
 * this view, so a page change in one is shown in the others.
 */
package com.jalvelix.hope.chat.Utils.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.chat.CustomView.RecordVoiceButton;
import com.jalvelix.hope.chat.Utils.keyboard.adpater.PageSetAdapter;
import com.jalvelix.hope.chat.Utils.keyboard.data.PageSetEntity;
import com.jalvelix.hope.chat.Utils.keyboard.utils.EmoticonsKeyboardUtils;
import com.jalvelix.hope.chat.Utils.keyboard.widget.EmoticonsEditText;
import com.jalvelix.hope.chat.Utils.keyboard.widget.EmoticonsFuncView;
import com.jalvelix.hope.chat.Utils.keyboard.widget.EmoticonsIndicatorView;
import com.jalvelix.hope.chat.Utils.keyboard.widget.EmoticonsToolBarView;
import com.jalvelix.hope.chat.Utils.keyboard.widget.FuncLayout;
import com.jalvelix.hope.databinding.ViewKeyboardXhsBinding;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.jalvelix.hope.ui.im.model.QuoteAttachment;

/**
 * The chat input bar (view_keyboard_xhs): the text input with its quote, send button, the voice
 * button, and under it the function panel (emoticons or apps) that takes the place and height of
 * the soft keyboard.
 */
public class XhsEmoticonsKeyBoard extends RelativeLayout implements EmoticonsFuncView.OnEmoticonsPageViewListener,
        EmoticonsToolBarView.OnToolBarItemClickListener {

    /**
     * Keys of the function views in FuncLayout: the emoticon panel and the apps panel added
     * through addFuncView.
     */
    public static final int FUNC_TYPE_EMOTION = -1;
    public static final int FUNC_TYPE_APPS = -2;

    protected ViewKeyboardXhsBinding mBind;
    protected EmoticonsFuncView mEmoticonsFuncView;
    protected EmoticonsIndicatorView mEmoticonsIndicatorView;
    protected EmoticonsToolBarView mEmoticonsToolBarView;
    /**
     * Set when the input's own back handling has closed the panel, so that
     * dispatchKeyEventInFullScreen swallows that back key once more.
     */
    protected boolean mDispatchKeyEventPreImeLock = false;
    /**
     * Keyboard state from the last layout pass, so the listener can tell the moment it opens.
     */
    private boolean softKeyboardPop;
    /**
     * Reused on each layout pass instead of allocating a new Rect.
     */
    private final Rect visibleFrame = new Rect();

    public XhsEmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBind = ViewKeyboardXhsBinding.inflate(LayoutInflater.from(context), this, true);
        // The panel starts at the stored keyboard height, before the keyboard has been shown in
        // this view.
        mBind.lyKvml.updateHeight(EmoticonsKeyboardUtils.getDefKeyboardHeight(context));
        // The binding must exist before the init steps, and the layout listener is added last.
        initView();
        initFuncView();
        initEditView();
        watchSoftKeyboard();
    }

    protected void initView() {
        mBind.btnFace.setOnClickListener(v -> toggleFuncView(FUNC_TYPE_EMOTION));
        mBind.btnMultimedia.setOnClickListener(v -> toggleFuncView(FUNC_TYPE_APPS));
        // The voice button and the quote view start hidden; setVideoText and bindQuoteMessage show
        // them.
        mBind.btnVoice.setVisibility(GONE);
        mBind.viewQuote.setVisibility(GONE);
    }

    protected void initFuncView() {
        // Inflated without a parent; FuncLayout takes it under the emotion key.
        View emoticonView = LayoutInflater.from(getContext()).inflate(R.layout.view_func_emoticon, null);
        mEmoticonsFuncView = emoticonView.findViewById(R.id.view_epv);
        mEmoticonsIndicatorView = emoticonView.findViewById(R.id.view_eiv);
        mEmoticonsToolBarView = emoticonView.findViewById(R.id.view_etv);
        // This view receives the pager's set and page changes and the toolbar's taps, and passes
        // each on to the other widgets.
        mEmoticonsFuncView.setOnIndicatorListener(this);
        mEmoticonsToolBarView.setOnToolBarItemClickListener(this);
        mBind.lyKvml.addFuncView(FUNC_TYPE_EMOTION, emoticonView);
    }

    protected void initEditView() {
        mBind.etChat.setOnTouchListener((v, event) -> {
            // Acts only on ACTION_UP and only while a panel is showing. Returning false still lets
            // the input take the touch, focus and open its keyboard.
            if (event.getAction() == MotionEvent.ACTION_UP && !mBind.lyKvml.isOnlyShowSoftKeyboard()) {
                // Tapping the input gives the place back to the soft keyboard.
                mBind.lyKvml.hideAllFuncView();
            }
            return false;
        });
        // Back pressed in the input while the function layout is shown closes everything and sets
        // the lock for the back key that follows.
        mBind.etChat.setOnBackKeyClickListener(() -> {
            if (mBind.lyKvml.isShown()) {
                mDispatchKeyEventPreImeLock = true;
                reset();
            }
        });
        mBind.etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send takes the multimedia button's place as soon as there is text, and gives it
                // back when the text is empty.
                boolean empty = TextUtils.isEmpty(s);
                mBind.btnSend.setVisibility(empty ? GONE : VISIBLE);
                mBind.btnMultimedia.setVisibility(empty ? VISIBLE : GONE);
            }
        });
        // afterTextChanged does not run for the initial empty text, so send is hidden here.
        mBind.btnSend.setVisibility(GONE);
    }

    /** Follows the soft keyboard: its height becomes the height of the function panel. */
    private void watchSoftKeyboard() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View root = getRootView();
                root.getWindowVisibleDisplayFrame(visibleFrame);
                // Space the keyboard covers: root height minus the bottom of the visible frame.
                // With a 2000px root and a visible bottom of 1200px, that is 800px.
                int heightDiff = root.getHeight() - visibleFrame.bottom;
                // Anything over 100dp counts as a keyboard (200px at density 2), so a small gap
                // such as a navigation bar does not.
                boolean pop = heightDiff > EmoticonsKeyboardUtils.dip2px(getContext(), 100);
                if (pop) {
                    // The measured height is saved for later screens and becomes the panel height
                    // at once.
                    EmoticonsKeyboardUtils.setDefKeyboardHeight(getContext(), heightDiff);
                    mBind.lyKvml.updateHeight(heightDiff);
                    // Only when the keyboard has just opened, and only if a panel is showing, the
                    // panel is hidden so the two do not share the space.
                    if (!softKeyboardPop && !mBind.lyKvml.isOnlyShowSoftKeyboard()) {
                        mBind.lyKvml.hideAllFuncView();
                    }
                }
                // Updated on every pass, so a closed keyboard resets the state too.
                softKeyboardPop = pop;
            }
        });
    }

    protected void toggleFuncView(int key) {
        // Leaves voice mode first, so the panel opens below a visible input.
        showText();
        mBind.lyKvml.toggleFuncView(key, softKeyboardPop, mBind.etChat);
    }

    public void setAdapter(PageSetAdapter pageSetAdapter) {
        if (pageSetAdapter != null) {
            // One toolbar item per set, in the adapter's order; a null adapter adds none but is
            // still passed to the pager.
            for (PageSetEntity pageSetEntity : pageSetAdapter.getPageSetEntityList()) {
                mEmoticonsToolBarView.addToolItemView(pageSetEntity);
            }
        }
        mEmoticonsFuncView.setAdapter(pageSetAdapter);
    }

    public void addFuncView(View view) {
        mBind.lyKvml.addFuncView(FUNC_TYPE_APPS, view);
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener l) {
        mBind.lyKvml.addOnKeyBoardListener(l);
    }

    /** Switches between the voice button and the text input. */
    public void setVideoText() {
        // In text mode the keyboard and panels are closed before the input is hidden and the voice
        // button shown. Otherwise text mode returns with the keyboard open.
        if (mBind.rlInput.isShown()) {
            reset();
            mBind.rlInput.setVisibility(GONE);
            mBind.etChat.setVisibility(GONE);
            mBind.btnVoice.setVisibility(VISIBLE);
        } else {
            showText();
            EmoticonsKeyboardUtils.openSoftKeyboard(mBind.etChat);
        }
    }

    private void showText() {
        mBind.rlInput.setVisibility(VISIBLE);
        mBind.etChat.setVisibility(VISIBLE);
        mBind.btnVoice.setVisibility(GONE);
    }

    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
        mBind.lyKvml.hideAllFuncView();
    }

    /** Quotes the message in the next text sent. */
    public void bindQuoteMessage(HMessage msg) {
        // Shows the input first, then fills the quote, then opens the keyboard for typing.
        showText();
        mBind.viewQuote.bindMessage(msg);
        EmoticonsKeyboardUtils.openSoftKeyboard(mBind.etChat);
    }

    public void cleanQuoteView() {
        mBind.viewQuote.cleanMessage();
    }

    public QuoteAttachment getTextAttachment() {
        return mBind.viewQuote.createQuoteAttachment();
    }

    /** In a full screen window the back key closes the function panel first. */
    public boolean dispatchKeyEventInFullScreen(KeyEvent event) {
        // Returning true means the back key is used up here; false leaves it to the caller.
        if (event == null || event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // The input already closed the panel for this back press; swallow it once and clear the
        // lock.
        if (mDispatchKeyEventPreImeLock) {
            mDispatchKeyEventPreImeLock = false;
            return true;
        }
        if (mBind.lyKvml.isShown()) {
            reset();
            return true;
        }
        return false;
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
        // Keeps the toolbar selection on the set now under the pager, matched by uuid.
        mEmoticonsToolBarView.setToolBtnSelect(pageSetEntity.getUuid());
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        mEmoticonsIndicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        // A toolbar tap moves the pager to that set's pages.
        mEmoticonsFuncView.setCurrentPageSet(pageSetEntity);
    }

    public EmoticonsEditText getEtChat() {
        return mBind.etChat;
    }

    public Button getBtnSend() {
        return mBind.btnSend;
    }

    public ImageView getVoiceOrText() {
        return mBind.btnVoiceOrText;
    }

    public RecordVoiceButton getBtnVoice() {
        return mBind.btnVoice;
    }
}
