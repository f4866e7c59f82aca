/*
 * Builds a frameless loading dialog with an optional text label. newInstance swaps an empty text
 * for a default loading message. setText only stores the value, and onCreate reads it once when
 * the dialog is first shown. Text set after that first show never reaches the label.
 */
package com.jalvelix.hope.widght;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.StringUtils;

public class ProgressDialog extends Dialog {


    private String text;

    public ProgressDialog(Context context) {
        super(context);
    }

    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Null or empty text becomes the default message, so dialogs made here always show a label.
     */
    public static ProgressDialog newInstance(Context context, String text) {
        if (StringUtils.isEmpty(text)) {
            text = "数据加载中...";
        }
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.no_frame_dialog);
        progressDialog.setText(text);
        return progressDialog;
    }

    public static ProgressDialog newInstance(Context context) {
        return newInstance(context, null);
    }

    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_progress_dialog);

        mTitle = findViewById(R.id.loading_text);


        // A hidden label happens only when a public constructor was used and setText was never
        // called, or was called with empty text.
        if (TextUtils.isEmpty(text)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setText(text);
            mTitle.setVisibility(View.VISIBLE);
        }
        // Touches outside the dialog do not dismiss it. The back key still follows the Dialog
        // defaults.
        setCanceledOnTouchOutside(false);
    }

    public void setText(String txt) {
        text = txt;
    }
}
