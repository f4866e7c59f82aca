/*
 * Shows a full-screen dimmed dialog for a StarHope capsule with an age number, a caption and a
 * bottom line, each computed one of two ways depending on the hope's type. The caller has to set
 * the hope with setStarHope before the view is created, because init runs inside onCreateView and
 * returns at once when it is null. The look button only closes the dialog, while the thank button
 * also reports R.id.btn_thank to a listener set with setOnViewClickListener. The view bindings are
 * released in onDestroyView.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.StarHope;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.UserSession;

public class StarBirthdayPopup extends BaseDialogFragment {

    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    Unbinder unbinder;
    StarHope starHope;
    OnViewClickListener onViewClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style has to be in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        fullscreen();
        TranslucentStatusBar();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_star_birthday, container, false);
        // Binding has to come before init so the text views are non-null when init fills them.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    public void init() {
        // Without a hope, every text keeps the value from the layout.
        if (starHope==null)return;
        int age;
        // Type 1 shows the user's age on the open date, computed from the birthday and the open
        // date; other types show the stored open age.
        if (starHope.getType() == 1) {
            age = DateUtils.getAge(DateUtils.parseDate(UserSession.getUser().getBirthday()), DateUtils.parseDate(starHope.getOpenDate()));
            tvLabel.setText(String.format("%s穿越至%s\n埋下这颗神秘的时间胶囊\n我们一起守护", starHope.getName(), DateUtils.formatDateChina(DateUtils.parseDate(starHope.getOpenDate()))));
            tvBottom.setText(String.format("这颗时间胶囊将在%s开启", DateUtils.formatDatePoint(DateUtils.parseDate(starHope.getOpenDate()))));
        } else {
            age = starHope.getOpenAge();
            tvLabel.setText(String.format("%s穿越至%d岁\n为你埋下这个时间胶囊\n祝生日快乐 — 爱你的%s", starHope.getName(), starHope.getOpenAge(), starHope.getName()));
            // Under 15 the bottom line keeps its layout text. For example, with open age 18, a
            // user aged 17 gets the next-birthday message (18-17 = 1), while one aged 15 gets the
            // message naming 18.
            int age2 = UserSession.getUser().getAge();
            if (age2 >= 15) {
                if (starHope.getOpenAge() - age2 <= 1)
                    tvBottom.setText(String.format("你已经%d岁咯，这颗胶囊将在你下个生日开启~", age2));
                else
                    tvBottom.setText(String.format("你已经%d岁咯，这颗胶囊将在你的%d岁生日开启~", age2,starHope.getOpenAge()));
            }
        }
        // Concatenating with "" sends text, because setText with an int would treat it as a
        // resource id.
        tvAge.setText("" + age);
    }

    public void setStarHope(StarHope starHope) {
        this.starHope = starHope;
    }

    @OnClick(R.id.btn_look)
    public void look() {
        dismiss();
    }

    @OnClick(R.id.btn_thank)
    public void share() {
        // The listener receives a null view and only the id, so it has to branch on the id.
        if (onViewClickListener != null) onViewClickListener.onViewClick(null, R.id.btn_thank);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(0.9f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView; unbinding clears the bound fields once the view is
        // gone.
        unbinder.unbind();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
