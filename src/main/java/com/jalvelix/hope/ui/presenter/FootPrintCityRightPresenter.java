/*
 * Runs a three-page ViewPager panel that can sit either in an activity or inside a dialog's view.
 * Each constructor first looks up the pager and top image from its source, then init starts an
 * async fetch of a default photo, installs a touch guard and the adapter, and swaps the top image
 * on page change. Page buttons move between pages: page 0 goes to 1, page 1 goes to 0 or 2, and
 * page 2 goes to 1 or opens an explanation screen. Page 0's link opens the fetched photo's video,
 * so the hopePhoto field is shared between the network callback and that click.
 */
package com.jalvelix.hope.ui.presenter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.LocationApplyExplainActivity;
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.MySubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FootPrintCityRightPresenter {
    int layout = R.layout.layout_foot_print_city_right;
    BaseActivity mActivity;
    public ViewPager mViewPager;
    ImageView ivRightTop;
    /**
     * Null until getDefaultPhotoById succeeds with a non-null map; the link click does nothing
     * while it is null.
     */
    HopePhoto hopePhoto;
    public FootPrintCityRightPresenter(BaseActivity baseActivity) {
        mActivity = baseActivity;
        intViewByActivity();
        init();
    }

    /**
     * Used when the panel lives in a dialog: views are looked up in the given view instead of the
     * activity.
     */
    public FootPrintCityRightPresenter(BaseActivity baseActivity, View view) {
        mActivity = baseActivity;
        intViewByDialog(view);
        init();
    }

    //通过activity 的 view
    public void intViewByActivity() {
        ivRightTop = mActivity.findViewById(R.id.iv_right_top);
        mViewPager = mActivity.findViewById(R.id.right_view_pager);
    }

    //通过dialog
    public void intViewByDialog(View view) {
        ivRightTop = view.findViewById(R.id.iv_right_top);
        mViewPager = view.findViewById(R.id.right_view_pager);
    }

    public void init() {

        // Fires the request first; it completes asynchronously, possibly after the pager is
        // already showing.
        getDefaultPhotoById();
        ivRightTop.setImageResource(R.drawable.ic_foot_print_city_right_top);
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the pager's grandparent and great-grandparent from stealing the gesture,
                // so horizontal swipes reach the pager inside scrolling containers. This assumes
                // at least three ancestor levels. Returning false lets the pager still handle the
                // event itself.
                FootPrintCityRightPresenter.this.mViewPager.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                FootPrintCityRightPresenter.this.mViewPager.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        mViewPager.setAdapter(new MyAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the first top image; pages 1 and 2 share the second.
                if (position == 0) {
                    ivRightTop.setImageResource(R.drawable.ic_foot_print_city_right_top);
                } else {
                    ivRightTop.setImageResource(R.drawable.ic_foot_print_city_right_top_two);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }



    /**
     * Holds the three page views, inflated once and reused, so instantiateItem returns the same
     * object each time and isViewFromObject can compare by identity.
     */
    class MyAdapter extends PagerAdapter{
        //存放View
        private List<View> mViewList = new ArrayList<>();
        public MyAdapter() {
            // Inflated without a parent; the ViewPager becomes the parent when instantiateItem
            // adds the view.
            View view1 = LayoutInflater.from(mActivity).inflate(R.layout.item_foot_print_city_right_one, null, false);
            View view2 = LayoutInflater.from(mActivity).inflate(R.layout.item_foot_print_city_right_two, null, false);
            View view3 = LayoutInflater.from(mActivity).inflate(R.layout.item_foot_print_city_right_three, null, false);
            mViewList.add(view1);
            mViewList.add(view2);
            mViewList.add(view3);
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        //销毁Item
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the cached view so the same instance can be added again when the page is
            // re-instantiated.
            container.removeView(mViewList.get(position));
        }

        //实例化Item
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Listeners are set again on each instantiation; setOnClickListener replaces the
            // earlier one, so they do not pile up.
            View mLayout = mViewList.get(position);
            if (position == 0) {
                mLayout.findViewById(R.id.tv_next_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(1);
                    }
                });
                mLayout.findViewById(R.id.iv_link).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (hopePhoto!=null){
                            List<Object> list = new ArrayList<>();
                            HopeImage image = new HopeImage();
                            // Wraps the fetched video URL as a single type-1 image, serialised to
                            // JSON for HopePhotoActivity, alongside the HopePhoto itself.
                            image.setPath(hopePhoto.getPhoto().getVideoUrl());
                            image.setType(1);
                            list.add(image);
                            Intent intent = new Intent(mActivity, HopePhotoActivity.class);
                            intent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(list));
                            intent.putExtra(HopePhotoActivity.IS_VIDEO, true);
                            intent.putExtra(HopePhotoActivity.SHOW_NUMBER, false);
                            intent.putExtra(HopePhotoActivity.SHOW_SHARE, true);
                            intent.putExtra(Config.KEY.HOPE_PHOTO, hopePhoto);
                            mActivity.startActivity(intent);
                        }
                    }
                });
            } else if (position == 1) {
                mLayout.findViewById(R.id.tv_right_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(0);
                    }
                });
                mLayout.findViewById(R.id.tv_right_help).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(2);
                    }
                });

            } else if (position == 2) {
                mLayout.findViewById(R.id.tv_right_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(1);
                    }
                });
                TextView tvRightQa = mLayout.findViewById(R.id.tv_right_qa);
                tvRightQa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LocationApplyExplainActivity.open(mActivity, "足迹");
                    }
                });
            }
            container.addView(mLayout);
            return mLayout;
        }
    }



    /**
     * Requests the default photo by a fixed id and reuses the same id on the built Photo. A null
     * map leaves hopePhoto null.
     */
    public void getDefaultPhotoById(){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .getService(PhotoService.class).getDefaultPhotoById(21557),
                new MySubscriber<Map<String, Object>>(mActivity,"") {
            @Override
            public void onSuccess(Map<String, Object> map) {
                if (map != null) {
                    hopePhoto = new HopePhoto();
                    hopePhoto.setType(HopePhoto.HOPEPNOTO_PHOTO);
                    Photo photo = new Photo();
                    photo.setId(21557);
                    // The share count is read as a Double and truncated to int, e.g. 12.0 gives
                    // 12; a missing value gives 0.
                    photo.setSysPhotoShareCount( map.get("shareCount")!=null?map.get("shareCount")!=null? Double.valueOf((Double)map.get("shareCount")).intValue() : 0 : 0);
                    // A missing URL becomes an empty string, so the link opens with an empty video
                    // path rather than crashing.
                    photo.setVideoUrl( map.get("videoUrl")!=null?(String) map.get("videoUrl"):"");
                    hopePhoto.setPhoto(photo);
                }
            }
        });
    }

}
