/*
 * Lists UserFans relations with ItemMyFansBinding rows. type chooses which side of each relation
 * is shown: the fan for 0, the guarded user otherwise. If that side is null, the row falls back to
 * the relation's user. Each bound row either shows that user or, when none is found, clears every
 * field. A tap on the avatar reports the bound position and the shown user.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserFans;
import com.jalvelix.hope.databinding.ItemMyFansBinding;
import com.jalvelix.hope.utils.ImageLoaderUtil;

/**
 * The user's fans (type 0) or the users they guard (type 1): avatar, name, sex and age, and
 * sign. A tap on the avatar goes to the OnItemViewClickListener with the user shown.
 */
public class FriendListAdapter extends BaseRecycleAdapter<FriendListAdapter.ViewHolder, UserFans> {

    /**
     * Defaults to 0 (fans). setType does not refresh the list, so set it before rows are bound or
     * call notifyDataSetChanged afterwards.
     */
    private int type;
    private OnItemViewClickListener onItemViewClickListener;

    public FriendListAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /** The other person of the row: the fan in the fans list, the guarded user otherwise. */
    private User getShowUser(UserFans item) {
        // E.g. with type 1 and a null myFriend, the row shows item.getUser() instead.
        User user = type == 0 ? item.getFans() : item.getMyFriend();
        return user != null ? user : item.getUser();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMyFansBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        UserFans item = getItem(position);
        ItemMyFansBinding bind = holder.bind;
        final User user = getShowUser(item);
        // Every field is cleared, the click listener included, because the holder may be recycled
        // from a row that showed a user.
        if (user == null) {
            bind.avatar.setImageDrawable(null);
            bind.avatar.setOnClickListener(null);
            bind.tvName.setText(null);
            bind.bgGirl.setVisibility(View.GONE);
            bind.bgBoy.setVisibility(View.GONE);
            bind.tvSexAge.setText(null);
            bind.tvSign.setText(null);
            return;
        }
        ImageLoaderUtil.load(context, user.getHeadImgUrl(), bind.avatar);
        bind.tvName.setText(item.getShowName(user.getNickName(), item, type));
        // A null or any non-female sex shows the boy background.
        boolean female = User.GENDER_FEMALE.equals(user.getSex());
        bind.bgGirl.setVisibility(female ? View.VISIBLE : View.GONE);
        bind.bgBoy.setVisibility(female ? View.GONE : View.VISIBLE);
        bind.tvSexAge.setText(user.getAgeString());
        bind.tvSign.setText(user.getSign());
        bind.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    // Reports the position as bound together with the user resolved by
                    // getShowUser, not necessarily the relation's own user.
                    onItemViewClickListener.onAvatarClick(position, user);
                }
            }
        });
    }

    public interface OnItemViewClickListener {
        void onAvatarClick(int position, User user);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMyFansBinding bind;

        ViewHolder(ItemMyFansBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
