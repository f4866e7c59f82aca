/*
 * Binds each MyParallelUser into an item_parallel_user row. The nested User supplies the avatar,
 * nickname, job and sex icon, and the item itself supplies the birthday and the number of matched
 * days. The select flag, toggled by setSelect, decides whether the delete button shows on every
 * row. One click listener per row is shared by four views and passes on the position and the
 * tapped view, so the receiver tells the actions apart by the view.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.MyParallelUser;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.databinding.ItemParallelUserBinding;
import com.jalvelix.hope.utils.ImageLoaderUtil;

import java.util.Locale;

/**
 * The users walking a parallel life with this user: avatar, name, sex, job, birthday and days
 * together. In manage mode (setSelect(true)) each card shows its delete button. Taps on the
 * delete button, avatar, birthday and gift button go to the OnViewClickListener.
 */
public class ParallelUserAdapter extends BaseRecycleAdapter<ParallelUserAdapter.ViewHolder, MyParallelUser> {

    /**
     * Manage mode; false until setSelect(true) is called.
     */
    private boolean select;

    public ParallelUserAdapter(Context context) {
        super(context);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Rebinds every row so each delete button follows the new flag.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemParallelUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        MyParallelUser item = getItem(position);
        ItemParallelUserBinding bind = holder.bind;
        User user = item.getUser();
        // With no User, these four views are left as they were.
        if (user != null) {
            ImageLoaderUtil.load(context, user.getHeadImgUrl(), bind.ivAvatar);
            bind.tvNickName.setText(user.getNickName());
            bind.tvJob.setText(user.getJob());
            // Only "F" picks the female icon; any other value, null included, gets the male one.
            bind.ivSex.setImageResource("F".equals(user.getSex()) ? R.drawable.ic_female_red : R.drawable.ic_male_blue);
        }
        bind.tvBirthday.setText(item.getMatchUserBirthday());
        // Formats the day count with the device locale; for example, 12 becomes "12".
        bind.tvDayCount.setText(String.format(Locale.getDefault(), "%d", item.getMatchDays()));
        // Rows with a hidden delete button keep its listener, but a view that is gone gets no
        // taps.
        bind.ivDelete.setVisibility(select ? View.VISIBLE : View.GONE);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(position, v);
                }
            }
        };
        bind.ivDelete.setOnClickListener(click);
        bind.ivAvatar.setOnClickListener(click);
        bind.llBirthday.setOnClickListener(click);
        bind.ivSendEgg.setOnClickListener(click);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemParallelUserBinding bind;

        ViewHolder(ItemParallelUserBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
