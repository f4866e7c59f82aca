/*
 * Lets the user file a report against a message, a user or a sub-hope. init reads the target ids
 * and report type from the intent, and initData fetches the report categories into
 * accusationTypes. The spinner popup opened by show() writes the chosen category's name and id
 * back through OnItemClickListener. commit validates the text and category, then picks one of
 * three endpoints: V2 when a tape or defendant id is present, addAccusation for user and message
 * reports, and V3 otherwise. Each endpoint closes the screen on success.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.AccusationType;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.SpinnerPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报
 */

public class ReportActivity extends BaseActivity implements View.OnTouchListener, SpinnerPopupWindow.OnItemClick {
    public static String REPORT_TYPE_MESSAGE = "REPORT_TYPE_MESSAGE";
    public static String REPORT_TYPE_SUB_HOPE = "REPORT_TYPE_SUB_HOPE"; //小泡泡
    public static String REPORT_TYPE_USER = "REPORT_TYPE_USER";
    @BindView(R.id.et_content)
    EditText content;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.show_item)
    ImageView showItem;
    private TextView mBtnTempSex;
    String reportType;
    List<AccusationType> accusationTypes = new ArrayList<>();
    SpinnerPopupWindow spinnerPopupWindow;

    String[] types = {" Bug反馈 ", "功能建议", "投诉", "其他"};
    /**
     * These defaults are overwritten in init by the intent extras; getStringExtra yields null for
     * any key the caller didn't set.
     */
    String hopeId = "0";
    String hopeReplyId = "0";
    String tapeId = "";
    /**
     * Zero is the field default and means no category has been picked yet; accusation() refuses to
     * submit while it is zero.
     */
    long accusationTypeId;
    String userId = "";
    String defendantId;
    String subHopeId = "";

    /**
     * 举报泡泡
     *
     * @param context
     * @param hopeId
     */
    public static void open(Context context, String hopeId, String tapeId, String userId, String type) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("hopeId", hopeId);
        intent.putExtra("hopeReplyId", tapeId);
        intent.putExtra("UserId", userId);
        intent.putExtra("reportType", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public void init() {
        hopeId = getIntent().getStringExtra("hopeId");
        hopeReplyId = getIntent().getStringExtra("hopeReplyId");
        reportType = getIntent().getStringExtra("reportType");
        tapeId = getIntent().getStringExtra("tapeId");
        userId = getIntent().getStringExtra("UserId");
        defendantId = getIntent().getStringExtra("defendantId");
        subHopeId = getIntent().getStringExtra("subHopeId");

        // Message reports always send hopeId 0 and user reports always send hopeReplyId 0,
        // whatever the caller passed.
        if (REPORT_TYPE_MESSAGE.equals(reportType)) {
            setTitle(R.string.activity_report_message);
            hopeId = "0";
        } else if (REPORT_TYPE_USER.equals(reportType)) {
            setTitle(R.string.activity_report_user);
            hopeReplyId = "0";
        } else if (REPORT_TYPE_SUB_HOPE.equals(reportType)) {
        }
        LOG.i("HW", tapeId + "     " + defendantId + "   " + hopeReplyId);
    }

    @Override
    public void initData() {
        getAccusationTypes();
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        accusation();
    }


    @OnClick(R.id.show_item)
    public void show() {
        // A fresh popup is built on each tap from the current accusationTypes; if the fetch hasn't
        // returned yet, the popup is empty.
        spinnerPopupWindow = new SpinnerPopupWindow(mActivity);
        spinnerPopupWindow.setOnItemClickLiserer(this);
        spinnerPopupWindow.addAll(accusationTypes);
        spinnerPopupWindow.show(showItem);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_report;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;
    }

    //检索举报
    public void getAccusationTypes() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getAccusationTypes(), new MySubscriber<List<AccusationType>>(mActivity, null) {
            @Override
            public void onSuccess(List<AccusationType> o) {
                LOG.i("HW", GSON.toJSONString(o));
                // Appends to whatever the list already holds; positions in this list are the
                // indexes the popup reports back.
                accusationTypes.addAll(o);
            }
        });


    }


    public void accusation() {
        // Checks run in order: empty report text first, then a missing category, and each stops
        // with a toast.
        if (StringUtils.isEmpty(feedbackContent.getText().toString())) {
            showText("举报内容不能为空");
            return;
        }
        if (accusationTypeId == 0) {
            showText("必须选择举报类型");
            return;
        }
        // A tape or defendant id takes precedence over reportType; for example, a user report with
        // defendantId set goes to addAccusationV2.
        if (StringUtils.isNotEmpty(tapeId) || StringUtils.isNotEmpty(defendantId)) {
            addAccusationV2();
            return;
        }
        // Without those ids, user and message reports use addAccusation, and every other type,
        // including REPORT_TYPE_SUB_HOPE, uses V3 with subHopeId.
        if (REPORT_TYPE_USER.equals(reportType) || REPORT_TYPE_MESSAGE.equals(reportType)) {
            addAccusation();
        } else {
            addAccusationV3();
        }
    }

    public void addAccusation() {
        // The reporter id comes from the cached session user; on success a toast is shown and the
        // screen closes.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().addAccusation(hopeId, hopeReplyId, UserSession.getCacheUser().getId(), accusationTypeId, feedbackContent.getText().toString()), new MySubscriber<Void>(mActivity, "提交中...") {
            @Override
            public void onSuccess(Void aVoid) {
                showText("举报已经提交成功");
                finish();
            }
        });
    }

    public void addAccusationV2() {
        // Sends hopeId plus tapeId and defendantId; hopeReplyId isn't part of this request.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().addAccusationV2(hopeId, UserSession.getCacheUser().getId(), accusationTypeId, feedbackContent.getText().toString(), tapeId, defendantId), new MySubscriber<Void>(mActivity, null) {
            @Override
            public void onSuccess(Void aVoid) {
                mActivity.showText("已投诉");
                finish();
            }
        });
    }

    public void addAccusationV3() {
        // Sends only the reporter, category, text and subHopeId, with no hope or reply id.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().addAccusationV3(UserSession.getUser().getId(), accusationTypeId, feedbackContent.getText().toString(), subHopeId), new MySubscriber<Void>(mActivity, null) {
            @Override
            public void onSuccess(Void aVoid) {
                showText("举报已经提交成功");
                finish();
            }
        });
    }


    @Override
    public void OnItemClickListener(int index) {
        // index must refer to accusationTypes as it stood when the popup was filled; this sets
        // both the visible name and the id that accusation() checks.
        content.setText(accusationTypes.get(index).getTypeName());
        accusationTypeId = accusationTypes.get(index).getId();
    }
}
