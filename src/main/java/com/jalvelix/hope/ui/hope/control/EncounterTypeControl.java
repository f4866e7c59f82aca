/*
 * Keeps the type filter for capsules dug up on EncounterCapsuleActivity. It builds one
 * HopeTypeCount per entry of ChooseDigTypePopup's tables, with counts from a cached DigTypeCount,
 * and rebuilds them when the server returns fresh counts. When a type is picked in the popup, the
 * activity is told first, then the label, icon, colour and count are updated. ButterKnife binds
 * the views against the activity, so the activity's layout must be set before construction.
 */
package com.jalvelix.hope.ui.hope.control;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DigTypeCount;
import com.jalvelix.hope.api.model.HopeTypeCount;
import com.jalvelix.hope.database.UserReportCache;
import com.jalvelix.hope.extend.TextViewExtendKt;
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity;
import com.jalvelix.hope.ui.hope.widget.ChooseDigTypePopup;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 *  管理挖到的时间胶囊的类型筛选
 */
public class EncounterTypeControl {
    @BindView(R.id.tv_dig_type)
    TextView tvDigType;
    @BindView(R.id.iv_capsule_type)
    ImageView ivCapsuleType;
    /**
     * typeImages, typesName and labletypes are indexed by HopeTypeCount index, five positions
     * each. bindType therefore relies on the popup's tables having no more than five entries.
     */
    int[] typeImages = new int[]{R.drawable.ic_dig_type_all, R.drawable.ic_dig_type_replay, R.drawable.ic_dig_type_voice, R.drawable.ic_dig_type_open, R.drawable.ic_dig_type_egg};
    String[] typesName = new String[]{"all", "replied", "my voice", "opened", " lucky eggs"};
    List<HopeTypeCount> hopeTypeCounts = new ArrayList<>();
    /**
     * Defaults to 0 and is passed to the popup to mark the current choice.
     */
    int selectIndex;
    EncounterCapsuleActivity mActivity;
    String[] labletypes = new String[]{"挖到的时间胶囊", "挖到的时间胶囊：我评论过的", "挖到的时间胶囊：有我语音的", "挖到的时间胶囊：已开启的", "挖到的彩蛋"};
    DigTypeCount digTypeCount;

    public EncounterTypeControl(EncounterCapsuleActivity context) {
        this.mActivity = context;
        ButterKnife.bind(this, context);
        init();
    }

    @OnClick(R.id.view_type)
    public void showPopPup() {
        ChooseDigTypePopup chooseTypePopup = new ChooseDigTypePopup();
        chooseTypePopup.setTypeList(getType(), selectIndex, 0);
        chooseTypePopup.setItemClickCallBack(new ChooseDigTypePopup.ItemClickCallBack() {
            @Override
            public void itemClick(int type, String content, int position) {

            }

            @Override
            public void onItemClick(HopeTypeCount countType) {
                // The activity receives the type code before bindType updates the views.
                mActivity.RefreshType(countType.getType());
                bindType(countType);
            }
        });
        chooseTypePopup.show(mActivity.getSupportFragmentManager(), "chooseDigTypePopup");
    }

    public void init() {
        // Starts from the cached counts so the list is filled before the network answers; the
        // server response then rebuilds it.
        digTypeCount = HopeSession.getDigHopeTypeCount();
        getType();
        getDigHopeTypeCount();
    }

    public List<HopeTypeCount> getHopeTypeCounts() {
        return hopeTypeCounts;
    }

    public List<HopeTypeCount> getType() {
        // Missing counts fall back to an empty DigTypeCount. The list is cleared and refilled in
        // place, so the object returned by getHopeTypeCounts reflects each rebuild.
        if (digTypeCount == null) digTypeCount = new DigTypeCount();
        hopeTypeCounts.clear();
        for (int i = 0; i < ChooseDigTypePopup.typeDetails.length; i++) {
            HopeTypeCount hopeTypeCount = new HopeTypeCount();
            hopeTypeCount.setIndex(i);
            hopeTypeCount.setType(ChooseDigTypePopup.DigType[i]);
            hopeTypeCount.setName(ChooseDigTypePopup.type[i]);
            hopeTypeCount.setNameDetails(ChooseDigTypePopup.typeDetails[i]);
            hopeTypeCount.setCount(digTypeCount.getTypeCount(i));
            hopeTypeCounts.add(hopeTypeCount);
        }
        return hopeTypeCounts;
    }

    public void bindType(HopeTypeCount hopeTypeCount) {
        selectIndex = hopeTypeCount.getIndex();
        tvDigType.setText(typesName[hopeTypeCount.getIndex()]);
        mActivity.setDigCount(hopeTypeCount.getCount());
        ivCapsuleType.setImageResource(typeImages[hopeTypeCount.getIndex()]);
        // The first ("all") type uses the neutral colour; every other type uses the primary
        // colour.
        if (selectIndex == 0) TextViewExtendKt.setColor(tvDigType, R.color.color_22);
        else TextViewExtendKt.setColor(tvDigType, R.color.primary_color);
        mActivity.setDigType(labletypes[selectIndex]);
    }

    public void getDigHopeTypeCount() {
        if (UserSession.getUser() == null) return;
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getHopeserver()
                        .getDigHopeTypeCountV2(UserSession.getUser().getId())
                , new MySubscriber<DigTypeCount>(null, null) {
                    @Override
                    public void onSuccess(DigTypeCount data) {
                        // A null response keeps the old counts, yet null is still written to
                        // HopeSession. Fresh data also updates the activity's total and the saved
                        // user report.
                        if (data != null) {
                            digTypeCount = data;
                            mActivity.AllDigCount = data.getAllCount();
                            UserReportCache.getUserReport().setYaoCount(data.getAllCount());
                            UserReportCache.save();
                            getType();
                        }
                        HopeSession.setDigHopeTypeCount(data);
                    }
                });
    }
}
