/*
 * Shows a full-screen dialog with a transparent background that presents one StarHope as a
 * shareable card, with an avatar, an age number and a multi-line label. The caller must pass the
 * item through setStarHope before the view is created. onCreateView binds the views and then runs
 * init once, and init does nothing when starHope is null. The age is computed from the cached
 * user's birthday and the item's open date for type 1 items that have a date; otherwise it is the
 * item's stored open age. onDestroyView releases the bindings made in onCreateView.
 */
package com.jalvelix.hope.ui.star;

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
import com.jalvelix.hope.api.model.StarHope;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.UserSession;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareStarPopup extends BaseDialogFragment {


    @BindView(R.id.iv_circle)
    ImageView ivCircle;

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.tv_age_label)
    TextView tvAgeLabel;

    @BindView(R.id.tv_label)
    TextView tvLabel;

    Unbinder unbinder;

    OnViewClickListener onViewClickListener;

    /**
     * Only init reads this, so a value set after init has run is not shown unless init is called
     * again.
     */
    StarHope starHope;


    public ShareStarPopup() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied here because setStyle only takes effect before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);

    }

    public void setStarHope(StarHope starHope) {
        this.starHope = starHope;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // These window changes come before inflation, because requestFeature must be called before
        // the window gets any content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置dialog全屏
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        fullscreen();
        TranslucentStatusBar();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_star_popup,container, false);
        // init uses the bound views, so binding must come first; the stored Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);


        init();
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        return view;

    }

    public void init() {
        if (starHope != null) {
            ImageLoaderUtil.load(mActivity, starHope.getHeadImgUrl(), ivAvatar);
            // Type 1 with an open date computes the age from the cached user's birthday to the
            // open date, using DateUtils.getAge.
            if (starHope.getType() == 1 && starHope.getOpenDate() != null) {
                int age = DateUtils.getAge(DateUtils.parseDate(UserSession.getCacheUser().getBirthday()), DateUtils.parseDate(starHope.getOpenDate()));
                tvAge.setText(age + "");
                // The label is the name plus fixed text, then the age wrapped in fixed text, then
                // a closing line; the else branch uses the same format with the stored open age.
                tvLabel.setText(String.format("%s%s\n%s%d%s\n%s", starHope.getName(), "穿越明星隧道", "为", age, "岁生日的你", "准备了一份惊喜\n下载hope领取"));
            } else {
                // Other types, and type 1 items without an open date, fall back to the item's
                // stored open age.
                tvAge.setText(starHope.getOpenAge() + "");
                tvLabel.setText(String.format("%s%s\n%s%d%s\n%s", starHope.getName(), "穿越明星隧道", "为", starHope.getOpenAge(), "岁生日的你", "准备了一份惊喜\n下载hope领取"));
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references bound in onCreateView so they do not outlive the dialog's
        // view.
        unbinder.unbind();
    }


    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public void exit() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
