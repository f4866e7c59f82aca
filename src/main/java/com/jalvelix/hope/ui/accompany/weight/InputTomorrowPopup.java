/*
 * A dialog fragment that collects one line of text in one of several modes, chosen by the integer
 * type read from its arguments: add, add-for-partner, update, update-for-partner, QQ number, email
 * address, and proof link add or update. onCreateView inflates and binds the layout and registers
 * the keyboard, send-action and counter listeners; onViewCreated then runs init, which configures
 * hints, tips, input type and maxLength per type, and measures bottomHeight after the first
 * layout. submit validates the text against type and maxLength and passes it to the
 * OnViewClickListener with the clicked view id. Add modes clear the field and stay open with a
 * fly-up animation, while update modes dismiss. Keyboard callbacks set showkeyboar, which decides
 * whether a tap above the panel dismisses the dialog.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.roundedview.RoundRectLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

public class InputTomorrowPopup extends BaseDialogFragment {

    /**
     * Stays TYPE_ADD when no arguments are given; it selects the branches taken in init, bindEvery
     * and submit.
     */
    int type = 0;
    /**
     * Flipped by setCpEvery and reset to false after every successful add-style submit; bindEvery
     * turns it into the filled or hollow stroke of roundChecked.
     */
    boolean isAuto = false;//自动用于新增
    boolean showAuto = true;
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * 20 by default, 50 for TYPE_ADD_EMAIL, and -1 for the proof types, where -1 turns off the
     * length check in submit and hides the counter.
     */
    private int maxLength = 20;//文字长度
    /**
     * Measured once after the first layout as the gap between the bottom of clInput and the bottom
     * of llEvery, or of line when llEvery is not visible. OnKeyboard uses it to place the panel
     * just above the keyboard.
     */
    int bottomHeight;
    /**
     * Last keyboard height seen by resetSendMsgRl, so OnKeyboard runs only when the height
     * changes.
     */
    int jpHeight = 0;
    TranslateAnimation translateAnimation;
    boolean isToday;
    @BindView(R.id.ll_every)
    ConstraintLayout llEvery;
    @BindView(R.id.tv_example)
    TextView tvExample;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.round_checked)
    RoundRectLayout roundChecked;
    @BindView(com.netease.nim.uikit.R.id.line)
    View line;
    @BindView(R.id.iv_submit)
    ImageView ivSubmit;
    @BindView(R.id.tv_animation)
    TextView tvAnimaiton;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_guess)
    TextView tvGuess;
    @BindView(R.id.tv_happen)
    TextView tvHappen;
    @BindView(R.id.ll_bottom_tip)
    ConstraintLayout llBottomTip;
    @BindView(R.id.tv_bottom_tip)
    TextView tvBottomTip;
    @BindView(R.id.tv_bottom_example)
    TextView tvBottomExample;
    @BindView(R.id.ll_bottom_example)
    ConstraintLayout llBottomExample;

    /**
     * Values passed under Config.KEY.TYPE in the arguments.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_ADD_HE = 1;
    public static final int TYPE_UPDATE = 2;
    public static final int TYPE_ADD_QQ = 3;
    public static final int TYPE_ADD_EMAIL = 4;
    public static final int TYPE_ADD_PROOF=5;
    public static final int TYPE_UPDATE_PROOF=6;
    public static final int TYPE_UPDATE_HE=7;
    /**
     * True while a keyboard taller than 200px is reported open; topClick reads it.
     */
    boolean showkeyboar;
    /**
     * While false, an opening keyboard fades out tvGuess and tvHappen.
     */
    boolean hideTop;

    @BindView(R.id.cl_input)
    ConstraintLayout clInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    ImmersionBar immersionBar;

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog starts, when its window exists, so these window settings are
        // applied again after the fragment comes back.
        setDimAmount(0.6f);
        fullscreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置内部窗口透明，且无标题
        Window window = getDialog().getWindow();
        // A fully transparent background lets the layout's own shape show. The no-title feature
        // must be requested before the dialog's content is set, which is why it happens here
        // before the view is returned.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_cp_tomorrow_input, container, false);
        unbinder = ButterKnife.bind(this, view);
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true).navigationBarColor(R.color.primary).keyboardEnable(true,32)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        LOG.i("HW","isPopup"+isPopup+"   "+bottomHeight+"     "+keyboardHeight);
                        // Keyboard heights of 200px or less count as closed. When open, the input
                        // panel slides up by the height of llEvery; when closed it snaps back at
                        // once.
                        if (isPopup && keyboardHeight>200) {
                            showkeyboar=true;
                            if (!hideTop) {
                                tvGuess.animate().alpha(0).setDuration(200).start();
                                tvHappen.animate().alpha(0).setDuration(200).start();
                            }
                            clInput.animate().translationY(-llEvery.getHeight()).setDuration(100).start();
                        }else{
                            showkeyboar=false;
                            clInput.animate().translationY(0.0f).setDuration(0).start();
                        }
                    }
                }).init();
        // The keyboard's send key runs the same path as tapping the submit button, passing
        // ivSubmit so the listener receives that view's id.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LOG.i("HW","ddddddddddd"+actionId);
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    LOG.i("HW","ddddddddddd");
                    submit(ivSubmit);
                    return  true;
                }
                return false;
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length against the limit, e.g. 12 characters with maxLength 20
                // gives "12/20".
                tvCount.setText(s.length() + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        return view;
    }



    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // The listener removes itself on its first call, so the measurement happens once, after
        // init has set llEvery's visibility. For example, clInput 600px tall with llEvery ending
        // at 450px gives bottomHeight 150.
        clInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                clInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (llEvery.getVisibility() == View.VISIBLE) {
                    bottomHeight = clInput.getHeight()-llEvery.getBottom();
                }else {
                    bottomHeight = clInput.getHeight()-line.getBottom();
                }
            }
        });
    }

    public void init() {
        String content="";
        // Without arguments, type stays TYPE_ADD, bindEvery is skipped and only the second stage
        // below runs, using the example text for the signed-in user.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(Config.KEY.TYPE);
            isToday = bundle.getBoolean("IS_TODAY", false);
            isAuto = bundle.getBoolean("IS_AUTO", false);
            showAuto = bundle.getBoolean("SHOW_AUTO", true);
            content = bundle.getString("CONTENT","");
            // Called after type, isToday, isAuto and showAuto are read, because it depends on all
            // four.
            bindEvery();
            if (type == TYPE_ADD) {
                tvGuess.setVisibility(View.GONE);
                tvHappen.setVisibility(View.GONE);
            }else if (type == TYPE_ADD_HE) {
                tvGuess.setVisibility(View.VISIBLE);
                tvHappen.setVisibility(View.VISIBLE);
                tvGuess.setText("你可以给对方提一个请求");
                tvHappen.setText("是否满足你的请求，看对方自愿\n不要违反道德标准哦");
                etContent.setHint("20字以内");
                tvTip.setVisibility(View.INVISIBLE);
                tvBottomTip.setText("醒来时请微笑一下\n" +
                        "早上在hope跟我说一句早安\n" +
                        "竭尽全力夸我几句让我开心一下\n" +
                        "用语音给我讲一个笑话\n" +
                        "……\n");
            } else if (type == TYPE_UPDATE) {
                tvGuess.setVisibility(View.GONE);
                tvHappen.setVisibility(View.GONE);
                etContent.setText(content);
                etContent.setSelection(content.length());
            }else if (type == TYPE_UPDATE_HE){
                tvGuess.setVisibility(View.VISIBLE);
                tvHappen.setVisibility(View.VISIBLE);
                tvGuess.setText("你可以给对方提一个请求");
                tvHappen.setText("是否满足你的请求，看对方自愿\n不要违反道德标准哦");
                etContent.setHint("20字以内");

                tvTip.setVisibility(View.INVISIBLE);
                tvBottomTip.setText("醒来时请微笑一下\n" +
                        "早上在hope跟我说一句早安\n" +
                        "竭尽全力夸我几句让我开心一下\n" +
                        "用语音给我讲一个笑话\n" +
                        "……\n");
                etContent.setText(content);
                etContent.setSelection(content.length());
            }
        }

        // Second stage: special input types get their own hint, tip and keyboard; plain add and
        // update pick today's colours and an example text by the user's sex and age.
        if (type != TYPE_ADD && type != TYPE_UPDATE) {
            if (type == TYPE_ADD_QQ) {
                tvBottomTip.setText(R.string.label_cp_input_add_qq);
                tvTip.setVisibility(View.INVISIBLE);
                etContent.setHint("输入QQ号");
                tvGuess.setVisibility(View.INVISIBLE);
                tvHappen.setVisibility(View.INVISIBLE);
                // Restricts the keyboard to digits for the QQ number.
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (type == TYPE_ADD_EMAIL) {
                maxLength = 50;
                etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                etContent.setHint("输入邮箱");
                tvBottomTip.setText(R.string.label_cp_input_add_email);
                tvTip.setVisibility(View.INVISIBLE);
                tvGuess.setVisibility(View.INVISIBLE);
                tvHappen.setVisibility(View.INVISIBLE);
                etContent.setText("");
            }else if (type ==TYPE_ADD_PROOF){
                etContent.setHint("可将链接粘贴在此");
                tvBottomTip.setText("煮个栗子：\n\nhttps://www.zhihu.com/question/……");
                tvTip.setVisibility(View.INVISIBLE);
                tvGuess.setVisibility(View.INVISIBLE);
                tvHappen.setVisibility(View.INVISIBLE);
                // No length limit for links; the counter is hidden below.
                maxLength=-1;
            }else if(type==TYPE_UPDATE_PROOF){
                etContent.setHint("可将链接粘贴在此");
                tvBottomTip.setText("煮个栗子：\n\nhttps://www.zhihu.com/question/……");
                etContent.setText(content);
                etContent.setSelection(content.length());
                tvTip.setVisibility(View.INVISIBLE);
                tvGuess.setVisibility(View.INVISIBLE);
                tvHappen.setVisibility(View.INVISIBLE);
                maxLength=-1;

            }
        } else {
            if (isToday) {
                line.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_aee01a));
                ivSubmit.setImageResource(R.drawable.ic_cp_today_commit);
            }
            // Age 20 and above takes the second text of each pair: a user with sex "F" aged 18
            // gets example_1, and any other sex aged 25 gets example_4.
            int age = UserSession.getUser().getAge();
            if ("F".equals(UserSession.getUser().getSex())) {
                if (age < 20) {
                    tvBottomTip.setText(R.string.label_cp_input_example_1);
                } else {
                    tvBottomTip.setText(R.string.label_cp_input_example_2);
                }
            } else {
                if (age < 20) {
                    tvBottomTip.setText(R.string.label_cp_input_example_3);
                } else {
                    tvBottomTip.setText(R.string.label_cp_input_example_4);
                }

            }
        }
        if(maxLength==-1){
            tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * llEvery is shown only for TYPE_ADD with showAuto set. Its stroke colour follows isToday and
     * its filled state mirrors isAuto, which getTaskAuto later reads back.
     */
    public void bindEvery() {
        if (type == TYPE_ADD) {
            if (!showAuto) {
                llEvery.setVisibility(View.GONE);
            } else {
                llEvery.setVisibility(View.VISIBLE);
                if (isToday) {
                    roundChecked.setmStrokeColor(R.color.color_aee01a);
                } else {
                    roundChecked.setmStrokeColor(R.color.primary_color);
                }
                if (isAuto) {
                    roundChecked.setmStrokeFull(true);
                } else {
                    roundChecked.setmStrokeFull(false);
                }
            }
        } else {
            llEvery.setVisibility(View.GONE);
        }

    }

    /**
     * Toggles the repeat choice and redraws it at once.
     */
    @OnClick(2131431224)
    public void setCpEvery() {
        isAuto = !isAuto;
        bindEvery();
    }

    /**
     * A tap above the panel while the keyboard is reported open goes to the activity's KeyBoard
     * helper with etContent instead of closing the dialog; a tap with the keyboard closed
     * dismisses it.
     */
    @OnClick(R.id.view_top)
    public void topClick() {
        if (showkeyboar) {
            mActivity.KeyBoard(etContent, true);
        }else{
            dismiss();
        }
    }

    /**
     * Cross-fades from the tip to the example. The tip becomes INVISIBLE only after its fade ends,
     * so it does not vanish abruptly.
     */
    @OnClick(R.id.tv_tip)
    public void showExample() {
        llBottomExample.setVisibility(View.VISIBLE);
        llBottomTip.animate().alpha(0).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                llBottomTip.setVisibility(View.INVISIBLE);
            }
        }).start();
        llBottomExample.animate().alpha(1).setDuration(200).start();
    }

    /**
     * The reverse cross-fade. The tip is made VISIBLE before its fade-in, because an alpha
     * animation on an invisible view shows nothing.
     */
    @OnClick(2131430536)
    public void showTip() {
        llBottomTip.setVisibility(View.VISIBLE);
        llBottomTip.animate().alpha(1).setDuration(200).start();
        llBottomExample.animate().alpha(0).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                llBottomExample.setVisibility(View.INVISIBLE);
            }
        }).start();
    }

    @OnClick(R.id.iv_submit)
    public void submit(View view) {
        String content = etContent.getText().toString();
        // Add-style types reject empty text, text over the limit and malformed email. On success
        // they keep the dialog open for another entry. Update types below accept empty text and
        // always dismiss once within the limit.
        if (type !=TYPE_UPDATE&&type!=TYPE_UPDATE_PROOF&&type!=TYPE_UPDATE_HE) {
            if (StringUtils.isEmpty(content)) {
                mActivity.showText("内容不能为空哦~");
            } else if(maxLength!=-1&& content.length()>maxLength) {
                if(type==TYPE_ADD||type==TYPE_UPDATE||type==TYPE_ADD_HE){
                    mActivity.showText(String.format("每项%d字以内~", maxLength));
                }else{
                    mActivity.showText(String.format("%d字以内~", maxLength));
                }
            } else {
                if (type == TYPE_ADD_EMAIL) {
                    if(!content.matches("^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$")){
                        mActivity.showText("邮箱格式不正确");
                        return;
                    }
                }
                etContent.setFocusable(true);
                // The fly-up animation and field clearing happen only when a listener is set; the
                // repeat choice is reset either way.
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(content, view.getId());
                    // The text is copied to the animation view before cleanContent empties the
                    // field.
                    tvAnimaiton.setText(etContent.getText().toString());
                    contentAnimation();
                    cleanContent();
                }
                // roundChecked is set directly rather than through bindEvery, so the next entry
                // starts unchecked.
                isAuto = false;
                roundChecked.setmStrokeFull(false);
            }
        } else {
            if(maxLength!=-1&& content.length()>maxLength) {
                if(type==TYPE_ADD||type==TYPE_UPDATE||type==TYPE_ADD_HE){
                    mActivity.showText(String.format("每项%d字以内~", maxLength));
                }else{
                    mActivity.showText(String.format("%d字以内~", maxLength));
                }
            }else {
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(content, view.getId());
                }
                // Dismisses even when no listener is attached.
                dismiss();
            }
        }
    }

    /**
     * The submitted text rises 200dp over 350ms, waits 600ms, snaps back and hides. The null check
     * covers views already unbound by onDestroyView before the end action runs.
     */
    public void contentAnimation() {
        tvAnimaiton.setVisibility(View.VISIBLE);
        tvAnimaiton.animate().setStartDelay(0).translationY(DimenUtils.dip2px(mActivity, -200)).setDuration(350).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (tvAnimaiton != null) {
                    tvAnimaiton.animate().setStartDelay(600).translationY(0).setDuration(0).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            tvAnimaiton.setVisibility(View.INVISIBLE);
                        }
                    }).start();
                }

            }
        }).start();
    }

    /**
     * Reads the drawn state of roundChecked rather than the isAuto field.
     */
    public boolean getTaskAuto() {
        return roundChecked.ismStrokeFull();
    }

    public void createRoundD() {
    }
    /**
     * Focus goes back to the field so another entry can be typed straight away.
     */
    public void cleanContent() {
        etContent.setText("");
        etContent.requestFocus();
    }
    /**
     * Alternative keyboard detection from the visible display frame. The listener is kept in
     * globalLayoutListener so onDestroyView can remove it. For example, a screen height of 2340
     * with r.bottom 1440 gives 900, which calls OnKeyboard(true, 900); a height of exactly 200
     * triggers neither branch.
     */
    public void resetSendMsgRl(){
        View decorView = getDialog().getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                globalLayoutListener = this;
                                Rect r = new Rect();
                                decorView.getWindowVisibleDisplayFrame(r);
                                int keyboardHeight = BaseActivity.mScreenHeight - r.bottom;
                                if (keyboardHeight > 200 && jpHeight != keyboardHeight) {
                                    LOG.i("gggg", keyboardHeight + "d");
                                    jpHeight = keyboardHeight;
                                    OnKeyboard(true, jpHeight);
                                } else if (jpHeight != keyboardHeight && keyboardHeight < 200) {
                                    jpHeight = keyboardHeight;
                                    OnKeyboard(false,jpHeight);
                                }
                            }
                        });
    }
    /**
     * Unlike the listener set in onCreateView, this moves the panel by bottomHeight minus the
     * keyboard height: 150 - 900 gives -750, lifting it 750px.
     */
    public void OnKeyboard(boolean isPopup,int keyboardHeight) {
        if (isPopup && keyboardHeight>200) {
            showkeyboar=true;
            if (!hideTop) {
                tvGuess.animate().alpha(0).setDuration(200).start();
                tvHappen.animate().alpha(0).setDuration(200).start();
            }
            LOG.i("Hw","(bottomHeight - keyboardHeight)"+(bottomHeight - keyboardHeight));
            clInput.animate().translationY(bottomHeight - keyboardHeight).setDuration(100).start();
        }else {
            showkeyboar=false;
            clInput.animate().translationY(0.0f).setDuration(0).start();
        }
    }

    /**
     * Full display height in pixels from the activity's default display metrics.
     */
    private int getScreenHeight() {
        WindowManager wm = mActivity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }


    /**
     * Cleanup runs before super: animations are cancelled, the layout listener removed and the
     * click listener cleared, then ButterKnife unbinds the views and the ImmersionBar state tied
     * to this fragment is released.
     */
    @Override
    public void onDestroyView() {
        getDialog().getWindow().setWindowAnimations(0);
        if (tvAnimaiton != null) {
            tvAnimaiton.animate().cancel();
        }
        if (globalLayoutListener != null) {
            getDialog().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        setViewClickListener(null);
        unbinder.unbind();
        ImmersionBar.destroy(this);
        super.onDestroyView();
    }



    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Receives the entered text and the id of the view that triggered submit; cleared in
     * onDestroyView.
     */
    private OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }


}
