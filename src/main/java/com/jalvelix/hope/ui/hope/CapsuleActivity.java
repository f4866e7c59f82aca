/*
 * Shows a person's capsules on two pager pages: sealed capsules at index 0 and opened capsules at
 * index 1. A title toggle animates an indicator, switches the page and repaints a blurred
 * background from the hope selected on that page. A type menu lists categories with sealed and
 * opened counts, which are fetched from the server for both statuses. The counts are fetched again
 * on EventBus events and after a capsule is opened. Location permission is requested when needed,
 * and the location helper runs only between onResume and onPause, so the recent-open query has
 * coordinates to send.
 */
package com.jalvelix.hope.ui.hope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.HiHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.HopeTypeCount;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.eventbus.CreateHopeSuccessBus;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.eventbus.JpushReseverHopeBus;
import com.jalvelix.hope.fragment.BaseFragment;
import com.jalvelix.hope.fragment.OpenCapsuleFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.BaseAnimationActivity;
import com.jalvelix.hope.ui.hope.event.RefreshHopeEvent;
import com.jalvelix.hope.ui.hope.widget.OpenHpSharePopup;
import com.jalvelix.hope.ui.hope.widget.customView.CreateHopeTypeMenuView;
import com.jalvelix.hope.ui.man.fragment.HomeFragment;
import com.jalvelix.hope.ui.man.popup.HomeMenuDialog;
import com.jalvelix.hope.ui.presenter.TimeLineRightPresenter;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.HiHopeUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.MyViewPager;
import com.jalvelix.hope.widght.popupwindow.ChooseHopeTypePopup;
import com.jalvelix.hope.widght.popupwindow.HopeMenuRightPopup;
import com.jalvelix.hope.widght.popupwindow.ModuleHintPopup;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CapsuleActivity extends BaseAnimationActivity {


    public static final String IS_OPEN = "IS_OPEN";
    @BindView(R.id.bg_image)
    ImageView bgImage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    @BindView(R.id.tv_menu_type)
    TextView tvMenuType;
    @BindView(R.id.iv_menu_type)
    ImageView ivMenuType;
    List<BaseFragment> fragments = new ArrayList<>();
    int namePosition = 1;
    int selectIndex = 1;
    PageAdapter pageAdapter;
    @BindView(R.id.tv_open)
    public TextView TvOpen;
    @BindView(R.id.tv_not_open)
    public TextView tvNotOpen;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.iv_seal)
    ImageView ivSeal;
    @BindView(R.id.label_seal)
    TextView labelSeal;
    @BindView(R.id.label_open)
    TextView labelOpen;
    @BindView(R.id.title_select)
    View titleSelect;
    @BindView(R.id.view_mask)
    View viewMask;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    SealCapsuleFragment2 sealFragment;

    OpenCapsuleFragment openCapsuleFragment;

    TimeLineRightPresenter rightPresenter;

    public List<HopeTypeCount> hopeTypeCountList;

    ChooseHopeTypePopup chooseHopeTypePopup;

    boolean isCreate = false;

    /**
     * Indexed by HopeTypeCount.getIndex(), which getType sets to the entry's position in the
     * ChooseHopeTypePopup arrays. Slot 0 holds 0 rather than a drawable id, and slot 1 is the
     * "all" icon, which matches the default namePosition and selectIndex of 1.
     */
    int[] typeImage = {0, R.drawable.ic_capsule_type_all, R.drawable.ic_capsule_menu_type_delivery,
            R.drawable.ic_capsule_menu_type_from,R.drawable.ic_capsule_menu_type_to,
            R.drawable.ic_capsule_menu_type_openable,R.drawable.ic_capsule_menu_type_together};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, so they are already set when init() checks
        // isCreate to decide whether to show the module hint.
        isCreate = getIntent().getBooleanExtra("IsCreate",false);
        refresh =  getIntent().getBooleanExtra(Config.KEY.REFRESH,false);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // Coming from the creation flow clears the leftover draft slots and media files, then
        // lands on the sealed page.
        if (isCreate) {
            cleanHopeCache();  // 解决创建胶囊缓存
            viewPager.setCurrentItem(0);
        }

        // A refresh request moves to the opened page through change(), which needs the pager to be
        // on page 0 to go that way.
        if (refresh && viewPager.getCurrentItem() == 0){
            change(rlTitle);
        }
    }
    /**
     * Clears HopeSession slots 1 and 2, deletes every file directly inside the app photo
     * directory, and deletes the saved hope_self.mp3 voice file. listFiles() returns null when the
     * directory is missing or unreadable, so the null check skips deletion in that case.
     */
    public void cleanHopeCache(){
        File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), "/hope_self.mp3");
        HopeSession.setHopeSession(1, null);
        HopeSession.setHopeSession(2, null);
        File[] files = ExternalStorageUtils.getAppPhotoDir(this).listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].exists()) {
                    files[i].delete();
                }
            }
        }
        if (file.exists()) {
            file.delete();
        }
    }
    @Override
    public void init() {
        super.init();

        immersionBar.with(CapsuleActivity.this)
                .transparentStatusBar()
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar((findViewById(R.id.toolbar)))
                .navigationBarColor(R.color.primary)
                .init();


        rightPresenter = new TimeLineRightPresenter(this);

        intentHope = (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);

        // After the activity is recreated, the fragment manager already holds the restored
        // fragments. Reusing those instances keeps sealFragment and openCapsuleFragment pointing
        // at the attached fragments instead of new, detached copies.
        if (!getSupportFragmentManager().getFragments().isEmpty()) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof OpenCapsuleFragment) {
                    openCapsuleFragment = (OpenCapsuleFragment) fragment;
                } else if (fragment instanceof SealCapsuleFragment2) {
                    sealFragment = (SealCapsuleFragment2) fragment;
                }
            }
        } else {

            openCapsuleFragment = new OpenCapsuleFragment();
            sealFragment = new SealCapsuleFragment2();
        }

        // The list order fixes the pages: the sealed fragment is page 0 and the opened fragment is
        // page 1. PageAdapter.getItem reads straight from this list.
        fragments.clear();
        fragments.add(sealFragment);
        fragments.add(openCapsuleFragment);


        pageAdapter = new PageAdapter(getSupportFragmentManager(), mActivity);
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps pageIndex and the seal/open icons in step with swipes as well as with
                // title taps.
                select(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CapsuleActivity.this.onBackPressed();
            }
        });

        hopeTypeCountList = new ArrayList<>();

        if (!isCreate)
            ModuleHintPopup.Companion.showHint(this, "MODULE_TYPE_HOPE");
    }

    public boolean getNeedAnimation(){
        return needAnimation;
    }

    public void refreshOpenHope() {
        if (openCapsuleFragment != null) {
            if (openCapsuleFragment.isAdded()){
                openCapsuleFragment.getHopes();
            }
        }
    }

    @Override
    public void initData() {


        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Each time the right drawer closes, the presenter's pager goes back to its first
                // page.
                rightPresenter.mViewPager.setCurrentItem(0);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        hopeTypeCountList.clear();
        // The list is rebuilt from the static type arrays, and the two async count requests then
        // fill in sealed and opened counts per entry.
        hopeTypeCountList.addAll(getType());

        getTypeCount(1);  // 封存
        getTypeCount(2);  // 开启


        TvOpen.setText(UserSession.getOpenHopeCount() + "");

        if (intentHope != null) {
            if (intentHope.getOpenStatus() == 2) {
                if (viewPager.getCurrentItem() == 0) {
                    change(rlTitle);
                }
                LOG.i("HW", "开启胶囊要选中open");
            }
        }

        // The extra is compared with each entry's type value, not its list index. With the default
        // of 1, the menu shows whichever entry has type 1.
        int openType =  getIntent().getIntExtra("openType",1);

        for (int i = 0; i < hopeTypeCountList.size(); i++) {

            if (openType ==  hopeTypeCountList.get(i).getType()){
                bindMenu(hopeTypeCountList.get(i));
            }

        }


        // Passing false asks for permission without showing the toast if it is refused.
        getLocation(false);
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_capsule;
    }

    /**
     * Does nothing unless index is the pager's current page, so a fragment on the hidden page
     * cannot repaint the background. The image source is the video preview URL, then the hope
     * image URL, then the client image URL, and the default drawable is used when none is found or
     * hope is null. The image is blurred with radius 25 and sampling 5.
     */
    public void bindBgImage(Hope hope, int index) {

        if (index != viewPager.getCurrentItem()) {
            return;
        }

        Object imageUrl = null;
        if (hope != null) {

            if (StringUtils.isNotEmpty(hope.getVideoPreviewUrl())) {
                imageUrl = hope.getVideoPreviewUrl();
            } else if (StringUtils.isNotEmpty(hope.getHopeImgUrl())) {
                imageUrl = hope.getHopeImgUrl();
            } else {
                if (hope.getClientImg() != null) {
                    imageUrl = hope.getClientImg().getImageUrl();
                }
            }

        }

        if (viewMask.getVisibility() != View.VISIBLE) {
            viewMask.setVisibility(View.VISIBLE);
        }

        if (!mActivity.isFinishing()) {
            ImageLoaderUtil.loadTransformation(mActivity,
                    StringUtils.isEmpty(imageUrl) ? R.drawable.ic_default_rect : imageUrl, bgImage,
                    new BlurTransformation(25, 5), 0, 0);
        }

    }

    /**
     * Sets pageIndex, which ShowType passes to the type popup, and shows the icon of the selected
     * page: ivOpen for index 1, ivSeal otherwise.
     */
    public void select(int i) {
        if (i == 1) {
            pageIndex = 1;
            ivSeal.setVisibility(View.GONE);
            ivOpen.setVisibility(View.VISIBLE);
        } else {
            pageIndex = 0;
            ivSeal.setVisibility(View.VISIBLE);
            ivOpen.setVisibility(View.GONE);
        }
    }

    int pageIndex;

    @OnClick(R.id.rl_title)
    public void change(View view) {
        LOG.i("HW", "点击切换");
        // The title stays disabled during the 300 ms animation and is enabled again in the end
        // action, so repeated taps cannot start overlapping switches.
        rlTitle.setEnabled(false);
        if (viewPager.getCurrentItem() == 0) {
            // The indicator slides 40dp right before the pager moves to page 1. The background is
            // then rebound with index 1, which now equals the current item, so bindBgImage's guard
            // lets it through.
            titleSelect.animate().setDuration(300).translationX(DimenUtils.dip2px(mActivity, 40)).withEndAction(() -> {
                rlTitle.setEnabled(true);
                viewPager.setCurrentItem(1);
                if (openCapsuleFragment != null) {
                    bindBgImage(openCapsuleFragment.getSelectHope(), 1);
                }
            }).start();
        } else {
            // Mirror of the branch above: the indicator slides back to 0, the pager moves to page
            // 0, and the background is taken from the sealed fragment's selected hope.
            titleSelect.animate().setDuration(300).translationX(0).withEndAction(() -> {
                rlTitle.setEnabled(true);
                viewPager.setCurrentItem(0);
                if (sealFragment != null) {
                    bindBgImage(sealFragment.getSelectHope(), 0);
                }
            }).start();
        }


    }


    @OnClick(R.id.iv_menu)
    public void showMenu() {
        HomeMenuDialog capsuleBottomMenuFragment = new HomeMenuDialog();
        capsuleBottomMenuFragment.setLight(false);
        capsuleBottomMenuFragment.setBackview(mActivity.getWindow().getDecorView());
        capsuleBottomMenuFragment.setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(Object object, int type) {
                // Every create branch first stores a default draft in HopeSession, which the
                // opened screen builds on. The self branch uses HOPE_TYPE 1 and
                // startActivityForResult, so its result arrives in onActivityResult and is
                // forwarded to sealFragment.
                if (type == CreateHopeTypeMenuView.Companion.getTYPE_SELF()) {
                    HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()));
                    Intent recordIntent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                    recordIntent.putExtra(Config.KEY.HOPE_TYPE, 1);
                    mActivity.startActivityForResult(recordIntent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                } else if (type == CreateHopeTypeMenuView.Companion.getTYPE_OTHER()) {
                    // For a hope meant for someone else, the draft comes from the overload taking
                    // 1, and its hope type is set to "2" before it is stored.
                    DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext(), 1);
                    draughtHope.setHopeType("2");
                    HopeSession.setDraughtHope(draughtHope);
                    CreateHopeForOtherActivity.open(mActivity,null);
                } else if(type == CreateHopeTypeMenuView.Companion.getTYPE_MORE()){
                    HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()));
                    Intent intent = new Intent(mActivity, HpGroupGuideActivity.class);
                    startActivity(intent);
                }else if (type == CreateHopeTypeMenuView.Companion.getTYPE_QA()) {
                    new HopeMenuRightPopup().show(mActivity.getSupportFragmentManager(),"hopeMenuRightPopup");
                }
            }
        });
        capsuleBottomMenuFragment.show(mActivity.getSupportFragmentManager(), "capsuleBottomMenuPopup");

        // Passing true here means a refused permission shows the toast, since the person has just
        // opened the create menu.
        getLocation(true);
    }

    /**
     * Runs only on Android M and above, and only when either coarse or fine location is missing.
     * It asks only while AppCache.canGetHomeLocation() allows. A refusal is recorded through
     * AppCache.setGetHomeLocation(), and the toast is shown only when show is true.
     */
    public void getLocation(Boolean show) {
        if (BaseActivity.isAndroidM()) {
            String[] permission = PermissionExplainUtils.getLocationPermission();
            if (!(mActivity.hasPermission("android.permission.ACCESS_COARSE_LOCATION") && mActivity.hasPermission("android.permission.ACCESS_FINE_LOCATION"))) {

                if (AppCache.canGetHomeLocation()) {
                    new PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_LOCATION, permission, new PermissionCallback() {
                        @Override
                        public void permissionAccept(boolean allAccept) {


                            if (!allAccept) {
                                AppCache.setGetHomeLocation();

                                if (show)
                                    Toast.makeText(mActivity.getApplicationContext(), "埋胶囊需要精确位置哦，请手动开启下", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                }
            }
        }
    }


    public int getNamePosition() {
        return namePosition;
    }

    @OnClick(R.id.menu_type)
    public void ShowType() {

        // The recent-open count is fetched on the first open of the menu. fistOpenRight only
        // becomes false when that request succeeds, so a failed request is tried again on the next
        // open.
        if (fistOpenRight) {
            getRecentOpenCount();
        }


        // Entry 5 is the openable category. Its count comes from the shared
        // HomeFragment.HOPE_OPEN_COUNT rather than from getTypeCount, which skips this entry for
        // sealed counts.
        hopeTypeCountList.get(5).setOpenCount(0);
        hopeTypeCountList.get(5).setCount(HomeFragment.HOPE_OPEN_COUNT);
        chooseHopeTypePopup = new ChooseHopeTypePopup();
        chooseHopeTypePopup.setTypeList(hopeTypeCountList, selectIndex, pageIndex);
        chooseHopeTypePopup.setItemClickCallBack(new ChooseHopeTypePopup.ItemClickCallBack() {
            @Override
            public void onItemClick(HopeTypeCount hopeTypeCount) {

                // A chosen type updates the menu label and icon, then filters both fragments by
                // the type value, so the hidden page matches when the user switches.
                bindMenu(hopeTypeCount);

                sealFragment.chooseDate(hopeTypeCount.getType());
                openCapsuleFragment.chooseData(hopeTypeCount.getType());

            }

            @Override
            public void itemClick(int position, String title, int index) {

            }


        });
        chooseHopeTypePopup.show(getSupportFragmentManager(), "chooseHopeTypePopup");
    }

    /**
     * Both namePosition and selectIndex take the entry's index, which also picks its icon from
     * typeImage. The entry named "All" gets a fixed label, and the other names are shown in lower
     * case.
     */
    private void bindMenu(HopeTypeCount hopeTypeCount) {


        namePosition = hopeTypeCount.getIndex();
        selectIndex = hopeTypeCount.getIndex();

        if (hopeTypeCount.getName().equals("All")) {
            tvMenuType.setText("分类");
        } else {
            tvMenuType.setText(hopeTypeCount.getName().toLowerCase());
        }
        ivMenuType.setImageResource(typeImage[hopeTypeCount.getIndex()]);
    }


    /**
     * Moves to the opened page first if the sealed page is showing, then lets the opened fragment
     * react to the successful open.
     */
    public void refreshOpenData() {
        LOG.i("Hw", "打发范德萨范德萨的方法是 refreshOpenData");
        if (viewPager.getCurrentItem() == 0) {
            change(rlTitle);
        }
        openCapsuleFragment.openSuccess();
    }


    /**
     * After sealing, moves back to the sealed page if the opened page is showing.
     */
    public void sealSuccess() {
        LOG.i("Hw", "封存成功 设置开关");
        if (viewPager.getCurrentItem() == 1) {
            change(rlTitle);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    class PageAdapter extends FragmentStatePagerAdapter {

        Context context;

        public PageAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // Fixed at 2, matching the two fragments that init adds to the list.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }


    /**
     * Builds one entry per position in ChooseHopeTypePopup.typeDetails and copies the type, name
     * and details from the same position in the parallel arrays. Each entry's index equals its
     * position, so entry i has index i.
     */
    public List<HopeTypeCount> getType() {

        List<HopeTypeCount> list = new ArrayList<>();
        for (int i = 0; i < ChooseHopeTypePopup.typeDetails.length; i++) {

            HopeTypeCount hopeTypeCount = new HopeTypeCount();
            hopeTypeCount.setIndex(i);
            hopeTypeCount.setType(ChooseHopeTypePopup.hopeType[i]);
            hopeTypeCount.setName(ChooseHopeTypePopup.type[i]);
            hopeTypeCount.setNameDetails(ChooseHopeTypePopup.typeDetails[i]);
            list.add(hopeTypeCount);
        }


        return list;
    }

//根据封存、开启获取类型计数
    public void getTypeCount(int type) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHopeTypeCount(UserSession.getUser().getId(), type), new MySubscriber<Map<Integer, Integer>>(null, null) {
            @Override
            public void onSuccess(Map<Integer, Integer> integerIntegerMap) {

                // Starts at 1, so entry 0 never receives a count. The map is keyed by type value.
                // For example, if hopeType[2] is X and the reply maps X to 3, entry 2 gets count 3
                // when type is 1, or openCount 3 otherwise.
                for (int i = 1; i < hopeTypeCountList.size(); i++) {
                    if (integerIntegerMap != null) {
                        if (type == 1) {
                            // 下标 5 的封存计数由 refreshCanOpenCount / ShowType 单独维护
                            if (i != 5) {
                                hopeTypeCountList.get(i).setCount(integerIntegerMap.get(new Integer(ChooseHopeTypePopup.hopeType[i])));
                            }
                        } else {
                            hopeTypeCountList.get(i).setOpenCount(integerIntegerMap.get(new Integer(ChooseHopeTypePopup.hopeType[i])));
                        }
                    }
                }
            }
        });
    }

    /**
     * The new count is compared with entry 5's count, but when it differs, the shared
     * HOPE_OPEN_COUNT and entry 5's openCount are the fields updated. An open type popup is
     * refreshed in place.
     */
    public void refreshCanOpenCount(int count) {
        if (hopeTypeCountList.get(5).getCount() != count) {
            HomeFragment.HOPE_OPEN_COUNT = count;
            hopeTypeCountList.get(5).setOpenCount(HomeFragment.HOPE_OPEN_COUNT);

            if (chooseHopeTypePopup != null)
                chooseHopeTypePopup.refreshOpenable(count);
        }
    }

    public void OpenHopeSuccessRefresh() {
        //重新获取封存，开启个数
        if (HomeFragment.HOPE_OPEN_COUNT > 0) {
            HomeFragment.HOPE_OPEN_COUNT--;
            hopeTypeCountList.get(5).setOpenCount(HomeFragment.HOPE_OPEN_COUNT);
        }
        getTypeCount(1);
        getTypeCount(2);
        
        // Resets the menu to entry 1. Because entries carry their position as index, both
        // namePosition and selectIndex end up as 1. Only the label changes, showing the name as
        // stored.
        selectIndex = 1;
        HopeTypeCount hopeTypeCount = hopeTypeCountList.get(selectIndex);
        namePosition = hopeTypeCount.getIndex();
        selectIndex = hopeTypeCount.getIndex();
        tvMenuType.setText(hopeTypeCount.getName());


    }


    @Subscribe
    public void addHopeBus(CreateHopeSuccessBus createHopeSuccessBus) {
        getTypeCount(1);
        getTypeCount(2);
    }

    @Subscribe
    public void deleteHopeBus(DeleteHopeBus deleteHopeBus) {
        getTypeCount(1);
        getTypeCount(2);
    }

    @Subscribe
    public void JpushReseverHopeEvent(JpushReseverHopeBus jpushReseverHopeBus) {
       // A push about a hope reloads both fragments' data.
       sealFragment.RefreshData(false);
       openCapsuleFragment.initData();
    }

    @Subscribe
    public void RefreshHopeList(RefreshHopeEvent refreshHopeEvent) {
        LOG.i("HW", "H5 事件刷新列表");
        getTypeCount(1);  // 封存
        getTypeCount(2);  // 开启
        // Each fragment is reloaded only if it exists and is added, so the event does nothing to
        // fragments that are not attached.
        if (sealFragment != null)
            if (sealFragment.isAdded())
                sealFragment.RefreshData(false);

        if (openCapsuleFragment != null)
            if (openCapsuleFragment.isAdded())
                openCapsuleFragment.initData();

    }


    @Override
    public void onBackPressed() {
        // When HiHopeUtils.checkedShow(null) is true, back shows the share popup instead of
        // closing. The cached HiHope gets today's date as its tip date and an empty id list, is
        // stored again, and the server-side ids are deleted too.
        if (HiHopeUtils.checkedShow(null)) {
            OpenHpSharePopup shareItem = new OpenHpSharePopup();
            shareItem.show(mActivity.getSupportFragmentManager(), "openHpSharePopup");
            HiHope hiHope = HiHopeUtils.getHiHope();

            if (hiHope != null){
                hiHope.setTipDate(DateUtils.formatDate(new Date()));
                hiHope.getHopeIds().clear();
                HiHopeUtils.setCacheHiHope(HiHopeUtils.getHiHope());
            }

            deleteAllHopeId();
        } else {
            super.onBackPressed();
        }
    }

    public void deleteAllHopeId() {
        // The request runs without waiting for a reply, and a successful reply is ignored.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().deleteAllHopeId(UserSession.getUser().getId()), new MySubscriber<Object>(null, null) {

            @Override
            public void onSuccess(Object aVoid) {

            }

        });
    }

    public void getRecentOpenCount() {
        // Returns early without a user, since the request needs the user id. It sends the latitude
        // and longitude last stored by LocationHelperV2, which onResume starts.
        if (UserSession.getUser() == null) return;
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getHopeserver().getRecentOpenCount(UserSession.getUser().getId(),
                        LocationHelperV2.mCurrentLat,
                        LocationHelperV2.mCurrentLon),
                new MySubscriber<HopeObjCount>(null, null) {
                    @Override
                    public void onSuccess(HopeObjCount hopeObjCount) {
                        fistOpenRight = false;
                        refreshCanOpenCount(hopeObjCount.getRecentOpenHopeCount());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stopping before starting restarts location updates on every resume. onPause stops them
        // again.
        LocationHelperV2.getInstance().stop();
        LocationHelperV2.getInstance().start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        LocationHelperV2.getInstance().stop();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests started from this activity, such as the self-create screen in showMenu, return
        // here, and only the sealed fragment receives the result.
        if (sealFragment != null) {
            sealFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    boolean fistOpenRight = true; // 第一次打开

    /**
     * Set in init from the HOPE extra. In initData, a hope with open status 2 moves the pager to
     * the opened page.
     */
    Hope intentHope;

    boolean JpushReseverHope = false;

    /**
     * Set from the REFRESH extra in onCreate, where it moves the pager to the opened page.
     */
    public boolean refresh;
}
