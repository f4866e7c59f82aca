package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Location.DistanceUtil;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.databinding.ItemDiscoverHopeBinding;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * The hope cards of the discover page: author (avatar, name, sex), key words, age of the hope, a
 * voice mark, whether it can be opened, and its distance from the position given by setLatLng
 * (in territory mode, distanceType 3, the place name instead). setChecked toggles the tapped card
 * and unchecks the others.
 */
public class DiscoverHopeAdapter extends BaseRecycleAdapter<DiscoverHopeAdapter.ViewHolder, Hope> {

    private double latitude;
    private double longitude;
    private int distanceType;

    public DiscoverHopeAdapter(Context context) {
        super(context);
    }

    public void setLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setDistanceType(int distanceType) {
        this.distanceType = distanceType;
    }

    /** Checks the card at position, or unchecks it when it was checked; all others are unchecked. */
    public void setChecked(int position) {
        for (int i = 0; i < listDatas.size(); i++) {
            listDatas.get(i).setChecked(i == position && !listDatas.get(i).isChecked());
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDiscoverHopeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Hope hope = getItem(position);
        ItemDiscoverHopeBinding bind = holder.bind;
        User user = hope.getHopeUser();
        if (user != null) {
            ImageLoaderUtil.load(context, user.getHeadImgUrl(), bind.icAvatar);
            bind.tvName.setText(user.getNickName());
            bind.ivSex.setImageResource(User.GENDER_FEMALE.equals(user.getSex()) ? R.drawable.ic_female_red : R.drawable.ic_male_blue);
        }
        bind.tvKeyWords.setText(hope.getKeywords());
        bind.tvTime.setText(hope.getCreateDateShort());
        bind.isHaveVoice.setVisibility(StringUtils.isNotEmpty(hope.getAudioUrl()) ? View.VISIBLE : View.GONE);
        bind.ivCanOpen.setVisibility(hope.isCanOpen() ? View.VISIBLE : View.GONE);
        if (distanceType == 3) {
            bind.tvDistance.setText(hope.getCityMapName());
        } else {
            int distance = (int) DistanceUtil.getDistance(new LatLng(latitude, longitude), new LatLng(hope.getLatitude(), hope.getLongitude()));
            bind.tvDistance.setText(distance / 1000 > 0 ? distance / 1000 + "km" : distance + "m");
        }
        bind.llContent.setSelected(hope.isChecked());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDiscoverHopeBinding bind;

        ViewHolder(ItemDiscoverHopeBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
