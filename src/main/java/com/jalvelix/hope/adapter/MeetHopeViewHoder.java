/*
 * Binds one Hope row of a timeline, choosing the avatar, the date text and the visible block from
 * the hope's timeline type 1 to 4. The user shown in every row is read from the DataAdapter once,
 * at construction. The adapter's list size decides which row is last, which sets its extra top
 * margin and footer height. The adapter's parent height sizes the type-4 poem block. Views are
 * injected by ButterKnife in the constructor, before any bind.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.Calendar;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MeetHopeViewHoder extends BaseViewHolder<Hope> {
    @BindView(R.id.tv_poem)
    TextView tvPoem;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.view_foot)
    View viewFoot;
    User user;
    DataAdapter dataAdapter;
    Context context;
    /**
     * The 10dp base margin, converted to pixels once per holder.
     */
    int margin;

    public MeetHopeViewHoder(Context context, View itemView, DataAdapter dataAdapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.dataAdapter = dataAdapter;
        this.user = dataAdapter.user;
        this.context = context;
        margin = DimenUtils.dip2px(context.getApplicationContext(), 10);
    }

    @Override
    public void onBind(Hope t, int position) {
        tvInfo.setText(t.getHopeInfo());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlContent.getLayoutParams();
        // Only the last row, and only when it is of type 1, gets 100dp added to its top margin;
        // every other row uses 10dp on all sides.
        if (position == dataAdapter.getDataList().size() - 1 && t.getTimeLineType() == 1) {
            layoutParams.setMargins(margin, margin + DimenUtils.dip2px(context.getApplicationContext(), 100), margin, margin);
        } else {
            layoutParams.setMargins(margin, margin, margin, margin);
        }


        if (t.getTimeLineType() == 1) {

            ImageLoaderUtil.loadCircle(ivAvatar.getContext(), user.getHeadImgUrl(), ivAvatar);
            // With no birthday, the year and date views are cleared.
            if (user.getBirthday() != null) {
                // Expects a yyyy-MM-dd style string: characters 0 to 4 give the year and 5 to 10
                // the month and day, with dashes turned into dots, so "MM-dd" shows as "MM.dd". A
                // string shorter than 10 characters makes substring throw.
                tvYear.setText(user.getBirthday().substring(0, 4).replace("-", "."));
                tvMonthDay.setText(user.getBirthday().substring(5, 10).replace("-", "."));
            } else {
                tvYear.setText("");
                tvMonthDay.setText("");
            }

            rlContent.setVisibility(View.VISIBLE);
            tvPoem.setVisibility(View.GONE);
        } else if (t.getTimeLineType() == 2) {

            ImageLoaderUtil.loadCircle(ivAvatar.getContext(), R.drawable.ic_meet_elf, ivAvatar);
            // Type 2 shows the account creation date, sliced the same way, under a fixed drawable
            // avatar.
            tvYear.setText(user.getCreateDate().substring(0, 4).replace("-", "."));
            tvMonthDay.setText(user.getCreateDate().substring(5, 10).replace("-", "."));

            tvPoem.setVisibility(View.GONE);
            rlContent.setVisibility(View.VISIBLE);
        } else if (t.getTimeLineType() == 3) {
            // Type 3 loads the avatar blurred and circle-cropped, with the same placeholder
            // drawable used for loading and error.
            ImageLoaderUtil.loadTransformation(context, user.getHeadImgUrl(), ivAvatar, R.drawable.ic_default_rect_small, R.drawable.ic_default_rect_small
                    , new BlurTransformation(24), new CircleCrop());
            Calendar calendar = Calendar.getInstance();
            // Moves the current calendar to the birth year, adds 110 years, and shows only the
            // first four characters of the formatted result, so a birth year Y displays as Y +
            // 110.
            calendar.set(Calendar.YEAR, Integer.parseInt(user.getBirthday().substring(0, 4)));
            calendar.add(Calendar.YEAR, 110);
            String year = DateUtils.formatDatePoint(calendar.getTime());
            tvYear.setText(year.substring(0, 4));
            tvMonthDay.setText(user.getBirthday().substring(5, 10).replace("-", "."));

            tvPoem.setVisibility(View.GONE);
            rlContent.setVisibility(View.VISIBLE);
        } else if (t.getTimeLineType() == 4) {
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) tvPoem.getLayoutParams();
            // The poem block takes the parent height minus 350dp, and the content block is hidden.
            p.height = dataAdapter.getParentHeight() - DimenUtils.dip2px(context.getApplicationContext(), 350);
            LOG.i("Hw", "getParentHeight" + dataAdapter.getParentHeight());
            rlContent.setVisibility(View.GONE);
            tvPoem.setVisibility(View.VISIBLE);

        }


        // Only the last row gets a footer, sized from the hope's preferred height; every other row
        // collapses its footer to zero.
        if (position == dataAdapter.getDataList().size() - 1) {
            viewFoot.getLayoutParams().height = t.getPreferHeight();
        } else {
            viewFoot.getLayoutParams().height = 0;
        }

        viewFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("HW", "ddddddd");
            }
        });
    }


}
