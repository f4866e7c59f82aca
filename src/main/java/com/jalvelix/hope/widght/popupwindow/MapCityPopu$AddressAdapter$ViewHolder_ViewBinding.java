/*
 * Fills the name, location and isCheck fields of a MapCityPopu address-row holder from its item
 * view. It throws if any id is missing or has the wrong type. unbind nulls the three fields and
 * can run only once.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class MapCityPopu$AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MapCityPopu.AddressAdapter.ViewHolder target;

    /**
     * ButterKnife.bind in the ViewHolder constructor creates this binding, so it runs once per
     * inflated row.
     */
    public MapCityPopu$AddressAdapter$ViewHolder_ViewBinding(MapCityPopu.AddressAdapter.ViewHolder target, View view) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        target.location = Utils.findRequiredViewAsType(view, R.id.location, "field 'location'", TextView.class);
        target.isCheck = Utils.findRequiredViewAsType(view, R.id.is_check, "field 'isCheck'", ImageView.class);
    }

    @Override
    public void unbind() {
        MapCityPopu.AddressAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.location = null;
        target.isCheck = null;
    }
}
