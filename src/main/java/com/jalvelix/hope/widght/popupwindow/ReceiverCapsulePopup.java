/*
 * Shows a dialog that announces how many time capsules the user received and loads one hope to
 * show its sender and opening conditions. setData supplies the count and an optional hope id: with
 * a null id the most recent unread hope of the cached user is fetched, otherwise the hope with
 * that id. getHopeSuccess keeps the result in sendHope and fills the sender and time views, or
 * dismisses when no hope with an id came back. Both buttons dismiss and call readHopes; the look
 * button also opens HopeInfoActivity when sendHope has an id.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.LineNextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReceiverCapsulePopup extends BaseDialogFragment {
    /**
     * Only used in the headline text; it stays 0 if setData was never called.
     */
    int count;
    TextView tvCapCount, tvName, tvtime;
    CircleImageView ivAvatar;
    /**
     * A null value selects the recent-unread request instead of a lookup by id.
     */
    String hopeId;
    /**
     * Null until a request succeeds; the look button checks it before opening details.
     */
    Hope sendHope;

    ReceiverCapsulePopupItemListener receiverCapsulePopupItemListener;

    public void setReceiverCapsulePopupItemListener(ReceiverCapsulePopupItemListener receiverCapsulePopupItemListener) {
        this.receiverCapsulePopupItemListener = receiverCapsulePopupItemListener;
    }

    /**
     * Must be called before the view is created, because onCreateView reads both values.
     */
    public void setData(int count, String hopeId) {
        this.count = count;
        this.hopeId = hopeId;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(0.85f);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        Window w = getDialog().getWindow();
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window fills the screen, and the layout centers its own content inside it.
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Taps outside the content do not cancel the dialog, so it closes through its buttons.
        getDialog().setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_receiver_capsule, null, false);
        LinearLayout linearLayout = view.findViewById(R.id.root);
        LineNextView btnLook = view.findViewById(R.id.btn_look);
        TextView btnKnow = view.findViewById(R.id.btn_know);
        tvCapCount = view.findViewById(R.id.tv_cap_count);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvName = view.findViewById(R.id.tv_name);
        tvtime = view.findViewById(R.id.tv_time);
        // The views are looked up first because getHopeSuccess writes to them when the response
        // arrives.
        if (hopeId == null) {
            getRecentUnreadHope();
        } else {
            getHopeById(hopeId);
        }
        // Example: with count 3, the %d in the headline becomes 3.
        tvCapCount.setText(String.format("有人悄悄给你埋下%d个时间胶囊", count));
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                readHopes();
            }
        });
        btnLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // If the request has not finished, or returned no id, the button only marks the
                // hopes as read.
                if (sendHope != null && StringUtils.isNotEmpty(sendHope.getId())) {
                    HopeInfoActivity.open(mActivity, sendHope, "OPEN_TYPE_OFF");
                }
                readHopes();
            }
        });
        // Consume clicks on the content so they do not reach the dialog background
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    public void getHopeById(String id) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHope(id),
                new MySubscriber<Hope>(mActivity, "") {
                    @Override
                    public void onSuccess(Hope value) {
                        getHopeSuccess(value);
                    }
                });
    }

    public void getRecentUnreadHope() {
        // Reads the id of the cached user, so a user must be in the session when this runs.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getRecentUnreadHope(UserSession.getCacheUser().getId()),
                new MySubscriber<Hope>(mActivity, "") {
                    @Override
                    public void onSuccess(Hope value) {
                        getHopeSuccess(value);
                    }
                });
    }

    public void getHopeSuccess(Hope value) {
        // Stored even when null or without an id; the look button's check handles that case.
        sendHope = value;
        LOG.i("HW@@", mActivity.getLocalClassName() + "    " + GSON.toJSONString(value));
        // A null hope or an empty id closes the dialog without touching the sender or time views.
        if (value == null || !StringUtils.isNotEmpty(value.getId())) {
            dismiss();
            return;
        } else {
            // A value of 1 shows the anonymous avatar; any other value reads the nickname and
            // avatar from getUser().
            if (value.getIsAnonymous() == 1) {
                tvName.setText("From：(来自匿名)");
                ivAvatar.setImageResource(R.drawable.ic_anonymity_avatar);
            } else {
                tvName.setText("From：" + value.getUser().getNickName());
                ImageLoaderUtil.loadCircle(mActivity, value.getUser().getHeadImgUrl(), ivAvatar);
            }
        }
        String str = DateUtils.formatDatePoint(value.getOpenDate());
        // An openDateStatus of 2 picks the first suffix; any other value picks the second.
        String dateStatus = value.getOpenDateStatus() == 2 ? "之后" : "之前";
        // An openLocationStatus of 1 picks the first location wording; any other value picks the
        // second.
        String locationStatus = value.getOpenLocationStatus() == 1 ? "指定地点" : "任意地点";
        // The formatted date, the date suffix and the location wording fill the three %s slots in
        // that order.
        String time = String.format("%s日%s,到%s开启", str, dateStatus, locationStatus);
        tvtime.setText(time);
    }

    /**
     * Marks the current user's hopes as read; the response is ignored.
     */
    public void readHopes() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().readHopes(UserSession.getCacheUser().getId()),
                new MySubscriber<Object>(mActivity, "") {
                    @Override
                    public void onSuccess(Object value) {

                    }
                });
    }

    public interface ReceiverCapsulePopupItemListener {
        void OnHopeMenuPopupItemListener(int pos, HomeMenuPopup dialog);
    }
}
