/*
 * Pages through Hope items in a ViewPager. Each page shows the hope text, an unread-reply marker,
 * a report mask, and the creation and open dates drawn digit by digit from drawable images.
 * getItemPosition returns POSITION_NONE, so every notifyDataSetChanged rebuilds all pages; this is
 * how addAll, setVisible and removeItem reach pages already on screen. Taps on the zoom button,
 * the message area, the text and the page background are forwarded to the optional
 * ViewpagerItemCallBack.
 */
package com.jalvelix.hope.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.widght.CustomSemiCircle;
import com.jalvelix.hope.widght.HopeDialog;

import java.util.ArrayList;
import java.util.List;

public class OpenHopeViewpagerAdapter extends PagerAdapter {
    List<Hope> list = new ArrayList<>();
    BaseActivity mContext;
    ViewpagerItemCallBack viewpagerItemCallBack;
    int prentHeight = 0;
    HopeDialog hopeDialog;
    int myX = 0;
    int myY = 0;
    Bitmap mBitmap;

    float scale = 0;

    public OpenHopeViewpagerAdapter(BaseActivity context) {
        this.mContext = context;
    }

    public void addAll(List<Hope> list) {

        // Prepends the batch in its own order. Walking from the end and inserting each item at
        // index 0 turns an existing [c] plus a batch [a, b] into [a, b, c].
        for (int i = list.size() - 1; i >= 0; i--) {
            this.list.add(0, list.get(i));

        }
        notifyDataSetChanged();
    }

    public List<Hope> getData() {
        return list;
    }

    /**
     * Shared by all pages; false hides the zoom button, time area, text, message area, right image
     * and semicircle on every rebuilt page.
     */
    boolean isVisible = true;

    public void setVisible(boolean visible) {
        this.isVisible = visible;
        notifyDataSetChanged();
    }

    public boolean getVisible() {
        return isVisible;
    }


    @Override
    public int getCount() {

        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    int lastX, lastY;

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        final Hope hope = list.get(position);


        // The page view is inflated without a parent and added to the container here; destroyItem
        // removes that same view, and isViewFromObject uses the view itself as the page key.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_open_hope_viewpage, null, false);
        container.addView(view);

        LinearLayout llCreateTime = view.findViewById(R.id.ll_create_time);
        LinearLayout llOpenTime = view.findViewById(R.id.ll_open_time);
        ImageView ivPhoto = view.findViewById(R.id.iv_photo);
        ImageView ivScale = view.findViewById(R.id.iv_scale);
        TextView tvHopeContent = view.findViewById(R.id.tv_hope_content);
        RelativeLayout rlMessage = view.findViewById(R.id.rl_message);
        RelativeLayout rlTime = view.findViewById(R.id.rl_time);
        ImageView ivRight = view.findViewById(R.id.bg_open_hope_time_right);
        CustomSemiCircle customSemiCircle = view.findViewById(R.id.custom_semi_circle);
        View viewHaveReplay = view.findViewById(R.id.have_note_replay);
        View viewReportMask = view.findViewById(R.id.view_report_mask);

        RelativeLayout.LayoutParams viewScaleLayoutParams = (RelativeLayout.LayoutParams) ivScale.getLayoutParams();
        // Places the zoom button below the status bar, using that bar's height as its top margin.
        viewScaleLayoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(mContext), 0, 0);
        ivScale.setLayoutParams(viewScaleLayoutParams);

        //缩放按钮
        ivScale.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ivRight.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        rlTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tvHopeContent.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        rlMessage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        customSemiCircle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The reply marker shows only when the unread reply count is positive.
        viewHaveReplay.setVisibility(hope.getHopeReplyUnreadCount() > 0 ? View.VISIBLE : View.GONE);

        // A shielded or accused hope gets the mask and a fixed notice instead of its own text.
        if (hope.getIsShield() == 1 || hope.getIsAccuseed() == 1) {
            viewReportMask.setVisibility(View.VISIBLE);
            tvHopeContent.setText("（对方已被屏蔽，文字被隐藏）");
        } else {
            viewReportMask.setVisibility(View.GONE);
            tvHopeContent.setText(hope.getHopeInfo());
        }


        ivScale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewpagerItemCallBack != null) {
                    viewpagerItemCallBack.ZoomOutView(hope);
                }
            }
        });
        rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewpagerItemCallBack != null) {
                    viewpagerItemCallBack.LookHopeInfoItem(position, hope);
                }
            }
        });
        tvHopeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewpagerItemCallBack != null) {
                    viewpagerItemCallBack.LookHopeInfoItem(position, hope);
                }
            }
        });


        //许愿时间
        llCreateTime.removeAllViews();
        // Walks the formatDatePoint output character by character. Indices 4 and 7 are taken as
        // separators, and every other character must be a digit, since Integer.parseInt throws on
        // anything else.
        String createDate = DateUtils.formatDatePoint(hope.getCreateDate());
        for (int i = 0; i < createDate.length(); i++) {
            if (i != 4 && i != 7) {
                ImageView imageView = new ImageView(mContext);
                // The view is added before its layout params are read because addView assigns
                // LinearLayout params; read earlier, they would be null and setMargins would fail.
                llCreateTime.addView(imageView);
                Resources res = mContext.getResources();
                // Finds the drawable named "time_N" for digit N by name at runtime; getIdentifier
                // returns 0 when no such name exists.
                int resId = res.getIdentifier("time_" + Integer.parseInt(String.valueOf(createDate.charAt(i))), "drawable", mContext.getPackageName());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // The first digit gets a 4px right margin. Later digits get a negative left margin
                // of 4dp plus 1px, so the images overlap into a tight run.
                if (i != 0) {
                    layoutParams.setMargins(DimenUtils.dip2px(mContext, -4) - 1, 0, 0, 0);
                } else {
                    layoutParams.setMargins(0, 0, 4, 0);
                }
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(resId);
            } else {

                // Separators are 4 by 4 pixel gray dots pushed down 14px. The dot at index 7 gets
                // a 4px right margin and the one at index 4 gets 8px.
                TextView tvPoint = new TextView(mContext);
                llCreateTime.addView(tvPoint);
                tvPoint.setHeight(4);
                tvPoint.setGravity(Gravity.BOTTOM);
                tvPoint.setWidth(4);
                tvPoint.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gray_circle));
                tvPoint.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvPoint.getLayoutParams();
                if (i == 7) {
                    layoutParams.setMargins(DimenUtils.dip2px(mContext, -2) - 1, 14, 4, 0);
                } else {
                    layoutParams.setMargins(DimenUtils.dip2px(mContext, -2) - 1, 14, 8, 0);
                }
                tvPoint.setLayoutParams(layoutParams);
            }
        }

        //开启时间
        llOpenTime.removeAllViews();
        // The open date is drawn the same way as the creation date above.
        String openDate = DateUtils.formatDatePoint(hope.getOpenDate());
        for (int i = 0; i < openDate.length(); i++) {
            if (i != 4 && i != 7) {
                ImageView imageView = new ImageView(mContext);
                llOpenTime.addView(imageView);
                Resources res = mContext.getResources();
                int resId = res.getIdentifier("time_" + Integer.parseInt(String.valueOf(openDate.charAt(i))), "drawable", mContext.getPackageName());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                if (i != 0) {
                    layoutParams.setMargins(DimenUtils.dip2px(mContext, -4) - 1, 0, 0, 0);
                } else {
                    layoutParams.setMargins(0, 0, 4, 0);
                }
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(resId);
            } else {

                TextView tvPoint = new TextView(mContext);
                llOpenTime.addView(tvPoint);
                tvPoint.setHeight(4);
                tvPoint.setGravity(Gravity.BOTTOM);
                tvPoint.setWidth(4);
                tvPoint.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gray_circle));
                tvPoint.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvPoint.getLayoutParams();
                if (i == 7) {
                    layoutParams.setMargins(DimenUtils.dip2px(mContext, -2) - 1, 14, 4, 0);
                } else {
                    layoutParams.setMargins(DimenUtils.dip2px(mContext, -2) - 1, 14, 8, 0);
                }
                tvPoint.setLayoutParams(layoutParams);
            }
        }


        // A tap on the page background reports onItemClick without a position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (viewpagerItemCallBack != null) {
                    viewpagerItemCallBack.onItemClick();
                }
            }
        });


        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getItemPosition(Object object) {
        // Makes the pager destroy and re-instantiate every existing page on each
        // notifyDataSetChanged, so changed data and visibility always reach the screen, at the
        // cost of rebuilding all pages.
        return POSITION_NONE;
    }

    /**
     * Returns false only for an empty list; otherwise the position is clamped, exactly one item is
     * removed and the pages are rebuilt.
     */
    public boolean removeItem(int pos) {
        if (list.isEmpty()) {
            return false;
        }
        int newPos = safeCheckPosition(pos);
        list.remove(newPos);
        notifyDataSetChanged();
        return true;
    }

    private int safeCheckPosition(int position) {
        // Clamps into 0..size-1; for example, with three items 5 becomes 2 and -1 becomes 0.
        return Math.min(Math.max(position, 0), list.size() - 1);
    }

    public void setViewpagerItemCallBack(ViewpagerItemCallBack viewpagerItemCallBack) {
        this.viewpagerItemCallBack = viewpagerItemCallBack;
    }

    public interface ViewpagerItemCallBack {

        void onItemClick();

        void ZoomOutView(Hope hope);

        void LookHopeInfoItem(int Position, Hope hope);
    }

}
