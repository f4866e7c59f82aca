/*
 * Shows search results in item_search_address_list rows, each with a name line and a location
 * line. For a Tencent suggestion, the type field chooses the pair: city and province for
 * TYPE_CITY, title and address otherwise. Any other object is shown through String.valueOf with no
 * location. The location line is hidden whenever it ends up empty.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

/**
 * Results of the map search box: cities (TYPE_CITY) or addresses (TYPE_ADDRESS, Tencent
 * suggestions with their title and address).
 */
public class SearchAddressAdapter extends BaseRecycleAdapter<SearchAddressAdapter.ViewHolder, Object> {

    public static final int TYPE_CITY = 0;
    public static final int TYPE_ADDRESS = 1;

    /**
     * Defaults to addresses. setType does not redraw, so rows already bound keep their text until
     * they are bound again.
     */
    private int type = TYPE_ADDRESS;

    public SearchAddressAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The list holds plain Objects, so each item's type is checked here.
        Object item = getItem(position);
        if (item instanceof SuggestionResultObject.SuggestionData) {
            SuggestionResultObject.SuggestionData data = (SuggestionResultObject.SuggestionData) item;
            holder.tvName.setText(type == TYPE_CITY ? data.city : data.title);
            holder.tvLocation.setText(type == TYPE_CITY ? data.province : data.address);
        } else {
            // A String item is shown as it is; a null item shows as "null".
            holder.tvName.setText(String.valueOf(item));
            holder.tvLocation.setText("");
        }
        // Reads back the text just set, so a city whose province is empty, for example, shows only
        // one line.
        holder.tvLocation.setVisibility(holder.tvLocation.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvLocation;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvLocation = itemView.findViewById(R.id.tv_location);
        }
    }
}
