/*
 * Shows a bottom dialog that lists coupons, with a reminder of how many there are and which
 * expires first. setData must be called before the view is created, because init reads data once
 * to fill the adapter, the reminder text and the starting choice held in mCoupon. After a tap on a
 * coupon's use control, only that coupon stays checked, or none if it was already checked. Tapping
 * the coupon body opens a CouponInfoPopup, and the next button reports to the listener and closes
 * the dialog.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.HopeCouponAdapter;
import com.jalvelix.hope.api.model.Coupon;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 开胶囊智优弹窗
 *
 */
public class CapsuleCouponPopup extends BaseBottomDialog {
    Unbinder unbinder;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    int day = 1;
    /**
     * Coupons shown; setData marks each one checked before storing it.
     */
    List<Coupon> data = new ArrayList<>();
    /**
     * Coupon currently chosen: the first in data at start, then whatever the adapter reports as
     * checked after a use tap.
     */
    Coupon mCoupon;

    @BindView(R.id.iv_elf)
    ImageView ivElf;
    private OnViewClickListener onClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_capsule_coupon, container, false);
        unbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        init();
        return view;
    }


    @Override
    public void onStart() {
        setFullScreen();
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public void init() {
        // Starts with no list; setNewData below supplies the data once the first coupon has been
        // checked.
        HopeCouponAdapter mAdapter = new HopeCouponAdapter(R.layout.item_hope_coupon, null);
        mAdapter.setShowUse(false);
        mAdapter.setTotalMoney(1800);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);

        if (data != null && data.size() > 0) {
            Coupon minDateCoupon = null;
            // Finds the coupon with the earliest expiry; on equal times the strict comparison
            // keeps the earlier one in the list. E.g. expiries on the 10th, 5th and 5th pick the
            // second coupon.
            for (int i = 0; i < data.size(); i++) {
                Coupon coupon = data.get(i);
                if (minDateCoupon == null) {
                    minDateCoupon = coupon;
                } else if (coupon.getExpireDate().getTime() < minDateCoupon.getExpireDate().getTime()) {
                    minDateCoupon = coupon;
                }
            }
            // The reminder format gets the coupon count and that earliest expiry, formatted by
            // DateUtils.formatDatePoint.
            String s = String.format(getString(R.string.label_capsule_coupon_remind), data.size(), DateUtils.formatDatePoint(minDateCoupon.getExpireDate()));
            tvBottom.setText(s);
            data.get(0).setChecked(true);
            mCoupon = data.get(0);
        }

        mAdapter.setNewData(data);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_coupon_right:
                    case R.id.rl_coupon_left:
                        Coupon coupon = (Coupon) mAdapter.getData().get(position);
                        showInfo(coupon);
                        break;
                    case R.id.tv_use:
                        LOG.i("HGW", "onItemChildClick ddddddddddddddddddddddddddddddddddddddddddd");
                        BaseViewHolder vh = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                        // Toggles the tapped coupon and unchecks all others. Tapping the only
                        // checked coupon therefore leaves none checked, and mCoupon is then taken
                        // from getCheckedCoupon with nothing checked.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            Coupon bean = (Coupon) mAdapter.getData().get(i);
                            if (i == position) {
                                bean.setChecked(!bean.isChecked());
                            } else {
                                bean.setChecked(false);
                            }
                        }
                        mAdapter.notifyDataSetChanged();

                        mCoupon = mAdapter.getCheckedCoupon();


                        break;
                }
            }
        });


    }

    /**
     * A null list is stored as is, leaving init with no items and no reminder text.
     */
    public void setData(List<Coupon> couponList) {
        if (couponList != null) {
            for (int i = 0; i < couponList.size(); i++) {
                couponList.get(i).setChecked(true);
            }
        }
        data = couponList;
    }

    public void setDaY(int daY) {
        day = daY;
    }

    @OnClick(R.id.tv_next)
    public void next() {
        if (onClickListener != null) {
            onClickListener.onViewClick(null, 0);
        }
        dismiss();
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    /**
     * Opens the coupon's details on the same fragment manager; a null coupon does nothing.
     */
    public void showInfo(Coupon coupon) {
        if (coupon != null) {
            CouponInfoPopup infoPopup = new CouponInfoPopup();
            infoPopup.setCoupon(coupon);
            infoPopup.show(getFragmentManager(), "couponInfoPopup");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }


    public void setOnClickListener(OnViewClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


}
