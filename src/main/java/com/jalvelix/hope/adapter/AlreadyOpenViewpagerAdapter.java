/*
 * Holds a list of Hope items for a ViewPager and lets callers prepend batches, read the list back
 * and remove one item by position. Each change ends with notifyDataSetChanged, and because
 * getItemPosition reports every page as gone, that call makes the pager discard and rebuild all
 * pages. A callback interface carries a hope id and its Hope to whoever registers it.
 */
package com.jalvelix.hope.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.widght.HopeDialog;

import java.util.ArrayList;
import java.util.List;

public class AlreadyOpenViewpagerAdapter extends PagerAdapter {

    List<Hope> list = new ArrayList<>();
    BaseActivity mContext;
    public AlreadyOpenViewpagerAdapter(BaseActivity context) {
        mContext = context;
    }

    /**
     * Each element is inserted at index 0, so a batch lands in reverse order ahead of existing
     * items: existing [X] plus [A, B] becomes [B, A, X].
     */
    public void addAll(List<Hope> item) {
        for (int i = 0; i < item.size(); i++) {
            list.add(0, item.get(i));
        }
        notifyDataSetChanged();
    }

    public List<Hope> getData() {
        return list;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged recreate all pages,
        // so none is kept showing an item that addAll or removeItem has moved.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        return container;
    }

    int lastX;
    int lastY;
    int prentHeight = 0;
    int myX = 0;
    int myY = 0;
    float k = 0;

    /**
     * 移除对应item
     *
     * @param position item位置
     * @return true表示成功
     */
    public boolean removeItem(int position) {
        // Checked first because clamping an empty list would produce -1.
        if (list.isEmpty()) {
            return false;
        }
        int p = safeCheckPosition(position);
        list.remove(p);
        notifyDataSetChanged();
        return true;
    }

    /**
     * 移除item 安全校验
     *
     * @param position 预移除的位置
     * @return 安全校验后的position
     */
    private int safeCheckPosition(int position) {
        // Clamps into 0..size-1: with 3 items, 7 becomes 2 and -4 becomes 0, so an out-of-range
        // request removes the nearest end item instead of throwing.
        return Math.min(Math.max(position, 0), list.size() - 1);
    }

    HopeDialog hopeDialog;

    ViewpagerItemCallBack viewpagerItemCallBack;

    public void setViewpagerItemCallBack(ViewpagerItemCallBack viewpagerItemCallBack) {
        this.viewpagerItemCallBack = viewpagerItemCallBack;
    }
    Bitmap mBitmap;

    public interface ViewpagerItemCallBack {
        void LookHopeInfoItem(int hopeId, Hope hope);
    }
}
