/*
 * A full-screen, non-cancelable dialog showing the text passed as the "ERROR" argument through
 * view binding. Back is caught on key-up and forwarded to onBackListener. It is consumed even when
 * no listener is set, so Back alone never closes the dialog.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvelix.hope.R;
import com.jalvelix.hope.databinding.DialogServersErrorBinding;
import com.jalvelix.hope.fragment.BaseDialogFragment;

/**
 * Shows the notice the server's health check returned (argument "ERROR") over the whole
 * screen. It cannot be dismissed by tapping; Back hands over to the onBackListener.
 */
public class ServersErrorPopup extends BaseDialogFragment {

    /**
     * Called on each Back key-up while the dialog shows.
     */
    public interface onBackListener {
        void back();
    }

    DialogServersErrorBinding mBind;
    private onBackListener onBackListener;

    public void setOnBackListener(onBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBind = DialogServersErrorBinding.inflate(inflater, container, false);
        getDialog().getWindow().setWindowAnimations(R.style.popupDialogAnimation);
        // Stops Back and outside taps from cancelling; the key listener below still sees Back.
        setCancelable(false);
        // Missing arguments or a missing key give null, which the TextView shows as empty.
        String error = getArguments() == null ? null : getArguments().getString("ERROR");
        mBind.tvContent.setText(error);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (onBackListener != null) {
                        onBackListener.back();
                    }
                    return true;
                }
                return false;
            }
        });
        return mBind.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so the window is already up.
        fullscreen();
        TranslucentStatusBar();
    }
}
