/*
 * Manages the coupon list on the write-info screen. The constructor wires a RecyclerView to a
 * HopeCouponAdapter. getCoupons pushes the order's money values into the adapter, loads coupons
 * from one of two endpoints and pre-selects the first. Taps either open a coupon's details or
 * toggle its selection. After each toggle, the list and the single checked coupon are handed back
 * to the activity through bindCoupon.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.HopeCouponAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Coupon;
import com.jalvelix.hope.ui.hope.EntityWriteInfoActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.XiaomiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EntityWriteInfoPresenter {
    EntityWriteInfoActivity mActivity;
    HopeCouponAdapter mAdapter;




    /**
     * init runs here, so the activity's recyclerView must already be bound when the presenter is
     * built.
     */
    public EntityWriteInfoPresenter(EntityWriteInfoActivity entityWriteInfoActivity) {
        this.mActivity = entityWriteInfoActivity;
        init();
    }


    public void init() {
        // The adapter starts with no data; rows appear only after getCoupons succeeds.
        mAdapter = new HopeCouponAdapter(R.layout.item_hope_coupon, null);
        mActivity.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mActivity.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.ll_coupon_right || id == R.id.rl_coupon_left) {
                    mActivity.showInfo((Coupon) mAdapter.getData().get(position));
                } else if (id == R.id.tv_use) {
                    LOG.i("HGW", "onItemChildClick ddddddddddddddddddddddddddddddddddddddddddd");
                    BaseViewHolder baseViewHolder = (BaseViewHolder) mActivity.recyclerView.findViewHolderForAdapterPosition(position);
                    // Keeps at most one coupon checked. For example, with three coupons and #0
                    // checked, tapping "use" on #2 unchecks #0 and checks #2; tapping #2 again
                    // leaves none checked.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        Coupon coupon = (Coupon) mAdapter.getData().get(i);
                        if (i == position) {
                            coupon.setChecked(!coupon.isChecked());
                        } else {
                            coupon.setChecked(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // getCheckedCoupon reads the adapter after the loop, so the activity sees the
                    // new selection or null-equivalent state the adapter reports.
                    mActivity.bindCoupon(mAdapter.getData(), getCheckedCoupon());
                }
            }
        });

    }

    public void getCoupons() {
        // Money values are set before loading so rows are rendered against the current totals.
        mAdapter.setTotalMoney(mActivity.getTotalMoney());
        mAdapter.setDispatchMoney(mActivity.dispatchMoney);
        mAdapter.setNeedChangeMoney(mActivity.needChangeMoney);

        // The alternate endpoint is used only when isActivitying holds and the hope's open date
        // falls within checkDate's window; otherwise getCouponsV2 is used.
        if (XiaomiUtils.isActivitying(mActivity) && checkDate()) {
            RxUtils.getInstance().setSubscribe(
                    RetrofitUtils.getInstance().getPaySercer().getMiCoupons(UserSession.getUser().getId()),
                    new MySubscriber<List<Coupon>>(mActivity, "") {
                        @Override
                        public void onSuccess(List<Coupon> coupons) {
                            // Pre-selects the first coupon. An empty or null list selects nothing
                            // but is still passed to the adapter and the activity.
                            if (coupons!=null && coupons.size()>0)coupons.get(0).setChecked(true);
                            mAdapter.setNewData(coupons);
                            mActivity.getCouponsSuccess(coupons);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }

                        @Override
                        public void onStatusError(BaseJsonModel<List<Coupon>> model) {
                            super.onStatusError(model);
                        }
                    });

        } else {
            RxUtils.getInstance().setSubscribe(
                    RetrofitUtils.getInstance().getPaySercer().getCouponsV2(UserSession.getUser().getId()),
                    new MySubscriber<List<Coupon>>(mActivity, "") {
                        @Override
                        public void onSuccess(List<Coupon> coupons) {
                            if (coupons!=null && coupons.size()>0)coupons.get(0).setChecked(true);
                            mAdapter.setNewData(coupons);
                            mActivity.getCouponsSuccess(coupons);
                        }
                    });


        }
    }

    /**
     * Compares formatted strings lexicographically, inclusive at both ends, against two fixed
     * timestamp strings.
     */
    public boolean checkDate() {
        String formatDateTime = DateUtils.formatDateTime(mActivity.getHope().getOpenDate());
        boolean start = formatDateTime.compareTo("2020-02-10 00:00:01") >= 0;
        boolean end = formatDateTime.compareTo("2020-02-16 23:59:59") <= 0;
        return start && end;
    }



    /**
     * Selection state lives in the adapter's data, which the click handler in init mutates.
     */
    public Coupon getCheckedCoupon() {
        return mAdapter.getCheckedCoupon();
    }
}
