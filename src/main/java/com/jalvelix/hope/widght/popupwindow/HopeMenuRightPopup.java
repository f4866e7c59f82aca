/*
 * Shows a full-screen dialog with a right-side panel that slides in and holds a three-page pager.
 * onCreateView inflates and binds the views, then init() plays the entrance animation, fills the
 * pager and keeps the top image in step with the selected page. The user leaves through close(),
 * either by tapping view_left or by pressing back; it slides the panel out and dismisses only when
 * that animation ends. The pages link to each other and to the support, share, rating and
 * explanation screens, and the bindings are released in onDestroyView.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.hope.LocationApplyExplainActivity;
import com.jalvelix.hope.ui.ShareFriendActivity;
import com.jalvelix.hope.ui.SupportHopeActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;

import java.util.ArrayList;
import java.util.List;

public class HopeMenuRightPopup extends BaseDialogFragment {

    @BindView(R.id.right_view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.ll_right)
    View llRight;
    @BindView(R.id.iv_right_top)
    ImageView ivRightTop;
    GoalReport goalReport;

    int layout = R.layout.layout_main_right;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because a dialog fragment's style must be set before its
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background lets only the inflated layout show. requestFeature
        // must run before the dialog's content is set, which happens after this method returns.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_menu_right, container,
                false);
        // The unbinder is kept so onDestroyView can release these views; init() below needs them
        // already bound.
        unbinder = ButterKnife.bind(this, view);
        fullscreen();
        TranslucentStatusBar();
        init();
        getDialog().setOnKeyListener(keylistener);
        return view;
    }

    @OnClick(R.id.view_left)
    public void close() {
        // Slides the panel back out to the same 260dp offset that init() starts it from. dismiss()
        // waits in the end action, so the dialog stays up until the slide-out has played.
        llRight.animate().translationX(DimenUtils.dip2px(mActivity, 260)).withEndAction(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }).start();
    }

    public void init() {
        // Slide the panel in from the right edge
        llRight.animate().translationX(DimenUtils.dip2px(mActivity, 260)).setDuration(0).start();
        // From the 260dp offset just applied with zero duration, the panel returns to its laid-out
        // position over 300ms.
        llRight.animate().translationX(0).setDuration(300).start();


        // This matches page 0, which the pager shows first.
        ivRightTop.setImageResource(R.drawable.ic_time_line_right_top);

        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Stops the views two and three levels up from intercepting touches, so swipes
                // reach the pager; returning false still lets the pager handle the event.
                mViewPager.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                mViewPager.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        mViewPager.setAdapter(new MyAdapter());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the third page (index 2) uses its own top image; pages 0 and 1 share the
                // default one.
                if (i == 2) {
                    ivRightTop.setImageResource(R.drawable.ic_time_line_right_top_three);
                } else {
                    ivRightTop.setImageResource(R.drawable.ic_time_line_right_top);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    /**
     * Serves three page views that are built once, in the constructor, and kept for the adapter's
     * lifetime, so the same objects are added and removed as the user pages.
     */
    class MyAdapter extends PagerAdapter {

        private List<View> mViewList = new ArrayList<>();

        public MyAdapter() {
            View one = LayoutInflater.from(mActivity).inflate(R.layout.item_time_line_right_one, null, false);
            View two = LayoutInflater.from(mActivity).inflate(R.layout.item_time_line_right_two, null, false);
            View three = LayoutInflater.from(mActivity).inflate(R.layout.item_time_line_right_three, null, false);
            // On tall screens the help icon on page three is pushed down 50dp; the cast requires
            // that icon's parent to be a RelativeLayout.
            if (DimenUtils.isAllScreenHeight()) {
                ImageView ivHelp = three.findViewById(R.id.iv_help);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivHelp.getLayoutParams();
                layoutParams.topMargin = DimenUtils.dip2px(mActivity, 50);
                ivHelp.setLayoutParams(layoutParams);
            }
            mViewList.add(one);
            mViewList.add(two);
            mViewList.add(three);
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cached view must be detached before it can be added again later, because a view
            // can have only one parent.
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViewList.get(position);
            // Listeners are set again each time a page is instantiated and replace the earlier
            // ones. Page 0 "next" goes to 1; page 1 "back" goes to 0 and "help" to 2; page 2
            // "back" goes to 1.
            if (position == 0) {
                view.findViewById(R.id.tv_next_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(1);
                    }
                });
            } else if (position == 1) {
                view.findViewById(R.id.tv_right_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(0);
                    }
                });

                view.findViewById(R.id.tv_right_help).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(2);
                    }
                });
            } else if (position == 2) {
                view.findViewById(R.id.tv_right_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(1);
                    }
                });

                view.findViewById(R.id.ll_support).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SupportHopeActivity.open(mActivity);
                    }
                });

                view.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareFriendActivity.open(mActivity);
                    }
                });

                view.findViewById(R.id.ll_star).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The rating popup is shown through the activity's fragment manager, not
                        // this dialog's child fragment manager.
                        GiveGoodReputationPopup popup = new GiveGoodReputationPopup();
                        popup.setContType(1);
                        popup.show(mActivity.getSupportFragmentManager(), "giveGoodReputationPopup");
                    }
                });

                ((TextView) view.findViewById(R.id.tv_right_qa)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LocationApplyExplainActivity.open(mActivity, "时间胶囊");
                    }
                });

            }
            container.addView(view);
            return view;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the bound views are released once the view hierarchy is torn down;
        // onCreateView sets unbinder before any view exists.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Back key release closes the panel with the slide-out animation
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only the first release of a back press that is not repeating triggers close().
            // Returning true consumes it, so the dialog's own back handling does not dismiss
            // before the slide-out; other keys fall through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_UP) {
                LOG.i("HW", event.getKeyCode() + "  " + event.getAction() + "  KEYCODE_BACK" +
                        "KEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACK");
                close();
                return true;
            }
            return false;
        }
    };

}
