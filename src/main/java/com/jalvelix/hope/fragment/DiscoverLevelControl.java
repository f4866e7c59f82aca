/*
 * Shows the user's territory card as a floating view inside the fragment's MoveView, with a rank
 * icon and title, a count, the user's avatar and nickname, and a photo from the latest hope.
 * getLatestColumbusHope first fills the card from a JSON copy kept in UserCache, then asks the
 * server for fresh data and repaints and re-caches it on success. bindView turns the count into a
 * rank index through getKnighthood, and bindLevel uses that index to pick from the parallel level
 * arrays. The constructor needs the fragment's moveView and mActivity to be set already, and
 * tapping the card opens MyLocationActivity.
 */
package com.jalvelix.hope.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.LatestColumbusHope;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.MyLocationActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;

public class DiscoverLevelControl {

    @BindView(R.id.cl_discover_level)
    ConstraintLayout clDiscoverLevel;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.iv_location_photo)
    ImageView ivLocationPhoto;
    @BindView(R.id.tv_location_count)
    TextView tvLocationCount;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    DiscoverFragment mFragment;
    private final View columbusView;
    /**
     * Rank icons for indexes 0..6; levelName uses the same indexes, so both arrays must keep seven
     * entries in the same order.
     */
    final int[] levelImage = {
            R.drawable.ic_level_1
            , R.drawable.ic_level_2
            , R.drawable.ic_level_3
            , R.drawable.ic_level_4
            , R.drawable.ic_level_5
            , R.drawable.ic_level_6
            , R.drawable.ic_king
    };
    String[] levelName = {
            "村民", "村长", "镇长", "县长", "市长", "省长", "总统"
    };
    /**
     * Minimum counts for ranks 1..5; index 6 is reached only through the separate above-3000 check
     * in getKnighthood.
     */
    int[] levelCount = {
            0, 5, 10, 30, 100, 900
    };
    /**
     * Assigned only when the cached JSON parses in getLatestColumbusHope; the network callback's
     * parameter of the same name shadows this field.
     */
    LatestColumbusHope latestColumbusHope;

    public DiscoverLevelControl(DiscoverFragment mFragment) {
        this.mFragment = mFragment;
        // Inflated with a null root, so the view gets no layout params from a parent before it is
        // handed to moveView.
        columbusView = LayoutInflater.from(mFragment.mActivity).inflate(R.layout.view_location_level, null, false);
        ButterKnife.bind(this, columbusView);
        mFragment.moveView.addView(columbusView);
        columbusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mFragment.mActivity, MyLocationActivity.class);
                // The extra is left out until a cached copy has been parsed, so the activity may
                // start without it.
                if(latestColumbusHope != null){
                    intent.putExtra("LATEST_COLUMBUS_HOPE", latestColumbusHope);
                }
                mFragment.mActivity.startActivity(intent);
            }
        });
        mFragment.moveView.show();
        ImageLoaderUtil.load(mFragment.mActivity, R.drawable.ic_default_territory_photo, ivLocationPhoto);
    }

    public void setParamsY(int top){
        // Centres the card horizontally and shifts it down by the status bar height; for example,
        // a 1080 px screen and a 600 px card give x = 240, and top 100 with a 60 px status bar
        // gives y = 160.
        mFragment.moveView.updateWindowViewLayout((BaseActivity.mScreenWidth - mFragment.moveView.getWidth()) / 2, top + StatusBarUtils.getStatusBarHeight(mFragment.mActivity));
    }

    public void onRelease() {

    }

    public void bindLevel(int position){
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeResource(mFragment.getResources(), R.drawable.bg_location_level, options);
        int outHeight = options.outHeight;
        LOG.i("HW", options.outWidth + "获取图片的宽高" + outHeight);
        // position must be 0..6, as getKnighthood returns; any other value throws
        // ArrayIndexOutOfBoundsException on these arrays.
        ivLevel.setImageResource(levelImage[position]);
        tvLevel.setText(levelName[position]);
    }

    public void getLatestColumbusHope() {
        // Cached data is shown first so the card fills before the network responds; a parse
        // failure is only printed, and the request below still runs.
        String cacheString = UserCache.getCache("LATEST_COLUMBUS_HOPE");
        if(StringUtils.isNotEmpty(cacheString)){
            try {
                latestColumbusHope = GSON.fromJSONString(cacheString, LatestColumbusHope.class);
                bindView(latestColumbusHope);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getLatestColumbusHope(UserSession.getUser().getId()), new MySubscriber<LatestColumbusHope>() {
            @Override
            public void onSuccess(LatestColumbusHope latestColumbusHope) {
                bindView(latestColumbusHope);
                // A null result or a zero count stores an empty string, which the isNotEmpty check
                // above skips next time, so no old card is painted from the cache.
                if(latestColumbusHope == null || latestColumbusHope.getColumbusCount() == 0){
                    UserCache.setCache("LATEST_COLUMBUS_HOPE", "");
                }else{
                    UserCache.setCache("LATEST_COLUMBUS_HOPE", GSON.toJSONString(latestColumbusHope));
                }
            }
        });
    }

    public void bindView(LatestColumbusHope latestColumbuspe1){
        // A null argument leaves the card exactly as it was, visibility included.
        if(latestColumbuspe1 != null){
            bindLevel(getKnighthood(latestColumbuspe1.getColumbusCount()));
            columbusView.setVisibility(View.VISIBLE);
            tvLocationCount.setText(String.format("%d", latestColumbuspe1.getColumbusCount()));
            ImageLoaderUtil.load(mFragment.mActivity, UserSession.getCacheUser().getHeadImgUrl(), ivAvatar);
            if(latestColumbuspe1.getHope() != null){
                String photoUrl = "";
                // The video preview is used when it is non-empty; otherwise img1 is loaded, even
                // if img1 is itself empty.
                if (!TextUtils.isEmpty((CharSequence) latestColumbuspe1.getHope().get("videoPreviewUrl"))) {
                    photoUrl = latestColumbuspe1.getHope().get("videoPreviewUrl");
                } else {
                    photoUrl = latestColumbuspe1.getHope().get("img1");
                }
                ImageLoaderUtil.load(mFragment.mActivity, photoUrl, ivLocationPhoto);
            }
            tvName.setText(StringUtils.getIndexText(UserSession.getCacheUser().getNickName(), 8, true) + "\n" + "的领土");
        }
    }

    /**
     * Maps a count to a rank index: 0 stays 0, above 3000 gives 6, and otherwise the result is the
     * highest i in 1..5 with count >= levelCount[i]. For 42, the thresholds 5, 10 and 30 pass and
     * 100 fails, giving 3; counts from 900 to 3000 all give 5, and negative counts or counts below
     * 5 give 0.
     */
    public int getKnighthood(int count){
        if(count == 0){
            return 0;
        }
        if(count > 3000){
            return 6;
        }
        int knighthood = 0;
        for(int i = 1; i < levelCount.length; i++){
            if(count >= levelCount[i]){
                knighthood = i;
            }
        }
        return knighthood;
    }

    /**
     * Changes the visibility of the whole floating container, not only columbusView.
     */
    public void setVisibility(int GONE) {
        mFragment.moveView.setVisibility(GONE);
    }
}
