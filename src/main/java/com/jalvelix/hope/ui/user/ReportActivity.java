/*
 * Lets the user file a report against a message, a user or a sub-wish, or by tape or defendant id.
 * viewBind inflates the layout binding. init reads the ids and report type from the intent and
 * wires the buttons. initData loads the report types and preselects the last one. A popup lets the
 * user pick a different type. commit checks that the text and type are set, then sends one of
 * three add-accusation requests, chosen by which ids are present and by the report type. On
 * success it shows a toast and finishes.
 */
package com.jalvelix.hope.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.AccusationType;
import com.jalvelix.hope.databinding.ActivityReportBinding;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.SpinnerPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报或投诉界面
 */
public class ReportActivity extends BaseActivity implements View.OnTouchListener, SpinnerPopupWindow.OnItemClick {
    /**
     * 举报信息
     */
    public static String REPORT_TYPE_MESSAGE = "REPORT_TYPE_MESSAGE";
    /**
     * 举报用户
     */
    public static String REPORT_TYPE_USER = "REPORT_TYPE_USER";
    /**
     * 举报子心愿
     */
    public static String REPORT_TYPE_SUB_HOPE = "REPORT_TYPE_SUB_HOPE";

    /**
     * Set in viewBind and read by init and every later method, so viewBind has to run before them.
     */
    ActivityReportBinding mBind;
    SpinnerPopupWindow spinnerPopupWindow;
    /**
     * Filled by getAccusationTypes; popup positions and the default choice both index into this
     * list.
     */
    List<AccusationType> accusationTypes = new ArrayList<>();
    String[] types = {" Bug反馈 ", "功能建议", "投诉", "其他"};

    /**
     * init replaces this default with the intent extra, and the report-type branch then resets one
     * of the two ids to "0".
     */
    String hopeId = "0";
    String hopeReplyId = "0";
    String reportType;

    String tapeId = "";
    String userId = "";
    String subHopeId = "";
    /**
     * A value of 0 means no type is chosen, and accusation refuses to submit while it stays 0.
     */
    long accusationTypeId;
    private TextView mBtnTempSex;

    String defendantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * Replaces the content view with the root of the inflated binding, which makes mBind usable.
     */
    @Override
    public void viewBind() {
        super.viewBind();
        mBind = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
    }

    @Override
    public void init() {
        hopeId = getIntent().getStringExtra("hopeId");
        hopeReplyId = getIntent().getStringExtra("hopeReplyId");
        // The open helper below sets only hopeId, hopeReplyId, UserId and reportType; tapeId,
        // defendantId and subHopeId come only from other callers' extras.
        reportType = getIntent().getStringExtra("reportType");
        tapeId = getIntent().getStringExtra("tapeId");
        userId = getIntent().getStringExtra("UserId");
        defendantId = getIntent().getStringExtra("defendantId");
        subHopeId = getIntent().getStringExtra("subHopeId");
        // A message report sends hopeId as "0", and a user report sends hopeReplyId as "0"; a
        // sub-wish report keeps the default title.
        if (REPORT_TYPE_MESSAGE.equals(reportType)) {
            setTitle(R.string.activity_report_message);
            hopeId = "0";
        } else if (REPORT_TYPE_USER.equals(reportType)) {
            setTitle(R.string.activity_report_user);
            hopeReplyId = "0";
        } else if (REPORT_TYPE_SUB_HOPE.equals(reportType)) {

        }
        LOG.i("HW", tapeId + "     " + defendantId + "   " + hopeReplyId);
        mBind.report.setOnClickListener(view -> {
            commit();
        });
        mBind.reportType.setOnClickListener(v -> {
            this.show();
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_report;
    }

    @Override
    public void initData() {
        getAccusationTypes();
    }

    /**
     * getStringExtra returns null for any key not set here, which applies to tapeId, defendantId
     * and subHopeId when this helper is used.
     */
    public static void open(Context context, String hopeId, String hopeReplyId, String UserId, String reportType) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("hopeId", hopeId);
        intent.putExtra("hopeReplyId", hopeReplyId);
        intent.putExtra("UserId", UserId);
        intent.putExtra("reportType", reportType);
        context.startActivity(intent);
    }


    public void commit() {
        accusation();
    }

    /**
     * Builds a new popup on each call from the current list, anchors it to showItem, and has it
     * call OnItemClickListener with the picked position. If the types have not loaded yet, the
     * list is empty.
     */
    public void show() {
        spinnerPopupWindow = new SpinnerPopupWindow(mActivity);
        spinnerPopupWindow.setOnItemClickLiserer(this);
        spinnerPopupWindow.addAll(accusationTypes);
        spinnerPopupWindow.show(mBind.showItem);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.hideKeyboard();
        return false;
    }

    /**
     * New types are appended to the list. When the first load returns four items, the item at
     * index 3 is shown and its id becomes accusationTypeId.
     */
    public void getAccusationTypes() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getAccusationTypes(),
                new MySubscriber<List<AccusationType>>(mActivity, null) {
                    @Override
                    public void onSuccess(List<AccusationType> response) {
                        LOG.i("HW", GSON.toJSONString(response));
                        accusationTypes.addAll(response);
                        if (response.size() > 0) {
                            mBind.etContent.setText(accusationTypes.get(response.size() - 1).getTypeName());
                            accusationTypeId = accusationTypes.get(response.size() - 1).getId();
                        }
                    }
                });
    }

    /**
     * The two checks run first, then routing. A non-empty tapeId or defendantId goes to V2.
     * Otherwise a user or message report goes to addAccusation, and anything else, such as a
     * sub-wish report, goes to V3.
     */
    public void accusation() {
        if (StringUtils.isEmpty(mBind.feedbackContent.getText().toString())) {
            showText("举报内容不能为空");
            return;
        }
        if (accusationTypeId == 0) {
            showText("必须选择举报类型");
            return;
        }
        if (StringUtils.isNotEmpty(tapeId) || StringUtils.isNotEmpty(defendantId)) {
            addAccusationV2();
            return;
        } else if ((REPORT_TYPE_USER.equals(reportType)) || REPORT_TYPE_MESSAGE.equals(reportType)) {
            addAccusation();
        } else {
            addAccusationV3();
        }
    }

    /**
     * Sends the hope and reply ids, the cached user's id, the chosen type and the text, then
     * finishes after a success toast.
     */
    public void addAccusation() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer()
                        .addAccusation(hopeId, hopeReplyId, UserSession.getUser().getId(), accusationTypeId,
                                mBind.feedbackContent.getText().toString()),
                new MySubscriber<Object>(mActivity, "提交中...") {
                    @Override
                    public void onSuccess(Object aVoid) {
                        showText("举报已经提交成功");
                        finish();
                    }
                });

    }

    /**
     * Adds tapeId and defendantId to the request and shows a different confirmation text before
     * finishing.
     */
    public void addAccusationV2() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().addAccusationV2(hopeId,
                        UserSession.getUser().getId(), accusationTypeId, mBind.feedbackContent.getText().toString(),
                        tapeId, defendantId),
                new MySubscriber<Object>(mActivity, null) {
                    @Override
                    public void onSuccess(Object objCount) {
                        mActivity.showText("已投诉");
                        finish();
                    }
                });
    }

    /**
     * Sends only the user id, type, text and subHopeId; no hope or reply ids are included.
     */
    public void addAccusationV3() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().addAccusationV3(UserSession.getUser().getId(),
                        accusationTypeId, mBind.feedbackContent.getText().toString(), subHopeId),
                new MySubscriber<Object>(mActivity, null) {
                    @Override
                    public void onSuccess(Object objCount) {
                        showText("举报已经提交成功");
                        finish();
                    }
                });
    }

    /**
     * The position indexes accusationTypes in the order the list was passed to the popup, and it
     * updates both the shown name and the id that is submitted.
     */
    @Override
    public void OnItemClickListener(int position) {

        mBind.etContent.setText(accusationTypes.get(position).getTypeName());
        accusationTypeId = accusationTypes.get(position).getId();
    }
}
