/*
 * Dialog that explains why a hope cannot be opened right now. The constructor stores three flags
 * and the Hope in the fragment arguments, and onCreateView reads them back. It then sizes the
 * content box in proportion to the screen and picks a top and bottom message. isPast wins over the
 * other flags; otherwise the choice depends on which of the location and time conditions is unmet.
 * The single button only closes the dialog.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DateUtils;

/**
 * 非开启时间提醒
 */
public class NotOpenRemindPopup extends BaseDialogFragment {
    /**
     * All fields here are filled in onCreateView from the arguments, not by the constructors.
     */
    TextView sure;
    LinearLayout llContent;
    TextView tvBottomTips;
    TextView tvTopTips;
    Hope hope;
    boolean locationLook;//是否在埋入点附近
    boolean timeCanLook;//开启时间
    boolean isPast;

    /**
     * Android rebuilds fragments through a public no-argument constructor and then restores their
     * arguments, so this must stay.
     */
    public NotOpenRemindPopup() {
    }

    /**
     * isPast outranks the other two flags. hope must carry an open date, because every message
     * formats it. The values are kept in the arguments, so a dialog the system rebuilds shows the
     * same message.
     */
    public NotOpenRemindPopup(boolean timeCanLook, boolean locationLook, boolean isPast, Hope hope) {
        Bundle args = new Bundle();
        args.putBoolean("timeCanLook", timeCanLook);
        args.putBoolean("locationLook", locationLook);
        args.putBoolean("isPast", isPast);
        args.putSerializable(Config.KEY.HOPE, hope);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must run before the window gets its content, so these window calls come
        // before the view is returned.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        final View view=inflater.inflate(R.layout.dialog_not_open_remind,null,false);
        // Missing keys read as false, and a missing Hope would make the date formatting below
        // fail.
        timeCanLook = getArguments().getBoolean("timeCanLook");
        locationLook = getArguments().getBoolean("locationLook");
        isPast = getArguments().getBoolean("isPast");
        hope = (Hope) getArguments().getSerializable(Config.KEY.HOPE);
        sure =  view.findViewById(R.id.sure);
        llContent =  view.findViewById(R.id.ll_content);
        tvBottomTips = view.findViewById(R.id.tv_bottom_tips);
        tvTopTips = view.findViewById(R.id.tv_top_tips);

        LinearLayout.LayoutParams contentLayoutParams= (LinearLayout.LayoutParams) llContent.getLayoutParams();
        // Multiplying before dividing keeps integer precision; with mScreenHeight 1920 and
        // mIphoneHeight 1334, height = 1920*697/1334 = 1003 after truncation.
        contentLayoutParams.height=BaseActivity.mScreenHeight*697/BaseActivity.mIphoneHeight;
        contentLayoutParams.width=BaseActivity.mScreenWidth*610/BaseActivity.mIphoneWidth;
        llContent.setLayoutParams(contentLayoutParams);
        // The expired case ignores locationLook and timeCanLook entirely.
        if (isPast){
            tvTopTips.setText("这个胶囊已经被永久封存");
            tvBottomTips.setText("按照主人设定，这个胶囊必须在"+ DateUtils.formatDatePoint(hope.getOpenDate()) +"日之前开启，现在已经过期永远封存，无法再开启查看内容啦~");
        }else {
            // Both conditions unmet: the user must wait for the date and also be within 100 m of
            // the burial point.
            if (!locationLook&&!timeCanLook) {
                tvTopTips.setText( DateUtils.formatDatePoint(hope.getOpenDate())+ "以后去现场才能开启哦！");
                tvBottomTips.setText("这个胶囊必须等到" + DateUtils.formatDatePoint(hope.getOpenDate()) + "以后，到埋入点附近（距离100米以内）才能开启哦！");
            } else if (!locationLook && timeCanLook) {
                tvTopTips.setText("到现场才能开启查看哦");
                tvBottomTips.setText("这个胶囊在"
                        + DateUtils.formatDatePoint(hope.getOpenDate()) + "日" + (hope.getOpenDateStatus() == 1 ? "以前" : "以后") + "可以开启啦，但要到埋入点附近（距离100米以内）才能开启查看具体内容哦！");

            } else if (locationLook && !timeCanLook) {
                tvTopTips.setText("要等到" + DateUtils.formatDatePoint(hope.getOpenDate()) + "日以后才行哦！");
                tvBottomTips.setText("这个胶囊还没到开启时间呢，再等等吧~");
            }
        }
        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }

}
