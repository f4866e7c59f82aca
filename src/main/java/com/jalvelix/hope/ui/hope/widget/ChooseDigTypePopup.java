/*
 * Shows a full-width dialog that lists five dig-type filters, drawing each row's icon, label,
 * detail text and count from a HopeTypeCount list that setTypeList must supply first. onCreateView
 * sets up the window, builds the rows with addItem and bindItem, and slides the row container in
 * from the right. Tapping a row hands that row's HopeTypeCount to the registered ItemClickCallBack
 * and slides the container out. Tapping elsewhere on the root only slides it out. The dialog
 * dismisses once a 300 ms slide-out ends, and the row at chooseIndex gets the orange background.
 */
package com.jalvelix.hope.ui.hope.widget;

import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.List;

public class ChooseDigTypePopup extends BaseDialogFragment {
    ItemClickCallBack itemClickCallBack;

    /**
     * Identity map from select type to row index, so setSelectType accepts 0 to 4 only and leaves
     * chooseIndex equal to the value given.
     */
    public static int[] DigType = {0, 1, 2, 3, 4};
    public static String[] typeDetails = {"挖到所有", "我评论过的", "有我语音", "已开启的", "幸运彩蛋"};
    /**
     * Its length, five, sets how many rows addItem builds; typeImage and width are indexed in the
     * same order.
     */
    public static final String[] type = {"All", "Replied", "My voice", "Opened", "Lucky eggs"};

    @BindView(R.id.ll_type)
    LinearLayout llType;

    /**
     * With 0, each row shows getCount; with any other value, each row shows getOpenCount.
     */
    int pageIndex;
    /**
     * Row index drawn with the orange background; 0 picks the first row.
     */
    int chooseIndex = 0;
    int selectType=1;

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
        chooseIndex=DigType[selectType];
    }

    List<HopeTypeCount> hopeTypeCountList = new ArrayList<>();

    int[] typeImage = {R.drawable.ic_dig_popup_all, R.drawable.ic_dig_popup_replay, R.drawable.ic_dig_popup_voice, R.drawable.ic_dig_popup_open, R.drawable.ic_dig_popup_egg};
    /**
     * Per-row widths in dp, converted to pixels in bindItem and applied to both the background
     * view and the item layout so the two stay the same width.
     */
    int[] width = {115, 132, 150, 132, 155};

    /**
     * Must run before the dialog creates its view, since bindItem reads entries 0 to 4 of this
     * list; a list with fewer than five entries throws IndexOutOfBoundsException while the rows
     * are bound.
     */
    public void setTypeList(List<HopeTypeCount> hopeTypeCountList, int chooseIndex, int pageIndex) {
        this.hopeTypeCountList = hopeTypeCountList;
        this.chooseIndex = chooseIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature has to come before the dialog's content is set, so it runs here ahead of
        // returning the inflated view.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_choose_dig_type, null, false);
        ButterKnife.bind(this, view);

        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得dialog的window窗口
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置window宽度
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置window高度
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Applies the full-width, content-height size so the dialog spans the screen horizontally.
        window.setAttributes(wl);

        addItem();

        // A tap on the inflated root outside any row slides the container out, and the 300 ms
        // duration makes the end action dismiss the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animation(llType, 300, false);
            }
        });

        // A zero-length hide first jumps the container 200 dp to the right without dismissing,
        // because the end action only dismisses when time is above 0; the following show then
        // animates it back to 0 over 300 ms.
        animation(llType, 0, false);
        animation(llType, 300, true);

        // Clears the window's own enter and exit animations so only the translation is seen.
        getDialog().getWindow().setWindowAnimations(
                0);

        return view;
    }


    /**
     * Inflates one row per type entry, inserts it at index i with a 28 dp top margin, then fills
     * it with bindItem.
     */
    public void addItem() {
        for (int i = 0; i < type.length; i++) {
            // Final copy of the loop index, so each click listener reports its own row.
            final int position = i;
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_choose_hope_type, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickCallBack != null) {
                        // The callback runs before the slide-out starts, so the host gets the
                        // choice while dismissal still waits for the animation to finish.
                        itemClickCallBack.onItemClick(hopeTypeCountList.get(position));
                    }
                    animation(llType, 300, false);

                }
            });

            layoutParams.topMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 28);
            llType.addView(view, i, layoutParams);
            bindItem(view, i);
        }
    }

    /**
     * Fills one row by sizing it from width, setting its icon and texts from the matching
     * HopeTypeCount, picking the count by pageIndex, and choosing the orange or gray background by
     * comparing position with chooseIndex.
     */
    public void bindItem(View v, int position) {

        View bgView = v.findViewById(R.id.bg_view);

        ImageView ivType = v.findViewById(R.id.ic_type);
        TextView tvType = v.findViewById(R.id.tv_type);
        TextView tvTypeDetails = v.findViewById(R.id.tv_type_details);
        TextView tvCount = v.findViewById(R.id.tv_count);

        RelativeLayout itemLayout = v.findViewById(R.id.rl_item);

        int dp = DimenUtils.dip2px(mActivity.getApplicationContext(), width[position]);

        FrameLayout.LayoutParams bgVParams = (FrameLayout.LayoutParams) bgView.getLayoutParams();
        bgVParams.width = dp;
        bgView.setLayoutParams(bgVParams);

        FrameLayout.LayoutParams itemParams = (FrameLayout.LayoutParams) itemLayout.getLayoutParams();
        itemParams.width = dp;
        itemLayout.setLayoutParams(itemParams);

        ivType.setImageResource(typeImage[position]);

        tvTypeDetails.setText(hopeTypeCountList.get(position).getNameDetails());
        tvType.setText(hopeTypeCountList.get(position).getName());
        tvCount.setText(pageIndex == 0 ? (hopeTypeCountList.get(position).getCount() + "") : (hopeTypeCountList.get(position).getOpenCount() + ""));

        bgView.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), position == chooseIndex ? R.drawable.shape_choose_hope_type_orange : R.drawable.shape_choose_hope_type_gray));
    }

    /**
     * Slides v to 0 dp when showing or 200 dp when hiding, over time ms. For example, (false, 300)
     * dismisses at the end, (false, 0) only repositions, and (true, 300) never dismisses.
     */
    public void animation(View v, int time, boolean isShow) {
        v.animate()
                .translationX(DimenUtils.dip2px(mActivity.getApplicationContext(), isShow ? 0 : 200))
                .setDuration(time)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (!isShow && time > 0) {
                            dismiss();
                        }
                    }
                })
                .start();
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public interface ItemClickCallBack {
        void itemClick(int typeIndex, String typeName, int count);

        /**
         * Receives the HopeTypeCount at the tapped row's index.
         */
        void onItemClick(HopeTypeCount hopeTypeCount);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
