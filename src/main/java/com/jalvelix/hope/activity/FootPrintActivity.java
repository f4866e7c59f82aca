/*
 * Shows a user's travel footprint: an entry animation reveals a header with the user's avatar and
 * name, counters filled from separate network calls, and a list of visited cities arranged by
 * SkidRightLayoutManager whose selected item drives an index label and per-city counts. init wires
 * the layout manager, adapter, listeners and user header, and initData fires the requests whose
 * success callbacks write straight into bound views. Tapping a city opens FootPrintPhotoActivity
 * with its name and coordinates, and the add button opens a three-item menu leading to the camera,
 * the capsule map or the right-hand drawer. Camera access goes through
 * FootPrintActivityPermissionsDispatcher, and back presses play the animation in reverse before
 * finishing.
 */
package com.jalvelix.hope.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.SkidRightLayoutManager.SkidRightLayoutManager;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.hopephoto.TakeLocalPhotoActivity;
import com.jalvelix.hope.activity.presenter.FootPrintCityRightPresenter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.FootPrintCityAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.PageV2;
import com.jalvelix.hope.api.model.Report;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.VisitedCity;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.utils.ActivitySplitAnimationUtil;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.popupwindow.CapsuleMenuPopup;
import com.gyf.barlibrary.BarHide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FootPrintActivity extends BaseActivity {
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    //哥伦布记录
    @BindView(R.id.tv_land_count)
    TextView tvLandCount;
    //游览的城市数量
    @BindView(R.id.tv_city_count)
    TextView tvCityCount;
    @BindView(R.id.tv_hope_count)
    TextView tvHopeCount;
    //照片多少
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;

    //头像
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    //返回
    @BindView(R.id.back_home)
    FrameLayout backHome;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    //滑动当前元素
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_not_open)
    TextView tvNotOpen;
    //1 /10
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_add_distance)
    TextView tvAddDistance;
    @BindView(R.id.tv_sum_distance)
    TextView tvSumDistance;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.rl_statistic)
    RelativeLayout rlStatistic;
    @BindView(R.id.left_bracket)
    TextView leftBracket;
    @BindView(R.id.tv_city_picture_count)
    TextView tvCityPictureCount;
    @BindView(R.id.right_bracket)
    TextView rightBracket;
    @BindView(R.id.cl_not_data)
    ConstraintLayout clNotData;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    FootPrintCityAdapter footPrintCityAdapter;
    SkidRightLayoutManager skidRightLayoutManager;
    /**
     * Page number sent to getVisitedCity, which asks for 500 rows per page; page 1 replaces the
     * adapter's list and any later page appends to it.
     */
    int pageNo = 1;
    /**
     * Total page count from the last successful response; it stays 0 until then, which lets the
     * first getVisitedCity call through.
     */
    int totalPage;
    User cacheUser;
    FootPrintCityRightPresenter footPrintCityRightPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The entry animation is prepared and started before super.onCreate runs; onStop cancels
        // it and onDestroy cleans it up.
        ActivitySplitAnimationUtil.prepareAnimation(this, true);
        ActivitySplitAnimationUtil.animate(this, ActivitySplitAnimationUtil.ANIMATION_TIME, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // The back button stays hidden until the animation utility reports its initial animation,
        // so it cannot be tapped mid-transition.
        backHome.setVisibility(View.GONE);
        ActivitySplitAnimationUtil.setInitAnimationListener(new ActivitySplitAnimationUtil.InitAnimationListener() {
            @Override
            public void onAnimationInit() {
                backHome.setVisibility(View.VISIBLE);

            }
        });
        immersionBar.transparentStatusBar().titleBar(findViewById(R.id.base_line)).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        skidRightLayoutManager = new SkidRightLayoutManager(1f, 0.9f);
        recyclerView.setLayoutManager(skidRightLayoutManager);
        footPrintCityAdapter = new FootPrintCityAdapter(mActivity);
        recyclerView.setAdapter(footPrintCityAdapter);
        // The layout manager reports 0-based positions while setIndex expects a 1-based index,
        // hence the +1.
        skidRightLayoutManager.setOnSelectedViewListener(new SkidRightLayoutManager.OnSelectedViewListener() {
            @Override
            public void onSelectedView(View selectedView, int position) {
                setIndex(position + 1);
            }
        });
        footPrintCityRightPresenter = new FootPrintCityRightPresenter(this);
        // The list height is tied to screen width minus 65dp: on a 1080px-wide screen where 65dp
        // converts to 195px, the height becomes 885px, and requestLayout applies the changed
        // params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.height = mScreenWidth - DimenUtils.dip2px(mActivity.getApplicationContext(), 65);
        recyclerView.requestLayout();
        cacheUser = UserSession.getCacheUser();
        ImageLoaderUtil.loadCircle(mActivity, cacheUser.getHeadImgUrl(), ivAvatar);
        tvName.setText(cacheUser.getNickName());
        footPrintCityAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Coordinates come from the city's hope when it has one, otherwise from its photo,
                // so each listed city is expected to carry one of the two.
                VisitedCity visitedCity = footPrintCityAdapter.getItem(position);
                Intent intent = new Intent(mActivity, FootPrintPhotoActivity.class);
                intent.putExtra(Config.KEY.CITY_NAME, footPrintCityAdapter.getItem(position).getCityName());
                double latitude;
                double longitude;
                if (visitedCity.getHope() != null) {
                    latitude = visitedCity.getHope().getLatitude();
                    longitude = visitedCity.getHope().getLongitude();
                } else {
                    latitude = visitedCity.getPhoto().getLatitude();
                    longitude = visitedCity.getPhoto().getLongitude();
                }
                intent.putExtra(Config.KEY.LATITUDE, latitude);
                intent.putExtra(Config.KEY.LONGITUDE, longitude);
                mActivity.startActivity(intent);
            }
        });


    }

    public void setIndex(int index) {
        // Builds text like "3 / 10" for item 3 of 10: the index digits (length 1 here) are colored
        // black and the rest, offsets 1 to 6 or " / 10", is shrunk to 60% size. The index must lie
        // between 1 and the adapter's item count, since item index - 1 supplies the counts below.
        String totalIndex = index + " / " + footPrintCityAdapter.getItemCount();
        SpannableString spannableString_0 = new SpannableString(totalIndex);
        String temp = "" + (index);
        int length = temp.length();
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
        spannableString_0.setSpan(sizeSpan, length, totalIndex.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.black));
        spannableString_0.setSpan(foregroundColorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvIndex.setText(spannableString_0);
        VisitedCity visitedCity = footPrintCityAdapter.getItem(index - 1);
        // Concatenating with "" turns each count into text; passing the bare int to setText would
        // be read as a string resource id.
        tvOpen.setText(visitedCity.getOpenedHopeCount() + "");
        tvCityPictureCount.setText(visitedCity.getPhotoCount() + "");
        tvNotOpen.setText(visitedCity.getHopeCount() + "");
    }

    @Override
    public void initData() {
        // These requests run independently and their callbacks may arrive in any order, each
        // writing only to its own views; the hope count below is read synchronously from a static
        // on NewMainActivity.
        getColumbusReport();
        getCityCont();
        getCountVideoAndImg();
        getJourney();
        //分页
        getVisitedCity();
        tvHopeCount.setText("" + NewMainActivity.HOPE_COUNT);
    }

    @OnClick(R.id.iv_add)
    public void showMeun() {
        // Labels and icons are paired by index, and the popup's one, two and three callbacks
        // follow the same order.
        String[] itemString = {"此刻", "远方", "足迹说明"};
        int[] imageIds = {R.drawable.ic_foot_menu_camare, R.drawable.ic_foot_menu_earth, R.drawable.ic_foot_menu_leaf};
        CapsuleMenuPopup capsuleMenuPopup = new CapsuleMenuPopup();
        capsuleMenuPopup.setItemValue(itemString, imageIds);
        capsuleMenuPopup.setMenuItemClickListener(new CapsuleMenuPopup.MenuItemClickListener() {
            @Override
            public void oneItemClickListener() {
                takePhoto();
            }

            @Override
            public void twoItemClickListener() {
                intentActivity(MapCapsuleActivity.class);
            }

            @Override
            public void threeItemClickListener() {
                // Opens the drawer holding llRight only while it is closed, so repeated taps do
                // nothing.
                if (!drawerLayout.isDrawerOpen(llRight)) {
                    drawerLayout.openDrawer(llRight);
                }
            }
        });
        capsuleMenuPopup.show(mActivity.getSupportFragmentManager(), "capsuleMenuPopup");
    }

    @OnClick(R.id.tv_open)
    public void takePhoto() {
        // Goes through the dispatcher so getPermission runs at once when storage and camera are
        // already granted, or after the system dialog grants both.
        FootPrintActivityPermissionsDispatcher.getPermissionWithPermissionCheck(FootPrintActivity.this);
    }

    @OnClick(R.id.tv_city_count)
    public void intentCapsule() {
        intentActivity(CapsuleActivity.class);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getPermission() {
        // Opens the photo screen with the absolute path of the app's photo directory from
        // ExternalStorageUtils.
        TakeLocalPhotoActivity.open(mActivity, null, 1, 1, true, ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
    }

    /**
     * A denial of the storage and camera request triggers this message.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void StorageDenied() {
        Toast.makeText(FootPrintActivity.this, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call comes first; the dispatcher then runs getPermission only when every
        // requested permission was granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        FootPrintActivityPermissionsDispatcher.onRequestPermissionsResult(FootPrintActivity.this, requestCode, grantResults);
    }

    @OnClick(R.id.back_home)
    public void back() {
        // Routes the on-screen back button through the animated onBackPressed below instead of
        // finishing directly.
        onBackPressed();
    }

    @OnClick(R.id.tv_land_count)
    public void ShowLand() {
        intentActivity(MapCapsuleActivity.class);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_foot_print;
    }

    @Override
    protected void onStop() {
        ActivitySplitAnimationUtil.cancel();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivitySplitAnimationUtil.clean(this);
    }

    /**
     * 获取哥伦布记录
     */
    public void getColumbusReport() {
        // Only the success path is handled; tvLandCount keeps its layout text if the request
        // fails.
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getHopeserver().getColumbusReport(UserSession.getUser().getId()),
                new MySubscriber<Report>(mActivity, null) {
                    @Override
                    public void onSuccess(Report data) {
                        String totalColumbusCount = data.getTotalColumbusCount() + "";
                        tvLandCount.setText(totalColumbusCount);
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called: the activity finishes only when the animation utility
        // calls onAnimationCancel, which also swaps the default window transition for
        // R.anim.hope_in_none in both directions. The listener is registered before the reverse
        // animation starts so it is in place when the animation runs.
        backHome.setVisibility(View.GONE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ActivitySplitAnimationUtil.setAnimationListener(new ActivitySplitAnimationUtil.AnimationListener() {
            @Override
            public void onAnimationCancel() {
                finish();
                overridePendingTransition(R.anim.hope_in_none, R.anim.hope_in_none);
            }
        });
        ActivitySplitAnimationUtil.prepareAnimation(this, false);
        ActivitySplitAnimationUtil.animate(this, ActivitySplitAnimationUtil.ANIMATION_CANCEL_TIME, false);
    }

    /**
     * 获取去过的城市数量
     */
    public void getCityCont() {
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getService(PhotoService.class).getCountCity(UserSession.getCacheUser().getId()),
                new MySubscriber<Integer>(mActivity, "") {
                    @Override
                    public void onSuccess(Integer data) {
                        // A null count leaves the previous text in place.
                        if (null != data) {
                            tvCityCount.setText(data.toString());
                        }
                    }
                }
        );
    }

    /**
     * 获取所有视频和图片的数量
     */
    public void getCountVideoAndImg() {
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getService(PhotoService.class).getCountVideoAndImg(UserSession.getCacheUser().getId()),
                new MySubscriber<Integer>(mActivity, "") {
                    @Override
                    public void onSuccess(Integer data) {
                        if (null != data) {
                            tvImageCount.setText(data.toString());
                        }
                    }
                }
        );
    }

    /**
     * 获取总的里程和今天的里程
     */
    public void getJourney() {
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().getJourney(UserSession.getCacheUser().getId()),
                new MySubscriber<Map<String, Integer>>(mActivity, "") {
                    @Override
                    public void onSuccess(Map<String, Integer> data) {
                        // Each key is checked for null on its own, so a map holding only one of
                        // them still updates that view; the total is formatted by
                        // Utils.getDistance after a line break.
                        if (null != data.get("totalJourney")) {
                            tvSumDistance.setText(String.format("总共走过\n%s", Utils.getDistance(data.get("totalJourney"))));
                        }
                        if (null != data.get("todayJourney")) {
                            int todayJourney = data.get("todayJourney");
                            String todayJourneyText = "今日里程 +";

                            // Integer division picks the unit: 2500 m gives 2500 / 1000 = 2, so
                            // the text reads "今日里程 +2 km" with the remainder dropped, while 800 m
                            // gives 0 and reads "今日里程 +800 m".
                            if (todayJourney / 1000 > 0) {
                                todayJourneyText += (todayJourney / 1000) + " km";
                            } else {
                                todayJourneyText += todayJourney + " m";
                            }
                            SpannableString spannableString = new SpannableString(todayJourneyText);
                            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.primary_color));
                            // The color span starts at offset 4, the space after the
                            // four-character label, and stops two characters before the end: for
                            // "今日里程 +800 m" (11 characters) it covers " +800", and for "今日里程 +2
                            // km" it covers " +2 ", so the unit stays uncolored.
                            spannableString.setSpan(span, 4, spannableString.length() - 2, Spanned.SPAN_INTERMEDIATE);
                            tvAddDistance.setText(spannableString);
                        }
                    }
                }
        );
    }



    /**
     * 用户此刻去过的城市列表
     */
    public void getVisitedCity() {
        // totalPage starts at 0, so the first call passes because 0 >= 1 is false; once a response
        // reports at least pageNo pages, later calls return without a request.
        if (totalPage >= pageNo) {
            return;
        }
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().getVisitedCity(UserSession.getCacheUser().getId(), pageNo, 500),
                new MySubscriber<PageV2<VisitedCity>>(mActivity, "") {


                    @Override
                    public void onSuccess(PageV2<VisitedCity> data) {
                        // totalPage is stored before the rows are checked, so a response with null
                        // rows still updates the guard above.
                        totalPage = data.getTotalPage();
                        if (data.getRows() != null) {
                            // Page 1 replaces the adapter's list and selects the first item's
                            // index when the list is not empty; later pages append instead.
                            if (pageNo == 1) {

                                footPrintCityAdapter.setDataList(data.getRows());
                                if (footPrintCityAdapter.getItemCount() > 0) {
                                    setIndex(1);
                                }
                            } else {
                                footPrintCityAdapter.addAll(data.getRows());
                            }
                        }
                        // The list area is shown only for page 1 with a nonzero total; any other
                        // response shows the empty-state view instead.
                        if (pageNo == 1 && data.getTotal() > 0) {
                            rlBottom.setVisibility(View.VISIBLE);
                            clNotData.setVisibility(View.GONE);
                        } else {
                            rlBottom.setVisibility(View.GONE);
                            clNotData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the list area is hidden but the empty-state view is left as
                        // it was.
                        rlBottom.setVisibility(View.GONE);
                    }
                }
        );
    }

}
