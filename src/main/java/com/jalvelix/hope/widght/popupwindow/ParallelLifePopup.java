/*
 * Shows a full-screen, undimmed dialog whose ViewPager pages through three drawables. The
 * introduction flag is forced off, so the Q&A text and the join and jump buttons are hidden, and a
 * tap on the root view closes the dialog. join sets status to 1 and calls addLifeClick before
 * dismissing. The dismiss override calls lateClick only while status is still 0 and
 * NeedIntroduction is true. Views are bound with ButterKnife and ImmersionBar is set up in
 * onCreateView; the binding is released in onDestroyView and ImmersionBar in onDestroy.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.gyf.immersionbar.ImmersionBar;

public class ParallelLifePopup extends BaseDialogFragment {
    /**
     * Optional callback; when it is null, join and dismiss only close the dialog.
     */
    ViewOnclickListener viewOnclickListener;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    Unbinder unbinder;
    @BindView(R.id.tv_qa)
    TextView tvQa;
    @BindView(R.id.btn_join)
    Button btnJoin;
    @BindView(R.id.btn_jump)
    Button btnJump;
    /**
     * Decides both the visibility of the two buttons and whether dismiss reports lateClick.
     */
    boolean NeedIntroduction;
    /**
     * Stays 0 until join runs with a listener set; 1 stops dismiss from also sending lateClick.
     */
    int status = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        setFullScreen();
        setDimAmount(0f);
    }

    /**
     * Supplies both the page count and the drawable for each position in MyAdapter.
     */
    int[] images = {R.drawable.ic_parallel_life_1, R.drawable.ic_parallel_life_2, R.drawable.ic_parallel_life_3};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background means only the inflated layout's own content is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_parallel_life, container, false);
        // Must come before any use of viewPager, tvQa, btnJoin or btnJump, which stay null until
        // bound.
        unbinder = ButterKnife.bind(this, view);
        MyAdapter myAdapter = new MyAdapter();
        viewPager.setAdapter(myAdapter);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        // The argument is read but the introduction mode is always turned off
        getArguments().getBoolean("NeedIntroduction", false);
        NeedIntroduction = false;
        tvQa.setVisibility(View.GONE);
        btnJoin.setVisibility(NeedIntroduction ? View.VISIBLE : View.GONE);
        btnJump.setVisibility(NeedIntroduction ? View.VISIBLE : View.GONE);
        // With both buttons hidden, a tap on the root view dismisses the dialog.
        if (!NeedIntroduction) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Only dismisses; whether lateClick fires is decided in the dismiss override.
     */
    @OnClick(R.id.btn_jump)
    public void jump() {
        dismiss();
    }

    @OnClick(R.id.btn_join)
    public void join() {
        // status changes only when a listener is set, so without one a later dismiss still sees 0.
        if (viewOnclickListener != null) {
            status = 1;
            viewOnclickListener.addLifeClick();
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Example: with NeedIntroduction true, jump leaves status 0 and lateClick fires; join sets
        // status 1 first, so only addLifeClick fires.
        if (status == 0 && NeedIntroduction) {
            if (viewOnclickListener != null) {
                viewOnclickListener.lateClick();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    public void setViewOnclickListener(ViewOnclickListener viewOnclickListener) {
        this.viewOnclickListener = viewOnclickListener;
    }

    /**
     * Builds one ImageView per page from images, using mActivity as the context.
     */
    class MyAdapter extends PagerAdapter {


        public MyAdapter() {
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView itemImageView = new ImageView(mActivity);
            itemImageView.setImageResource(images[position]);
            container.addView(itemImageView);
            return itemImageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough.
            return view == object;
        }
    }

    public interface ViewOnclickListener {
        void addLifeClick();

        void lateClick();
    }
}
