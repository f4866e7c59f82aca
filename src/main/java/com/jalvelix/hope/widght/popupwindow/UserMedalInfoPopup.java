/*
 * Shows a dialog card about one user's medal, in one of two modes chosen by type: a supporter mode
 * or a land-claim mode. The setters write user, hope and type both to fields and to the argument
 * bundle, and onCreate reads them back from the bundle. onCreateView binds the views, fills the
 * shared name, avatar, sex and job header through setUserInfo, then sets the texts for the chosen
 * mode. In supporter mode a network request for the user's support report later overwrites the
 * time, money and explanation texts. The two buttons open other screens and close the dialog.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserSupportReport;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.SupportHopeActivity;
import com.jalvelix.hope.ui.hope.LocationCertActivity;
import com.jalvelix.hope.ui.hope.MapCapsuleActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Date;

public class UserMedalInfoPopup extends BaseDialogFragment {

    /**
     * Values for type; TYPE_FANS is also the default when no type was set or stored.
     */
    public static final int TYPE_FANS = 0;
    public static final int TYPE_COLUMBUS = 1;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.iv_fans_grade)
    ImageView ivFansGrade;
    @BindView(R.id.tv_checked)
    TextView tvChecked;
    Unbinder unbinder;
    User self;
    int type = TYPE_FANS;
    User user;
    int accompanyType = 0;
    Hope hope;
    boolean canCreate = true;

    /**
     * The setters keep their values in the arguments too, so a dialog the system rebuilds still
     * shows the same user, hope and type.
     */
    public UserMedalInfoPopup() {
        // An empty bundle is created here, so each setter can call getArguments() right after
        // construction without a null check.
        setArguments(new Bundle());
    }

    public void setUser(User user) {
        this.user = user;
        getArguments().putSerializable("user", user);
    }

    public void setHope(Hope hope) {
        this.hope = hope;
        getArguments().putSerializable("hope", hope);
    }

    public void bindView() {

    }
    public void setType(int type) {
        this.type = type;
        getArguments().putInt("type", type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle replaces whatever the fields held, so setUser must have been called before
        // the dialog was shown, because onCreateView calls methods on user without a null check.
        user = (User) getArguments().getSerializable("user");
        hope = (Hope) getArguments().getSerializable("hope");
        type = getArguments().getInt("type", TYPE_FANS);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background means only the inflated layout is drawn, not the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置无标题
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // No parent is passed, so the root element's layout params are not applied by any parent
        // here.
        View view = inflater.inflate(R.layout.dialog_user_medal_info, null, false);
        unbinder = ButterKnife.bind(this, view);
        self = UserSession.getCacheUser();
        LOG.i("User", user.getNickName() + "");
        if (StringUtils.isNotEmpty(user.getBirthday())) {
            user.getBirthday().substring(2, 4);
        }
        // Any sex other than exactly "M", null included, gets the female icon, and the pronoun
        // checks further down follow the same rule.
        ivSex.setImageResource("M".equals(user.getSex()) ? R.drawable.ic_user_info_male : R.drawable.ic_user_info_female);

        if (StringUtils.isNotEmpty(user.getJob())) {
            tvJob.setText("  " + user.getJob());
        } else {
            tvJob.setText("");
        }

        LOG.i("HW", user.getId() + "d## " + user.getCanChat());
        setUserInfo();
        // The amount is stored in cents: 1250 is shown as ¥12.5. In supporter mode the report
        // callback later replaces this text.
        tvMoney.setText("    ¥" + user.getPayedTotalMoney() * 1.0 / 100);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        if (type == TYPE_FANS) {
            getUserSupportReport();
            tvHelp.setText("扶持hope有啥用");
            tvChecked.setVisibility(View.INVISIBLE);
            // A value above zero is used as a drawable resource id. Otherwise the badge keeps
            // whatever visibility and image the layout gives it.
            int src = user.getFansGradeSrc();
            if (src > 0) {
                ivFansGrade.setVisibility(View.VISIBLE);
                ivFansGrade.setImageResource(src);
            }
        } else if (type == TYPE_COLUMBUS) {
            tvChecked.setText(String.format("查验%s的证书", "M".equals(user.getSex()) ? "他" : "她"));
            tvHelp.setText("我也认领一块土地");
            tvChecked.setVisibility(View.VISIBLE);
            // Land-claim mode reads the hope's creation date, so a hope must have been set for
            // this mode.
            String createTime = DateUtils.formatDateChina(hope.getCreateDate());
            tvExplain.setText(String.format("这位hoper有哥伦布一样的探险精神，%s发现并认领了这块土地，已于%s获得hope颁发的土地证书。", !"M".equals(user.getSex()) ? "她" : "他", createTime));
            tvTime.setText("土地 +1");
            tvMoney.setText(DateUtils.formatDatePoint(hope.getCreateDate()));
            // The date text replaces the money amount, so it is shrunk to 14sp and centred.
            tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvMoney.setGravity(Gravity.CENTER);
            ivFansGrade.setImageResource(R.drawable.ic_hope_info_columbus);
        }

        // Tapping the root view anywhere outside the bound buttons closes the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * With no hope, the real nickname and avatar are shown. With a hope, its privacy flags decide.
     * When the hope is anonymous, it shows an anonymity avatar, hides the sex icon and shows a
     * fixed placeholder name. Otherwise the avatar flag and the nickname flag are checked on their
     * own, and only the value 1 shows the real data.
     */
    public void setUserInfo() {
        if (hope == null) {
            tvName.setText(user.getNickName());
            Glide.with(avatar.getContext())
                    .load(user.getHeadImgUrl())
                    .error(R.drawable.ic_default_rect)
                    .into(avatar);
            return;
        }
        String nick = "";
        if (hope.getIsAnonymous() == 1) {
            Glide.with(avatar.getContext())
                    .load(R.drawable.ic_anonymity_avatar)
                    .error(R.drawable.ic_default_rect)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(avatar);
            ivSex.setVisibility(View.GONE);
            nick = "（匿名）";
        } else {
            if (hope.getShowHeadImg() == 1) {
                Glide.with(avatar.getContext())
                        .load(user.getHeadImgUrl())
                        .error(R.drawable.ic_default_rect)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(avatar);
            } else {
                Glide.with(avatar.getContext())
                        .load(R.drawable.ic_hide_avatar)
                        .error(R.drawable.ic_default_rect)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(avatar);
            }
            if (hope.getShowNickName() == 1) {
                nick = user.getNickName();
                // A null nickname shows as an empty name, not as "null".
                nick = nick == null ? "" : nick;
            } else {
                nick = "（隐藏）";
            }
        }
        tvName.setText(nick);
    }

    @OnClick(R.id.tv_help)
    public void hope() {
        if (type == TYPE_FANS) {
            SupportHopeActivity.open(mActivity);
        } else if (type == TYPE_COLUMBUS) {
            mActivity.intentActivity(MapCapsuleActivity.class);
        }

        dismiss();
    }

    @OnClick(R.id.tv_checked)
    public void checkedHope() {
        // Without a hope there is no certificate to open, so the dialog stays open.
        if (hope == null) {
            return;
        }
        LocationCertActivity.open(mActivity, hope);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, so a network callback that arrives later
        // must check them before use.
        unbinder.unbind();
    }

    public void getUserSupportReport() {

        // The report is looked up by the user's id, and its callback writes into the views on
        // success.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .getUserServer()
                .getUserSupportReport(user.getId()), new MySubscriber<UserSupportReport>(mActivity, "") {

            @Override
            public void onSuccess(UserSupportReport userSupportReport) {
                // A null tvTime means the views were unbound when the dialog closed, so the late
                // result is dropped.
                if (tvTime == null) {
                    return;
                }
                // The explanation is replaced only when a first support time exists. Otherwise the
                // layout's default text stays.
                if (StringUtils.isNotEmpty(userSupportReport.getFirstSupportTime())) {
                    Date date = DateUtils.parseDate(userSupportReport.getFirstSupportTime());
                    // serviceAddTime is in seconds, and dividing it by 3600 gives hours with one
                    // decimal: 5400 becomes 1.5.
                    tvExplain.setText(String.format("这位热心的hoper在%s支持了hope，在%s的参与下，hope运营时间延长了约%.1f小时。hope非常感谢并授予%s勋章，该勋章%s。",
                            DateUtils.formatDateChina(date), "M".equals(user.getSex()) ? "他" : "她",
                            userSupportReport.getServiceAddTime() * 1.0f / 3600,
                            user.getFansGradeType(true), user.getFansGradeTimeType()));
                }

                tvTime.setText(String.format("+ %.1f h", userSupportReport.getServiceAddTime() * 1.0f / 3600));
                // Replaces the amount set in onCreateView with the report's total, still converted
                // from cents.
                tvMoney.setText("  ¥" + userSupportReport.getPayedTotalMoney() * 1.0 / 100);
            }
        });
    }
}
