/*
 * Screen for filing a report against a message, a user, a hope or a sub-hope. open() packs the ids
 * into the Intent, and init() reads them back and fixes the title. initData() loads the report
 * categories into a list that the spinner popup shows. Picking a category records its id. commit()
 * validates the text and category, then sends one of three server calls chosen from the ids
 * present. On success, each call shows a message and closes the screen.
 */
package com.jalvelix.hope.ui;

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
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.AccusationType;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.SpinnerPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity implements View.OnTouchListener, SpinnerPopupWindow.OnItemClick {
    public static String REPORT_TYPE_MESSAGE = "REPORT_TYPE_MESSAGE";
    public static String REPORT_TYPE_USER = "REPORT_TYPE_USER";
    public static String REPORT_TYPE_SUB_HOPE = "REPORT_TYPE_SUB_HOPE";


    /**
     * Filled only by the server response in getAccusationTypes(). The spinner popup is built from
     * this list, and OnItemClickListener indexes into it, so both must see the same order.
     */
    List<AccusationType> accusationTypes = new ArrayList<>();

    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.show_item)
    ImageView showItem;
    @BindView(R.id.content)
    EditText content;


    private TextView mBtnTempSex;
    SpinnerPopupWindow spinnerPopupWindow;
    String[] types = new String[]{" Bug反馈 ", "功能建议", "投诉", "其他"};
    String hopeId = "0";// 期望ID
    String hopeReplyId = "0";// 期望回复ID
    String reportType;// 举报类型、用户、消息
    String tapeId = "";
    String userId = "";
    String defendantId;
    /**
     * Zero, the default, means no category is chosen yet, and accusation() refuses to submit while
     * it is zero.
     */
    long accusationTypeId;

    String subHopeId = "";


    /**
     * Only these four extras are set here. init() also reads tapeId, defendantId and subHopeId,
     * which getStringExtra returns as null unless the Intent carries them.
     */
    public static void open(Context context, String hopeId, String hopeReplyId, String userId, String reportType) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("hopeId", hopeId);
        intent.putExtra("hopeReplyId", hopeReplyId);
        intent.putExtra("UserId", userId);
        intent.putExtra("reportType", reportType);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * Intent values override the field defaults, so hopeId and hopeReplyId become null if absent.
     * Only the message and user types reset one of them to "0".
     */
    @Override
    public void init() {
        hopeId = getIntent().getStringExtra("hopeId");
        hopeReplyId = getIntent().getStringExtra("hopeReplyId");
        reportType = getIntent().getStringExtra("reportType");
        tapeId = getIntent().getStringExtra("tapeId");
        userId = getIntent().getStringExtra("UserId");
        defendantId = getIntent().getStringExtra("defendantId");
        subHopeId = getIntent().getStringExtra("subHopeId");
        // A message report clears hopeId, and a user report clears hopeReplyId. The other id is
        // left as passed, and addAccusation() sends both.
        if (REPORT_TYPE_MESSAGE.equals(reportType)) {
            setTitle(R.string.activity_report_message);
            hopeId = "0";
        } else if (REPORT_TYPE_USER.equals(reportType)) {
            setTitle(R.string.activity_report_user);
            hopeReplyId = "0";
        } else if (REPORT_TYPE_SUB_HOPE.equals(reportType)) {

        }
        LOG.i("HW",tapeId+"     "+defendantId+"   "+hopeReplyId);
    }

    @Override
    public void initData() {
        getAccusationTypes();
    }


    @OnClick(R.id.report)
    public void commit() {
        accusation();
    }


    /**
     * A new popup is built on every click from the current list. If the category request has not
     * returned yet, it opens with no items.
     */
    @OnClick(R.id.report_type)
    public void show() {
        spinnerPopupWindow = new SpinnerPopupWindow(mActivity);
        spinnerPopupWindow.setOnItemClickLiserer(this);
        spinnerPopupWindow.addAll(accusationTypes);
        spinnerPopupWindow.show(showItem);
    }


    /**
     * Returning false lets the touch continue to the view after the keyboard is hidden.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;
    }


    public void getAccusationTypes() {
        // The null second argument passes no progress message, unlike the submit call. addAll
        // appends to whatever the list already holds.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getAccusationTypes(), new MySubscriber<List<AccusationType>>(mActivity, null) {
            @Override
            public void onSuccess(List<AccusationType> vo) {
                LOG.i("HW", GSON.toJSONString(vo));
                accusationTypes.addAll(vo);

            }
        });

    }


    /**
     * Checks run in order: empty text, then no category, then routing.
     */
    public void accusation() {
        if (StringUtils.isEmpty(feedbackContent.getText().toString())) {
            showText("举报内容不能为空");
            return;
        }
        if (accusationTypeId == 0) {
            showText("必须选择举报类型");
            return;
        }
        // Either tapeId or defendantId takes priority over reportType. For example, a user report
        // opened with a defendantId goes to addAccusationV2, not addAccusation.
        if (StringUtils.isNotEmpty(tapeId) || StringUtils.isNotEmpty(defendantId)) {
            addAccusationV2();
            return;
        }

        // Any other reportType, including REPORT_TYPE_SUB_HOPE or null, falls through to
        // addAccusationV3, which sends only subHopeId as its target.
        if (REPORT_TYPE_USER.equals(reportType) || REPORT_TYPE_MESSAGE.equals(reportType)) {
            addAccusation();
        } else {
            addAccusationV3();
        }


    }

    public void addAccusation() {
        // The current user's id from UserSession is sent as the reporter. The second argument is
        // the progress text shown while the call runs.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().addAccusation(hopeId, hopeReplyId, UserSession.getUser().getId(), accusationTypeId, feedbackContent.getText().toString()), new MySubscriber<Object>(mActivity, "提交中...") {
            @Override
            public void onSuccess(Object vo) {
                showText("举报已经提交成功");
                ReportActivity.this.finish();
            }
        });
    }


    public void addAccusationV2() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().addAccusationV2(hopeId, UserSession.getUser().getId(), accusationTypeId, feedbackContent.getText().toString(), tapeId, defendantId), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object vo) {
                mActivity.showText("已投诉");
                ReportActivity.this.finish();
            }
        });

    }

    public void addAccusationV3() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().addAccusationV3(UserSession.getUser().getId(), accusationTypeId, feedbackContent.getText().toString(), subHopeId), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object vo) {
                showText("举报已经提交成功");
                ReportActivity.this.finish();
            }
        });

    }


    /**
     * position is an index into accusationTypes, the same list handed to the popup in show().
     * Picking the second item sets the text and the category id from accusationTypes.get(1).
     */
    @Override
    public void OnItemClickListener(int position) {
        content.setText(accusationTypes.get(position).getTypeName());
        this.accusationTypeId = accusationTypes.get(position).getId();
    }

}
