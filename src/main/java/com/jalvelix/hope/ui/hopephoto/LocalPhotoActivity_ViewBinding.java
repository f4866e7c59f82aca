/*
 * Connects LocalPhotoActivity's annotated fields and click handlers to the views in its layout.
 * The constructor finds each view by id, stores it in the activity's field, and sets debounced
 * click listeners that call showMeun, remind and takePhoto. Views that have listeners are also
 * kept in this object's own fields, so unbind can detach those listeners after it nulls the
 * activity's fields.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class LocalPhotoActivity_ViewBinding implements Unbinder {
    private LocalPhotoActivity target;

    private View ivAddView;
    private View tvRemindView;
    private View tvRemind2View;
    private View rlNotDataCenterView;

    public LocalPhotoActivity_ViewBinding(LocalPhotoActivity target){
        // When no source view is given, views are looked up in the activity window's decor view.
        this(target,target.getWindow().getDecorView());
    }

    public LocalPhotoActivity_ViewBinding(final LocalPhotoActivity target,View source){
        this.target=target;

        View view;
        // findRequiredView fails with an exception naming the field and method when the layout
        // lacks this id, so the binding stops at the first missing view.
        view=Utils.findRequiredView(source,R.id.iv_add,"field 'ivAdd' and method 'showMeun'");
        target.ivAdd= Utils.castView(view,R.id.iv_add,"field 'ivAdd'",ImageView.class);
        ivAddView=view;
        // The debouncing listener ignores taps that come right after another handled tap, so a
        // double tap opens the menu only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showMeun();
            }
        });

        target.recycler= Utils.findRequiredViewAsType(source,R.id.recycler,"field 'recycler'",RecyclerView.class);
        target.haveData=Utils.findRequiredViewAsType(source,R.id.have_data,"field 'haveData'",NestedScrollView.class);
        target.tvTime= Utils.findRequiredViewAsType(source,R.id.tv_time,"field 'tvTime'",TextView.class);
        target.tvLocation= Utils.findRequiredViewAsType(source,R.id.tv_location,"field 'tvLocation'",TextView.class);
        target.tvHourMinute=Utils.findRequiredViewAsType(source,R.id.tv_hour_minute,"field 'tvHourMinute'",TextView.class);
        target.tvAddress=Utils.findRequiredViewAsType(source,R.id.tv_address,"field 'tvAddress'",TextView.class);
        target.notData=Utils.findRequiredViewAsType(source,R.id.not_data,"field 'notData'",RelativeLayout.class);
        target.drawerLayout=Utils.findRequiredViewAsType(source,R.id.drawer_layout,"field 'drawerLayout'", DrawerLayout.class);
        target.llRight=Utils.findRequiredViewAsType(source,R.id.ll_right,"field 'llRight'",LinearLayout.class);

        view=Utils.findRequiredView(source,R.id.tv_remind,"field 'tvRemind' and method 'remind'");
        target.tvRemind=Utils.castView(view,R.id.tv_remind,"field 'tvRemind'",TextView.class);
        tvRemindView=view;
        // Both reminder labels call the same remind handler, which opens the right drawer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.remind();
            }
        });

        view=Utils.findRequiredView(source,R.id.tv_remind_2,"field 'tvRemind2' and method 'remind'");
        target.tvRemind2=Utils.castView(view,R.id.tv_remind_2,"field 'tvRemind2'",TextView.class);
        tvRemind2View=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.remind();
            }
        });

        // This view is bound only for its click, so the activity has no field for it and only this
        // binder keeps a reference.
        view=Utils.findRequiredView(source,R.id.rl_not_data_center,"method 'takePhoto'");
        rlNotDataCenterView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.takePhoto();
            }
        });


    }

    @Override
    public void unbind(){
        LocalPhotoActivity target=this.target;
        // A second unbind throws, because target is set to null on the first call.
        if(target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;

        target.ivAdd=null;
        target.recycler=null;
        target.haveData=null;
        target.tvTime=null;
        target.tvLocation=null;
        target.tvHourMinute=null;
        target.tvAddress=null;
        target.notData=null;
        target.drawerLayout=null;
        target.llRight=null;
        target.tvRemind=null;
        target.tvRemind2=null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        ivAddView.setOnClickListener(null);
        ivAddView=null;
        tvRemindView.setOnClickListener(null);
        tvRemindView=null;
        tvRemind2View.setOnClickListener(null);
        tvRemind2View=null;
        rlNotDataCenterView.setOnClickListener(null);
        rlNotDataCenterView=null;
    }
}
