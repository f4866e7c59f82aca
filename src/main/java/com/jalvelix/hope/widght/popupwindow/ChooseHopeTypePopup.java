/*
 * Shows a full-width dialog listing six capsule categories as cards, each with an icon, name,
 * detail text and count, and slides the list in from the right. Callers pass per-category data
 * with setTypeList, and optionally setSelectType, before the view is created. onCreateView then
 * sizes the window, builds the cards through addItem and bindItem, and starts the slide-in.
 * Tapping a card reports that category's HopeTypeCount and slides the list out; tapping the
 * background also slides it out, and the dialog dismisses when the slide-out ends. refreshOpenable
 * updates one card's count in place.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeTypeCount;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.DimenUtils;

import java.util.List;

public class ChooseHopeTypePopup extends BaseDialogFragment {
    @BindView(R.id.ll_type)
    LinearLayout llType;
    int selectType = 1;
    /**
     * Index 0 of these parallel arrays is a placeholder. The cards use indexes 1 to 6, the same
     * indexes used to read hopeTypeCountList, typeImage and width.
     */
    public static final String type[] = new String[]{"", "All", "Delivery", "From", "To", "Openable", "Together"};
    public static String typeDetails[] = new String[]{"", "所有胶囊", "实物信件", "收到的", "送出的", "可开启的", "多人的"};
    /**
     * Maps a selectType value to the card index to highlight. For example, selectType 2 gives
     * hopeType[2] = 5, so the card at index 5 is drawn orange.
     */
    public static int hopeType[] = new int[]{0, 1, 5, 3, 2, 4, 6};

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
        // This overwrites any chooseIndex passed to setTypeList, so whichever of the two runs
        // later wins.
        chooseIndex = hopeType[selectType];
    }

    /**
     * This must run before the view is created, because addItem and bindItem read entries 1 to 6
     * of list, which therefore needs at least seven entries.
     */
    public void setTypeList(List<HopeTypeCount> list, int chooseIndex, int pageIndex) {
        this.hopeTypeCountList = list;
        this.chooseIndex = chooseIndex;
        this.pageIndex = pageIndex;
    }

    // 0 shows the total count, otherwise the open count
    int pageIndex;
    List<HopeTypeCount> hopeTypeCountList;

    int[] typeImage = new int[]{0, R.drawable.ic_hope_type_all, R.drawable.ic_hope_type_deliver, R.drawable.ic_hope_typ_from, R.drawable.ic_hope_type_to, R.drawable.ic_hope_type_openabale, R.drawable.ic_hope_type_together};
    /**
     * Card widths in dp for each index, converted to pixels in bindItem.
     */
    int[] width = new int[]{100, 105, 139, 105, 85, 135, 145};
    /**
     * The card at this index gets the orange background and every other card the gray one. The
     * default 0 highlights no card, since cards start at index 1.
     */
    int chooseIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The title feature is requested here, before the dialog's content view is set, as Window
        // requires.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_choose_hope_type, null, false);
        ButterKnife.bind(this, view);
        window.setGravity(Gravity.CENTER);
        // Zero decor padding together with MATCH_PARENT width lets the dialog span the full screen
        // width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        addItem();
        // A tap on the root, outside the cards, starts the 300ms slide-out; the animation's end
        // action then dismisses the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animation(llType, 300, false);
            }
        });
        // Duration 0 snaps the list 200dp to the right without dismissing, because the end action
        // dismisses only when time > 0. The next call then slides the list back to 0 over 300ms.
        animation(llType, 0, false);
        animation(llType, 300, true);
        // Window animations are turned off so only the slide of llType is seen.
        getDialog().getWindow().setWindowAnimations(0);
        return view;
    }

    ItemClickCallBack itemClickCallBack;

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public void addItem() {
        // Starts at 1 to skip the placeholder slot, adding six cards in order.
        for (int i = 1; i < type.length; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_choose_hope_type, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickCallBack != null) {
                        // Reports the entry for the tapped card, not the highlighted one. The
                        // dialog closes through the slide-out's end action, not here.
                        itemClickCallBack.onItemClick(hopeTypeCountList.get(finalI));
                    }
                    animation(llType, 300, false);
                }
            });
            // Every card except the first gets a 28dp gap above it.
            layoutParams.topMargin = i > 1 ? DimenUtils.dip2px(mActivity.getApplicationContext(), 28) : 0;
            // Cards are inserted at i - 1, so child positions 0 to 5 hold card indexes 1 to 6.
            // refreshOpenable relies on this order.
            llType.addView(view, i - 1, layoutParams);
            bindItem(view, i);
        }
    }

    public void bindItem(View v, int index) {
        View bg_view = v.findViewById(R.id.bg_view);
        ImageView ic_type = v.findViewById(R.id.ic_type);
        TextView tv_type = v.findViewById(R.id.tv_type);
        TextView tv_type_details = v.findViewById(R.id.tv_type_details);
        TextView tv_count = v.findViewById(R.id.tv_count);
        RelativeLayout rl_item = v.findViewById(R.id.rl_item);
        // The background and the content share this width; for example, index 2 uses 139dp.
        int w = DimenUtils.dip2px(mActivity.getApplicationContext(), width[index]);
        FrameLayout.LayoutParams bgViewParams = (FrameLayout.LayoutParams) bg_view.getLayoutParams();
        bgViewParams.width = w;
        bg_view.setLayoutParams(bgViewParams);
        FrameLayout.LayoutParams itemViewParams = (FrameLayout.LayoutParams) rl_item.getLayoutParams();
        itemViewParams.width = w;
        rl_item.setLayoutParams(itemViewParams);
        ic_type.setImageResource(typeImage[index]);
        tv_type_details.setText(hopeTypeCountList.get(index).getNameDetails());
        tv_type.setText(hopeTypeCountList.get(index).getName());
        // pageIndex 0 shows the total count and any other value shows the open count. Appending ""
        // turns the number into text.
        tv_count.setText((pageIndex == 0 ? hopeTypeCountList.get(index).getCount() : hopeTypeCountList.get(index).getOpenCount()) + "");
        bg_view.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), index == chooseIndex ? R.drawable.shape_choose_hope_type_orange : R.drawable.shape_choose_hope_type_gray));
    }

    public void animation(View view, int time, boolean show) {
        // Slides to translationX 0 when showing or 200dp right when hiding. The value is absolute,
        // not cumulative, so repeated calls do not drift.
        view.animate().translationX(DimenUtils.dip2px(mActivity.getApplicationContext(), show ? 0 : 200)).setDuration(time).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Dismisses only on a real slide-out, so the zero-length hide during creation does
                // not close the dialog.
                if (!show && time > 0) {
                    dismiss();
                }
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void refreshOpenable(int count) {
        if (llType == null || llType.getChildCount() < 4) {
            return;
        }
        // Child 4 is the card for index 5, the "Openable" category, given the insertion order in
        // addItem.
        TextView tv_count = llType.getChildAt(4).findViewById(R.id.tv_count);
        tv_count.setText(count + "");
    }

    public interface ItemClickCallBack {
        void itemClick(int index, String s, int count);
        void onItemClick(HopeTypeCount hopeTypeCount);
    }
}
