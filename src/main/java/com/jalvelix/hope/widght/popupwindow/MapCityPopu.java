/*
 * A PopupWindow that lists Baidu map PoiInfo results. The constructor inflates dialog_map_city,
 * binds the RecyclerView, and attaches an AddressAdapter. Each row shows a point's city and name,
 * with its address below. Rows come from the adapter's data list, so callers supply content
 * through the public addressAdapter field and show the window themselves.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.baidu.mapapi.search.core.PoiInfo;

public class MapCityPopu extends PopupWindow {

    Context context;
    int type;
    public AddressAdapter addressAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public MapCityPopu(Context context) {
        this.context=context;
        init();
    }

    /**
     * ButterKnife.bind must run before recyclerView is touched, because the field is null until
     * then. The view is inflated without a parent, and the WRAP_CONTENT sizes below fit the window
     * to the layout's content.
     */
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_map_city, null, false);
        ButterKnife.bind(this, view);

        addressAdapter = new AddressAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(addressAdapter);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the window a transparent background so only the layout's own drawing is visible
        // around the content.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        setAnimationStyle(R.style.PopupAnimation);
        // Keeps touches outside the window from being reported to it.
        setOutsideTouchable(false);
    }

    public void setType(int type) {
        this.type = type;
    }

    public class AddressAdapter extends BaseRecycleAdapter<AddressAdapter.ViewHolder, PoiInfo> {

        public AddressAdapter(Context context) {
            super(context);
        }

        @Override
        public AddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // position indexes the base adapter's data list directly, so that list must hold an
            // entry for every position the RecyclerView requests.
            holder.onBind(getDataList().get(position));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.location)
            TextView location;
            @BindView(R.id.is_check)
            ImageView isCheck;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void onBind(PoiInfo address) {
                // City and name are concatenated with no separator, e.g. city "A" and name "B"
                // display as "AB". The check mark is hidden for every row.
                name.setText(address.city+address.name);
                location.setText(address.address);
                isCheck.setVisibility(View.GONE);
            }
        }
    }


}
