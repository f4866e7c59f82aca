/*
 * Inflates view_apps and fills its grid with two text items. A tap posts an ImageEvent on the
 * default EventBus, and whichever screen subscribes to that event acts on it.
 */
package com.jalvelix.hope.chat.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.chat.Utils.ImageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The apps panel of the chat keyboard (view_apps): picture (flag 1) and camera (flag 2), asked
 * of the chat screen through an ImageEvent.
 */
public class SimpleAppsGridView extends RelativeLayout {

    /**
     * The order sets the flags: position 0, picture, becomes flag 1; position 1, camera, becomes
     * flag 2.
     */
    private static final String[] APPS = {"图片", "拍照"};

    public SimpleAppsGridView(Context context) {
        this(context, null);
    }

    public SimpleAppsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_apps, this);
        GridView gvApps = findViewById(R.id.gv_apps);
        gvApps.setNumColumns(4);
        gvApps.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, APPS));
        // Adding 1 to the position turns it into the flag. The view holds no reference to the chat
        // screen and reaches it only through the event bus.
        gvApps.setOnItemClickListener((parent, view, position, id) -> EventBus.getDefault().post(new ImageEvent(position + 1)));
    }
}
