/*
 * Shows an info dialog with a title, a left-side title icon, body text and a randomly picked
 * picture. The static showPopup builds one of three preset variants chosen by type and shows it.
 * setTitle, setContent and setTitleDrawble have to be called before the view is created, because
 * init copies those values into the views once, during onCreateView. Tapping the close control
 * calls the optional OnClickListener first and then dismisses the dialog.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;

import java.util.Random;

public class CpGiftInfoPopup extends BaseDialogFragment {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_elf)
    ImageView ivElf;
    Unbinder unbinder;
    int day = 1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Title and content default to empty strings, so init never passes null to setText.
     */
    String  title ="";
    String  content ="";
    /**
     * Default icon used when setTitleDrawble is not called; showPopup always overrides it.
     */
    int  titleDrawble =R.drawable.ic_cp_pay_coupon;
    /**
     * Seven entries, with ic_remind_elf_4 listed twice, so that picture is chosen with probability
     * 2/7 and each of the others with 1/7.
     */
    int[] elfList = {
            R.drawable.ic_remind_elf_1,
            R.drawable.ic_remind_elf_2,
            R.drawable.ic_remind_elf_3,
            R.drawable.ic_remind_elf_4,
            R.drawable.ic_remind_elf_4,
            R.drawable.ic_remind_elf_5,
            R.drawable.ic_remind_elf_6,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_cp_gift_info, container, false);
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void init() {
        Random random = new Random();
        // nextInt(7) returns 0 to 6, which always indexes inside the array; a new picture is drawn
        // each time the view is created.
        ivElf.setImageResource(elfList[random.nextInt(elfList.length)]);
        tvContent.setText(content);
        tvTitle.setText(title);
        // The icon goes on the left, and 0 means no drawable on the top, right and bottom.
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

    @OnClick(R.id.top_close)
    public void topClose() {
        // The listener is optional and is notified before dismiss runs.
        if (onClickListener != null) {
            onClickListener.onTopClick();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface OnClickListener {
        void onTopClick();
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 显示Popup
     * type 0:陪伴符  1:实物抵扣券 2:土地认领权
     */
    public static void showPopup(Context context,FragmentManager fragmentmanager,  int type) {
        // Any type other than 0, 1 or 2 shows nothing. All three variants use the same fragment
        // tag "bottomRemindPopup".
        if (type == 0) {
            CpGiftInfoPopup bottomRemindPopup = new CpGiftInfoPopup();
            bottomRemindPopup.setTitle("陪伴符");
            // Only type 0 reads its text from a string resource, which is the only use of context
            // here; types 1 and 2 use inline text.
            bottomRemindPopup.setContent(context.getResources().getString(R.string.label_cp_charm_info));
            bottomRemindPopup.setTitleDrawble(R.drawable.ic_cp_pay_heart);
            bottomRemindPopup.show(fragmentmanager , "bottomRemindPopup");
        } else if (type == 1) {
            CpGiftInfoPopup bottomRemindPopup = new CpGiftInfoPopup();
            bottomRemindPopup.setTitle("实物抵扣券");
            bottomRemindPopup.setContent("埋下某个时间胶囊\n" +
                    "点击胶囊页面的「实物惊喜」按钮\n" +
                    "可将该胶囊内容转为一封信+卡片\n" +
                    "在未来某天，快递寄给指定的人\n" +
                    "\n" +
                    "实物抵扣券没有使用门槛\n" +
                    "可以直接抵扣费用"
            );
            bottomRemindPopup.setTitleDrawble(R.drawable.ic_cp_pay_coupon);
            bottomRemindPopup.show(fragmentmanager , "bottomRemindPopup");
        }else if (type ==2){
            CpGiftInfoPopup bottomRemindPopup = new CpGiftInfoPopup();
            bottomRemindPopup.setTitle("土地认领权");
            bottomRemindPopup.setContent("在足迹的「认领土地」模块\n" +
                    "其他人没有埋过时间胶囊的地方\n" +
                    "都可以认领成为你的私人领土\n" +
                    "\n" +
                    "每次认领将消耗认领权一枚\n" +
                    "私人领土将获得相应的证书\n" +
                    "领主对辖区的公开胶囊有管理权"
            );
            bottomRemindPopup.setTitleDrawble(R.drawable.ic_cp_pay_location);
            bottomRemindPopup.show(fragmentmanager , "bottomRemindPopup");
        }
    }
}
