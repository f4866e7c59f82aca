/*
 * Full-screen dialog telling the user they have missed submitting their plan for a number of days.
 * A value of 1 shows one quote, image and button label, and any other value shows a second set.
 * The title enlarges the day count, and an elf image is picked at random. setDaY must be called
 * before the view is created, since init runs in onCreateView. tv_close only dismisses; btn_top
 * notifies the optional listener and then dismisses.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.LeafButton;

import java.util.Random;

public class CpBreachPopup extends BaseDialogFragment {

    @BindView(R.id.btn_top)
    LeafButton btnTop;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    HksztTextView tvContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_elf)
    ImageView ivElf;
    Unbinder unbinder;

    /**
     * Defaults to 1, so without setDaY the first quote set is shown.
     */
    int day = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_cp_breach, container, false);
        unbinder = ButterKnife.bind(this, view);

        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setFullScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void init() {
        if (day == 1) {
            tvContent.setText(getResources().getText(R.string.label_cp_breach_luxun));
            btnTop.setText("啊啊啊我有罪");
            ivPhoto.setImageResource(R.drawable.ic_cp_luxun);
            tvName.setText("——  鲁迅   \n");
        } else {
            tvContent.setText(getResources().getText(R.string.label_cp_breach_trst));
            btnTop.setText("我错了，马上去提交");
            ivPhoto.setImageResource(R.drawable.ic_cp_tolstoy);
            tvName.setText("——  托尔斯泰");
        }
        // The day count is put into the title text here; the span below works out its position
        // from the end of the string.
        String s = String.format("昨天你没提交预测的计划，已经违约 %d 天", day);
        SpannableString spannableString = new SpannableString(s);
        // The span covers the whole number and the space after it in text ending in " %d 天". For
        // day 5 that is "5 ", shown at 25dp; longer numbers are covered in full.
        spannableString.setSpan(new AbsoluteSizeSpan(25, true), spannableString.length() - 2 - String.valueOf(day).length(), spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvTitle.setText(spannableString);

        Random rand = new Random();
        // nextInt(length) picks an index from 0 to length - 1, so every entry in the array can be
        // drawn.
        ivElf.setImageResource(elfList[rand.nextInt(elfList.length)]);

        for (int i = 0; i < 100; i++) {
            Log.i("Hw", elfList.length + "%%%%%%  $$  $$$$$$" + rand.nextInt(elfList.length));
        }
    }


    int[] elfList = new int[]{
            R.drawable.ic_remind_elf_1,
            R.drawable.ic_remind_elf_2,
            R.drawable.ic_remind_elf_3,
            R.drawable.ic_remind_elf_4,
            R.drawable.ic_remind_elf_4,
            R.drawable.ic_remind_elf_5,
            R.drawable.ic_remind_elf_6
    };

    public void setDaY(int day) {
        this.day = day;
    }


    @OnClick(R.id.tv_close)
    public void close() {
        dismiss();
    }

    private OnClickListener onClickListener;

    @OnClick(R.id.btn_top)
    public void top() {
        // The listener is optional; the dialog is dismissed whether or not one is set.
        if (onClickListener != null) {
            onClickListener.onTopClick();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * A single callback, fired only by the top button and before the dialog dismisses.
     */
    public interface OnClickListener {
        void onTopClick();
    }
}
