/*
 * Dialog with two radio buttons for whether the user's identity is public. The isPublic argument,
 * 1 for visible and 2 for hidden, sets the initial check and the hint text. Each later change
 * updates the hint and reports 1 or 2 to the OnCheckedChangeListener. A tap on the root view
 * closes the dialog, and the bindings held through unbinder are released in onDestroyView.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.LOG;

public class TargetSetVisiblePopup extends BaseDialogFragment {
    @BindView(R.id.rb_visible)
    RadioButton rbVisible;
    @BindView(R.id.rb_gone)
    RadioButton rbGone;
    @BindView(R.id.rg_visible)
    RadioGroup rgVisible;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    Unbinder unbinder;
    /**
     * 1 checks rbVisible and 2 checks rbGone; any other value checks neither and shows the visible
     * hint.
     */
    int isPublic;
    OnCheckedChangeListener onCheckedChangeListener;

    public TargetSetVisiblePopup() {
    }

    /**
     * Stored in the arguments, so a recreated instance still reads it in init.
     */
    public TargetSetVisiblePopup(int isPublic) {
        Bundle args = new Bundle();
        args.putInt("isPublic", isPublic);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Inflating against container with attachToRoot false gives the root its layout params
        // without adding it to the container.
        View view = inflater.inflate(R.layout.dialog_taraget_set_visible, container, false);
        unbinder = ButterKnife.bind(this, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TargetSetVisiblePopup.this.dismiss();
            }
        });
        // init reads the bound fields, so it must follow ButterKnife.bind.
        init();
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }


    public void init() {
        isPublic = getArguments().getInt("isPublic");
        // The initial check is applied before the change listener is registered below, so opening
        // the dialog does not report a change.
        rbVisible.setChecked(isPublic == 1);
        rbGone.setChecked(isPublic == 2);
        if (isPublic == 2) {
            tvLabel.setText("你的身份会被隐藏，将无法收获新粉丝");
        } else {
            tvLabel.setText("公开身份有可能收获粉丝");
        }
        LOG.i("HW", "isPublic" + isPublic);
        rgVisible.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                // Every id other than rb_visible is reported as 2, including -1 if the group is
                // ever cleared.
                if (checkedId == R.id.rb_visible) {
                    tvLabel.setText("公开身份有可能收获粉丝");
                    if (onCheckedChangeListener != null)
                        onCheckedChangeListener.onCheckedChange(1);
                } else {
                    tvLabel.setText("你的身份会被隐藏，将无法收获新粉丝");
                    if (onCheckedChangeListener != null)
                        onCheckedChangeListener.onCheckedChange(2);
                }
            }

        });

    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound fields, so no view can be reached through them
        // after this point.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(int visible);
    }
}
