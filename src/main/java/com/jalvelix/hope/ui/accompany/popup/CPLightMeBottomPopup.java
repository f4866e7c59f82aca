/*
 * Bottom dialog that either explains the mutual light-up rule (type 0) or announces that the other
 * user has been matched (any other type). The caller must call setCpUser and setType before the
 * view is created, because init runs inside onCreateView. init does nothing when cpUser is null,
 * which leaves the layout's default text. ButterKnife binds in onCreateView and unbinds in
 * onDestroyView.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;

public class CPLightMeBottomPopup extends BaseBottomDialog {
    Unbinder unbinder;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.tv_content)
    TextView tvContent;

    CpUser cpUser;
    /**
     * 0 selects the 24-hour light-up text; any other value selects the match message.
     */
    int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    public void setCpUser(CpUser cpUser) {
        this.cpUser = cpUser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent background lets the layout's own shape show. requestFeature must come
        // before the dialog's content is set, which is why it sits here before the view is
        // returned.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_cp_light_mee_bottom, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Set after binding and before init fills the bound views.
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        init();
        // The next button only closes the dialog.
        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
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
        // With no user set, the bound views keep whatever the layout declares.
        if (cpUser == null) return;
        if (type == 0) {
            // 24小时
            try {
                cpUser.getUserLightUpTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            cpUser.isGirl();
            tvTitle.setText("需要24h内互相点亮");
            ivPass.setVisibility(View.GONE);
            tvContent.setText("在24h内互相点亮\n就能一起结伴同行哦\n觉得合适的人务必先下手为强^^");
        } else {
            try {
                cpUser.getOtherMatch().getUpdateTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String name = "神秘人";
            // The display name stays the default unless both the match and its nickname are
            // non-null.
            if (cpUser.getOtherMatch() != null && cpUser.getOtherMatch().getMatchNickName() != null) {
                name = StringUtils.getIndexText(cpUser.getOtherMatch().getMatchNickName(), 4, true);
            }
            // The pronoun is chosen from isGirl; the name is whatever StringUtils.getIndexText
            // returns for the nickname with 4 and true.
            tvTitle.setText(String.format("%s已经与%s匹配成功", cpUser.isGirl() ? "她" : "他", name));
            tvContent.setText(R.string.dialog_cp_light_me_pass);
            ivPass.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
