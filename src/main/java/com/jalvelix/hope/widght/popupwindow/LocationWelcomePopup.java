/*
 * Shows a welcome dialog for one hope, with its owner's nickname, avatar and the number of days
 * since the hope was created, sized in proportion to the screen. The Hope is stored in the
 * fragment arguments and read back in onCreateView, which fills every view from it. Tapping the
 * look-over text calls the optional LookOverCallBack and then closes the dialog, and the back view
 * only closes it. The callback has to be set through setLookOverCallBack before the tap for it to
 * be called.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;

import java.util.Date;

public class LocationWelcomePopup extends BaseDialogFragment {

    @BindView(R.id.tv_look_over)
    TextView tvLookOver;
    TextView tvHaveNumber;
    TextView tvCount;
    TextView tvIsHave;
    TextView tvLabel;
    TextView tvSubmit;

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;

    int count = 0;

    Hope hope;


    public LocationWelcomePopup() {
    }

    /**
     * The hope is kept in the arguments, so a dialog the system rebuilds still shows it.
     */
    public LocationWelcomePopup(Hope hope) {
        Bundle args = new Bundle();
        args.putSerializable(Config.KEY.HOPE, hope);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background lets only the layout's own shapes show, and the no-title
        // feature has to be requested before the dialog's content is added, so both stay at the
        // top of onCreateView.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_loction_welcom, null, false);
        // ButterKnife fills the annotated fields (tvLookOver, avatar, tvName, tvDate) from the
        // inflated layout.
        ButterKnife.bind(this, view);
        // The arguments must hold the Hope under Config.KEY.HOPE, as the one-argument constructor
        // sets them; the no-argument constructor leaves them unset.
        hope = (Hope) getArguments().getSerializable(Config.KEY.HOPE);

        rlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
        tvLookOver = (TextView) view.findViewById(R.id.tv_look_over);

        // Scales a 654 by 589 design box by screen size over the reference size, for example
        // height 1920 * 589 / 1334 = 847 after integer division.
        RelativeLayout.LayoutParams l2 = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
        //根据比例重新设置界面大小
        l2.height = (int) (BaseActivity.mScreenHeight * 589) / BaseActivity.mIphoneHeight;
        l2.width = (int) (BaseActivity.mScreenWidth * 654) / BaseActivity.mIphoneWidth;
        rlContent.setLayoutParams(l2);
        // Concatenating with an empty string passes text, so setText never treats the day count as
        // a string resource id.
        tvDate.setText(DateUtils.daysOfTwo(hope.getCreateDate(), new Date()) + "");
        // With no user, the name and avatar keep the layout's defaults.
        if (hope.getUser() != null) {
            tvName.setText(hope.getUser().getNickName());
            ImageLoaderUtil.loadCircle(mActivity, hope.getUser().getHeadImgUrl(), avatar);
        }

        tvLookOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, while the dialog is still attached.
                if (lookOverCallBack != null) {
                    lookOverCallBack.lookOverClickListener();
                }
                dismiss();

            }
        });

        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }


    /**
     * Null unless setLookOverCallBack was called, in which case look-over only closes the dialog.
     */
    LookOverCallBack lookOverCallBack;
    LinearLayout llCount;
    LinearLayout llBottom;


    RelativeLayout rlContent;

    public void setLookOverCallBack(LookOverCallBack lookOverCallBack) {
        this.lookOverCallBack = lookOverCallBack;
    }

    public interface LookOverCallBack {
        public void lookOverClickListener();
    }
}
