/*
 * Shows a Baidu map screen for finding "hopes" around the user, with markers or one-arc-second
 * grid squares on the map and a paged, circular side list. Location fixes from MyLocationListenner
 * update the static current position and trigger three kinds of fetch. listHopeCenter holds hopes
 * near the map's settled center and is drawn by showHopeToMap. listHopeLocation holds hopes near
 * the user and is read by sizerHope. The side list is filled into mapHopeAdapter with paging.
 * EventBus events for created or deleted hopes and for payment results patch these lists or show
 * popups. The lifecycle methods start and stop the location client, sensor and map view, and
 * setUserVisibleHint routes visibility changes through onResume and onPause.
 */
package com.jalvelix.hope.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.LayoutManager.VerticalMannager.VerticalCenterScrollListener;
import com.jalvelix.hope.LayoutManager.VerticalMannager.VerticalCircleScaleLayoutManager;
import com.jalvelix.hope.ui.hope.CreateHopeForOtherActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.DiscoverHopeAdapter;
import com.jalvelix.hope.Location.MapMakerCustomView;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.MyPoiInfo;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.payLog;
import com.jalvelix.hope.rxbus.CreateHopeSuccessBus;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.rxbus.OpenHopeSuccessEvent;
import com.jalvelix.hope.rxbus.WxPayEvent;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.BaiduMapRectView;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.CreateLocationPopup;
import com.jalvelix.hope.widght.popupwindow.LocationClaimPopup;
import com.jalvelix.hope.widght.popupwindow.LocationHopeInfoPopup;
import com.jalvelix.hope.widght.popupwindow.LocationWelcomePopup;
import com.jalvelix.hope.widght.popupwindow.NotOpenRemindPopup;
import com.jalvelix.hope.widght.popupwindow.OpenHopePopupWindow;
import com.jalvelix.hope.widght.popupwindow.SetSearchScopePopup;
import com.jalvelix.hope.wxapi.PayHelp;
import com.jalvelix.hope.widght.popupwindow.ShopAddressStatusPopup;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发现页的fragment布局
 */

public class ZDisCoverFragment extends BaseFragment implements SensorEventListener, OnGetGeoCoderResultListener,
		SwipeRefreshLayout.OnRefreshListener, SetSearchScopePopup.ChooseScopeCallBack, OnGetPoiSearchResultListener, CreateLocationPopup.CreateLocationListener {
	/**
	 * Radius in meters for the center and user-position fetches, and also the distance the settled
	 * map center must move from mLocationLng before the center list is fetched again.
	 */
	public static final int DISTANCE_REQUEST = 500;
	/**
	 * Map display mode shared by every instance because it is static: 1 draws the user's own hopes
	 * as markers, 2 draws Columbus squares. Map taps look up squares only in mode 2.
	 */
	public static int REFRESH_RIGHT = 1;

	@BindView(R.id.bmapView)
	MapView mMapView;
	@BindView(R.id.rect_view)
	BaiduMapRectView rectView;
	@BindView(R.id.ll_create_hope)
	LinearLayout llcreateHope;
	@BindView(R.id.rl_baidu_map)
	RelativeLayout rlBaiduMap;
	@BindView(R.id.iv_back_center)
	ImageView ivBackCenter;
	@BindView(R.id.rl_hope)
	RelativeLayout rlHopeLeft;
	@BindView(R.id.iv_show_left_hope)
	CircleImageView ivShowLeftHope;
	@BindView(R.id.recycler_hope)
	RecyclerView recyclerHope;
	@BindView(R.id.swipe_refresh)
	SwipeRefreshLayout swipeRefresh;
	@BindView(R.id.tv_choose_area)
	TextView tvChooseArea;

	@BindView(R.id.tv_choose_flag)
	TextView tvChooseFlag;

	@BindView(R.id.iv_choose_flag)
	ImageView ivChooseFlag;//右上角图标

	@BindView(R.id.show_hope_image)
	LinearLayout showHopeImage;//显示大图
	@BindView(R.id.iv_show_hope_image)
	ImageView ivShowHopeImage;
	@BindView(R.id.ll_find_columbus)
	LinearLayout llFindColumbus;//发现哥伦布

	@BindView(R.id.et_search)
	EditText searchContent;
	@BindView(R.id.iv_search)
	ImageView ivSearch;


	/**
	 * At most one countdown is live, because setChooseFlagShow cancels and replaces the previous
	 * one before starting a new one.
	 */
	CountDownTimer ChooseFlagShowTimer;

	DiscoverHopeAdapter mapHopeAdapter;
	BaiduMap mBaiduMap;
	LocationClient mLocClient;
	public MyLocationListenner myListener = new MyLocationListenner();
	private VerticalCircleScaleLayoutManager circleScaleLayoutManager;
	VerticalCenterScrollListener verticalCenterScrollListener;


	/**
	 * Cleared by the first location fix, so the initial centering, reverse geocode and first two
	 * fetches run only once per fragment instance.
	 */
	boolean isFirstLoc = true; // 是否首次定位
	private MyLocationData locData;
	GeoCoder mSearch = null; // 搜索模块
	PoiSearch poiSearch = null;
	private float direction;

	private float mCurrentAccracy;

	User user;
	private SensorManager mSensorManager; // 传感器管理类
	/**
	 * Previous orientation reading. onSensorChanged compares the new reading with it to skip
	 * changes of 1 degree or less.
	 */
	private Double lastX = 0.0;
	private int mCurrentDirection = 0;
	/**
	 * Latest location fix, written by MyLocationListenner and read by lookHopeInfo, backCenter,
	 * createColumbus, sizerHope and the adapter. Both stay 0 until the first fix arrives.
	 */
	public static double mCurrentLat;
	public static double mCurrentLon;
	/**
	 * Position at the last getListByGpsLocation call. Because it starts at (0, 0), the first real
	 * fix is normally far more than 500 m away and triggers that fetch at once.
	 */
	private double mDistanceLat = 0.0;
	private double mDistanceLon = 0.0;
	/**
	 * Reference point of the last center fetch. Map-move distances are measured from it, and
	 * onRefresh and onLoadMore page the side list around it rather than around the current fix.
	 */
	private LatLng mLocationLng = new LatLng(0.0, 0.0);


	private MyLocationConfiguration.LocationMode mCurrentMode;
	BitmapDescriptor mCurrentMarker;


	int timeCount;//倒计时的器
	private final static int ThreeTimerDown = 0x00001001;//倒计时

	/**
	 * Both lists are null until their first successful fetch, and each success replaces the whole
	 * list with the page returned by the server.
	 */
	List<Hope> listHopeCenter;//中心地图显示的数据
	List<Hope> listHopeLocation;//精准定位的数据


	/**
	 * Start offset sent with each side-list request. Refreshes reset it to 0, and onLoadMore sets
	 * it to the adapter's item count.
	 */
	private int beginIndexLeft = 0;//初始化左边Hope请求数据的页数
	private int leftDistance = 500;//左边列表请求hope的距离范围 单位米
	private int heightDistance = 0;
	/**
	 * -1 means the default 500 m. Values 0 to 2 pick distanceOption[distanceType + 1], and 3
	 * switches the side list to getColumbusHopes. distanceName is also indexed by distanceType +
	 * 1; for example, 1 gives 10000 m and the label "10km内".
	 */
	private int distanceType = -1;//选取的距离区域类型
	private int[] distanceOption = {0, 1000, 10000, 100000};//距离区域数组
	private String[] distanceName = {"当前区域", "1km内", "10km内", "100km内", "我的领土"};//距离区域名称数组
	private String[] chooseObjectName = {"熟人", "所有人"};//选取的人员
	/**
	 * Either 1 or 2. It is sent as the search type of the side-list request and picks
	 * chooseObjectName[leftHopeType - 1]. The center and location fetches always send 2.
	 */
	private int leftHopeType = 2;//选取搜索的哪个人的hope ，默认所有人

	/**
	 * Refreshed whenever the map settles. refreshLeft uses it to zoom in to 19 when the map is
	 * further out.
	 */
	double baiduMapZoom = 19;
	public int isChooseSelfFlag = 1;
	/**
	 * Index of the item the circular layout currently centers, reported by
	 * verticalCenterScrollListener.
	 */
	int startPosition = 0;
	/**
	 * Counts elapsed seconds after the Columbus banner is dismissed. Each tick re-posts itself one
	 * second later.
	 */
	android.os.Handler handler = new android.os.Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case ThreeTimerDown://
					timeCount++;
					// After 180 one-second ticks it stops re-posting, so timeCount stays at 180 or
					// more until sizerHope or onResume resets it.
					if (timeCount >= 3 * 60) {
						handler.removeMessages(ZDisCoverFragment.ThreeTimerDown);
						break;
					}
					handler.sendMessageDelayed(handler.obtainMessage(ThreeTimerDown), 1000);
					break;
			}
			super.handleMessage(msg);
		}
	};


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragmant_discover, container,false);
	}

	@Override
	public void init() {
		// Registers this fragment for the @Subscribe handlers below. onDestroy unregisters it.
		EventBus.getDefault().register(this);
		mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
		// 初始化定位
		mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
		swipeRefresh.setOnRefreshListener(this);
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		mBaiduMap = mMapView.getMap();
		// 开启定位图层
		mBaiduMap.setMyLocationEnabled(true);
		mMapView.showZoomControls(false);//隐藏缩放控件
		mMapView.showScaleControl(true);
		mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);//禁止3D
		// Location updates do not start here; onResume starts the client only when the fragment is
		// visible to the user.
		mLocClient = new LocationClient(mActivity);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// A fix every 2000 ms, and each fix also re-runs sizerHope.
		option.setScanSpan(2000);// 2000毫秒定位一次
		// Hides the map view's child at index 1 when that child is an ImageView or ZoomControls.
		View child = mMapView.getChildAt(1);
		if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
			child.setVisibility(View.INVISIBLE);
		}
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setIsNeedAddress(true);
		option.setIsNeedLocationDescribe(true);
		mLocClient.setLocOption(option);

		//设置地图模式
		mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
		mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));
		// 设置俯视角
		MapStatus.Builder builder = new MapStatus.Builder();
		// A flat view with no tilt, which matches overlooking gestures being turned off above.
		builder.overlook(0);
		mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

		// 地图状态变化监听
		mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
			@Override
			public void onMapStatusChangeStart(MapStatus mapStatus) {
			}

			@Override
			public void onMapStatusChange(MapStatus mapStatus) {

			}

			@Override
			public void onMapStatusChangeFinish(MapStatus mapStatus) {
				// Runs only when the map stops moving. A move of more than 500 m from mLocationLng
				// refetches the center list and moves the reference point there. A move that also
				// exceeds leftDistance resets paging and refetches the side list. Example: with
				// leftDistance 1000, a 700 m move refreshes only the map. The reference is reset
				// on every qualifying move, so distances do not add up across moves.
				final LatLng gpsLatlng = mapStatus.target;
				double sourceLat = gpsLatlng.latitude;
				double sourceLng = gpsLatlng.longitude;
				double distance = DistanceUtil.getDistance(mLocationLng, gpsLatlng);

				MapStatus mapStatus1 = mBaiduMap.getMapStatus();
				baiduMapZoom = mapStatus1.zoom;//获取地图放大等级
				if (distance > DISTANCE_REQUEST) {
					mLocationLng = gpsLatlng;
					getListByGpsCenter(gpsLatlng.latitude, gpsLatlng.longitude, DISTANCE_REQUEST);

					if (distance > leftDistance) {
						// Territory mode lists the user's Columbus hopes without a location, so
						// moving the map does not refetch that list.
						if (distanceType == 3) {
							//我的领土 不需要请求
							return;
						}
						beginIndexLeft = 0;
						getListByGpsLeft(gpsLatlng.latitude, gpsLatlng.longitude, leftDistance);
					}
				}
			}
		});
		//3秒后隐藏区域提示文字
		setChooseFlagShow();
	}

	boolean isClose;

	@Override
	public void initData() {
		user = UserSession.getCacheUser();
		mapHopeAdapter = new DiscoverHopeAdapter(mActivity);
		// The VerticalCircleScaleLayoutManager gets a size of 138 dp converted to pixels for this
		// screen.
		circleScaleLayoutManager = new VerticalCircleScaleLayoutManager(false, DimenUtils.dip2px(mActivity, 138), mActivity);
		verticalCenterScrollListener = new VerticalCenterScrollListener();
		verticalCenterScrollListener.setSelectLinstener(new VerticalCenterScrollListener.onSelectPositionListener() {
			@Override
			public void onSelectPosition(int positon) {
				startPosition = positon;
			}
		});
		//禁止父控件拦截触摸事件
		recyclerHope.getParent().requestDisallowInterceptTouchEvent(true);
		recyclerHope.addOnScrollListener(verticalCenterScrollListener);
		// setOnScrollListener keeps its own single listener apart from the ones added with
		// addOnScrollListener, so both this listener and verticalCenterScrollListener get
		// callbacks.
		recyclerHope.setOnScrollListener(new RecyclerView.OnScrollListener() {
			boolean isSlidingToLast = false;

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				VerticalCircleScaleLayoutManager manager = (VerticalCircleScaleLayoutManager) recyclerView.getLayoutManager();
				// 当不滑动时
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					//获取当前居中的position
					int lastVisiblePosition = manager.getCurrentPosition();
					int totalItemCount = manager.getItemCount();
					// 判断所有条目是否最后一个
					if (lastVisiblePosition == (totalItemCount - 1) && isSlidingToLast) {
						//加载更多功能的代码
						if (newState == RecyclerView.SCROLL_STATE_IDLE) {
							LOG.i("HW", "加载更多");
							onLoadMore();
						}

					}

				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (dy > 0) {
					//大于0表示，正在向下滚动
					isSlidingToLast = true;
				} else {
					//小于等于0 表示停止或向上滚动
					isSlidingToLast = false;
				}
			}
		});

		recyclerHope.setLayoutManager(circleScaleLayoutManager);
		recyclerHope.setAdapter(mapHopeAdapter);

		mapHopeAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Scrolls by 80 dp for each position between the tapped item and the centered one.
				// Example: tapping 5 while 3 is centered scrolls 160 dp worth of pixels downward.
				recyclerHope.smoothScrollBy(0, (position - startPosition) * DimenUtils.dip2px(mActivity, 80));
				Hope item = mapHopeAdapter.getItem(position);
				mapHopeAdapter.setChecked(position);
				LOG.i("Hw", "hopeId" + item.getId());

				showHopeImage.setVisibility(View.VISIBLE);
				// Loads the item's image as a Bitmap into the large preview, with the placeholder
				// shown while loading and the no-photo drawable on failure.
				Glide.with(mActivity)
						.asBitmap()
						.load(item.getHopeImgUrl())
						.placeholder(R.drawable.ic_default_rect)
						.error(R.drawable.ic_not_photo)
						.into(new SimpleTarget<Bitmap>() {

							@Override
							public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
								ivShowHopeImage.setImageBitmap(bitmap);
							}

							@Override
							public void onLoadFailed(Drawable errorDrawable) {
								super.onLoadFailed(errorDrawable);
								ivShowHopeImage.setImageResource(R.drawable.ic_not_photo);
							}
						});
				//移动地图到点击的信封位置
				MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(item.getLatitude(), item.getLongitude())).zoom(21f).build());
				mBaiduMap.animateMapStatus(status);
			}
		});
		/**
		 * 地图点击事件
		 */
		mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
			@Override
			public void onMapClick(LatLng latLng) {
				// isHide is true while a side-list animation runs, so a tap during the slide does
				// not start a second hide animation.
				if (rlHopeLeft.getVisibility() == View.VISIBLE && !isHide) {
					hideLeftHope();
				}
				if (REFRESH_RIGHT == 2) {
					OverlayOptionsOnClickListener(latLng);
				}
			}

			@Override
			public boolean onMapPoiClick(MapPoi mapPoi) {
				return false;
			}
		});
		//地图长按事件
		mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
			@Override
			public void onMapLongClick(LatLng latLng) {
				// The pressed point's latitude and longitude are copied unchanged into the Tencent
				// LatLng type that CreateLocationPopup takes. The popup then calls createBySelf or
				// createByOther.
				CreateLocationPopup createLocationPopup = new CreateLocationPopup();
				createLocationPopup.setLatLng(new com.tencent.tencentmap.mapsdk.maps.model.LatLng(latLng.latitude, latLng.longitude));
				createLocationPopup.SetOpenSuccessListener(ZDisCoverFragment.this);
				createLocationPopup.show(getFragmentManager(),"createLocationPopup");
			}
		});
		//地图Marker覆盖物点击事件
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

			/**
			 * 地图 Marker 覆盖物点击事件监听函数
			 * @param marker 被点击的 marker
			 */
			@Override
			public boolean onMarkerClick(final Marker marker) {
				LOG.i("HW", "ddddddd");
				// hopeIndex is the listHopeCenter index stored by addViewMark. It stays valid
				// because every change to listHopeCenter is followed by showHopeToMap, which
				// clears the map and rebuilds the markers.
				int hopeIndex = marker.getExtraInfo().getInt("hopeIndex");
				Hope hope = listHopeCenter.get(hopeIndex);
				lookHopeInfo(hope);
				return false;
			}
		});
		searchContent.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-down event of Enter triggers a search, so one press searches once.
				// Returning false lets the EditText still handle the key.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
					mActivity.hideKeyboard();
					search();
				}
				return false;
			}
		});
		// Resets yesterday's record before sizerHope first asks checkShowLookColumbs.
		checkLookColumbsDate();
	}


	/**
	 * 查看信件详情
	 */
	public void lookHopeInfo(Hope hope) {
		// Computes three flags: whether the hope can be opened now, whether the user is close
		// enough, and whether it is a first opening, which the reminder popup receives.
		boolean isOpenable, inPositoion = true, isFirstOpen = false;

		// When the hope requires its location, the user must be within 30 m of it. The distance is
		// truncated to an int, so 30.9 m still counts as in position.
		if (hope.getOpenLocationStatus() == 1) {
			LatLng latLng = new LatLng(hope.getLatitude(), hope.getLongitude());
			LatLng cuttent = new LatLng(mCurrentLat, mCurrentLon);
			double distance = DistanceUtil.getDistance(latLng, cuttent);
			if ((int) distance > 30) {
				inPositoion = false;
			}
		}

		// The text from DateUtils is tested only for the "已过期" (expired) marker, which tells
		// whether the open date has already passed.
		String openDate = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());//根据开启时间判断是否过期
		// With a date restriction, the hope is openable if it is already opened (status 2) or its
		// date has not passed. Otherwise it is locked, and status 1 also sets isFirstOpen. Without
		// the restriction, it is openable only once the date has passed. Example: openDateStatus 0
		// and a future date give isOpenable false.
		if (hope.getOpenDateStatus() == 1) {
			if (hope.getOpenStatus() == 2 || !openDate.contains("已过期")) {
				isOpenable = true;
			} else {
				if (hope.getOpenStatus() == 1) {
					isOpenable = false;
					isFirstOpen = true;
				} else {
					isOpenable = false;
				}
			}
		} else {
			if (openDate.contains("已过期")) {
				isOpenable = true;
			} else {
				isOpenable = false;
			}
		}

		LOG.i("HW", isOpenable + "%%" + openDate + "  " + GSON.toJSONString(hope));

		if (isOpenable) {
			// Territory mode opens the details directly and skips the position check.
			if (distanceType == 3) {
				HopeInfoActivity.open(mActivity, hope, "OPEN_TYPE_ON");
				return;
			}
			if (inPositoion) {
				// The owner's own unopened hope (status 1) goes through the open confirmation. Any
				// other openable hope goes straight to its details.
				if (hope.getHopeUser(user).getId().equals(user.getId()) && hope.getOpenStatus() == 1) {
					openHope(hope);
				} else {
					HopeInfoActivity.open(mActivity, hope, "OPEN_TYPE_ON");
				}
			} else {
				NotOpenRemindPopup notOpenRemindPopup = new NotOpenRemindPopup(isOpenable, inPositoion, isFirstOpen, hope);
				notOpenRemindPopup.show(getFragmentManager(), "notOpenRemindPopup");
			}
		} else {
			NotOpenRemindPopup notOpenRemindPopup = new NotOpenRemindPopup(isOpenable, inPositoion, isFirstOpen, hope);
			notOpenRemindPopup.show(getFragmentManager(), "notOpenRemindPopup");
		}

	}

	/**
	 * 打开HOPE
	 *
	 * @param hope
	 */
	public void openHope(final Hope hope) {
		// On confirm, OpenHopePopupWindow performs the opening. On success the passed hope is
		// marked status 2, so a later lookHopeInfo call on it treats it as openable, and
		// OpenHopeSuccessEvent is posted.
		HopeDialog hopeDialog = new HopeDialog(mActivity);
		hopeDialog.setTitle("立即开启吗");
		hopeDialog.setContent("点击确定，则立即开启胶囊\n深呼吸，准备好哦~");
		hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
			@Override
			public void OnClickSure() {
				OpenHopePopupWindow openHopePopupWindow = OpenHopePopupWindow.newInstance(hope);
				openHopePopupWindow.SetOpenSuccessListener(new OpenHopePopupWindow.OpenSuccessListener() {
					@Override
					public void openSuccess(Hope openedHope) {
						hope.setOpenStatus(2);
						EventBus.getDefault().post(new OpenHopeSuccessEvent(hope));
					}

					@Override
					public void openError() {
						mActivity.showText("打开失败了~");
					}
				});
				openHopePopupWindow.show(getFragmentManager(), "openHopePopupWindow");
			}

			@Override
			public void OnClickExit() {

			}
		});
		hopeDialog.show();
	}


	/**
	 * 查找被点击位置所在的哥伦布区域并显示其信息
	 *
	 * @param mapStatus 点击的位置
	 */
	public void OverlayOptionsOnClickListener(LatLng mapStatus) {
		// Tapped coordinates are compared in arc-second units (degrees × 3600) against each
		// Columbus hope's square. The comparisons are strict, so a tap exactly on a square's edge
		// matches nothing, and only the first matching hope shows its popup.
		if (listHopeCenter == null) {
			return;
		}
		for (int i = 0; i < listHopeCenter.size(); i++) {
			Hope hope = listHopeCenter.get(i);
			double leftLat = Math.floor(hope.getLatitude() * 3600);
			double leftLon = (int) Math.floor(hope.getLongitude() * 3600);
			if (hope.getIsColumbus() == 1 && leftLat < mapStatus.latitude * 3600 && mapStatus.latitude * 3600 < leftLat + 1 && leftLon < mapStatus.longitude * 3600 && mapStatus.longitude * 3600 < leftLon + 1) {
				LocationHopeInfoPopup locationHopeInfoPopup = new LocationHopeInfoPopup(listHopeCenter.get(i));
				locationHopeInfoPopup.setLookHopeCallBack(new LocationHopeInfoPopup.LookHopeCallBack() {
					@Override
					public void lookHope(Hope hope) {
						lookHopeInfo(hope);
					}
				});
				locationHopeInfoPopup.show(getFragmentManager(), "locationHopeInfo");
				break;
			}
		}
	}

	/**
	 * 显示图片的bigImage
	 */
	@OnClick(R.id.show_hope_image)
	public void showHopeImage() {
		// Uses the centered item, so the preview always opens the hope at startPosition.
		lookHopeInfo(mapHopeAdapter.getItem(startPosition));
	}


	/**
	 * 搜索框
	 */
	@OnClick(R.id.iv_search)
	public void search() {
		if (searchContent.getText().toString().length() > 0) {
			// Geocodes the typed address with an empty city. onGetGeoCodeResult moves the map when
			// a result comes back.
			mSearch.geocode(new GeoCodeOption().city(
					"").address(searchContent.getText().toString()));
		} else {
			mActivity.showText("请输入关键字！");
		}
	}

	/**
	 * 回到当前定位位置
	 */
	@OnClick(R.id.iv_back_center)
	public void backCenter() {
		// Goes to the last fix at zoom 18. Before any fix arrives, this target is (0, 0).
		MapStatusUpdate update;
		update = MapStatusUpdateFactory
				.newMapStatus(new MapStatus.Builder().target(new LatLng(
						mCurrentLat, mCurrentLon)).zoom(18f).build());
		mBaiduMap.animateMapStatus(update);
	}

	/**
	 * 认领当前位置的哥伦布区域
	 */
	@OnClick(R.id.ll_create_hope)
	public void createColumbus() {
		// The claim popup receives the current fix converted field by field to the Tencent LatLng
		// type. Submitting opens CreateSpaceTimeActivity for a result with HOPE_TYPE 1.
		LocationClaimPopup locationClaimPopup = new LocationClaimPopup(new com.tencent.tencentmap.mapsdk.maps.model.LatLng(mCurrentLat, mCurrentLon));
		locationClaimPopup.setSubmitCallBack(new LocationClaimPopup.SubmitCallBack() {
			@Override
			public void submitCreate() {
				//认领了以后需要进入创建界面
				Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
				intent.putExtra(Config.KEY.HOPE_TYPE, 1);
				mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
			}

			@Override
			public void toPay() {
			}
		});
		locationClaimPopup.show(getFragmentManager(), "locationClaimPopup");
		llFindColumbus.setVisibility(View.GONE);
		// Hides the banner and starts the 180-second count, so sizerHope will not show the banner
		// again until the count reaches 180.
		handler.sendEmptyMessage(ThreeTimerDown);
	}

	@OnClick(R.id.iv_close)
	public void findClose() {
		llFindColumbus.setVisibility(View.GONE);
		handler.sendEmptyMessage(ThreeTimerDown);
	}

	/**
	 * 切换显示我的胶囊区域与已被认领的区域
	 */
	@OnClick(R.id.ll_choose)
	public void refreshLeft() {
		// Flips between mode 1 and mode 2 and redraws at once. The label is visible only in mode 2
		// and is hidden again by the 3-second timer.
		REFRESH_RIGHT = (REFRESH_RIGHT == 1) ? 2 : 1;
		tvChooseFlag.setText(REFRESH_RIGHT == 1 ? "我的胶囊区域" : "已被认领的区域");
		ivChooseFlag.setImageResource(REFRESH_RIGHT == 1 ? R.drawable.ic_self_flag : R.drawable.ic_already_flag);
		showHopeToMap(REFRESH_RIGHT);
		// Zooms in to at least 19, where one-arc-second squares and per-square markers are large
		// enough to tell apart.
		if (baiduMapZoom < 19f) {
			mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(19f));
		}
		if (REFRESH_RIGHT == 1)
			tvChooseFlag.setVisibility(View.GONE);
		else
			tvChooseFlag.setVisibility(View.VISIBLE);
		setChooseFlagShow();
	}

	public void setChooseFlagShow() {
		// Cancelling first means repeated toggles hide the label only 3 seconds after the last
		// toggle, not after the first one.
		if (ChooseFlagShowTimer != null) {
			ChooseFlagShowTimer.cancel();
			ChooseFlagShowTimer = null;
		}
		// Total time and tick interval are both 3000 ms, so only onFinish does any work.
		ChooseFlagShowTimer = new CountDownTimer(3000, 3000) {
			@Override
			public void onTick(long l) {
			}

			@Override
			public void onFinish() {
				tvChooseFlag.setVisibility(View.GONE);
			}
		}.start();
	}

	/**
	 * 弹出选择区域popup
	 */
	@OnClick(R.id.tv_choose_area)
	public void ShowChooseArea() {
		SetSearchScopePopup setSearchScopePopup = new SetSearchScopePopup(distanceType, leftHopeType);
		setSearchScopePopup.setChooseScopeCallBack(this);
		setSearchScopePopup.show(getFragmentManager(), "SetSearchScopePopup");
	}


	/**
	 * 用于获取选中的类型
	 *
	 * @param distanceType
	 * @param leftHopeType
	 */
	@Override
	public void setSearchScope(int distanceType, int leftHopeType) {
		// The selected distance type and hope type come from SetSearchScopePopup. In territory
		// mode (3), leftDistance keeps its previous value. Example: (1, 1) gives leftDistance
		// 10000 and the label "10km内\n熟人". onRefresh then reloads the side list from offset 0.
		this.leftHopeType = leftHopeType;
		this.distanceType = distanceType;
		if (distanceType == -1) {
			leftDistance = 500;
		} else if (distanceType != 3) {
			leftDistance = distanceOption[distanceType + 1];
		}
		tvChooseArea.setText(distanceName[distanceType + 1] + "\n" + chooseObjectName[leftHopeType - 1]);//展示选择了什么样的区域
		onRefresh();
		LOG.i("Hw", "leftDistance" + leftDistance);
	}

	/**
	 * 判断当前位置是否处于哥伦布区域
	 * 处于自己的哥伦布区域时显示欢迎弹框，并决定是否显示发现哥伦布的提示
	 */
	public void sizerHope() {
		// isColumbs is false while listHopeLocation has not been fetched, true when it is empty,
		// and otherwise true unless a Columbus hope's square contains the current fix. isSelf is
		// set when that square belongs to the user, and when several match, the last matching own
		// hope becomes temHope.
		boolean isColumbs;//当前区域未被占用时显示发现哥伦布
		if (listHopeLocation != null) {
			if (listHopeLocation.size() != 0) {
				boolean isSelf = false;
				Hope temHope = null;
				isColumbs = true;
				for (int i = 0; i < listHopeLocation.size(); i++) {
					Hope hope = listHopeLocation.get(i);
					double leftLat = Math.floor(hope.getLatitude() * 3600);
					double leftLon = (int) Math.floor(hope.getLongitude() * 3600);
					if (hope.getIsColumbus() == 1 && hope.getUser().getId().equals(user.getId()) && leftLat < mCurrentLat * 3600 && mCurrentLat * 3600 < leftLat + 1 && leftLon < mCurrentLon * 3600 && mCurrentLon * 3600 < leftLon + 1) {
						isColumbs = false;
						isSelf = true;
						temHope = hope;
					} else if (hope.getIsColumbus() == 1 && leftLat < mCurrentLat * 3600 && mCurrentLat * 3600 < leftLat + 1 && leftLon < mCurrentLon * 3600 && mCurrentLon * 3600 < leftLon + 1) {
						isColumbs = false;
					}
				}
				// The short-circuit means checkShowLookColumbs, which records the id for the day,
				// runs only when the user stands in their own square.
				if (isSelf && checkShowLookColumbs(temHope.getId())) {
					final Hope welcomeHope = temHope;
					LocationWelcomePopup locationWelcomePopup = new LocationWelcomePopup(welcomeHope);
					locationWelcomePopup.setLookOverCallBack(new LocationWelcomePopup.LookOverCallBack() {
						@Override
						public void lookOverClickListener() {
							//查看自己领地的功能
							distanceType = 3;
							tvChooseArea.setText(distanceName[distanceType + 1] + "\n" + chooseObjectName[leftHopeType - 1]);//展示选择了什么样的区域
							onRefresh();
							ShowLeftHope();
						}
					});
					FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
					// If an earlier welcome popup is still registered under the tag, this call
					// only removes it, and a later fix can show the new one. Showing also needs
					// the hope not already marked as welcomed and the fragment not paused.
					Fragment fragment = getFragmentManager().findFragmentByTag("LocationWelcomePopup");
					if (fragment != null) {
						fragmentTransaction.remove(fragment);
						fragmentTransaction.commitAllowingStateLoss();
					} else {
						if (!locationWelcomePopup.isAdded() && !locationWelcomePopup.isVisible() && !locationWelcomePopup.isRemoving() && !welcomeHope.isShowWelcome()) {
							if (!isPause) {
								locationWelcomePopup.show(mActivity.getSupportFragmentManager(), "LocationWelcomePopup");
								welcomeHope.setShowWelcome(true);
							}
						}
					}
				} else {
					// The user is outside their own square, or it was already shown today, so any
					// welcome popup still present is removed.
					FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
					Fragment fragment = getFragmentManager().findFragmentByTag("LocationWelcomePopup");
					if (fragment != null) {
						fragmentTransaction.remove(fragment);
						fragmentTransaction.commitAllowingStateLoss();
					}
				}
			} else {
				isColumbs = true;
			}
		} else {
			isColumbs = false;
		}
		// timeCount is 0 only right after onResume. After the banner is dismissed, the handler
		// counts seconds, and at 180 (three minutes) the banner may show again. Resetting the count
		// to 0 and removing pending ticks lets it follow the position again.
		if (isResumed() && timeCount == 0) {
			llFindColumbus.setVisibility(isColumbs ? View.VISIBLE : View.GONE);
		} else if (timeCount >= 3 * 60) {
			llFindColumbus.setVisibility(isColumbs ? View.VISIBLE : View.GONE);
			if (isColumbs) {
				timeCount = 0;
				handler.removeMessages(ThreeTimerDown);
			}
		}

	}

	/**
	 * 日期变化时重置哥伦布的查看记录
	 */
	public void checkLookColumbsDate() {

		// When the stored date is not today, the record for the stored date is cleared and today
		// becomes the stored date. checkShowLookColumbs then starts again from an empty record.
		String date = HopeSession.getLookColumbusDate();
		String nowData = DateUtils.formatDate(new Date());
		if (!date.equals(nowData)) {
			HopeSession.setLookColumbus(date, null);
			HopeSession.setLookColumbusDate(nowData);
		}
	}

	/**
	 * 判断是否已经查看过哥伦布 每天显示一次地图下面的哥伦布的弹框
	 */
	public boolean checkShowLookColumbs(String hopeId) {
		// Returns true only the first time a hope id is asked about on a given day, and records
		// the id at that moment. Example: two calls with "a" on the same day return true and then
		// false.
		String date = DateUtils.formatDate(new Date());
		Map<String, String> map = HopeSession.getLookColumbus(date);
		if (map.get(hopeId) == null) {
			map.put(hopeId, hopeId);
			LOG.i("HW", hopeId + "    " + map);
			HopeSession.setLookColumbus(date, map);
			return true;
		}
		return false;
	}

	/**
	 * Status 1 makes the view visible, then scales it from 0.5 to 1 over 300 ms and fades it in
	 * over 200 ms. Any other status does the reverse and sets the view to GONE only when the
	 * animation ends. The view is disabled while the animation runs.
	 */
	public void CreateAnimation(final int status, final View dispearView) {
		if (status == 1) {
			dispearView.setVisibility(View.VISIBLE);
		}
		float from = status == 1 ? 0.5f : 1;
		float to = status == 1 ? 1 : 0.5f;
		float alphaFrom = status == 1 ? 0 : 1;
		float alphaTo = status == 1 ? 1 : 0;
		ScaleAnimation animation1 = new ScaleAnimation(from, to, from, to,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation1.setDuration(300);
		AlphaAnimation alphaAnimation = new AlphaAnimation(alphaFrom, alphaTo);
		alphaAnimation.setDuration(200);
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(animation1);
		animationSet.addAnimation(alphaAnimation);
		animationSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				dispearView.setEnabled(false);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (status == 0) {
					dispearView.setVisibility(View.GONE);
				}
				dispearView.setEnabled(true);

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		dispearView.setAnimation(animationSet);
		dispearView.startAnimation(animationSet);
	}


	/**
	 * 获取地图中心点
	 *
	 * @return
	 */

	public LatLng getMapCenter() {
		MapStatus mMapStatus = mBaiduMap.getMapStatus();
		LatLng target = mMapStatus.target;
		return target;
	}

	/**
	 * True while either side-list animation is running. Map taps check it before hiding the list.
	 */
	private boolean isHide;

	public void hideLeftHope() {
		showHopeImage.setVisibility(View.GONE);
		isHide = true;
		// Three chained steps: shrink while shifting a quarter of the width left, slide fully off
		// to the left, then slide the show button back to its resting position. Only after the
		// last step is the panel made invisible and isHide cleared.
		rlHopeLeft.animate().setDuration(600).scaleX(0.5f).scaleXBy(-0.5f).scaleY(0.5f).scaleYBy(-0.5f).translationX(-rlHopeLeft.getWidth() / 4).withEndAction(new Runnable() {
			@Override
			public void run() {
				rlHopeLeft.animate().setDuration(500).translationX(-rlHopeLeft.getWidth()).withEndAction(new Runnable() {
					@Override
					public void run() {
						ivShowLeftHope.animate().setDuration(500).translationX(0).withEndAction(new Runnable() {
							@Override
							public void run() {
								isHide = false;
								rlHopeLeft.setVisibility(View.INVISIBLE);
							}
						}).start();
					}
				}).start();
			}
		}).start();
	}

	/**
	 * 展开左边列表
	 */
	@OnClick(R.id.iv_show_left_hope)
	public void ShowLeftHope() {
		// Disabling the button and setting isHide block re-entry until animatorBack ends. The
		// button slides out by its own width before the panel animation starts.
		ivShowLeftHope.setEnabled(false);
		isHide = true;
		ivShowLeftHope.animate().setDuration(500).translationX(-ivShowLeftHope.getWidth()).withEndAction(new Runnable() {
			@Override
			public void run() {
				// These zero-duration animators snap the panel to a quarter-width offset and half
				// scale before it is made visible, so it does not flash at its old state.
				ObjectAnimator animatorX = ObjectAnimator.ofFloat(rlHopeLeft, "translationX", 0, -rlHopeLeft.getWidth() / 4);
				animatorX.setDuration(0);
				animatorX.start();
				ObjectAnimator animatorY = ObjectAnimator.ofFloat(rlHopeLeft, "scaleY", 0, 0.5f);
				animatorY.setDuration(0);
				animatorY.start();
				ObjectAnimator animatorXs = ObjectAnimator.ofFloat(rlHopeLeft, "scaleX", 0, 0.5f);
				animatorXs.setDuration(0);
				animatorXs.start();
				rlHopeLeft.setVisibility(View.VISIBLE);
				// The slide in from off-screen, the scale up to full size after a 500 ms delay,
				// and the return to offset 0 after a 250 ms delay overlap. animatorBack's end
				// marks the open animation as done.
				ObjectAnimator translationX = ObjectAnimator.ofFloat(rlHopeLeft, "translationX", -rlHopeLeft.getWidth(), -rlHopeLeft.getWidth() / 4);
				translationX.setRepeatCount(0);
				translationX.setDuration(500);
				translationX.start();
				rlHopeLeft.animate().setDuration(500).scaleX(1f).scaleY(1f).setStartDelay(500).start();

				ObjectAnimator animatorBack = ObjectAnimator.ofFloat(rlHopeLeft, "translationX", -rlHopeLeft.getWidth() / 4, 0);
				animatorBack.setDuration(500).setStartDelay(250);
				animatorBack.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {
						ivShowLeftHope.setEnabled(true);
						isHide = false;
					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}
				});
				animatorBack.start();
			}
		});
	}

	@Subscribe
	public void creaHopeSucessBus(CreateHopeSuccessBus CreateHopeSuccessBus) {
		LOG.i("HW", "%%%%%%%%%%%%%%%创建成功 刷新部分数据");

		// A newly created Columbus hope hides the "find Columbus" banner and starts its cooldown
		// through findClose.
		if (CreateHopeSuccessBus.hope.getIsColumbus() == 1) {
			findClose();
		}
		// The new hope is appended to both lists only if they were already fetched. The side list
		// is then reloaded from offset 0 around the current map center, not around mLocationLng.
		if (listHopeLocation != null) {
			listHopeLocation.add(CreateHopeSuccessBus.hope);
		}
		if (listHopeCenter != null) {
			listHopeCenter.add(CreateHopeSuccessBus.hope);
		}

		showHopeToMap(REFRESH_RIGHT);
		beginIndexLeft = 0;
		LatLng mapCenter = getMapCenter();
		getListByGpsLeft(mapCenter.latitude, mapCenter.longitude, leftDistance);
	}

	@Subscribe
	public void deleteHope(DeleteHopeBus deleteHope) {
		LOG.i("HW", "%%%%%%%%%%%%%%%删除hope 刷新部分数据");
		// Only the first entry with the deleted hope's id is removed from each list. The map is
		// redrawn only when the hope was in listHopeCenter.
		Hope hope = deleteHope.hope;
		if (listHopeLocation != null) {
			for (int i = 0; i < listHopeLocation.size(); i++) {
				if (listHopeLocation.get(i).getId().equals(hope.getId())) {
					listHopeLocation.remove(i);
					break;
				}

			}
		}
		if (listHopeCenter != null) {
			for (int i = 0; i < listHopeCenter.size(); i++) {
				if (listHopeCenter.get(i).getId().equals(hope.getId())) {
					listHopeCenter.remove(i);
					showHopeToMap(REFRESH_RIGHT);
					break;
				}
			}
		}
		for (int i = 0; i < mapHopeAdapter.getDataList().size(); i++) {
			if (mapHopeAdapter.getDataList().get(i).getId().equals(hope.getId())) {
				mapHopeAdapter.getDataList().remove(i);
				mapHopeAdapter.notifyDataSetChanged();
				break;
			}
		}
	}


	/**
	 * 请求当前定位附近的数据
	 */
	public void getListByGpsLocation(double latitude, double longitude, int distance) {
		// The service takes longitude before latitude. This always asks for type 2, offset 0 and
		// up to 500 results around the user, and only sizerHope reads the result.
		BaseNetworks.getInstance().setSubscribe((RetrofitUtils.getInstance().getHopeserver().getListByGps(user.getId(), 2, longitude, latitude, distance, 0, 500)), new MySubscriber<Page<Hope>>(mActivity, null) {
			@Override
			public void onSuccess(Page<Hope> hopePage) {
				if (listHopeLocation == null) {
					listHopeLocation = new ArrayList<Hope>();
				}
				// clear() empties the old list object before the field is pointed at the server's
				// page data.
				listHopeLocation.clear();
				listHopeLocation = hopePage.getDatas();
				// Marker dedup keys are cleared here, although markers are drawn only from
				// listHopeCenter.
				selfMap.clear();
				LOG.i("Hw", "getListByGpsLocation" + listHopeLocation.size() + "%%");
			}
		});
	}

	/**
	 * 请求地图中心附近的数据
	 */
	public void getListByGpsCenter(double latitude, double longitude, int distance) {
		// Same query as the user-position fetch, but around the map center, and the result is
		// drawn on the map as soon as it arrives.
		BaseNetworks.getInstance().setSubscribe((RetrofitUtils.getInstance().getHopeserver().getListByGps(user.getId(), 2, longitude, latitude, distance, 0, 500)), new MySubscriber<Page<Hope>>(mActivity, null) {
			@Override
			public void onSuccess(Page<Hope> hopePage) {
				if (listHopeCenter == null) {
					listHopeCenter = new ArrayList<Hope>();
				}
				listHopeCenter.clear();
				listHopeCenter = hopePage.getDatas();
				showHopeToMap(REFRESH_RIGHT);
				LOG.i("Hw", "getListByGpsCenter" + listHopeCenter.size() + "%%");
			}
		});
	}

	/**
	 * 请求左边列表范围内的hope列表
	 */
	public void getListByGpsLeft(double latitude, double longitude, int distance) {
		// Hides the preview and shows the spinner. The spinner is cleared in onNext or onError.
		showHopeImage.setVisibility(View.GONE);
		swipeRefresh.setRefreshing(true);
		BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getListByGps(user.getId(), leftHopeType, longitude, latitude, distance, beginIndexLeft, 20), new MySubscriber<Page<Hope>>(mActivity, null) {
			@Override
			public void onSuccess(final Page<Hope> hopePage) {
				// Offset 0 replaces the list. A later page that comes back empty only shows a
				// toast, so the list keeps its current items.
				if (beginIndexLeft == 0) {
					mapHopeAdapter.clear(true);
				}

				if (beginIndexLeft > 0 && hopePage.getDatas().size() == 0) {
					mActivity.showText("木有更多啦~");
				}
				//增加
				mapHopeAdapter.setLatLng(mCurrentLat, mCurrentLon);
				mapHopeAdapter.setDistanceType(distanceType);
				// The new items are added to the adapter 10 ms later on a new main-thread Handler,
				// after the clear above has been applied.
				new android.os.Handler().postDelayed(new Runnable() {
					public void run() {
						mapHopeAdapter.addAll(hopePage.getDatas());
					}
				}, 10);

				LOG.i("Hw", "getListByGpsLeft" + hopePage.getDatas().size() + "%%");
			}

			@Override
			public void onNext(BaseJsonModel<Page<Hope>> baseJsonModel) {
				super.onNext(baseJsonModel);
				swipeRefresh.setRefreshing(false);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				swipeRefresh.setRefreshing(false);
			}
		});
	}

	/**
	 * 获取已被认领的列表
	 */
	public void getColumbusHopes() {
		swipeRefresh.setRefreshing(true);
		// The user's Columbus hopes, paged 20 at a time from beginIndexLeft with no location. The
		// adapter handling matches getListByGpsLeft.
		BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getColumbusHopes(user.getId(), beginIndexLeft, 20), new MySubscriber<Page<Hope>>(mActivity, null) {
			@Override
			public void onSuccess(final Page<Hope> hopePage) {
				if (beginIndexLeft == 0) {
					mapHopeAdapter.clear(true);
				}
				if (beginIndexLeft > 0 && hopePage.getDatas().size() == 0) {
					mActivity.showText("木有更多啦~");
				}

				//增加
				mapHopeAdapter.setLatLng(mCurrentLat, mCurrentLon);
				mapHopeAdapter.setDistanceType(distanceType);
				new android.os.Handler().postDelayed(new Runnable() {
					public void run() {
						mapHopeAdapter.addAll(hopePage.getDatas());
					}
				}, 10);
				LOG.i("Hw", "getColumbusHopes" + hopePage.getDatas().size() + "%%");
			}

			@Override
			public void onNext(BaseJsonModel<Page<Hope>> baseJsonModel) {
				super.onNext(baseJsonModel);
				swipeRefresh.setRefreshing(false);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				swipeRefresh.setRefreshing(false);
			}
		});
	}

	@Override
	public void onRefresh() {
		// Reloads from offset 0 around mLocationLng, the last center-fetch point, which starts at
		// (0, 0) until the first fix.
		beginIndexLeft = 0;
		if (distanceType == 3) {
			getColumbusHopes();
		} else {
			getListByGpsLeft(mLocationLng.latitude, mLocationLng.longitude, leftDistance);
		}
	}

	public void onLoadMore() {
		// The next page starts at the number of items already shown. Example: after 20 items, the
		// request asks from offset 20.
		beginIndexLeft = mapHopeAdapter.getItemCount();
		if (distanceType == 3) {
			getColumbusHopes();
		} else {
			getListByGpsLeft(mLocationLng.latitude, mLocationLng.longitude, leftDistance);
		}
	}

	/**
	 * 唯一标识不需要遮挡重复创建
	 */
	Map<String, String> selfMap = new HashMap<String, String>();

	/**
	 * Incremented on every redraw. Marker views still loading from an older redraw compare it with
	 * their captured value and are dropped, so they are not added after mBaiduMap.clear().
	 */
	private int markerGeneration = 0;

	public void showHopeToMap(int type) {
		// Clears every overlay, both markers and squares, before redrawing in the requested mode.
		// A null list leaves the map empty.
		mBaiduMap.clear();
		selfMap.clear();
		markerGeneration++;
		final int generation = markerGeneration;
		if (listHopeCenter == null) {
			return;
		}
		for (int i = 0; i < listHopeCenter.size(); i++) {
			Hope hope = listHopeCenter.get(i);
			double leftLat = Math.floor(hope.getLatitude() * 3600);
			double leftLon = (int) Math.floor(hope.getLongitude() * 3600);
			if (type == 1) {
				if (hope.getUser().getId().equals(user.getId())) {
					if (selfMap.get(leftLat + "_" + leftLon) == null) {
						final int finalI = i;
						selfMap.put(leftLat + "_" + leftLon, leftLat + "_" + leftLon);
						// The marker is added only when MapMakerCustomView calls back with the
						// loaded view, so markers can appear in a different order from the list.
						new MapMakerCustomView(mActivity, new MapMakerCustomView.HopeImageLoadCallBack() {
							@Override
							public void hopeImageLoadSuccess(View drawable) {
								if (generation == markerGeneration) {
									addViewMark(hope, finalI, drawable);
								}
							}
						}).getView(hope);
					}
				}
			} else if (type == 2) {
				if (hope.getIsColumbus() == 1) {
					// Flag 1 marks the user's own square and 2 marks someone else's, and the flag
					// is passed as addClubRound's color argument.
					int flag;
					if (hope.getUser().getId().equals(user.getId())) {
						flag = 1;
					} else {
						flag = 2;
					}
					addClubRound(hope.getLatitude(), hope.getLongitude(), flag);
				}
			}
		}
	}

	/**
	 * 生成哥伦布多边形 并添加到图层
	 *
	 * @param latitude
	 * @param longitude
	 * @param color
	 */
	public void addClubRound(double latitude, double longitude, int color) {
		// Builds the one-arc-second square that contains the point. Example: latitude 30.5 gives
		// Lat 109800, so the square spans 30.5 to 109801/3600, about 30.500278. The square has a
		// 4-pixel white stroke and a blue fill with alpha 76 of 255.
		double Lat = Math.floor(latitude * 3600);
		double Lon = (int) Math.floor(longitude * 3600);
		LatLng p1 = new LatLng(Lat / 3600, Lon / 3600);// 左下
		LatLng p2 = new LatLng((Lat + 1) / 3600, Lon / 3600);// 左上
		LatLng p3 = new LatLng((Lat + 1) / 3600, (Lon + 1) / 3600);// 右上
		LatLng p4 = new LatLng(Lat / 3600, (Lon + 1) / 3600);// 右下

		List<LatLng> pts = new ArrayList<LatLng>();
		pts.add(p1);
		pts.add(p2);
		pts.add(p3);
		pts.add(p4);
		OverlayOptions polygonOption = new PolygonOptions().points(pts)
				.stroke(new Stroke(4, Color.argb(255, 255, 255, 255)))
				.fillColor(Color.argb(76, 0, 160, 233));
		mBaiduMap.addOverlay(polygonOption);
	}


	/**
	 * 添加信封到图层
	 *
	 * @param hopeIndex
	 * @param view
	 */
	public void addViewMark(Hope hope, int hopeIndex, View view) {
		// The marker icon is rendered from the loaded view. The bundle carries the list index that
		// onMarkerClick reads.
		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
		Bundle bundle = new Bundle();
		bundle.putInt("hopeIndex", hopeIndex);
		OverlayOptions option = new MarkerOptions().icon(bitmap).extraInfo(bundle).position(new LatLng(hope.getLatitude(), hope.getLongitude()));
		mBaiduMap.addOverlay(option);
	}

	/**
	 * 在地图中心点创建hope
	 */
	@OnClick(R.id.iv_choose_other_hope)
	public void temp() {
		// Toggles showCreate and opens the same create popup as a long press, but at the map
		// center instead of a pressed point.
		if (showCreate == 1) {
			showCreate = 0;
		} else {
			showCreate = 1;
		}

		CreateLocationPopup createLocationPopup = new CreateLocationPopup();
		createLocationPopup.setLatLng(new com.tencent.tencentmap.mapsdk.maps.model.LatLng(getMapCenter().latitude, getMapCenter().longitude));
		createLocationPopup.SetOpenSuccessListener(ZDisCoverFragment.this);
		createLocationPopup.show(getFragmentManager(), "createLocationPopup");

	}

	int showCreate = 0;

	//在选定位置创建给自己的hope
	@Override
	public void createBySelf(com.tencent.tencentmap.mapsdk.maps.model.LatLng latLng) {
		// Reuses the saved draft if there is one, so its other fields are kept. A new draft
		// requires its location for opening. Type "1", the chosen coordinates as strings and
		// isColumbus 2 are written and saved before CreateSpaceTimeActivity opens.
		DraughtHope mDraughtHope = HopeSession.getDraughtHope();
		if (mDraughtHope == null) {
			mDraughtHope = new DraughtHope();
			mDraughtHope.setOpenLocationStatus(1);
		}
		mDraughtHope.setHopeType("1");
		mDraughtHope.setLatitude(latLng.latitude + "");
		mDraughtHope.setLongitude(latLng.longitude + "");
		mDraughtHope.setIsColumbus(2);
		HopeSession.setDraughtHope(mDraughtHope);
		Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
		intent.putExtra(Config.KEY.HOPE_TYPE, 1);
		mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
		showCreate = 0;
	}

	//在选定位置创建给他人的hope
	@Override
	public void createByOther(com.tencent.tencentmap.mapsdk.maps.model.LatLng latLng) {
		// Same draft handling as createBySelf, but with type "2", and it continues in
		// CreateHopeForOtherActivity.
		DraughtHope mDraughtHope = HopeSession.getDraughtHope();
		if (mDraughtHope == null) {
			mDraughtHope = new DraughtHope();
			mDraughtHope.setOpenLocationStatus(1);
		}
		mDraughtHope.setHopeType("2");
		mDraughtHope.setLatitude(latLng.latitude + "");
		mDraughtHope.setLongitude(latLng.longitude + "");
		mDraughtHope.setIsColumbus(2);
		HopeSession.setDraughtHope(mDraughtHope);
		CreateHopeForOtherActivity.open(mActivity, null);
		showCreate = 0;
	}

	@Subscribe
	public void WxPayEventBus(WxPayEvent wxPayEvent) {
		// Looks up the payment log by PayHelp.outTradeNo. An amount of 1000 selects status 3 and
		// any other amount selects 1. The status popup is added with commitAllowingStateLoss, so
		// it can still be committed after the activity has saved its state.
		BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().getPayLog(PayHelp.outTradeNo), new MySubscriber<payLog>(mActivity, "") {
			@Override
			public void onSuccess(payLog payLog) {
				int status;
				if (payLog.getAmount() == 1000) {
					status = 3;
				} else {
					status = 1;
				}
				LOG.i("HW", GSON.toJSONString(payLog));
				ShopAddressStatusPopup shopStatusPopup = new ShopAddressStatusPopup(payLog.getNotifyResult(), status);
				FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
				fragmentTransaction.add(shopStatusPopup, getClass().getSimpleName());
				fragmentTransaction.commitAllowingStateLoss();
			}
		});
	}

	/**
	 * 定位SDK监听函数
	 */
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// map view 销毁后不在处理新接收的位置
			if (location == null || mMapView == null)
				return;
			// Each fix becomes the shared current position, and its accuracy is kept for
			// onSensorChanged. The location marker keeps the latest compass direction.
			mCurrentLat = location.getLatitude();
			mCurrentLon = location.getLongitude();
			mCurrentAccracy = location.getRadius();
			locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(mCurrentDirection).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			mBaiduMap.setMyLocationData(locData);


			// The first fix centers the map at zoom 19, sets mLocationLng and requests both the
			// center list and the side list around it.
			if (isFirstLoc) {
				isFirstLoc = false;
				LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
				MapStatus.Builder builder = new MapStatus.Builder();
				builder.target(ll).zoom(19f);
				mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
				mLocationLng = ll;
				mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
				//请求哥伦布附近
				getListByGpsCenter(mCurrentLat, mCurrentLon, DISTANCE_REQUEST);
				getListByGpsLeft(mCurrentLat, mCurrentLon, leftDistance);
			}

			// The user-position list is refetched once the user is 500 m or more from the last
			// fetch point, and the new point is then stored.
			int distance = (int) DistanceUtil.getDistance(new LatLng(mCurrentLat, mCurrentLon), new LatLng(mDistanceLat, mDistanceLon));
			if (distance >= 500) {
				getListByGpsLocation(mCurrentLat, mCurrentLon, DISTANCE_REQUEST);
				mDistanceLat = mCurrentLat;
				mDistanceLon = mCurrentLon;
			}
			//判断有无显示欢迎页
			sizerHope();

		}
	}

	@Override
	public void onSensorChanged(SensorEvent sensorEvent) {
		// Index DATA_X of the orientation sensor is the heading in degrees. The marker is rebuilt
		// only when the heading moves more than 1 degree from the previous reading. lastX updates
		// on every event, so steps of 1 degree or less are never applied. Example: 10.0 then 10.8
		// leaves the marker at its old heading.
		final double x = sensorEvent.values[SensorManager.DATA_X];
		if (Math.abs(x - lastX) > 1.0) {
			mCurrentDirection = (int) x;
			locData = new MyLocationData.Builder()
					.accuracy(mCurrentAccracy)
					// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(mCurrentDirection).latitude(mCurrentLat)
					.longitude(mCurrentLon).build();
			mBaiduMap.setMyLocationData(locData);
		}
		lastX = x;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int i) {

	}

	@Override
	public void onGetPoiResult(PoiResult poiResult) {

	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

	}

	@Override
	public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

	}

	/***
	 * 地理编码搜索
	 */
	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		// A missing result or any error only shows a toast. A found address moves the map there at
		// zoom 19, which then triggers the map-move fetches.
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(mActivity, "抱歉，未能找到结果",
					Toast.LENGTH_LONG).show();
			return;
		}
		final String value = String.format("纬度：%f 经度：%f", result.getLocation().latitude, result.getLocation().longitude);
		MapStatus.Builder builder = new MapStatus.Builder();
		builder.target(result.getLocation()).zoom(19f);
		mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
		LOG.i("onGetGeoCodeResultHW", value);
	}


	/**
	 * 反地理编码搜索
	 */
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {

			return;
		}
		// Rebuilds poiInfoList from the reverse-geocode result of the first fix, with only the
		// first POI marked as checked.
		poiInfoList.clear();
		for (int i = 0; i < result.getPoiList().size(); i++) {
			MyPoiInfo poiInfo = new MyPoiInfo();
			poiInfo.setPoiInfo(result.getPoiList().get(i));
			poiInfo.setChecked(i == 0 ? true : false);
			poiInfoList.add(poiInfo);
		}
	}

	@Override
	public void onDismiss() {
	}

	ArrayList<MyPoiInfo> poiInfoList = new ArrayList<MyPoiInfo>();

	/**
	 * 地图生命周期
	 */
	@Override
	public void onPause() {
		// Stops location updates and sets isPause, so sizerHope will not show the welcome popup
		// while paused.
		if (mMapView != null) {
			mMapView.onPause();
		}
		if (mLocClient != null) mLocClient.stop();
		isPause = true;
		super.onPause();
	}

	private boolean isPause = false;

	@Override
	public void onResume() {
		// Location restarts only when the fragment is visible to the user. The seconds counter and
		// its pending ticks are reset, so sizerHope may show the banner right away.
		mMapView.onResume();
		super.onResume();
		isPause = false;
		if (getUserVisibleHint()) {
			LOG.i("On Resume on %s Fragment Visible", getClass().getSimpleName());
			mLocClient.start();
			handler.removeMessages(ThreeTimerDown);
			timeCount = 0;
			sizerHope();
		}
		// Registers for orientation events at UI rate. onStop unregisters them.
		mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	public void onStop() {
		mSensorManager.unregisterListener(this);
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// Unregisters from EventBus, removes pending ticks, stops location and detaches the search
		// listeners. The map view is destroyed and nulled last, so late location callbacks return
		// early.
		EventBus.getDefault().unregister(this);
		handler.removeMessages(ThreeTimerDown);
		mLocClient.stop();
		mSearch.setOnGetGeoCodeResultListener(null);
		poiSearch.setOnGetPoiSearchResultListener(null);
		mBaiduMap.setMyLocationEnabled(false);
		mMapView.onDestroy();
		mMapView = null;
		super.onDestroy();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// A tab becoming visible while resumed reruns onResume. A hidden tab stops location and
		// runs onPause even when the fragment itself is still resumed.
		if (isVisibleToUser && isResumed()) {
			onResume();
		} else if (!isVisibleToUser) {
			LOG.i("On Pause on %s Fragment Invisble", getClass().getSimpleName());
			if (mLocClient != null) mLocClient.stop();
			onPause();
		}
	}
}
