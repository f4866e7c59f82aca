/*
 * Abstract base that creates an activity-scoped BuyVipVm in init for subclasses and holds payment
 * defaults, with money starting at 39.
 */
package com.jalvelix.hope.ui;

import androidx.lifecycle.ViewModelProvider;

import com.jalvelix.hope.ui.pay.viewmodel.BuyVipVm;

public abstract class SupportHopeBaseActivity extends BaseActivity {
    BuyVipVm buyVipVm;
    public abstract void showBuySuccessView();
    public int payType = 0;
    public double money = 39;
    public int SendColumbuCount = 0;

    @Override
    public void init() {
        buyVipVm = new ViewModelProvider(this).get(BuyVipVm.class);
    }

    public BuyVipVm getBuyVipVm() {
        return buyVipVm;
    }

    @Override
    public int setContentLayout() {
        return 0;
    }

    @Override
    public void initData() {

    }
}
