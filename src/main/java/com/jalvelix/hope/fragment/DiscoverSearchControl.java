/*
 * Drives the address search bar on the discover screen: it binds views from the fragment's root
 * view, wires key and text listeners, sends the typed text as a suggestion query through
 * HopeTencentSearch, and fills the address list with the results. Picking a result moves the map
 * center to that point at zoom 19, writes its address into the text box, and empties and hides
 * both result lists. The citys and poiInfos fields hold the latest results and are nulled together
 * with clearing both adapters whenever results are reset. The constructor has to run after the
 * fragment's view exists, because binding reads mFragment.getView().
 */
package com.jalvelix.hope.fragment;

import android.animation.ObjectAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.SearchAddressAdapter;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeTencentSearch;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.widght.SearchView;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

import java.util.Collection;
import java.util.List;

public class DiscoverSearchControl {

    DiscoverFragment mFragment;
    SearchAddressAdapter searchAddressAdapter;
    SearchAddressAdapter searchCityAdapter;
    List<?> citys = null;
    /**
     * Latest suggestion data from a successful search; cleared and set to null before a new result
     * set is stored so old entries are not reused.
     */
    List<?> poiInfos = null;

    HopeTencentSearch poiSearch;
    @BindView(R.id.search_address)
    RecyclerView searchAddressRecycle;
    @BindView(R.id.search_city)
    RecyclerView searchCityRecycle;
    @BindView(R.id.rl_search_recycle)
    RelativeLayout rlSearchRecycle;
    @BindView(R.id.et_search)
    EditText searchContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_close_address)
    ImageView ivCloseAddress;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    SearchView llSearch;
    @BindView(R.id.iv_search_center)
    ImageView ivSearchCenter;

    /**
     * Binding must happen before init(), since init immediately uses the bound views
     * (searchContent, llSearch and the two RecyclerViews).
     */
    public DiscoverSearchControl(DiscoverFragment mFragment){
        this.mFragment = mFragment;
        ButterKnife.bind(this,mFragment.getView());
        init();
    }

    public void init(){
        poiSearch = new HopeTencentSearch(mFragment.mActivity);
        searchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN makes one Enter press run one search instead of also
                // running on key-up; returning false lets the EditText still handle the key
                // itself.
                if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    mFragment.mActivity.hideKeyboard();
                    search();
                }
                return false;
            }
        });
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the search button and hides the close icon; empty text does
                // the reverse. For example, deleting the last character hides tvSearch and shows
                // ivCloseAddress.
                if(StringUtils.isNotEmpty(searchContent.getText().toString())){
                    tvSearch.setVisibility(View.VISIBLE);
                    ivCloseAddress.setVisibility(View.GONE);
                }else{
                    tvSearch.setVisibility(View.GONE);
                    ivCloseAddress.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        initSearch();
        // In address-choosing mode the bar opens with the fragment's searchAddress already filled
        // in. Because the text watcher is registered above, this setText also sets the button
        // visibility to match the prefilled text; the keyboard call waits 500 ms.
        if(mFragment.isChooseAddress){
            llSearch.startAnimation();
            searchContent.setText(mFragment.searchAddress);
            searchContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mFragment.mActivity.KeyBoard(searchContent,false);
                }
            },500);
            // Puts the cursor after the prefilled text, e.g. a 6-character address gives selection
            // 6.
            searchContent.setSelection(searchContent.getText().length());
            ivSearchCenter.setVisibility(View.VISIBLE);
        }
    }

    public void initSearch(){

        // Both lists use the same adapter class, told apart by setType, and each needs its own
        // vertical LinearLayoutManager.
        searchCityAdapter = new SearchAddressAdapter(mFragment.mActivity);
        searchCityAdapter.setType(SearchAddressAdapter.TYPE_CITY);
        searchCityRecycle.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        searchCityRecycle.setAdapter(searchCityAdapter);
        searchAddressAdapter = new SearchAddressAdapter(mFragment.mActivity);
        searchAddressAdapter.setType(SearchAddressAdapter.TYPE_ADDRESS);
        searchAddressRecycle.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        searchAddressRecycle.setAdapter(searchAddressAdapter);

        searchCityAdapter.setOnItemClickListener(position -> {
        });
        searchAddressAdapter.setOnItemClickListener(position -> {
            // The cast relies on the address adapter being filled only with SuggestionData from
            // search(); the map is recentred on that point at zoom level 19.
            SuggestionResultObject.SuggestionData address = (SuggestionResultObject.SuggestionData) searchAddressAdapter.getItem(position); //定位点（传入）
            LocationHelperV2.setMapCenter(mFragment.mBaiduMap, 19, address.latLng.latitude, address.latLng.longitude);
            SuggestionResultObject.SuggestionData poiResult = (SuggestionResultObject.SuggestionData) searchAddressAdapter.getDataList().get(position);
            // setText fires the text watcher, which shows tvSearch for non-empty text; the
            // visibility calls below run afterwards and override that, leaving the close icon
            // shown.
            searchContent.setText(poiResult.address);
            if(poiInfos!=null) {
                poiInfos.clear();
                poiInfos = null;
            }
            searchAddressAdapter.clear(true);
            searchCityAdapter.clear(true);
            tvSearch.setVisibility(View.GONE);
            ivCloseAddress.setVisibility(View.VISIBLE);
            searchCityRecycle.setVisibility(View.GONE);
            searchAddressRecycle.setVisibility(View.GONE);

            if(citys!=null) {
                citys.clear();
                citys = null;
            }
        });
    }

    @OnClick(R.id.tv_search)
    public void search(){
        if(searchContent.getText().toString().length()<=0){
            mFragment.mActivity.showText("请输入关键字！");
            return;
        }
        String search = searchContent.getText().toString();
        // getSubPois(true) asks the suggestion query to include sub-POIs; the region passed with
        // the keyword is fixed.
        SuggestionParam suggestionParam = new SuggestionParam(search, "全国").getSubPois(true);
        poiSearch.suggestion(suggestionParam,new HttpResponseListener<BaseObject>() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // On failure the message is only logged, and the lists keep whatever they showed
                // before.
                LOG.i("hw",s);
            }

            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                // A null response or a response without data returns before anything is cleared,
                // so the current results stay on screen.
                if (baseObject == null){
                    return;
                }
                SuggestionResultObject pois = (SuggestionResultObject) baseObject;
                if (pois == null || pois.data == null){
                    return;
                };
                LOG.i("Hw","PoiResult"+ GSON.toJSONString(pois));

                // Old results are dropped and both lists hidden before the new data is shown, so
                // only one request's results appear at a time.
                if(citys!=null) {
                    citys.clear();
                    citys = null;
                }
                if(poiInfos!=null) {
                    poiInfos.clear();
                    poiInfos = null;
                }
                searchAddressAdapter.clear(true);
                searchCityAdapter.clear(true);

                searchCityRecycle.setVisibility(View.GONE);

                searchAddressRecycle.setVisibility(View.GONE);
                if (pois.data != null) {
                    poiInfos = pois.data;

                }
                // The city list takes priority; the address list is filled only when there are no
                // cities.
                if(citys!=null && citys.size()>0 ) {
                    ivCloseAddress.setVisibility(View.VISIBLE);
                    searchCityAdapter.clear(true);
                    searchCityAdapter.addAll((Collection<Object>) citys);
                    searchCityRecycle.setVisibility(View.VISIBLE);
                    LOG.i("HW", "cityscityscityscityscitys"+citys.size());
                }else if(poiInfos!=null){
                    ivCloseAddress.setVisibility(View.VISIBLE);
                    // When the city list holds items, the address list slides in from the right by
                    // the city list's width (see searchRecycleAnimation).
                    if(searchCityAdapter.getDataList().size()>0){
                        searchRecycleAnimation(0);
                    }
                    searchAddressAdapter.clear(true);
                    // This local shadows the field; the unchecked cast to Collection<Object> is
                    // what addAll needs.
                    List<?> poiInfos = DiscoverSearchControl.this.poiInfos;
                    searchAddressAdapter.addAll((Collection<Object>) poiInfos);
                    searchAddressRecycle.setVisibility(View.VISIBLE);
                }

            }

        });

    }

    @OnClick(R.id.iv_close_address)
    public void closeAddress(){
        if(citys!=null) {
            citys.clear();
            citys = null;
        }
        if(poiInfos!=null) {
            poiInfos.clear();
            poiInfos = null;
        }
        llSearch.startAnimation();
        searchAddressAdapter.clear(true);
        searchCityAdapter.clear(true);
        searchCityRecycle.setVisibility(View.GONE);
        searchAddressRecycle.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_search)
    public void searchAnimation(){
        if (!llSearch.isClose()) {
            if(citys!=null) {
                citys.clear();
                citys = null;
            }
            if(poiInfos!=null) {
                poiInfos.clear();
                poiInfos = null;
            }
            searchAddressAdapter.clear(true);
            searchCityAdapter.clear(true);
            searchCityRecycle.setVisibility(View.GONE);
            searchAddressRecycle.setVisibility(View.GONE);
        }else{
            tvSearch.setVisibility(View.VISIBLE);
            ivCloseAddress.setVisibility(View.GONE);
        }
        llSearch.startAnimation();
        ivCloseAddress.setVisibility(View.VISIBLE);
        tvSearch.setVisibility(View.GONE);
    }

    /**
     * openStatus 0 moves the address list's translationX from the city list's width to 0 (slides
     * in); any other value moves it from 0 to that width. For example, a width of 300 px with 0
     * runs 300 → 0 over 500 ms, once, since the repeat count is 0.
     */
    public void searchRecycleAnimation(int openStatus){
        ObjectAnimator translationX = ObjectAnimator.ofFloat(searchAddressRecycle, "translationX", openStatus==0?searchCityRecycle.getWidth():0, openStatus==0?0:searchCityRecycle.getWidth());
        translationX.setRepeatCount(0);
        translationX.setDuration(500);
        translationX.start();

    }

}
