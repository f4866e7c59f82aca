/*
 * Shows a dialog with one text field and passes the entered text to an OnViewClickListener. An
 * integer type in the fragment arguments picks the hints, example panels, length limit, input type
 * and validation. onCreateView binds the views, installs keyboard and text listeners and styles
 * the window. onViewCreated then runs init, which reads the arguments and configures the views,
 * and measures the space under the input area after the first layout. Keyboard events slide the
 * input area and fade the top texts, and showkeyboar records the keyboard state. submit validates
 * the text, then closes the dialog for update types, or for add types clears the field and plays a
 * flying-text animation while staying open.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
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

import java.util.Random;

public class InputTomorrowPopup extends BaseDialogFragment {
    TranslateAnimation translateAnimation;
    @BindView(R.id.iv_submit)
    ImageView ivSubmit;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.round_checked)
    RoundRectLayout roundChecked;
    @BindView(R.id.ll_every)
    ConstraintLayout llEvery;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_bottom_tip)
    ConstraintLayout llBottomTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_bottom_tip)
    TextView tvBottomTip;
    @BindView(R.id.ll_bottom_example)
    ConstraintLayout llBottomExample;
    @BindView(R.id.tv_bottom_example)
    TextView tvBottomExample;
    @BindView(R.id.tv_example)
    TextView tvExample;
    @BindView(R.id.cl_input)
    ConstraintLayout clInput;
    @BindView(R.id.tv_animation)
    TextView tvAnimaiton;
    /**
     * Configured in onCreateView and released with ImmersionBar.destroy in onDestroyView.
     */
    ImmersionBar immersionBar;
    Unbinder unbinder;
    /**
     * The TYPE_ constants are the values read from the Config.KEY.TYPE argument in init, and they
     * decide the branches taken in init, bindEvery and submit.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_ADD_HE = 1;
    public static final int TYPE_UPDATE = 2;
    public static final int TYPE_ADD_QQ = 3;
    public static final int TYPE_ADD_EMAIL = 4;
    public static final int TYPE_ADD_PROOF = 5;
    public static final int TYPE_UPDATE_PROOF = 6;
    public static final int TYPE_UPDATE_HE = 7;
    public static final int TYPE_ADD_STUDY_TYPE = 8;
    int type = 0;
    /**
     * When true, init and bindEvery use the color_aee01a color and the today commit icon in place
     * of the defaults.
     */
    boolean isToday;
    /**
     * Whether the ring is filled. setCpEvery toggles it and submit clears it, and bindEvery copies
     * it onto roundChecked.
     */
    boolean isAuto = false;
    /**
     * When false, bindEvery hides the ring row even for TYPE_ADD.
     */
    boolean showAuto = true;
    @BindView(R.id.tv_guess)
    TextView tvGuess;
    @BindView(R.id.tv_happen)
    TextView tvHappen;
    /**
     * While false, a shown keyboard fades out tvGuess and tvHappen.
     */
    boolean hideTop;
    /**
     * Set by both keyboard handlers; topClick reads it to decide between its keyboard call and
     * dismissing.
     */
    boolean showkeyboar;
    /**
     * Pixels between the bottom of the input area and the lowest fixed element, measured once in
     * onViewCreated and used by OnKeyboard as the offset.
     */
    int bottomHeight;
    /**
     * Last keyboard height seen by resetSendMsgRl, so repeated layouts with the same height do not
     * re-run OnKeyboard.
     */
    int jpHeight = 0;
    /**
     * Kept so onDestroyView can remove the decor-view listener that resetSendMsgRl adds.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private OnViewClickListener viewClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(0.6f);
        fullscreen();
    }

    /**
     * Character limit for submit and the counter; init changes it per type, and -1 means no limit
     * and hides the counter.
     */
    private int maxLength = 40;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup runs here, before DialogFragment installs the returned view as the window
        // content, because requestFeature is rejected once content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_cp_tomorrow_input, container, false);
        unbinder = ButterKnife.bind(this, view);
        immersionBar = ImmersionBar.with(this);
        // ImmersionBar reports keyboard changes. Heights of 200 px or less count as hidden, and a
        // shown keyboard lifts clInput by llEvery's current height.
        immersionBar.fitsSystemWindows(true).navigationBarColor(R.color.white).keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean b, int keyBoradHeight) {
                        LOG.i("HW", "isPopup" + b + "   " + bottomHeight + "     " + keyBoradHeight);
                        if (b && keyBoradHeight > 200) {
                            showkeyboar = true;
                            if (!hideTop) {
                                tvGuess.animate().alpha(0f).setDuration(200).start();
                                tvHappen.animate().alpha(0f).setDuration(200).start();
                            }
                            clInput.animate().translationY(-llEvery.getHeight()).setDuration(100).start();
                        } else {
                            showkeyboar = false;
                            clInput.animate().translationY(0).setDuration(0).start();
                        }
                    }
                }).init();
        // The keyboard's send action goes through submit with ivSubmit, so the listener gets the
        // same view id as a tap on the button.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                LOG.i("HW", "ddddddddddd" + i);
                if (i == EditorInfo.IME_ACTION_SEND) {
                    LOG.i("HW", "ddddddddddd");
                    submit(ivSubmit);
                    return true;
                }
                return false;
            }
        });
        // Starts at the default limit of 40. The watcher reads maxLength on every change, so a
        // limit set later in init shows once the text changes.
        tvCount.setText("0/" + maxLength);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvCount.setText(charSequence.length() + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Set after inflation; onDestroyView sets it back to 0.
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run before the layout listener below, because it sets whether llEvery is
        // visible, and that picks the reference view for the measurement.
        init();
        clInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so bottomHeight is measured only once. For example, a
                // 600 px clInput with llEvery bottom at 450 gives bottomHeight 150.
                clInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (llEvery.getVisibility() == View.VISIBLE) {
                    bottomHeight = clInput.getHeight() - llEvery.getBottom();
                } else {
                    bottomHeight = clInput.getHeight() - line.getBottom();
                }
            }
        });
    }

    /**
     * Every branch here depends on getArguments; with no arguments type stays 0, so only the
     * TYPE_ADD tip text below is applied and bindEvery is not called.
     */
    public void init() {
        String content = "";
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt(Config.KEY.TYPE);
            isToday = arguments.getBoolean("IS_TODAY", false);
            isAuto = arguments.getBoolean("IS_AUTO", false);
            showAuto = arguments.getBoolean("SHOW_AUTO", true);
            content = arguments.getString("CONTENT", "");
            // Called after type, isToday, isAuto and showAuto are read, because bindEvery depends
            // on all four.
            bindEvery();
            if (type == TYPE_ADD) {
                tvGuess.setVisibility(View.GONE);
                tvHappen.setVisibility(View.GONE);
            } else if (type == TYPE_ADD_HE) {
                tvGuess.setVisibility(View.VISIBLE);
                tvHappen.setVisibility(View.VISIBLE);
                tvGuess.setText("你可以给对方提一个请求");
                tvHappen.setText("是否满足你的请求，看对方自愿\n不要违反道德标准哦");
                etContent.setHint(maxLength + "字以内");
                tvTip.setVisibility(View.INVISIBLE);
                tvBottomTip.setText("醒来时请微笑一下\n早上在hope跟我说一句早安\n竭尽全力夸我几句让我开心一下\n用语音给我讲一个笑话\n……\n");
            } else if (type == TYPE_UPDATE) {
                tvGuess.setVisibility(View.GONE);
                tvHappen.setVisibility(View.GONE);
                // Moves the cursor to the end of the prefilled text; with empty content the
                // selection is 0.
                etContent.setText(content);
                etContent.setSelection(content.length());
            }else if (type == TYPE_UPDATE_HE){
                tvGuess.setVisibility(View.VISIBLE);
                tvHappen.setVisibility(View.VISIBLE);
                tvGuess.setText("你可以给对方提一个请求");
                tvHappen.setText("是否满足你的请求，看对方自愿\n不要违反道德标准哦");
                etContent.setHint(maxLength + "字以内");
                tvTip.setVisibility(View.INVISIBLE);
                tvBottomTip.setText("醒来时请微笑一下\n早上在hope跟我说一句早安\n竭尽全力夸我几句让我开心一下\n用语音给我讲一个笑话\n……\n");
                etContent.setText(content);
                etContent.setSelection(content.length());
            }
        }
        // The second chain sets texts and limits that differ by type. TYPE_ADD and TYPE_UPDATE get
        // an example text chosen by the user's sex and whether their age is under 20.
        if (type == TYPE_ADD || type == TYPE_UPDATE) {
            if (isToday) {
                line.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_aee01a));
                ivSubmit.setImageResource(R.drawable.ic_cp_today_commit);
            }
            int age = UserSession.getUser().getAge();
            // Only the exact value "F" selects examples 1 and 2; any other value, including null,
            // takes the else branch.
            if ("F".equals(UserSession.getUser().getSex())) {
                if (age < 20)
                    tvBottomTip.setText(R.string.label_cp_input_example_1);
                else
                    tvBottomTip.setText(R.string.label_cp_input_example_2);
            } else {
                if (age < 20)
                    tvBottomTip.setText(R.string.label_cp_input_example_3);
                else
                    tvBottomTip.setText(R.string.label_cp_input_example_4);
            }
        }else if(type == TYPE_ADD_QQ){
            tvBottomTip.setText(R.string.label_cp_input_add_qq);
            tvTip.setVisibility(View.INVISIBLE);
            etContent.setHint("输入QQ号");
            tvGuess.setVisibility(View.INVISIBLE);
            tvHappen.setVisibility(View.INVISIBLE);
            // Limits the keyboard to digits; the limit stays at the default 40.
            etContent.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        }else if(type==TYPE_ADD_EMAIL){
            maxLength=50;
            etContent.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            etContent.setHint("输入邮箱");
            tvBottomTip.setText(R.string.label_cp_input_add_email);
            tvTip.setVisibility(View.INVISIBLE);
            tvGuess.setVisibility(View.INVISIBLE);
            tvHappen.setVisibility(View.INVISIBLE);
            // Clearing the field fires the text watcher, so the counter switches to the new limit
            // right away: "0/50".
            etContent.setText("");
        }else if(type == TYPE_ADD_PROOF){
            etContent.setHint("可将链接粘贴在此");
            tvBottomTip.setText("煮个栗子：\n\nhttps://www.zhihu.com/question/……");
            tvTip.setVisibility(View.INVISIBLE);
            tvGuess.setVisibility(View.INVISIBLE);
            tvHappen.setVisibility(View.INVISIBLE);
            // -1 switches off the length check in submit, and the check below hides the counter.
            maxLength=-1;
        } else if(type == TYPE_UPDATE_PROOF){
            etContent.setHint("可将链接粘贴在此");
            tvBottomTip.setText("煮个栗子：\n\nhttps://www.zhihu.com/question/……");
            etContent.setText(content);
            etContent.setSelection(content.length());
            tvTip.setVisibility(View.INVISIBLE);
            tvGuess.setVisibility(View.INVISIBLE);
            tvHappen.setVisibility(View.INVISIBLE);
            maxLength=-1;
        }else if(type == TYPE_ADD_STUDY_TYPE){
            maxLength=4;
            tvBottomTip.setText(getStudyBottomTip());
            tvTip.setVisibility(View.INVISIBLE);
            tvBottomTip.setGravity(Gravity.CENTER);
            etContent.setHint("输入类目");
            tvGuess.setVisibility(View.INVISIBLE);
            tvHappen.setVisibility(View.INVISIBLE);
            // Unlike the other prefilled types, the cursor is not moved here; the watcher updates
            // the counter to length/4.
            etContent.setText(content);
        }
        if (maxLength == -1) {
            tvCount.setVisibility(View.GONE);
        }
    }

    private String getStudyBottomTip() {
        String[] texts = new String[]{
                "准备好靠努力成为富婆了吗？",
                "好好努力，将来你会是个饱受羡慕的富一代",
                "火苗再小，也可以反复点燃。",
                "总要尝遍所有的路，再对生活充满期待。",
                "月色暗淡还有星辰，山河失色你还有我。",
                "白日莫闲过，青春不再來",
                "因为心中有梦，所以暗里有光，\n遥遥无期，那又怎样，\n踮起脚尖，就更接近阳光。",
                "想要梦想实现，就先要从梦中醒来。",
                "不要艳羡他人，不要输掉自己。",
                "判定收获并不是每天都有产量，\n还要看你是否种下种子。",
                "希望未来的道路，都是：恭喜，你已过关。"
        };
        // nextInt(11) returns 0 to 10, one index for each of the 11 entries; adding or removing
        // entries means changing this bound.
        int indexf = new Random().nextInt(11);
        return texts[indexf];
    }

    /**
     * Only TYPE_ADD shows the ring row, and only when showAuto is true. The ring's stroke color
     * follows isToday and its fill follows isAuto.
     */
    public void bindEvery() {
        if (type == TYPE_ADD) {
            if (!showAuto)
                llEvery.setVisibility(View.GONE);
            else {
                llEvery.setVisibility(View.VISIBLE);
                if (isToday) {
                    roundChecked.setmStrokeColor(R.color.color_aee01a);
                } else
                    roundChecked.setmStrokeColor(R.color.primary_color);
                if (isAuto)
                    roundChecked.setmStrokeFull(true);
                else
                    roundChecked.setmStrokeFull(false);
            }
        } else {
            llEvery.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.round_checked)
    public void setCpEvery() {
        isAuto = !isAuto;
        bindEvery();
    }

    @OnClick(R.id.tv_guess)
    public void topClick() {
        if (showkeyboar) {
            mActivity.KeyBoard(etContent, true);
        } else
            dismiss();
    }

    @OnClick(R.id.tv_example)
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

    @OnClick(R.id.tv_tip)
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
        if(type == TYPE_UPDATE_PROOF||type == TYPE_UPDATE||type==TYPE_UPDATE_HE){
            if (maxLength != -1 && content.length() > maxLength) {
                // Inside the update branch only TYPE_UPDATE meets this test, so it alone gets the
                // per-item wording.
                if(type == TYPE_ADD||type==TYPE_UPDATE||type==TYPE_ADD_HE)
                    mActivity.showText(String.format("每项%d字以内~",maxLength));
                else
                    mActivity.showText(String.format("%d字以内~",maxLength));
                return;
            }
            if (viewClickListener != null) {
                viewClickListener.onViewClick(content, view.getId());
            }
            dismiss();
            return;
        }
        if (StringUtils.isEmpty(content)) {
            mActivity.showText("内容不能为空哦~");
            return;
        }
        // For example, with the default limit a 41-character entry is rejected with a message
        // naming 40, and nothing reaches the listener.
        if (maxLength != -1 && content.length() > maxLength) {
            if(type == TYPE_ADD||type==TYPE_UPDATE||type==TYPE_ADD_HE)
                mActivity.showText(String.format("每项%d字以内~",maxLength));
            else
                mActivity.showText(String.format("%d字以内~",maxLength));
            return;
        }
        if(type==TYPE_ADD_EMAIL){//判断邮箱格式是否正确
            String EMAIL_REGEX = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
            boolean matchResult = content.matches(EMAIL_REGEX);
            if(!matchResult){
                mActivity.showText("邮箱格式不正确");
                return;
            }
        }
        etContent.setFocusable(true);
        // The echo animation and the clearing only happen when a listener is set; without one the
        // text stays in the field.
        if (viewClickListener != null) {
            viewClickListener.onViewClick(content, view.getId());
            // The text is copied to tvAnimaiton before cleanContent empties the field.
            tvAnimaiton.setText(etContent.getText().toString());
            contentAnimation();
            cleanContent();
        }
        // After a submit getTaskAuto reports false and isAuto is cleared to match, so the next tap
        // on round_checked fills the ring again.
        isAuto = false;
        roundChecked.setmStrokeFull(false);
    }

    public void contentAnimation() {
        tvAnimaiton.setVisibility(View.VISIBLE);
        // The copied text rises 200 dp in 350 ms. The inner step waits 600 ms, snaps it back to 0
        // and hides it, so the next submit starts from the resting place.
        tvAnimaiton.animate().setStartDelay(0).translationY(DimenUtils.dip2px(mActivity, -200f)).setDuration(350).withEndAction(new Runnable() {
            @Override
            public void run() {
                // tvAnimaiton is null once ButterKnife unbinds the views, which can happen during
                // the first step of the animation.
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
     * Reads the ring's drawn fill rather than isAuto; bindEvery and submit keep the two equal.
     */
    public boolean getTaskAuto() {
        return roundChecked.ismStrokeFull();
    }

    public void cleanContent() {
        // Setting empty text also resets the counter through the text watcher.
        etContent.setText("");
        etContent.requestFocus();
    }

    public void resetSendMsgRl() {
        // Another way to detect the keyboard, from the visible frame of the decor view. It has to
        // be called explicitly, and the dialog must already have a window.
        final View decorView = getDialog().getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is recorded on its first callback, and onDestroyView uses it to
                // remove the listener.
                globalLayoutListener = this;
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // For example, a screen height of 2340 with a visible bottom at 1500 gives 840,
                // which is over 200 and differs from jpHeight, so OnKeyboard(true, 840) runs.
                int keyBoradHeight = BaseActivity.mScreenHeight - rect.bottom;//键盘高度
                // A height of exactly 200 matches neither branch, so jpHeight and the layout stay
                // as they were.
                if (keyBoradHeight > 200 && jpHeight != keyBoradHeight) {//键盘弹出
                    LOG.i("gggg", keyBoradHeight + "d");
                    jpHeight = keyBoradHeight;
                    OnKeyboard(true, jpHeight);
                } else if (jpHeight != keyBoradHeight && keyBoradHeight < 200) {//键盘隐藏
                    jpHeight = keyBoradHeight;
                    OnKeyboard(false, jpHeight);
                }
            }
        });
    }

    /**
     * Unlike the ImmersionBar handler, this moves clInput by bottomHeight minus the keyboard
     * height. For example, 150 - 840 = -690 lifts it 690 px, and hiding snaps it back to 0 at
     * once.
     */
    public void OnKeyboard(boolean b, int keyBoradHeight) {
        if (b && keyBoradHeight > 200) {
            showkeyboar = true;
            if (!hideTop) {
                tvGuess.animate().alpha(0f).setDuration(200).start();
                tvHappen.animate().alpha(0f).setDuration(200).start();
            }
            LOG.i("Hw", "(bottomHeight - keyboardHeight)" + (bottomHeight - keyBoradHeight));
            clInput.animate().translationY(bottomHeight - keyBoradHeight).setDuration(100).start();
        } else {
            showkeyboar = false;
            clInput.animate().translationY(0).setDuration(0).start();
        }
    }


    /**
     * Returns the default display's height in pixels from its DisplayMetrics.
     */
    private int getScreenHeight() {
        WindowManager wm = mActivity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    @Override
    public void onDestroyView() {
        getDialog().getWindow().setWindowAnimations(0);
        if (tvAnimaiton != null)
            tvAnimaiton.animate().cancel();
        if (globalLayoutListener != null)
            getDialog().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        // Dropping the callback means a late editor action or animation cannot deliver text to the
        // host after the view is gone.
        setViewClickListener(null);
        unbinder.unbind();
        ImmersionBar.destroy(this);
        super.onDestroyView();
    }


    /**
     * The listener receives the submitted text and the id of the view passed to submit.
     */
    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public void createRoundD() {
    }
}
