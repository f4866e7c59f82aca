/*
 * Shows a guide dialog with two actions. The next button asks the user server for the count tied
 * to the current user's job and then opens HopeFunCationActivity. The underlined skip link asks
 * for confirmation through a HopeDialog before dismissing. The count reaches the next screen
 * through the static HopeFunCationActivity.likeJobCount field, while the intent only carries
 * JUMP_TASK set to true. The guide stays open until the request succeeds or the skip is confirmed.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;

import java.util.ArrayList;
import java.util.List;

public class TaskGuidePopup extends BaseDialogFragment {

    private List<Integer> imgResIds = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_task_guide, null);
        TextView tvJump = view.findViewById(R.id.tv_jump);
        // setPaintFlags replaces every paint flag with the underline flag alone, so anti-aliasing
        // has to be switched back on afterwards.
        tvJump.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvJump.getPaint().setAntiAlias(true);
        view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getJobCount();
            }
        });
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                HopeDialog dialog = new HopeDialog(mActivity);
                dialog.setTitle("确定跳过吗?");
                dialog.setContent(" 精灵能带你快速上手和理解hope。确定跳过吗？（跳过之后可在时光页面中找到她）");
                dialog.setSureText("确定");
                dialog.setExitText("再看看");
                // Only the confirm action dismisses the guide. The exit callback is empty, so
                // choosing it keeps the guide open.
                dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickSure() {
                        dismiss();
                    }

                    @Override
                    public void OnClickExit() {

                    }
                });
                dialog.show();

            }
        });

        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * UserSession.getUser() must return a user here, otherwise getJob() throws. On success the
     * count is stored before the activity starts, so it is already set when HopeFunCationActivity
     * launches.
     */
    public void getJobCount() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getJobCount(UserSession.getUser().getJob()),
                new MySubscriber<Integer>(mActivity, " ") {

                    @Override
                    public void onSuccess(Integer count) {

                        LOG.i("HE", count + "getJobCount");
                        // A null count leaves the earlier static value unchanged, because unboxing
                        // null would throw.
                        if (count != null) {
                            HopeFunCationActivity.likeJobCount = count.intValue();
                        }
                        Intent intent = new Intent(mActivity, HopeFunCationActivity.class);
                        intent.putExtra(com.jalvelix.hope.Config.KEY.JUMP_TASK, true);
                        startActivity(intent);
                        dismiss();
                    }

                    // Errors only reach MySubscriber's default handling. The guide is not
                    // dismissed, so the user can tap next again.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
