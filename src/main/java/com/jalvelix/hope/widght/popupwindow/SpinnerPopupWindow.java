/*
 * Drops a full-width list of AccusationType entries below an anchor view, showing each entry's
 * type name, and reports the tapped position to a registered listener. addAll replaces the
 * contents of the shared items list and refreshes the adapter, which reads that list directly. An
 * item tap reaches the listener and closes the popup only when a listener is set. A tap on the
 * content view itself just closes it.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.AccusationType;

import java.util.ArrayList;
import java.util.List;

public class SpinnerPopupWindow extends PopupWindow {
    Context mcontext;
    MyAdapter myAdapter;
    private OnItemClick shareItem;
    /**
     * Shared with MyAdapter, which reads it on every getCount and getView; change it only through
     * addAll so the adapter is notified.
     */
    List<AccusationType> items = new ArrayList<>();

    public SpinnerPopupWindow(Context context) {
        mcontext = context;
        View content = LayoutInflater.from(context).inflate(R.layout.popup_spinner, null, false);
        ListView listView = (ListView) content.findViewById(R.id.list_view);
        // The adapter is kept in myAdapter so addAll can call notifyDataSetChanged on it.
        listView.setAdapter(myAdapter = new MyAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, an item tap does nothing and the popup stays open.
                if (shareItem != null) {
                    shareItem.OnItemClickListener(position);
                    dismiss();
                }
            }
        });
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(content);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Full screen width, with height fitted to the list.
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, R.color.transparent));
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.PopupAnimation);
        setOutsideTouchable(false);
        // A focusable popup takes key input, so the back key dismisses it.
        setFocusable(true);
        setOutsideTouchable(false);
    }

    public void show(View v) {
        // Shows the popup under v with no offset.
        showAsDropDown(v, 0, 0, Gravity.BOTTOM);
    }

    public void setOnItemClickLiserer(OnItemClick shareItem) {
        this.shareItem = shareItem;
    }

    /**
     * Clearing first makes each call a replacement; an empty list leaves the popup with no rows.
     */
    public void addAll(List<AccusationType> list) {
        items.clear();
        items.addAll(list);
        myAdapter.notifyDataSetChanged();
    }

    public interface OnItemClick {
        void OnItemClickListener(int position);
    }

    /**
     * Row positions equal indices into items, so the position given to the listener indexes the
     * list last passed to addAll.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so it stays stable only while the list is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row keeps its holder in its tag, so findViewById runs once per inflated
            // row rather than on every bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_feed_back, null);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(items.get(position).getTypeName());
            return convertView;
        }
    }

    class ViewHolder {
        public TextView title;
    }
}
