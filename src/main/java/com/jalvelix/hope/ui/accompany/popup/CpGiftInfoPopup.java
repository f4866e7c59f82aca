/*
 * A bottom dialog that shows a gift's title, icon and description, with one button that reports a
 * tap to a listener. Callers set the text, icon and listener through the setters before the view
 * is built. init copies these fields into the views only once, from onCreateView. The showPopup
 * method fills the dialog for type 0, 1 or 2. It also installs a listener that dismisses the
 * dialog and opens the activity matching that type.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.CpTaskActivity;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.hope.MapCapsuleActivity;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;

import java.util.Random;

public class CpGiftInfoPopup extends BaseBottomDialog {

    Unbinder unbinder;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    int day = 1;
    String title = "";
    String content = "";
    /**
     * Default icon, used when setTitleDrawble is never called.
     */
    int titleDrawble = R.drawable.ic_cp_pay_coupon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // requestFeature must run before the dialog's content view is set. DialogFragment sets
        // that view only after onCreateView returns, so calling it here is in time.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_cp_gift_info, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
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
     * Reads title, content and titleDrawble once. A setter called after onCreateView changes the
     * field but not what is on screen.
     */
    public void init() {
        Random random = new Random();

        tvContent.setText(content);
        tvTitle.setText(title);
        // The resource goes in the left compound-drawable slot; passing 0 for top, right and
        // bottom leaves those slots empty.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(titleDrawble, 0, 0, 0);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitleDrawble(int titleDrawble) {
        this.titleDrawble = titleDrawble;
    }

    /**
     * With no listener set, tapping btn_next does nothing and the dialog stays open. Only the
     * listener from showPopup dismisses it.
     */
    @OnClick(R.id.btn_next)
    public void topClose() {
        if (onClickListener != null)
            onClickListener.onTopClick();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears tvContent and tvTitle on this dialog, so init must not run after this
        // point.
        unbinder.unbind();
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Shows the gift info popup for the given type (0: charm, 1: coupon, 2: land claim).
     */
    public static void showPopup(Context context, FragmentManager manager, int type) {

        CpGiftInfoPopup cpGiftInfoPopup = new CpGiftInfoPopup();

        // The listener captures context and type. On a tap it dismisses the dialog first, then
        // starts the activity for that type: 0 opens CpTaskActivity, 1 opens CapsuleActivity and 2
        // opens MapCapsuleActivity.
        cpGiftInfoPopup.setOnClickListener(new OnClickListener() {
            @Override
            public void onTopClick() {
                cpGiftInfoPopup.dismiss();
                if (type == 0) {

                    Intent intent = new Intent(context, CpTaskActivity.class);
                    context.startActivity(intent);

                } else if (type == 1) {
                    Intent intent = new Intent(context, CapsuleActivity.class);
                    context.startActivity(intent);

                } else if (type == 2) {

                    Intent intent = new Intent(context, MapCapsuleActivity.class);
                    context.startActivity(intent);
                }

            }
        });
        // Each branch sets title, content and icon before show, so onCreateView's init sees them.
        // Type 0 takes its content from a string resource, while types 1 and 2 use inline text.
        // Any other type sets up the listener but never shows the dialog. All types share the tag
        // "bottomRemindPopup".
        if (type == 0) {
            cpGiftInfoPopup.setTitle("陪伴符");
            cpGiftInfoPopup.setContent(context.getResources().getString(R.string.label_cp_charm_info));
            cpGiftInfoPopup.setTitleDrawble(R.drawable.ic_cp_pay_heart);
            cpGiftInfoPopup.show(manager, "bottomRemindPopup");
        } else if (type == 1) {
            cpGiftInfoPopup.setTitle("实物抵扣券");
            cpGiftInfoPopup.setContent("埋下某个时间胶囊\n" +
                    "点击胶囊页面的「实物惊喜」按钮\n" +
                    "可将该胶囊内容转为一封信+卡片\n" +
                    "在未来某天，快递寄给指定的人\n" +
                    "\n" +
                    "实物抵扣券没有使用门槛\n" +
                    "可以直接抵扣费用");
            cpGiftInfoPopup.setTitleDrawble(R.drawable.ic_cp_pay_coupon);
            cpGiftInfoPopup.show(manager, "bottomRemindPopup");
        } else if (type == 2) {
            cpGiftInfoPopup.setTitle("土地认领权");
            cpGiftInfoPopup.setContent("在hope的「我的领土」模块\n" +
                    "其他人没有埋过时间胶囊的地方\n" +
                    "都可以认领成为你的私人领土\n" +
                    "\n" +
                    "每次认领将消耗认领权一枚\n" +
                    "私人领土将获得相应的证书\n" +
                    "领主对辖区的公开胶囊有管理权");
            cpGiftInfoPopup.setTitleDrawble(R.drawable.ic_cp_pay_location);
            cpGiftInfoPopup.show(manager, "bottomRemindPopup");
        }
    }

    /**
     * Single callback for the dialog's one button. showPopup's implementation decides what the tap
     * leads to.
     */
    public interface OnClickListener {
        void onTopClick();

    }


}
