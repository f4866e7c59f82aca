/*
 * Shows a read-only card about a claimed territory and the user who claimed it. It lists the name,
 * avatar, part of the birthday, a sex icon, the coordinates with a hemisphere prefix, the claim
 * date, the number of hopes buried there, and the claimer's message. The Hope arrives through the
 * arguments, so it is restored along with the dialog. Two panels are sized to the screen relative
 * to a reference size kept on BaseActivity. The underlined submit link closes the dialog and
 * passes the hope to an optional LookHopeCallBack, while the back image only closes it.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;

public class LocationHopeInfoPopup extends BaseDialogFragment {

    TextView tvTitle, tvName, tvSexAge, tvLatitude, tvHoldTime, tvSubmit;
    ImageView avatar;
    Hope hope;
    ImageView back;
    TextView tvLabel;
    RelativeLayout rlTop,rlBottom;


    public LocationHopeInfoPopup() {
    }

    /**
     * The hope is kept in the arguments, so a dialog the system rebuilds still shows it.
     */
    public LocationHopeInfoPopup(Hope _hope) {
        Bundle args = new Bundle();
        args.putSerializable(Config.KEY.HOPE, _hope);
        setArguments(args);
    }

    /**
     * The host sets this after construction; a dialog rebuilt from saved state starts without it.
     */
    LookHopeCallBack lookHopeCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_loction_hope_info, null, false);
        // The hope and its user must be non-null, because their getters are called below without
        // checks.
        hope = (Hope) getArguments().getSerializable(Config.KEY.HOPE);

        tvSubmit = view.findViewById(R.id.tv_submit);
        rlTop = view.findViewById(R.id.rl_top);
        rlBottom = view.findViewById(R.id.rl_bottom);

        User user;

        LOG.i("Hw", GSON.toJSONString(hope));


        tvTitle = view.findViewById(R.id.title);
        tvName = view.findViewById(R.id.tv_name);
        tvSexAge = view.findViewById(R.id.tv_sex_age);
        tvLatitude = view.findViewById(R.id.tv_latitude);
        tvHoldTime = view.findViewById(R.id.tv_hold_time);
        avatar = view.findViewById(R.id.avatar);
        back = view.findViewById(R.id.back);
        tvLabel = view.findViewById(R.id.tv_label);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
        // Multiplying before dividing keeps integer precision. For example, if the screen were
        // twice the reference height, the top panel's height would be 420 * 2 = 840.
        layoutParams.height = 420 * BaseActivity.mScreenHeight / BaseActivity.mIphoneHeight;
        layoutParams.width  = 600 * BaseActivity.mScreenWidth / BaseActivity.mIphoneWidth;
        rlTop.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlBottom.getLayoutParams();
        params.width  = 600 * BaseActivity.mScreenWidth / BaseActivity.mIphoneWidth;
        params.height  = 426 * BaseActivity.mScreenHeight / BaseActivity.mIphoneHeight;
        rlBottom.setLayoutParams(params);


        tvSubmit.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSubmit.getPaint().setAntiAlias(true);


        user = hope.getUser();
        tvTitle.setText(hope.getColumbusName());

        String sexAgeString = "";
        // The characters at index 2 and 3 are taken only when the birthday is non-empty, followed
        // by the suffix, so a non-empty birthday must be at least four characters long.
        if (StringUtils.isNotEmpty(user.getBirthday())) {
            sexAgeString = user.getBirthday().substring(2, 4) + "年";
        }
        tvSexAge.setText(sexAgeString);
        tvName.setText(user.getNickName());

        // A sex of "M" picks the boy icon; any other value, including null, picks the girl icon.
        Drawable drawable = ContextCompat.getDrawable(mActivity, "M".equals(user.getSex()) ? R.drawable.ic_sex_map_boy : R.drawable.ic_sex_map_girl);
        tvSexAge.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        ImageLoaderUtil.loadCircle(mActivity, user.getHeadImgUrl(), avatar);

        String latitudeString = "";
        // A latitude of exactly zero is not positive, so the equator gets the southern prefix, and
        // a longitude of zero likewise gets the western one. DDtoDMS receives the signed value.
        if (hope.getLatitude() > 0) {
            latitudeString += "北纬";
        } else {
            latitudeString += "南纬";
        }
        latitudeString += StringUtils.DDtoDMS(hope.getLatitude());

        String longitudeString = "";
        if (hope.getLongitude() > 0) {
            longitudeString += "东经";
        } else {
            longitudeString += "西经";
        }
        longitudeString += StringUtils.DDtoDMS(hope.getLongitude());

        tvLatitude.setText(latitudeString + "   " + longitudeString);

        tvHoldTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()) + "，" + user.getNickName() + "作为哥伦布发现并认领了这一块新大陆。迄今为止已经有" + hope.getTerritoryHopeCount() + "个时间胶囊在此埋下");


        tvLabel.setText(hope.getColumbusSay());
        // ScrollingMovementMethod lets a long message scroll within tvLabel's own bounds instead
        // of growing the card.
        tvLabel.setMovementMethod(ScrollingMovementMethod.getInstance());

        // A popup rebuilt by the system has no callback, so its click only closes it.
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss runs before the callback, so the host handles the hope while the dialog
                // is already closing.
                dismiss();
                if (lookHopeCallBack != null)
                    lookHopeCallBack.lookHope(hope);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // The animation style is applied to the same dialog window that was configured at the top
        // of this method.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setWindowAnimations(R.style.PopupAnimation);

        return view;
    }

    public void setLookHopeCallBack(LookHopeCallBack _lookHopeCallBack) {
        lookHopeCallBack = _lookHopeCallBack;
    }

    public interface LookHopeCallBack {
        void lookHope(Hope hope);
    }
}
