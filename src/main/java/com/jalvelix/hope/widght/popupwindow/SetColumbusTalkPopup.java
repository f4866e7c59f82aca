/*
 * Dialog in which the user names a piece of land and writes a message for it, working on a
 * DraughtHope that newInstance puts in the arguments and onCreate reads back. onCreateView binds
 * the views, sizes the card, attaches text watchers, fills the fields from the hope and then
 * starts watching the keyboard, in that order. Each edit is written straight into the shared hope
 * object and persisted through save. The confirm button therefore only validates and then notifies
 * ParamCallBack, which carries no data. When the keyboard closes, the land name is cut down to
 * eight characters.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.StringUtils;

public class SetColumbusTalkPopup extends BaseDialogFragment {

    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    @BindView(R.id.tv_longitude)
    TextView tvLongitude;
    @BindView(R.id.et_land_name)
    EditText etLandName;
    @BindView(R.id.et_columbus_talk)
    EditText etColumbusTalk;
    @BindView(R.id.rl_talk)
    RelativeLayout rlTalk;
    @BindView(R.id.tv_area)
    TextView tvArea;
    ParamCallBack paramCallBack;
    DraughtHope hope;

    public static SetColumbusTalkPopup newInstance(DraughtHope hope) {
        SetColumbusTalkPopup popup = new SetColumbusTalkPopup();
        Bundle bundle = new Bundle();
        // Keeping the hope in the arguments bundle lets onCreate read it back, including when the
        // system recreates the fragment from saved state.
        bundle.putSerializable(Config.KEY.HOPE, hope);
        popup.setArguments(bundle);
        return popup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hope = (DraughtHope) getArguments().getSerializable(Config.KEY.HOPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_set_columbus_talk, null, false);
        // Binding has to happen before any annotated field is touched below; until then they are
        // null.
        ButterKnife.bind(this, view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) content.getLayoutParams();
        // Scales a 614-unit design width to the screen, multiplying before dividing to keep
        // precision: with a screen width of 1080 and a reference width of 750 this gives
        // 1080*614/750 = 884 px.
        layoutParams.width = BaseActivity.mScreenWidth * 614 / BaseActivity.mIphoneWidth;
        content.setLayoutParams(layoutParams);
        // Measured height is only known after a layout pass, so the resize is posted; the
        // container ends up 10 px taller than the message field.
        etColumbusTalk.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams etParam = (LinearLayout.LayoutParams) rlTalk.getLayoutParams();
                etParam.height = etColumbusTalk.getMeasuredHeight() + 10;
                rlTalk.setLayoutParams(etParam);
            }
        });

        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSure.getPaint().setAntiAlias(true);
        // init must come before initData: the setText calls in initData then fire the new
        // watchers, which write the same text back into hope and save at once.
        init();
        initData(hope);
        resetSendMsg();
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }

    @OnClick(R.id.tv_sure)
    public void setChoosePay(View v) {
        LOG.i("HW", "  tttt" + etLandName.getText().toString().replace(" ", "").length());
        // Only spaces are stripped here, so a name made of newlines alone passes this check.
        if (etLandName.getText().toString().replace(" ", "").length() <= 0) {
            mActivity.showText("新大陆的名字不能为空");
            return;
        }
        // The 20 minimum uses the raw length, so whitespace counts toward it; the second test
        // rejects only text made entirely of spaces and newlines.
        if (etColumbusTalk.length() < 20 || etColumbusTalk.getText().toString().replace("\n", "").replace(" ", "").length() <= 0) {
            mActivity.showText("哥伦布有话说必须在20-70个字哦");
            return;
        }
        // No values are passed; the caller reads them from the hope object, which the watchers
        // keep current.
        if (paramCallBack != null)
            paramCallBack.setParamSuccess();

        dismiss();
    }

    public void init() {
        if (hope == null)
            dismiss();

        etLandName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The full text, spaces included, is stored whenever it has any character besides
                // spaces and newlines; otherwise an empty string is stored, so blank input never
                // reaches hope.
                if (etLandName.getText().toString().replace("\n", "").replace(" ", "").length() > 0) {
                    hope.setColumbusName(etLandName.getText().toString());
                    save();
                } else {
                    hope.setColumbusName("");
                    save();
                }
            }
        });
        etColumbusTalk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etColumbusTalk.getText().toString().replace("\n", "").replace(" ", "").length() > 0) {
                    hope.setColumbusSay(etColumbusTalk.getText().toString());
                    save();
                } else {
                    hope.setColumbusSay("");
                    save();
                }
            }
        });
    }

    public void save() {
        // Only a hope whose type is "1" is persisted to the session; for other types edits stay on
        // the in-memory object.
        if (hope.getHopeType().equals("1"))
            HopeSession.setDraughtHope(hope);
    }

    public void initData(DraughtHope hope) {
        // Zero and negative values both take the second label; the signed value itself is passed
        // to StringUtils.DDtoDMS.
        String latitudeStr = (Double.valueOf(hope.getLatitude()) > 0 ? "北纬" : "南纬") + StringUtils.DDtoDMS(Double.valueOf(hope.getLatitude()));
        String longitudeStr = (Double.valueOf(hope.getLongitude()) > 0 ? "东经" : "西经") + StringUtils.DDtoDMS(Double.valueOf(hope.getLongitude()));
        tvLatitude.setText(latitudeStr);
        tvLongitude.setText(longitudeStr);
        etColumbusTalk.setText(hope.getColumbusSay());
        etLandName.setText(hope.getColumbusName());

        // Both coordinates must be numeric strings, since Double.valueOf and parseDouble throw
        // NumberFormatException otherwise.
        String area = "恭喜你认领这块 " + HopeUtil.getArea(Double.parseDouble(hope.getLatitude()), Double.parseDouble(hope.getLongitude())) + "平方米 的新大陆";
        SpannableString spannableString = new SpannableString(area);
        // The colour span uses fixed indices 7 to 14. The prefix's space sits at index 7, so the
        // span covers that space plus the first six characters after it, whatever the length of
        // the area number.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.primary_color)), 7, 14, Spanned.SPAN_COMPOSING);
        tvArea.setText(spannableString);
    }

    /**
     * Last seen keyboard height difference; -1 means no layout pass has been recorded yet.
     */
    int tempHeightDifference = -1;

    /**
     * 监听键盘收起，收起后将大陆名称截断为8个字
     */
    private void resetSendMsg() {
        final View decorView = getDialog().getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        // Zero when the visible frame reaches the bottom of the screen, positive
                        // while something such as the keyboard covers part of it.
                        int heightDifference = BaseActivity.mScreenHeight - (r.bottom);

                        int[] location = new int[2];
                        content.getLocationOnScreen(location);
                        int positionY = location[1];
                        int contentHeight = DimenUtils.dip2px(mActivity, 40);
                        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mActivity);

                        int[] location2 = new int[2];
                        content.getLocationInWindow(location2);
                        // Acts only on a change in the difference. The first pass just records it,
                        // so a sequence of 0, then 800 when the keyboard opens, then 0 when it
                        // closes truncates only on that last step.
                        if (tempHeightDifference != heightDifference) {
                            // 键盘收起后截断名称
                            if (heightDifference == 0 && tempHeightDifference != -1) {
                                String name = etLandName.getText().toString();
                                if (StringUtils.isNotEmpty(name) && name.length() >= 8)
                                    etLandName.setText(name.substring(0, 8));
                            }
                            tempHeightDifference = heightDifference;
                        }
                    }

                });
    }

    public void setParamCallBack(ParamCallBack paramCallBack) {
        this.paramCallBack = paramCallBack;
    }


    /**
     * Called from setChoosePay only after both fields pass validation, right before the dialog
     * dismisses.
     */
    public interface ParamCallBack {
        void setParamSuccess();
    }
}
