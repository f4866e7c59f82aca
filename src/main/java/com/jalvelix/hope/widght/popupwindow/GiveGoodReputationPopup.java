/*
 * Dialog asking the user to rate the app. Calling setContType(1) before creation switches to the
 * five-star text, a different button label and tap-outside closing; any other value keeps the
 * default text and closes only through its buttons. The give button hands off to
 * IntentUtils.getGive and then closes. The optional DismissListener is notified from onDestroy.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.IntentUtils;

public class GiveGoodReputationPopup extends BaseDialogFragment {
    DismissListener dismissListener;
    /**
     * Only the value 1 changes the text and the outside-touch behavior.
     */
    int type = 0;
    int count;

    public void setContType(int type){
        this.type = type;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The click handlers are bound to this view, and the same view becomes the dialog's
        // content, so they act on what is shown.
        View view = inflater.inflate(R.layout.dialog_give_good_reputation, null);
        ButterKnife.bind(this, view);
        TextView remind = view.findViewById(R.id.tv_remind);
        Button btn = view.findViewById(R.id.btn_give);
        if (type == 1){
            remind.setText(mActivity.getResources().getString(R.string.label_give_five_good_reputation));
            btn.setText("好滴，鼓励hope一下");
        }else {
            remind.setText(mActivity.getResources().getString(R.string.label_give_good_reputation));
        }
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
        dialog.setContentView(view);
        if (type == 1) {
            dialog.setCanceledOnTouchOutside(true);
        }else {
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on fragment destruction rather than on dismiss itself, so the listener also fires
        // after a tap-outside close.
        if (dismissListener != null) {
            dismissListener.dismiss();
        }

    }

    @OnClick(R.id.tv_dismiss)
    public void dissmiss() {
        dismiss();
    }

    /**
     * Opens the rating destination through IntentUtils, then closes this dialog.
     */
    @OnClick(R.id.btn_give)
    public void getGive(){
        IntentUtils.getGive(mActivity);
        dismiss();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDismissListener(DismissListener dismissListener){
        this.dismissListener = dismissListener;
    }

    public interface DismissListener{
        public void dismiss();
    }
}
