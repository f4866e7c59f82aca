/*
 * A dialog fragment whose right panel slides in and hosts a three-page ViewPager. onCreateView
 * binds the views with butterknife, applies window settings, then runs init, which positions the
 * panel and sets the adapter, so binding has to come first. Closing, from the left area or from
 * Back, slides the panel out to the same offset it entered from and dismisses only when that
 * animation ends. onDestroyView releases the bindings.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Right-hand sliding panel that explains the accompany (CP) rights on three pages; "next" and
 * "back" move between them, a tap on the dimmed left side or Back closes it.
 */
public class HopeCpRightPopup extends BaseDialogFragment {

    /**
     * Public and bound by butterknife; the adapter's next and back buttons turn it.
     */
    @BindView(R.id.right_view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.ll_right)
    View llRight;
    @BindView(R.id.iv_right_top)
    ImageView ivRightTop;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because DialogFragment reads its style when it builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must run before the window gets content, which happens only after this
        // method returns the view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_menu_right, container,
                false);
        // Must come before init, which uses llRight, ivRightTop and mViewPager.
        unbinder = ButterKnife.bind(this, view);
        fullscreen();
        TranslucentStatusBar();
        init();
        getDialog().setOnKeyListener(keylistener);
        return view;
    }

    @OnClick(R.id.view_left)
    public void close() {
        // No duration is set here, so the view's animator keeps the 300 ms that init left on it.
        // dismiss waits for the end so the slide-out is visible.
        llRight.animate().translationX(DimenUtils.dip2px(mActivity, 260)).withEndAction(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }).start();
    }

    public void init() {
        // The zero-duration move parks the panel at the off-screen offset that close() also uses,
        // and the 300 ms animation then brings it to 0.
        llRight.animate().translationX(DimenUtils.dip2px(mActivity, 260)).setDuration(0).start();
        llRight.animate().translationX(0).setDuration(300).start();
        ivRightTop.setImageResource(R.drawable.ic_time_line_right_top);
        // Swipes inside the pager must not reach the dialog's parents.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mViewPager.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false lets the pager still handle the event and turn pages normally.
                return false;
            }
        });
        mViewPager.setAdapter(new CpRightAdapter());
    }

    /**
     * The three pages, in page order; their "next" and "back" buttons turn the pager.
     */
    class CpRightAdapter extends PagerAdapter {

        /**
         * Inflated once and reused: instantiateItem adds these same instances to the pager and
         * destroyItem removes them, so a page keeps its view state between visits.
         */
        private final List<View> mViewList = new ArrayList<>();

        CpRightAdapter() {
            mViewList.add(LayoutInflater.from(mActivity).inflate(R.layout.item_cp_right_one, null, false));
            mViewList.add(LayoutInflater.from(mActivity).inflate(R.layout.item_cp_right_two, null, false));
            mViewList.add(LayoutInflater.from(mActivity).inflate(R.layout.item_cp_right_three, null, false));
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = mViewList.get(position);
            // position is the page's own index, so next on page 0 goes to 1 and back on page 2
            // goes to 1. A page whose layout lacks either id gets no listener for it.
            View next = view.findViewById(R.id.tv_right_next);
            if (next != null) {
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(position + 1);
                    }
                });
            }
            View back = view.findViewById(R.id.tv_left_back);
            if (back != null) {
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(position - 1);
                    }
                });
            }
            container.addView(view);
            return view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only the first key-up of Back closes. Consuming it stops the dialog's default Back
            // handling from dismissing at once and skipping the slide-out, while other keys and
            // the key-down return false.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_UP) {
                close();
                return true;
            }
            return false;
        }
    };
}
