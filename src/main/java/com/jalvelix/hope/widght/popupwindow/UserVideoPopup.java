/*
 * Shows a borderless intro dialog whose data comes from a Config stored in the fragment arguments.
 * onCreateView styles the window, inflates and binds the layout, and reads the Config back. The
 * getting-started view closes the dialog and opens the config's video URL in WebViewActivity. The
 * tvGo view only closes it.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Config;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.WebViewActivity;
import com.jalvelix.hope.utils.LOG;

/**
 * 用户视频
 */
public class UserVideoPopup extends BaseDialogFragment {

    Config config;

    public UserVideoPopup() {
    }

    /**
     * The Config goes into the arguments Bundle rather than a field because a recreated fragment
     * gets its arguments back but not its field values.
     */
    public UserVideoPopup(Config config) {
        Bundle args = new Bundle();
        args.putSerializable("config", config);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置对话框无标题
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        getDialog().setCanceledOnTouchOutside(false); // 外部点击不取消

        View view = inflater.inflate(R.layout.dialog_user_video, null, false);
        ButterKnife.bind(this, view);
        // Reads the Config passed in through the constructor's arguments Bundle.
        config = (Config) getArguments().getSerializable("config");
        LOG.i("HW","" + config.getVideoUrl());
        view.findViewById(R.id.tv_getting_started).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // mActivity supplies the context for launching the page, and the page title comes
                // from its string resources.
                WebViewActivity.open(mActivity,config.getVideoUrl(),mActivity.getResources().getString(R.string.activity_web_view));
            }
        });
        tvGo.setOnClickListener(view1 -> dismiss());

        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }

    @BindView(R.id.tv_go)
    TextView tvGo;
}
