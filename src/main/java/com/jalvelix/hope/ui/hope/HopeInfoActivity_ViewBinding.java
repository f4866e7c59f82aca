/*
 * Connects HopeInfoActivity to its layout: the constructor finds every required view under a root,
 * stores it in a field of the activity and attaches click listeners that forward to activity
 * methods. Views that get a listener are also kept in this object's own fields, so unbind() can
 * null the activity's view fields, detach each listener and drop those references. The constructor
 * runs first and unbind once after it; a second unbind throws. A missing view or wrong view type
 * fails during construction rather than at first use.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.hope.widget.customView.HopeInfoImageGroup;
import com.jalvelix.hope.widght.LineNextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, which is how a repeated unbind is
     * detected.
     */
    private HopeInfoActivity target;

    /**
     * Each of these holds a view that received a click listener, whether or not the activity also
     * keeps it in a field, so unbind() can remove the listener from that same object.
     */
    private View menuScreenView;
    private View menuReportView;
    private View rlFromView;
    private View ivAvatarCenterView;
    private View ivMenuView;
    private View tvAddressView;
    private View ivIsColumbusView;
    private View tvRecommendCountView;
    private View tvLeafCountView;
    private View ivFansGradeView;
    private View menuToSealView;
    private View ivBackView;
    private View llSetFontView;
    private View ivShareView;
    private View activityHopeInfoView;
    private View menuDeleteView;
    private View llSendMessageView;
    private View llSendVoiceView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the first required lookup finds nothing and throws.
     */
    public HopeInfoActivity_ViewBinding(HopeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order and stop at the first missing or mistyped view, leaving the
     * activity with only the fields assigned before it. The quoted description strings are used
     * only to build that failure's message.
     */
    public HopeInfoActivity_ViewBinding(final HopeInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step; it is used for views that need a
        // field but no listener.
        target.list = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'list'", RecyclerView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.RlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'RlTop'", RelativeLayout.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        // Views with both a field and a handler are fetched untyped first and then cast, so the
        // untyped View can be kept in menuScreenView for unbinding; the description names both the
        // field and the method, so a failure is traceable to either.
        View menuScreen = Utils.findRequiredView(source, R.id.menu_screen, "field 'menuScreen' and method 'setMenuScreen'");
        target.menuScreen = Utils.castView(menuScreen, R.id.menu_screen, "field 'menuScreen'", TextView.class);
        menuScreenView = menuScreen;
        // Butter Knife's debouncing listener suppresses a click that arrives before the main
        // thread has re-enabled clicks after the previous one, a gate shared by all such
        // listeners, and only then calls doClick.
        menuScreen.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMenuScreen();
            }
        });
        View menuReport = Utils.findRequiredView(source, R.id.menu_report, "field 'menuReport' and method 'setMenuReport'");
        target.menuReport = Utils.castView(menuReport, R.id.menu_report, "field 'menuReport'", TextView.class);
        menuReportView = menuReport;
        menuReport.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMenuReport();
            }
        });
        // rlFrom forwards to showFrom, the same method HopeInfoActivityFromWidthTimer calls on
        // finish; while the anim timer keeps rlFrom disabled, touches on it produce no click here.
        View rlFrom = Utils.findRequiredView(source, R.id.rl_from, "field 'rlFrom' and method 'showFrom'");
        target.rlFrom = Utils.castView(rlFrom, R.id.rl_from, "field 'rlFrom'", RelativeLayout.class);
        rlFromView = rlFrom;
        rlFrom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFrom();
            }
        });
        // tvFrom is the view whose width both countdown timers read and resize, so it must be
        // bound before either timer runs.
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        // Cast to CircleImageView; a layout declaring another class at this id fails here with a
        // message naming the field.
        View ivAvatarCenter = Utils.findRequiredView(source, R.id.iv_avatar_center, "field 'ivAvatarCenter' and method 'userInfoAnimation'");
        target.ivAvatarCenter = Utils.castView(ivAvatarCenter, R.id.iv_avatar_center, "field 'ivAvatarCenter'", CircleImageView.class);
        ivAvatarCenterView = ivAvatarCenter;
        ivAvatarCenter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userInfoAnimation();
            }
        });
        View ivMenu = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'showMenu'");
        target.ivMenu = Utils.castView(ivMenu, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        ivMenuView = ivMenu;
        ivMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showMenu();
            }
        });
        // Bound as a TextView with no listener.
        target.loadHope = Utils.findRequiredViewAsType(source, R.id.load_hope, "field 'loadHope'", TextView.class);
        View tvAddress = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'showMap'");
        target.tvAddress = Utils.castView(tvAddress, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = tvAddress;
        tvAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showMap();
            }
        });
        View ivIsColumbus = Utils.findRequiredView(source, R.id.iv_is_columbus, "field 'ivIsColumbus' and method 'showColumbus'");
        target.ivIsColumbus = Utils.castView(ivIsColumbus, R.id.iv_is_columbus, "field 'ivIsColumbus'", ImageView.class);
        ivIsColumbusView = ivIsColumbus;
        ivIsColumbus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showColumbus();
            }
        });
        target.tvHopeNumber = Utils.findRequiredViewAsType(source, R.id.tv_hope_number, "field 'tvHopeNumber'", TextView.class);
        View tvRecommendCount = Utils.findRequiredView(source, R.id.tv_recommend_count, "field 'tvRecommendCount' and method 'recommend'");
        target.tvRecommendCount = Utils.castView(tvRecommendCount, R.id.tv_recommend_count, "field 'tvRecommendCount'", TextView.class);
        tvRecommendCountView = tvRecommendCount;
        tvRecommendCount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recommend();
            }
        });
        View tvLeafCount = Utils.findRequiredView(source, R.id.tv_leaf_count, "field 'tvLeafCount' and method 'sendLeaf'");
        target.tvLeafCount = Utils.castView(tvLeafCount, R.id.tv_leaf_count, "field 'tvLeafCount'", TextView.class);
        tvLeafCountView = tvLeafCount;
        tvLeafCount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendLeaf();
            }
        });
        target.labelMultiplayer = Utils.findRequiredViewAsType(source, R.id.label_multiplayer, "field 'labelMultiplayer'", TextView.class);
        target.llJoinCount = Utils.findRequiredViewAsType(source, R.id.ll_join_count, "field 'llJoinCount'", LinearLayout.class);
        target.tvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'tvJoinCount'", TextView.class);
        target.groupRecycle = Utils.findRequiredViewAsType(source, R.id.group_recycle, "field 'groupRecycle'", RecyclerView.class);
        target.llHopeInitiator = Utils.findRequiredViewAsType(source, R.id.ll_hope_initiator, "field 'llHopeInitiator'", LinearLayout.class);
        View ivFansGrade = Utils.findRequiredView(source, R.id.iv_fans_grade, "field 'ivFansGrade' and method 'support'");
        target.ivFansGrade = Utils.castView(ivFansGrade, R.id.iv_fans_grade, "field 'ivFansGrade'", ImageView.class);
        ivFansGradeView = ivFansGrade;
        ivFansGrade.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.support();
            }
        });
        target.ivMoon = Utils.findRequiredViewAsType(source, R.id.iv_moon, "field 'ivMoon'", ImageView.class);
        target.tvDistanceTime = Utils.findRequiredViewAsType(source, R.id.tv_distance_time, "field 'tvDistanceTime'", TextView.class);
        target.tvRealOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_real_openTime, "field 'tvRealOpenTime'", TextView.class);
        // The field HopeInfoView is filled from the nested_scroll id, so searching the layout for
        // the field name will not find it.
        target.HopeInfoView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'HopeInfoView'", NestedScrollView.class);
        // No cast is made here, so any view class at this id is accepted and the field receives a
        // plain View.
        target.rlBottomMenu = Utils.findRequiredView(source, R.id.rl_bottom_menu, "field 'rlBottomMenu'");
        // Bound from ll_menu_to_seal; the view there must be a LinearLayout or the cast fails.
        View menuToSeal = Utils.findRequiredView(source, R.id.ll_menu_to_seal, "field 'menuToSeal' and method 'toSeal'");
        target.menuToSeal = Utils.castView(menuToSeal, R.id.ll_menu_to_seal, "field 'menuToSeal'", LinearLayout.class);
        menuToSealView = menuToSeal;
        menuToSeal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSeal();
            }
        });
        target.lnWriteBack = Utils.findRequiredViewAsType(source, R.id.ln_write_back, "field 'lnWriteBack'", LineNextView.class);
        target.ivphotogroup = Utils.findRequiredViewAsType(source, R.id.iv_photo_group, "field 'ivphotogroup'", HopeInfoImageGroup.class);
        // From here on, views only carry a handler: the local view is reused, and each result is
        // kept solely in its listener-tracking field.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set_font, "method 'showSetFont'");
        llSetFontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSetFont();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'showShare'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showShare();
            }
        });
        // Clicks on the root layout itself call dissmissMenu; taps on child views that handle
        // their own clicks do not reach it.
        view = Utils.findRequiredView(source, R.id.activity_hope_info, "method 'dissmissMenu'");
        activityHopeInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dissmissMenu();
            }
        });
        // Unlike menuScreen and menuReport, menu_delete gets no activity field, only the
        // deleteHope handler.
        view = Utils.findRequiredView(source, R.id.menu_delete, "method 'deleteHope'");
        menuDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteHope();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_send_message, "method 'ShowTakeWords'");
        llSendMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ShowTakeWords();
            }
        });
        // Each listener-tracking field assigned in this constructor has a matching clear in
        // unbind(); a new binding needs both, or its listener stays attached.
        view = Utils.findRequiredView(source, R.id.ll_send_voice, "method 'showVoice'");
        llSendVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showVoice();
            }
        });
    }

    /**
     * Clears the activity's view fields, then detaches every listener the constructor set.
     */
    @Override
    public void unbind() {
        HopeInfoActivity target = this.target;
        // Copying target to a local and clearing the field first makes a second call throw instead
        // of running the clears again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned on the activity becomes null, so any timer still
        // reading tvFrom or rlFrom must be stopped before this runs.
        target.list = null;
        target.tvContent = null;
        target.tvOpenTime = null;
        target.llTop = null;
        target.RlTop = null;
        target.llMenu = null;
        target.menuScreen = null;
        target.menuReport = null;
        target.rlFrom = null;
        target.tvFrom = null;
        target.ivAvatarCenter = null;
        target.ivMenu = null;
        target.loadHope = null;
        target.tvAddress = null;
        target.ivIsColumbus = null;
        target.tvHopeNumber = null;
        target.tvRecommendCount = null;
        target.tvLeafCount = null;
        target.labelMultiplayer = null;
        target.llJoinCount = null;
        target.tvJoinCount = null;
        target.groupRecycle = null;
        target.llHopeInitiator = null;
        target.ivFansGrade = null;
        target.ivMoon = null;
        target.tvDistanceTime = null;
        target.tvRealOpenTime = null;
        target.HopeInfoView = null;
        target.rlBottomMenu = null;
        target.menuToSeal = null;
        target.lnWriteBack = null;
        target.ivphotogroup = null;

        // Each listener is an anonymous class holding the activity, so removing it breaks the link
        // from a view back to the activity; these fields are non-null only between construction
        // and this call.
        menuScreenView.setOnClickListener(null);
        menuScreenView = null;
        menuReportView.setOnClickListener(null);
        menuReportView = null;
        rlFromView.setOnClickListener(null);
        rlFromView = null;
        ivAvatarCenterView.setOnClickListener(null);
        ivAvatarCenterView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        ivIsColumbusView.setOnClickListener(null);
        ivIsColumbusView = null;
        tvRecommendCountView.setOnClickListener(null);
        tvRecommendCountView = null;
        tvLeafCountView.setOnClickListener(null);
        tvLeafCountView = null;
        ivFansGradeView.setOnClickListener(null);
        ivFansGradeView = null;
        menuToSealView.setOnClickListener(null);
        menuToSealView = null;
        // Listener-only views, including the root layout, are cleared the same way even though the
        // activity holds no field for them.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llSetFontView.setOnClickListener(null);
        llSetFontView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        activityHopeInfoView.setOnClickListener(null);
        activityHopeInfoView = null;
        menuDeleteView.setOnClickListener(null);
        menuDeleteView = null;
        llSendMessageView.setOnClickListener(null);
        llSendMessageView = null;
        llSendVoiceView.setOnClickListener(null);
        llSendVoiceView = null;
    }
}
