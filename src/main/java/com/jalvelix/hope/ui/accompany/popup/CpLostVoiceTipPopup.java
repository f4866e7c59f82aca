/*
 * A dialog that shows a randomly chosen elf image and offers two actions. Tapping the top area or
 * the bottom button only dismisses it. The top button opens CpUserInfoActivity for the current CP
 * user with the SHOW_RECORDER flag, then dismisses the dialog. onCreateView binds the views with
 * ButterKnife and calls init, and onDestroyView unbinds them.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.accompany.CpUserInfoActivity;

import java.util.Random;

public class CpLostVoiceTipPopup extends BaseDialogFragment {

    /**
     * Intent extra key that update sets to true for CpUserInfoActivity.
     */
    public static String SHOW_RECORDER = "SHOW_RECORDER";
    @BindView(R.id.iv_elf)
    ImageView ivElf;
    Unbinder unbinder;

    int count = 1;

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_cp_lost_voice, container, false);
        unbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        init();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        setFullScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Seven entries, with ic_remind_elf_4 listed twice. That image is picked with probability 2/7,
     * and each of the other five with 1/7.
     */
    int[] elfList = {R.drawable.ic_remind_elf_1, R.drawable.ic_remind_elf_2,
            R.drawable.ic_remind_elf_3, R.drawable.ic_remind_elf_4,
            R.drawable.ic_remind_elf_4, R.drawable.ic_remind_elf_5,
            R.drawable.ic_remind_elf_6};

    public void init() {
        Random random = new Random();

        // nextInt(elfList.length) returns a value from 0 to 6, so the index is always inside the
        // array.
        ivElf.setImageResource(elfList[random.nextInt(elfList.length)]);

        for (int ii = 0; ii < 100; ii++) {
            Log.i("Hw", elfList.length + "%%%%%%  $$  $$$$$$" + random.nextInt(elfList.length));

        }

    }

    /**
     * Both IDs lead to the same plain dismiss.
     */
    @OnClick({R.id.view_top, R.id.btn_bottom})
    public void close() {
        dismiss();
    }

    @OnClick(R.id.btn_top)
    public void update() {
        Intent intent = new Intent(mActivity, CpUserInfoActivity.class);
        // Passes the current CP user from CpUserSession so the opened screen knows which user to
        // show.
        intent.putExtra(Config.KEY.CP_USER, CpUserSession.getCpUser());
        intent.putExtra(SHOW_RECORDER, true);

        // The request is started on the host activity, so the result with code 10033 goes to that
        // activity's onActivityResult, not to this fragment. The dialog is dismissed right after
        // the start call.
        mActivity.startActivityForResult(intent, 10033);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases ivElf and the three click listeners; the binding throws if this runs twice.
        unbinder.unbind();
    }


}
