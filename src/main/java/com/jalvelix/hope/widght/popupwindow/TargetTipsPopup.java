/*
 * Shows a title-less dialog that, once a config request succeeds, turns its whole inflated view
 * into a link to a web page. onCreateView styles the window, inflates the layout, starts the
 * config request through RxUtils and MySubscriber, and returns the view without waiting for the
 * response. The click listener is attached only inside onSuccess, so no click handler is set here
 * until a response arrives, and none is set if the request fails.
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

import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Config;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.WebViewActivity;
import com.jalvelix.hope.utils.MySubscriber;

public class TargetTipsPopup extends BaseDialogFragment {

    ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is styled before the view is returned, because requestFeature has to run
        // before the dialog's content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        final View view = inflater.inflate(R.layout.dialog_target_tips, null, false);
        ButterKnife.bind(this, view);
        imageView = view.findViewById(R.id.image);
        getDialog().setCanceledOnTouchOutside(true);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getConfig(),
                new MySubscriber<Config>(mActivity, null) {
                    @Override
                    public void onSuccess(final Config config) {
                        // The Config is captured final so the listener reads its video URL at
                        // click time. The dialog is dismissed first, then WebViewActivity opens
                        // that URL with a title taken from resources.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                                WebViewActivity.open(mActivity,
                                        config.getVideoUrl(),
                                        mActivity.getResources().getString(R.string.activity_web_view));
                            }
                        });
                    }
                });

        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;

    }


}
