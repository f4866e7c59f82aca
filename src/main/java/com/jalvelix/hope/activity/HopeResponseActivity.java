/*
 * Lets the user pick a yes or no answer with a switch and hands that answer back to the screen
 * that opened it. open starts this screen for a result and passes the current answer in the
 * "isHope" extra. init reads that extra, sets the switch and shows the matching content panel
 * through setLayout, and the switch callbacks keep the isHope field in step. Tapping the bottom
 * bar returns isHope under the same extra key with RESULT_OK and closes the screen.
 */
package com.jalvelix.hope.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.StatusBarCompat;
import com.jalvelix.hope.widght.SwitchView;

public class HopeResponseActivity extends BaseActivity {
    /**
     * Request code that open passes to startActivityForResult; the caller matches it in
     * onActivityResult to recognise this screen's answer.
     */
    public static final int FOR_HOPE_RESPONSE=105;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.left_point)
    TextView leftPoint;
    @BindView(R.id.right_point)
    TextView righttPoint;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.content_yes)
    LinearLayout contentYes;
    @BindView(R.id.content_no)
    TextView contentNo;
    @BindView(R.id.sv_choose)
    SwitchView svChoose;
    /**
     * Current answer. Only the exact string "yes" counts as yes. It starts as "yes", but init
     * overwrites it from the launch intent.
     */
    private String isHope="yes";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The context is typed as BaseActivity, not Context, because only an activity can start
     * another for a result and receive it back.
     */
    public static void open(BaseActivity context,String isHope) {
        Intent intent = new Intent(context, HopeResponseActivity.class);
        intent.putExtra("isHope",isHope);
        context.startActivityForResult(intent,FOR_HOPE_RESPONSE);

    }

    /**
     * Bound to the bottom bar. Whatever isHope holds at the moment of the tap becomes the result,
     * so the switch callbacks must have stored the latest answer first.
     */
    @OnClick(R.id.rl_create_bottom)
    public void myFinish(){
        Intent intent=new Intent();
        intent.putExtra("isHope",isHope);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    @Override
    public void init() {
        StatusBarCompat.compat(this);
        enableHomeAsUp();
        tvBottom.setText("完成");
        svChoose.setOpened(true);
        contentYes.setVisibility(View.VISIBLE);
        contentNo.setVisibility(View.GONE);
        // Any value other than "yes", such as "no", selects the no layout and leaves the switch
        // off.
        isHope=getIntent().getStringExtra("isHope");
        boolean isClick=isHope.equals("yes");
        svChoose.setOpened(false);
        svChoose.setOpened(isClick);
        setLayout(isClick);
        int primaryColor=ContextCompat.getColor(mActivity.getApplicationContext(), R.color.primary_color);
        int gray=ContextCompat.getColor(mActivity.getApplicationContext(), R.color.gray);
        int color_4c=ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_4c);
        // Each callback stores the new answer before redrawing, so a tap on the bottom bar right
        // after a toggle returns what the screen shows.
        svChoose.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                isHope="yes";
                svChoose.setOpened(true);
                setLayout(true);
            }

            @Override
            public void toggleToOff(View view) {
                isHope="no";
                setLayout(false);
                svChoose.setOpened(false);
            }
        });
    }
    /**
     * Shows exactly one content panel. With isYes true, tvYes uses color_4c, the right point uses
     * the primary colour, the no side is gray and contentYes is visible. With false the colours
     * swap, the left point uses color_4c and contentNo is visible.
     */
    public void setLayout(boolean isYes){
        int primaryColor=ContextCompat.getColor(mActivity.getApplicationContext(), R.color.primary_color);
        int gray=ContextCompat.getColor(mActivity.getApplicationContext(), R.color.gray);
        int color_4c=ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_4c);

        tvYes.setTextColor(isYes?color_4c:gray);
        righttPoint.setTextColor(isYes?primaryColor:gray);
        tvNo.setTextColor(isYes?gray:color_4c);
        leftPoint.setTextColor(isYes?gray:color_4c);
        contentYes.setVisibility(isYes?View.VISIBLE:View.GONE);
        contentNo.setVisibility(isYes?View.GONE:View.VISIBLE);
    }
    @Override
    public void initData() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_response;
    }
}
