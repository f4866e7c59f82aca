/*
 * Shows a full-screen dialog where the user enters a keyword to start a dig, with other panels for
 * an explanation, no chances left and not enough leaves. Callers set digCount, keyWords,
 * cacheUser, viewType and the listener before the view is created, and onCreateView reads them. It
 * rebuilds recent-keyword chips from a JSON list in UserCache, fills in the input and calls
 * bindView to show the panel for viewType. dig() passes the keyword to the listener and keeps up
 * to five recent keywords in both memory and UserCache. deleteHistory() clears both.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.SupportHopeActivity;
import com.jalvelix.hope.ui.hopecoin.LeafExplainActivity;
import com.jalvelix.hope.utils.FontUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.widght.SQLFlowLayout;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class InputIncantationPopup extends BaseDialogFragment {

    @BindView(R.id.iv_dash)
    ImageView ivDash;
    @BindView(R.id.iv_ok_back)
    ImageView ivOk;
    @BindView(R.id.tv_ok_back)
    TextView tvOk;
    @BindView(R.id.et_incantation)
    EditText etIncantation;
    @BindView(R.id.tv_dig)
    TextView tvDig;
    @BindView(R.id.rl_input_content)
    RelativeLayout rlInputContent;
    @BindView(R.id.tv_chance)
    TextView tvChance;
    @BindView(R.id.bg_view)
    ImageView bgView;
    @BindView(R.id.iv_qa)
    ImageView ivQa;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    @BindView(R.id.rl_explain)
    RelativeLayout rlExplain;
    @BindView(R.id.tv_leaf_count)
    TextView tvLeafCount;
    @BindView(R.id.tv_get_leaf)
    TextView tvGetLeaf;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.rl_not_leaf)
    RelativeLayout rlNotLeaf;
    /**
     * Shown in the remaining-chances text, so it must be set before bindView(TYPE_INPUT) runs.
     */
    int digCount;
    Unbinder unbinder;
    /**
     * Holds one of the TYPE_ constants below; bindView calls from showQa and okBack do not change
     * it.
     */
    int viewType = TYPE_INPUT;
    @BindView(R.id.scroll)
    NestedScrollView scrollView;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_leaf_remind)
    TextView tvLeafRemind;
    @BindView(R.id.fl_history)
    FrameLayout flHistory;
    @BindView(R.id.layout_flow)
    SQLFlowLayout layoutFlow;
    /**
     * The in-memory history, newest first; dig and deleteHistory write it back to UserCache after
     * changing it.
     */
    List<String> keyWordsList;
    /**
     * Read only by the TYPE_NOT_LEAF branch of bindView, which needs it to be non-null.
     */
    User cacheUser;
    /**
     * An empty value means the input starts blank.
     */
    String keyWords = "";

    /**
     * TYPE_NOT_CHANCE and type_EXPAIN share the explanation panel and differ only in the top text
     * and which back control is visible.
     */
    public static final int TYPE_INPUT = 0;
    public static final int type_EXPAIN = 1;
    public static final int TYPE_NOT_CHANCE = 2;
    public static final int TYPE_NOT_LEAF = 3;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with no parent, so the layout params on the root element of the XML are not
        // applied.
        View root = inflater.inflate(R.layout.dialog_input_incantation, null, false);
        unbinder = ButterKnife.bind(this, root);
        scrollView.setNestedScrollingEnabled(false);
        scrollView.setSmoothScrollingEnabled(false);
        // Match the input area's height to the background image once it has been laid out
        bgView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run once. Otherwise the requestLayout below
                // would trigger another layout pass and set the height again on every pass.
                bgView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                rlInput.getLayoutParams().height = bgView.getHeight();
                rlInput.requestLayout();
            }
        });

        layoutFlow.setDefaultDisplayMode(0);

        // ADJUST_RESIZE shrinks the dialog window when the soft keyboard appears, so the input
        // stays visible.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        keyWordsList = new ArrayList<>();
        String result = UserCache.getCache(UserCache.DIG_HOPE_KEY_WORLD);
        if (StringUtils.isNotEmpty(result)) {
            keyWordsList.addAll((List<String>) GSON.fromJSONString(result, new TypeToken<List<String>>() {
            }.getType()));
            // If the cached list is empty, neither branch changes visibility and tvLeafRemind and
            // flHistory keep their layout defaults.
            if (keyWordsList.size() > 0) {
                tvLeafRemind.setVisibility(View.GONE);
                flHistory.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Margins and padding are raw pixels, and every chip shares this one LayoutParams
                // object.
                layoutParams.setMargins(10, 10, 10, 5);
                if (layoutFlow != null)
                    layoutFlow.removeAllViews();
                for (int i = 0; i < keyWordsList.size(); i++) {
                    LOG.i("Hw", " 存下来的key " + keyWordsList.get(i));

                    final TextView tv = new TextView(mActivity);
                    tv.setPadding(28, 10, 28, 10);
                    tv.setText(keyWordsList.get(i));
                    tv.setMaxEms(10);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tv.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_888));
                    tv.setSingleLine();
                    tv.setBackgroundResource(R.drawable.shape_bg_white_border_eee_round30dp);
                    FontUtils.setTypeface(tv, FontUtils.getPF(mActivity));
                    tv.setLayoutParams(layoutParams);
                    layoutFlow.addView(tv, layoutParams);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Setting the text fires the TextWatcher added below, so tapping a
                            // chip also updates the dig button's style.
                            etIncantation.setText(tv.getText());
                        }
                    });
                }
            }
        }else{
            tvLeafRemind.setVisibility(View.VISIBLE);
            flHistory.setVisibility(View.GONE);
        }

        // This runs before the TextWatcher is registered, so filling in keyWords here does not
        // change tvDig's colour or icon. setSelection puts the cursor after the last character.
        if(StringUtils.isNotEmpty(keyWords)){
            etIncantation.setText(keyWords);
            etIncantation.setSelection(keyWords.length());
        }

        bindView(viewType);
        etIncantation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the viewType field, which only setViewType changes, so switching panels
                // with showQa or okBack does not affect this check.
                if (viewType == TYPE_INPUT) {
                    if (etIncantation.getText().toString().length() > 0) {
                        tvDig.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.iv_input_incantation_shovel_black, 0, 0);
                        tvDig.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_22));
                    } else {
                        tvDig.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_c0c0));
                        tvDig.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.iv_input_incantation_shovel, 0, 0);
                    }
                }

            }
        });
        // Tapping anywhere on the root closes the dialog; the empty rlInput listener stops taps
        // inside the input area from reaching it.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Consume clicks inside the input area so they don't dismiss the dialog
        rlInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return root;
    }

    public void setCacheUser(User cacheUser) {
        this.cacheUser = cacheUser;
    }

    public void setDigCount(int digCount) {
        this.digCount = digCount;
    }
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Makes exactly one of rlInputContent, rlExplain or rlNotLeaf visible and sets the matching
     * background and top text. It also calls mActivity.KeyBoard with etIncantation and true on
     * every switch.
     */
    public void bindView(int type) {
        mActivity.KeyBoard(etIncantation, true);
        switch (type) {
            case TYPE_INPUT:
                // INVISIBLE still takes up layout space, so bgView's measured height still sets
                // rlInput's height in the global layout listener.
                bgView.setVisibility(View.INVISIBLE);
                rlInputContent.setVisibility(View.VISIBLE);
                rlExplain.setVisibility(View.GONE);
                rlNotLeaf.setVisibility(View.GONE);
                bgView.setImageResource(R.drawable.bg_input_incantation);
                tvTop.setText("想看一个特别的时间胶囊吗？\nhope精灵将挖地三尺\n满足你的愿望");
                String count = digCount + "";
                SpannableString builder = new SpannableString(String.format("今天剩余 %s 次机会", count));
                // The prefix before the number is five characters, so the span starts at 5. With
                // digCount 3 the span is 5 to 6, and only "3" is enlarged to 22dp.
                builder.setSpan(new AbsoluteSizeSpan(22, true),
                        5, count.length() + 5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvChance.setText(builder);
                break;
            // TYPE_NOT_CHANCE falls through into the explanation case, and the inner if picks
            // which text and back control to show.
            case TYPE_NOT_CHANCE:
            case type_EXPAIN:
                bgView.setVisibility(View.VISIBLE);
                rlInputContent.setVisibility(View.GONE);
                rlExplain.setVisibility(View.VISIBLE);
                rlNotLeaf.setVisibility(View.GONE);
                bgView.setImageResource(R.drawable.ic_incantion_explain);
                if(type == TYPE_NOT_CHANCE){
                    tvTop.setText("今天念咒开挖的机会用完了\n明天再来吧~");
                    tvOk.setVisibility(View.VISIBLE);
                    ivOk.setVisibility(View.GONE);
                }else{
                    tvOk.setVisibility(View.GONE);
                    ivOk.setVisibility(View.VISIBLE);
                    tvTop.setText("想看一个特别的时间胶囊吗？\nhope精灵将挖地三尺\n满足你的愿望");
                }
                break;
            case TYPE_NOT_LEAF:
                bgView.setVisibility(View.VISIBLE);
                rlInputContent.setVisibility(View.GONE);
                rlExplain.setVisibility(View.GONE);
                rlNotLeaf.setVisibility(View.VISIBLE);
                bgView.setImageResource(R.drawable.bg_input_incantation);
                tvTop.setText("木有足够的叶子啦 ~");
                String leaf = cacheUser.getLeafCount() + "";
                SpannableString spannableString = new SpannableString("你的叶子剩余：" + leaf);
                // The span covers the last leaf.length() characters. With 12 leaves it covers the
                // final two characters, "12", at 20dp.
                spannableString.setSpan(new AbsoluteSizeSpan(20, true),
                        spannableString.length() - leaf.length(), spannableString.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvLeafCount.setText(spannableString);
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only works if called before the dialog is created, which is why it sits in
        // onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @OnClick(R.id.iv_close)
    public void closePopup() {
        dismiss();
    }

    @OnClick(2131428837)
    public void deleteHistory(){
        // Clears the list, the cached JSON, the chips and the history section together so they
        // stay consistent, and shows tvLeafRemind instead.
        keyWordsList.clear();
        UserCache.setCache(UserCache.DIG_HOPE_KEY_WORLD, "");
        layoutFlow.removeAllViews();
        flHistory.setVisibility(View.GONE);
        tvLeafRemind.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_dig)
    public void dig() {
        // Without a listener the keyword is neither passed on nor saved, and the dialog just
        // closes.
        String key = etIncantation.getText().toString();
        if (StringUtils.isNotEmpty(key)) {
            if (onClickListener != null) {
                onClickListener.beginDig(key);
                for (int i = 0; i < keyWordsList.size(); i++) {
                    // A keyword already in the history is passed on, but the list is left
                    // unchanged and not moved to the front.
                    if (keyWordsList.get(i).equals(key)) {
                        dismiss();
                        return;
                    }
                }
                // Keep at most the 5 most recent keywords, newest first
                keyWordsList.add(0, key);
                // Adding to a full list drops the oldest entry. For example, [a,b,c,d,e] plus f
                // becomes [f,a,b,c,d].
                if (keyWordsList.size() > 5) {
                    keyWordsList.remove(keyWordsList.size() - 1);
                }
                UserCache.setCache(UserCache.DIG_HOPE_KEY_WORLD, GSON.toJSONString(keyWordsList));
            }
            dismiss();
        } else {
            // For empty input the dialog stays open and only a message is shown.
            mActivity.showText("关键字不能为空");
        }
    }

    @OnClick(R.id.iv_qa)
    public void showQa() {
        // Only the visible panel changes; viewType stays as it was, so the TextWatcher keeps its
        // original check.
        bindView(type_EXPAIN);
    }

    @OnClick(R.id.iv_ok_back)
    public void okBack() {
        bindView(TYPE_INPUT);
    }
    @OnClick(2131431707)
    public void back() {
       dismiss();
    }


    @OnClick(R.id.tv_support)
    public void support() {
        SupportHopeActivity.open(mActivity);
    }

    @OnClick(R.id.tv_get_leaf)
    public void getLeaf() {
        LeafExplainActivity.open(mActivity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Optional; set through setOnClickListener. dig() updates the history only when this is
     * non-null.
     */
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        public void beginDig(String key);
    }


}
