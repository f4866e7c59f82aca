/*
 * Pages through scenic-spot images, building each page on demand from the item_beauty_info layout.
 * A page shows the photo, the spot name, a description that scrolls inside its TextView, and the
 * distance from the current position held in LocationHelperV2's static coordinates. addAll
 * replaces the whole list and refreshes the pager. Tapping a page's next button hands that spot's
 * LatLng to the registered ViewClickListener, if one is set.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.jalvelix.hope.Location.DistanceUtil;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.ViewSpotImg;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.widght.SquareImageView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BeautifulInfoAdapter extends PagerAdapter {

    private List<ViewSpotImg> images = new ArrayList<>();

    Context mActivity;
    public BeautifulInfoAdapter(Context activity) {
        mActivity = activity;
    }

    /**
     * Clears before adding, so each call replaces the list rather than appending to it.
     */
    public void addAll(List<ViewSpotImg> data) {
        images.clear();
        images.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent and then added by hand; the same view is returned as the page
        // key, which isViewFromObject compares by identity and destroyItem removes.
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.item_beauty_info, null, false);
        container.addView(view);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        TextView tvDistance = view.findViewById(R.id.tv_distance);
        FrameLayout flTop = view.findViewById(R.id.fl_top);
        SquareImageView ivImage = view.findViewById(R.id.iv_image);
        TextView nextView = view.findViewById(R.id.next_view);
        TextView tvInfo = view.findViewById(R.id.tv_info);

        ViewSpotImg image = images.get(position);
        ImageLoaderUtil.load(ivImage.getContext(), image.getImgUrl(), ivImage);
        tvAddress.setText(image.getName());
        final LatLng latLng = new LatLng(image.getLatitude(),image.getLongitude());
        LatLng latLng2 = new LatLng(LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon);

        // The distance is truncated to a whole number and treated as metres.
        int mDistance = (int) DistanceUtil.getDistance(latLng, latLng2);
        String mDs;
        // Integer division: 2500 becomes "距离 2 Km" with the remaining 500 dropped, while 850 stays
        // "距离 850 m".
        if (mDistance / 1000 > 0){
            int distance = mDistance/1000;
            mDs = "距离 "+distance+" Km";
        }else {
            mDs = "距离 "+mDistance+" m";
        }
        SpannableString spannableString = new SpannableString(mDs);
        // Colours only the number: the span starts after the three-character prefix "距离 " and ends
        // at the last space before the unit, so in "距离 850 m" characters 3 to 6, "850", get the
        // primary colour.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.primary_color)), "距离 ".length(), mDs.lastIndexOf(' '), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvDistance.setText(spannableString);
        tvInfo.setMovementMethod(new ScrollingMovementMethod());//设置ScrollingMovementMethod实例
        tvInfo.setText(image.getSpotDesc());
        // latLng is final so that this listener captures this page's spot; the listener field is
        // read at click time, so a listener set after the page was built still receives the click.
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener!=null){
                    viewClickListener.nextClick(latLng);
                }
            }
        });
        return view;
    }

    ViewClickListener viewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface ViewClickListener {
        void nextClick(LatLng latLng);
    }
}
