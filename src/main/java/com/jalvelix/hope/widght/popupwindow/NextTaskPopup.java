/*
 * Asks the user about the next step of a task, where the step number comes from the TASEK_STEP
 * argument. The jump link, exit icon, random button and back key all mark that step as done in the
 * elf-next map kept in UserSession. The elf image and label instead open HopeFunCationActivity
 * with JUMP_TASK set and close without marking. init loads the map in onCreateView, so it is in
 * place before any click handler uses it.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.LineNextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

public class NextTaskPopup extends BaseDialogFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.btn_random)
    LineNextView btnRandom;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.content)
    ConstraintLayout content;

    ImmersionBar mImmersionBar;
    /**
     * Stays 0 when there is no arguments bundle, and becomes 1 when the bundle lacks the key.
     */
    int StepDay;
    /**
     * Loaded in init; jump changes it and writes it back to the session.
     */
    Map<String,String> map;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_next_task, null, false);
        unbinder = ButterKnife.bind(this, mView);
        init();
        // A touch outside cancels the dialog without calling jump, so the step is not marked.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false lets the dialog's own back handling still close it after jump
                // has recorded the step.
                if(keyCode==KeyEvent.KEYCODE_BACK)
                {
                    // jump ignores its View argument; btnRandom only fills the parameter.
                    jump(btnRandom);
                }
                return false;
            }
        });
        return mView;
    }

    /***
     * 初始化ui数据
     */
    public void init() {
        Bundle bundle = getArguments();
        if(bundle!=null)
        {
            StepDay=bundle.getInt(Config.KEY.TASEK_STEP,1);
        }
        map= UserSession.getElfNetxMap();
        // setPaintFlags replaces the whole flag set, so anti-aliasing is turned back on in the
        // next line.
        tvJump.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvJump.getPaint().setAntiAlias(true);
    }

    @OnClick({R.id.tv_jump,R.id.iv_exit,R.id.btn_random})
    public void jump(View view){
        // For example, StepDay 3 stores the entry "3" -> "true", and the whole map is saved back
        // to the session.
        map.put(""+StepDay,"true");
        UserSession.setElfNextMap(map);
        dismiss();
    }

    @OnClick({R.id.iv_elf,R.id.tv_label})
    public void next(View view){
        Intent intent=new Intent(mActivity,HopeFunCationActivity.class);
        intent.putExtra(Config.KEY.JUMP_TASK,true);
        startActivity(intent);
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The immersion bar is set in onViewCreated, once the view exists, with white status bar
        // text on Flyme.
        mImmersionBar = ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.white);
        mImmersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(0.f);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }


}
