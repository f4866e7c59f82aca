/*
 * Shows an event's description in a printer-style text view and lets the user join or decline it.
 * initData reads the ElfActivity passed by open(). When the text has 18 or more line breaks, it
 * prints only the part up to the 18th break and reveals the next arrow when that finishes. next()
 * then prints the rest, or the whole text when it fits, and its finish reveals the join and
 * decline buttons. join() routes by the event's switch type to a creation screen or the capsule
 * screen, notJoin() asks the server to cancel, and both close this screen.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.ElfActivity;
import com.jalvelix.hope.eventbus.CancelActivityBus;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.hope.CreateHopeForOtherActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.google.android.material.internal.BaselineLayout;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class EventTaskActivity extends UserGuideBaseActivity {

    @BindView(R.id.tv_content)
    PrinterTextView tvContent;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_not_join)
    TextView tvNotJoin;
    @BindView(R.id.base_line)
    BaselineLayout baseLine;
    @BindView(R.id.iv_next)
    ImageView ivNext;

    int indexCount=1;
    /**
     * Number of lines one print pass may show; initData fixes the text view at this height and
     * getSubIndex cuts the text after this many line breaks.
     */
    int MAX_COUNT=18;

    /**
     * Event read from the intent in initData; when it is null initData returns before printing
     * anything.
     */
    ElfActivity hopeActivity;
    /**
     * Line count of the event text, taken as the number of line breaks plus one.
     */
    int lineCount;
    /**
     * Text still to be printed by next(): the remainder after the first 18 lines, or the whole
     * text when it fits in one pass.
     */
    String lastContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Starts this screen with the event under the "activity" extra, which initData reads back with
     * getSerializableExtra.
     */
    public static void open(Context context, ElfActivity activity) {
        Intent intent = new Intent(context, EventTaskActivity.class);
        intent.putExtra("activity", activity);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // setPaintFlags replaces every paint flag with this single one, so anti-aliasing has to be
        // switched back on in the next line.
        tvNotJoin.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvNotJoin.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public void initData() {
        hopeActivity = (ElfActivity) getIntent().getSerializableExtra("activity");
        if (hopeActivity == null) {
            return;
        }
        //每次任务最多显示MAX_COUNT行文字
        tvContent.setMaxLines(MAX_COUNT);
        // Setting both the minimum and the maximum keeps the view at exactly 18 lines, so its
        // height does not change as characters are printed.
        tvContent.setMinLines(MAX_COUNT);

        String content = hopeActivity.getActivityInfo();
        // getLinCount counts line breaks and treats text without any as having one; for example
        // "a\nb" gives 1, so lineCount becomes 2.
        int lineCont=getLinCount(content);
        lineCount=lineCont+1;
        lastContent=content;
        // More than 18 lines means at least 18 breaks. For example, with 20 breaks the first 18
        // lines are printed now and the last 3 lines go to lastContent for next().
        if (lineCount>MAX_COUNT){
            String printContent=content.substring(0,getSubIndex(content));
            lastContent=content.substring(getSubIndex(content),content.length());
            LOG.i("hw","printContent ：  "+printContent+"\nnow  : "+content+"\nlast  : "+lastContent);

            tvContent.setPrintText(printContent);
            // Once the first part is printed, advances the guide and shows, enables and animates
            // the next arrow, whose tap calls next().
            tvContent.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    addNext();
                    setViewShow(ivNext,400);
                    ivNext.setEnabled(true);
                    setImaViewNextAnimation(ivNext);

                }
            });
            tvContent.startPrint();
        }else{
            // The text fits in one pass, so lastContent already holds all of it and next() prints
            // it straight away.
            next();
        }
    }
    /**
     * Returns the index just past the 18th line break, so the first part keeps that break and the
     * remainder starts on the following line. The check runs before each character, so once the
     * break at index i is counted, the next iteration returns i + 1. With fewer than 18 breaks it
     * returns the full length.
     */
    public int  getSubIndex(String content){
        int tempCount=0;
        int indexLct=0;
        for (int i = 0; i < content.length(); i++) {
            if (indexLct>=MAX_COUNT){
                return tempCount;
            }
            tempCount++;
            String subText = String.valueOf(content.charAt(i));
            if ("\n".equals(subText)){
                indexLct++;
            }
        }
        return tempCount;
    }

    @Override
    public void nextPrint() {
        super.nextPrint();
        tvContent.startPrint();
    }

    @OnClick(R.id.iv_next)
    public void next() {

        if (Utils.ViewClickable()) {
            ivNext.setEnabled(false);
            setViewHide(ivNext);
            tvContent.setPrintText(lastContent);
            tvContent.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    setViewShow(tvJoin, 400);
                    setViewShow(tvNotJoin, 400);

                }
            });
            tvContent.startPrint();
        }
    }

    /**
     * Tallies every character in a TreeMap and reads the entry for '\n'. Empty input gives 0, and
     * input with no break has one appended first, so any non-empty single-line text gives 1.
     */
    public int getLinCount(String str){
        // 返回一个布尔值指示此字符序列是否为空。
        boolean flag = StringUtils.isEmpty(str);
        if(flag){
            return 0;
        }
        else{
            //没有换行时在末尾补一个换行
            if (!str.contains("\n")) {
                str =str+"\n";
            }
            char[] strs = str.toCharArray();
            //创建一个map  字符 数字
            TreeMap<Character,Integer> map = new TreeMap<Character,Integer>();
            for(int i=0; i<strs.length; i++){
                //如果map中没有这个字符,则存入map,
                if(!map.containsKey(strs[i])){
                    map.put(strs[i], 1);
                }
                //如果map中已有这个字符,则数字加1
                else{
                    Integer c = map.get(strs[i])+1; //根据获取键获得值
                    map.put(strs[i], c);
                }
            }
            Integer num2 = map.get("\n".charAt(0)); //换行符数量
            return num2;
        }
    }

    @OnClick(R.id.tv_join)
    public void join() {
        if (Utils.ViewClickable()) {
            if (hopeActivity != null) {
                if (hopeActivity.getSwitchType() == 2 || hopeActivity.getSwitchType() == 1) {
                    DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
                    draughtHope.setOpenLocationStatus(1);
                    HopeSession.setDraughtHope(draughtHope);
                    if (hopeActivity.getSwitchType() == 2) {
                        draughtHope.setHopeType("1");
                        Intent intent = new Intent(this, CreateSpaceTimeActivity.class);
                        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                        intent.putExtra(Config.KEY.ACTIVITY, hopeActivity);
                        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                    } else {
                        draughtHope.setHopeType("2");
                        Intent intent = new Intent(mActivity, CreateHopeForOtherActivity.class);
                        intent.putExtra(Config.KEY.ACTIVITY, hopeActivity);
                        startActivity(intent);
                    }
                } else if (hopeActivity.getSwitchType() == 3) {
                    startActivity(new Intent(mActivity, CapsuleActivity.class));
                    EventBus.getDefault().post(new CancelActivityBus());
                }
            }
            // Closes this screen for every switch type, including when there is no event or no new
            // screen was started.
            finish();

        }

    }

    @OnClick(R.id.tv_not_join)
    public void notJoin() {

        if (Utils.ViewClickable()) {
            cancelActivity();
        }
    }

    /**
     * Sends the cancel request with the event id and the current user's id, then posts
     * CancelActivityBus and closes without waiting for the reply, whose success handler does
     * nothing. Requires hopeActivity to be non-null.
     */
    public void cancelActivity() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                .cancelActivity(hopeActivity.getId() + "", UserSession.getUser().getId()), new MySubscriber<ElfActivity>(mActivity, "") {
            @Override
            public void onSuccess(ElfActivity data) {

            }
        });
        EventBus.getDefault().post(new CancelActivityBus());
        finish();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_event_task;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ivNext != null && ivNext.getAnimation() != null) {
            ivNext.getAnimation().cancel();
        }
    }
}
