/*
 * Dialog that shows a returning user's cached sex and birthday and offers to update them.
 * onCreateView binds the annotated fields through ButterKnife and fills them from UserSession's
 * cached user. The update button dismisses the dialog and opens UserInfoActivity; the other button
 * only dismisses it. onDestroyView releases the binding made in onCreateView.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.activity.UserInfoActivity;
import com.jalvelix.hope.utils.UserSession;

public class OlderUserUpdatePopup extends BaseDialogFragment {
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    /**
     * Set in onCreateView and used in onDestroyView, so the view must have been created before it
     * is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.btn_update)
    ImageButton btnUpdate;
    @BindView(R.id.btn_no_update)
    ImageButton btnNoUpdate;
    User user;

    public OlderUserUpdatePopup() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view= inflater.inflate(R.layout.dialog_older_user_update, null, false);
        unbinder=ButterKnife.bind(this,view);
        // The cached user and its sex are dereferenced without checks, so both must be non-null
        // here.
        user=UserSession.getCacheUser();
        // Any sex value other than "M", including lowercase "m", shows the female text and icon.
        tvSex.setText(user.getSex().equals("M")?"我是男生":"我是女生");
        tvSex.setCompoundDrawablesWithIntrinsicBounds(user.getSex().equals("M")?R.drawable.ic_sex_update_man:R.drawable.ic_sex_update_female,0,0,0);
        if (user.getBirthday() != null) {
            // For example, "1990-05-12 00:00:00" becomes "1990.05.12 00:00:00" and then
            // "1990.05.12"; a birthday shorter than 10 characters would throw here.
            tvBirthday.setText("我的生日是 " + user.getBirthday().replace("-", ".").substring(0,10));
        }
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @OnClick(R.id.btn_update)
    public void goInfo(){
        dismiss();
        UserInfoActivity.open(mActivity,false);
    }
    @OnClick(R.id.btn_no_update)
    public void noUpdate(){
        dismiss();
    }

}
