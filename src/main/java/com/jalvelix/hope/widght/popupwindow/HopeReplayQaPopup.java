/*
 * Dialog that shows a fixed three-page image guide in a non-looping ConvenientBanner with a
 * centered page indicator. Each view creation clears and refills the list of drawable ids. The
 * banner's holder creator inflates dialog_item_image_view for every page and wraps it in
 * ImageHolder, which sets the page's id as the image resource. The page-change callbacks do
 * nothing.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class HopeReplayQaPopup extends BaseDialogFragment {


    /**
     * Kept across view creations; onCreateView clears it first, so re-creating the view does not
     * append a second set of three pages.
     */
    private List<Integer> imgResIds = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景设置透明
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        // Inflated with no parent, so the root's layout params from the XML are not applied
        // against a container.
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_replay_qa, null);
        imgResIds.clear();
        imgResIds.add(R.drawable.prompt_one);
        imgResIds.add(R.drawable.prompt_two);
        imgResIds.add(R.drawable.prompt_three);
        ConvenientBanner convenientBanner = (ConvenientBanner) view.findViewById(R.id.convenientBanner);
        // Pages come from imgResIds in order, one per id, so adding an id here adds a page.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new ImageHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_item_image_view;
            }
        }, imgResIds).setCanLoop(false).setPageIndicator(new int[]{R.drawable.indicator_normal, R.drawable.indicator_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Inner class, so each holder keeps a reference to this dialog.
     */
    class ImageHolder extends Holder<Integer> {
        private ImageView imageView;

        public ImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            // updateUI uses imageView without a null check, so this lookup must find iv_item in
            // dialog_item_image_view.
            imageView = (ImageView) itemView.findViewById(R.id.iv_item);
        }

        @Override
        public void updateUI(Integer data) {
            // data is one of the drawable resource ids placed in imgResIds.
            imageView.setImageResource(data);
        }
    }

}
