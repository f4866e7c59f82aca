/*
 * Runs a two-page ViewPager bound from the activity's layout. The constructor binds the pager, and
 * init installs a touch listener and the adapter and starts loading a default photo whose result
 * fills hopePhoto. Page one opens that photo's video in HopePhotoActivity and links to page two;
 * page two links back and opens an explanation screen. The video button does nothing until the
 * load has succeeded.
 */
package com.jalvelix.hope.ui.presenter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class MainRightPresenter {

    int layout = R.layout.layout_main_right;

    BaseActivity mActivity;

    @BindView(R.id.right_view_pager)
    ViewPager mViewPager;

    HopePhoto hopePhoto;

    public MainRightPresenter(BaseActivity activity) {
        this.mActivity = activity;
        // Views are looked up in the activity's content, so the activity's layout must already
        // contain right_view_pager when this runs.
        ButterKnife.bind(this, mActivity);
        init();
    }

    public void init() {


        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On every touch the pager asks its grandparent and great-grandparent not to
                // intercept, so the enclosing containers do not take over the swipe; returning
                // false leaves the event to the pager itself.
                mViewPager.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                mViewPager.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        mViewPager.setAdapter(new MyAdapter());
        getDefaultPhotoById();
    }

    public void getDefaultPhotoById() {
        // The same fixed id is requested here and set on the new Photo. Only the video URL and the
        // share count are copied from the response; a missing videoUrl becomes an empty string and
        // a missing shareCount becomes 0.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getDefaultPhotoById(21558), new MySubscriber<Map<String, Object>>(mActivity, "") {
            @Override
            public void onSuccess(Map<String, Object> data) {
                if (data != null) {
                    hopePhoto = new HopePhoto();
                    hopePhoto.setType(HopePhoto.HOPEPNOTO_PHOTO);

                    Photo photo = new Photo();
                    photo.setId(21558);

                    int shareCount = 0;
                    if (data.get("shareCount") != null) {
                        // The count is read as a Double and truncated, so 3.0 becomes 3; a value
                        // of any other type fails the cast.
                        shareCount = (int) ((Double) data.get("shareCount")).doubleValue();
                    }

                    photo.setVideoUrl((String) (data.get("videoUrl") != null ? data.get("videoUrl") : ""));
                    photo.setSysPhotoShareCount(shareCount);

                    hopePhoto.setPhoto(photo);
                }
            }
        });
    }


    class MyAdapter extends PagerAdapter {

        /**
         * Both pages are inflated once here and reused; the adapter hands out and removes these
         * same instances.
         */
        private List<View> mViewList = new ArrayList<>();

        public MyAdapter() {

            View vv = LayoutInflater.from(mActivity).inflate(R.layout.item_main_right_one, null, false);
            View vv2 = LayoutInflater.from(mActivity).inflate(R.layout.item_main_right_two, null, false);

            mViewList.add(vv);
            mViewList.add(vv2);

        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page object is the view itself, so identity is the match.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the stored view lets instantiateItem add the same instance again later.
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViewList.get(position);
            // Listeners are set each time a page is instantiated, replacing the earlier ones on
            // the same view.
            if (position == 0) {
                view.findViewById(R.id.iv_video_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (hopePhoto != null) {
                            // The video is passed as a one-item image list whose entry has type 1,
                            // together with the HopePhoto and flags for video, no numbering and
                            // sharing.
                            List<HopeImage> list = new ArrayList<>();
                            HopeImage hopeImage = new HopeImage();
                            hopeImage.setPath(hopePhoto.getPhoto().getVideoUrl());
                            hopeImage.setType(1);
                            list.add(hopeImage);
                            Intent intent = new Intent(mActivity, HopePhotoActivity.class);
                            intent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(list));
                            intent.putExtra(HopePhotoActivity.IS_VIDEO, true);
                            intent.putExtra(HopePhotoActivity.SHOW_NUMBER, false);
                            intent.putExtra(Config.KEY.HOPE_PHOTO, hopePhoto);
                            intent.putExtra(HopePhotoActivity.SHOW_SHARE, true);
                            mActivity.startActivity(intent);
                        }
                    }
                });

                view.findViewById(R.id.tv_next_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(1);
                    }
                });
            } else {
                view.findViewById(R.id.tv_right_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(0);
                    }
                });

                ((TextView) view.findViewById(R.id.tv_right_qa)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LocationApplyExplainActivity.open(mActivity, "1年之约");
                    }
                });
            }
            container.addView(view);
            return view;
        }
    }
}
