/*
 * Shows a two-page dialog in a transparent, untitled window, with the pages held in a ViewPager.
 * Tapping the text on the first page slides to the second page. Tapping the text on the second
 * page resets the session's draft hope to its default. It then starts CreateSpaceTimeActivity for
 * a result, with hope type 1 and a platform tag, and dismisses the dialog. The pages are built by
 * position in the inner adapter, which reads the fragment's viewPager and mActivity.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BasePagerAdapter;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.HopeSession;

import java.util.ArrayList;
import java.util.List;

public class XiaomiActivityPopup extends BaseDialogFragment {

    private List<Integer> imgResIds = new ArrayList<>();
    LocalPhotoPreviewAdapter localPhotoPreviewAdapter;
    ViewPager viewPager;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature has to run before the dialog's content view is set, so it is done here,
        // before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xiaomi_activity, null);
        localPhotoPreviewAdapter = new LocalPhotoPreviewAdapter(mActivity);
        viewPager = (ViewPager) view.findViewById(R.id.vp);
        viewPager.setAdapter(localPhotoPreviewAdapter);
        // The two empty entries are never read by instantiate, which picks each page's layout from
        // its position alone.
        List<Object> list = new ArrayList<>();
        list.add("");
        list.add("");
        localPhotoPreviewAdapter.addData(list);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class LocalPhotoPreviewAdapter extends BasePagerAdapter<Object> {

        public LocalPhotoPreviewAdapter(Context context) {
            super(context);
        }

        @Override
        public Object instantiate(final ViewGroup container, final int position, final Object object) {
            View rootView;
            // getCount fixes the count at 2, so the else branch only ever builds position 1.
            if (position == 0) {
                rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_xiaomi_activity_first, null, false);
                TextView textView = (TextView) rootView.findViewById(R.id.tv);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                // Converts 45 dp to pixels for the current screen density and sets it as the
                // text's bottom margin.
                layoutParams.bottomMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 45.0F);
            } else {
                rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_xiaomi_activity_second, null, false);
                TextView textView = (TextView) rootView.findViewById(R.id.tv);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.bottomMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 45.0F);
                textView.requestLayout();
            }
            ImageView imageView = (ImageView) rootView.findViewById(R.id.bg_image);
            // Scales the image from a 550 by 732 design size at mIphoneWidth to the real screen
            // width. Multiplying before dividing keeps integer precision. For example, with a
            // screen width of 1080 and mIphoneWidth of 750, this gives 792 by 1054.
            imageView.getLayoutParams().width = BaseActivity.mScreenWidth * 550 / BaseActivity.mIphoneWidth;
            imageView.getLayoutParams().height = BaseActivity.mScreenWidth * 732 / BaseActivity.mIphoneWidth;
            imageView.requestLayout();
            // The listener captures the final position, so each page's tap runs its own branch.
            rootView.findViewById(R.id.tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        viewPager.setCurrentItem(1, true);
                    } else {
                        // Replaces the session draft with a fresh default before the create screen
                        // opens.
                        HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()));
                        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                        intent.putExtra(Config.KEY.PLATFORM_ACTIVITY, "xiao_mi");
                        // Started from the host activity, so that activity, not this fragment,
                        // receives the result for REQUEST_CREATE_SPACE_TIME.
                        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                        XiaomiActivityPopup.this.dismiss();
                    }
                }
            });
            // The adapter must attach the page to the container itself; the returned view is the
            // page's key object.
            container.addView(rootView);
            return rootView;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
