package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter over a list: subclasses build the page for one item in instantiate(container,
 * position, item), add it to the container and return it.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {

    protected Context mContext;
    protected List<T> mData = new ArrayList<>();

    public BasePagerAdapter(Context context) {
        mContext = context;
    }

    public abstract Object instantiate(ViewGroup container, int position, T item);

    public List<T> getData() {
        return mData;
    }

    /** Replaces the items; call notifyDataSetChanged afterwards. */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : new ArrayList<>(data);
    }

    /** Appends the items; call notifyDataSetChanged afterwards. */
    public void addData(List<? extends T> data) {
        if (data != null) {
            mData.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return instantiate(container, position, mData.get(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
