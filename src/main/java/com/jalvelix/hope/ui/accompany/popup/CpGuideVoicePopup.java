/*
 * A bottom dialog that plays a guide audio clip through GuidePlayCtrl and shows a footer text with
 * every "×" in red. onCreateView inflates the view binding and calls init. init builds the player
 * controller, hides the player, and asks Utils.getAudioLength for the clip's length. When that
 * lookup succeeds or fails, the player is shown and the controller initialised. onStart makes the
 * dialog full screen with a transparent status bar and no dimming, and onDestroy stops playback.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.jalvelix.hope.R;
import com.jalvelix.hope.databinding.DialogCpGuideVoiceBinding;
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CpGuideVoicePopup extends BaseBottomDialog {
    DialogCpGuideVoiceBinding mBind;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        mBind = DialogCpGuideVoiceBinding.inflate(inflater, container, false);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        init();

        return mBind.getRoot();
    }

    ImmersionBar immersionBar;
    GuidePlayCtrl guidePlayCtrl;


    private boolean seekbarTouchIsStop = true;

    public void init() {
        guidePlayCtrl = new GuidePlayCtrl(mBind.viewGuidePlay, mActivity);
        guidePlayCtrl.setPlayUrl("http://media.example/hopeStaticResource/SuperTomorrowGuide-1.mp3");
        // Duration used only if the length lookup fails; onNext replaces it with the fetched
        // value.
        guidePlayCtrl.setGuideDuration(5000);
        guidePlayCtrl.setCanShowSeekBar(true);
        mBind.viewGuidePlay.getRoot().setBackgroundResource(R.drawable.shape_bg_black10_round30dp);
        // Stays INVISIBLE, with its space kept, until onNext delivers the audio length. If that
        // fails, onError shows it and initialises the controller with the duration set above.
        mBind.viewGuidePlay.getRoot().setVisibility(View.INVISIBLE);
        Utils.getAudioLength("http://media.example/hopeStaticResource/SuperTomorrowGuide-1.mp3", new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer time) {
                mBind.viewGuidePlay.getRoot().setVisibility(View.VISIBLE);
                // The fetched length is divided by 1000 with integer division. For example, 65999
                // becomes setGuideDuration(65).
                guidePlayCtrl.setGuideDuration(time / 1000);
                // In both observer callbacks, init runs only after the duration has its final
                // value.
                guidePlayCtrl.init();
            }

            @Override
            public void onError(Throwable e) {
                LOG.i("Hw", "getAudioLength failed: " + e);
                mBind.viewGuidePlay.getRoot().setVisibility(View.VISIBLE);
                guidePlayCtrl.init();
            }

            @Override
            public void onComplete() {

            }
        });

        // lvNex is the only control here that closes the dialog.
        mBind.lvNex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        String info = getResources().getString(R.string.label_cp_voice_guide_bottom);

        SpannableString spanString = new SpannableString(info);


        // Color every "×" in the text red
        for (int i = 0; i < info.length(); i++) {
            if (info.substring(i, i + 1).equals("×")) {
                ForegroundColorSpan viewSpan = new ForegroundColorSpan(Color.RED);

                spanString.setSpan(viewSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        mBind.tvBottom.setText(spanString);
    }


    @Override
    public void onStart() {
        super.onStart();

        setFullScreen();

        // Kept in a field; the transparent status bar is reapplied each time the dialog starts.
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar().init();
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        setDimAmount(0.0F);


    }

    @Override
    public void onDestroy() {
        // guidePlayCtrl is created in init, which onCreateView calls. This stop therefore assumes
        // the view was created, so the player does not keep sounding after the dialog is gone.
        guidePlayCtrl.stop();
        LOG.i("Hw", "销毁了");

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        LOG.i("Hw", "onDestroyView");

        super.onDestroyView();
    }

    boolean alredyPlay = false;
}
