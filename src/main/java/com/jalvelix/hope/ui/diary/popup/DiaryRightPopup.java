/*
 * Shows a right-hand panel as a full-window dialog with a two-page ViewPager whose header image
 * follows the selected page. onCreateView inflates the binding, looks up the panel, pager and
 * header image, then runs init. init slides the panel in, builds the page views into mViewList and
 * wires the pager, its touch handling and the tap-outside area. mViewList is shared with the
 * adapter, so it must be filled before the pager asks for pages. The tap on the left area and the
 * release of the back key both go through close, which slides the panel out and dismisses only
 * when that animation has finished.
 */
package com.jalvelix.hope.ui.diary.popup;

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

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.databinding.DialogHomeMenuRightBinding;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;

import java.util.ArrayList;
import java.util.List;

public class DiaryRightPopup extends BaseDialogFragment {




    View llRight;
    ViewPager rightViewPager;
    ImageView ivRightTop;
    DialogHomeMenuRightBinding mBind;
    List<View> mViewList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature has to run before the window gets its content, and onCreateView runs
        // before the returned view is set on the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        // attachToParent is false because the fragment attaches the returned root itself.
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_home_menu_right, container, false);
        llRight = mBind.getRoot().findViewById(R.id.ll_right);
        rightViewPager = mBind.getRoot().findViewById(R.id.right_view_pager);
        ivRightTop = mBind.getRoot().findViewById(R.id.iv_right_top);
        fullscreen();
        TranslucentStatusBar();
        init();
        // Routes the back key to the animated close instead of the dialog's immediate cancel.
        getDialog().setOnKeyListener(keylistener);
        return mBind.getRoot();
    }

    public void init() {
        // A zero-duration move first puts the panel 260dp (converted to pixels) off to the right,
        // so the next animation slides it from there back to 0 over 300 ms.
        llRight.animate().translationX(DimenUtils.dip2px(mActivity, 260)).setDuration(0).start();
        llRight.animate().translationX(0).setDuration(300).start();
        mViewList = new ArrayList<>();
        // Pages are inflated without a parent; the adapter adds them to the pager, and their order
        // in the list is their page position.
        View view1 = LayoutInflater.from(mActivity).inflate(R.layout.layout_write_diary_right_1, null, false);
        View view2 = LayoutInflater.from(mActivity).inflate(R.layout.layout_write_diary_right_2, null, false);
        mViewList.add(view1);
        mViewList.add(view2);

        ivRightTop.setImageResource(R.drawable.ic_cp_right_top);
        rightViewPager.setAdapter(new MyAdapter());
        // A limit of 2 keeps both pages attached, so the adapter does not remove and re-add them
        // while swiping.
        rightViewPager.setOffscreenPageLimit(2);
        // Replaces the image set just above with the one for page 0, the page shown first.
        setTopImage(0);
        rightViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTopImage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //解决viewPager与ScrollView滑动冲突
        rightViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asks the grandparent and great-grandparent not to intercept this gesture, so an
                // enclosing scroll container does not take over horizontal swipes; returning false
                // still lets the pager handle the event itself.
                rightViewPager.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                rightViewPager.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        rightViewPager.setAdapter(new MyAdapter());

        rightViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTopImage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A tap on the area left of the panel closes the dialog with the slide-out.
        mBind.viewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    public void close() {
        // Slides back to the same 260dp offset used on entry; dismiss waits in withEndAction, so
        // the dialog stays up until the panel is off screen.
        llRight.animate().translationX(DimenUtils.dip2px(mActivity, 260)).withEndAction(new Runnable() {
            @Override
            public void run() {
                dismiss();

            }

        }).start();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs again on every start, not only on first creation.
        TranslucentStatusBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    int layout = R.layout.layout_main_right;

    /**
     * Position 0 gets the first header image and every other position gets the second.
     */
    public void setTopImage(int position) {
        switch (position) {
            case 0:
                ivRightTop.setImageResource(R.drawable.bg_write_diary_top_1);
                break;
            default:
                ivRightTop.setImageResource(R.drawable.bg_write_diary_top_2);
                break;

        }
    }

    /**
     * Serves the pre-built views from mViewList, using each view itself as the page key.
     */
    class MyAdapter extends PagerAdapter {

        public MyAdapter() {
            super();
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Works because instantiateItem returned this same view for the position.
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViewList.get(position);
            // The help text on page 0 jumps to page 1 and the one on page 1 jumps back to 0; the
            // listener is set again each time a page is instantiated.
            if (position == 0) {
                view.findViewById(R.id.tv_right_help).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightViewPager.setCurrentItem(1);

                    }
                });
            } else if (position == 1) {
                view.findViewById(R.id.tv_left_help).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightViewPager.setCurrentItem(0);
                    }
                });
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison, since instantiateItem returns the page view as the key.
            return view == object;
        }






    }
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Acts only on the release of a back press that is not a repeat; returning true
            // consumes it, so the dialog does not cancel without the slide-out, and down events
            // fall through as unhandled.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0  && event.getAction()==KeyEvent.ACTION_UP){
                LOG.i("HW",event.getKeyCode()+"  "+event.getAction()+"  KEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACK");
                close();
                return true;
            } else {
                return false;
            }
        }
    };
}
