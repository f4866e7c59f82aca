/*
 * Displays an activity's description a page at a time in a typewriter view, then lets the user
 * join or decline it. open() passes the Activity as a serializable extra, and initData() reads it
 * back. Long text gets its first page printed in initData(); short text goes straight to next().
 * lastContent holds the unprinted text and is shared by both methods, and getSubIndex() and
 * getLinCount() split and measure it by newline characters. join() routes by the activity's switch
 * type, notJoin() sends a cancel request, and both finish the screen.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.internal.BaselineLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.CapsuleActivity;
import com.jalvelix.hope.activity.CreateHopeForOtherActivity;
import com.jalvelix.hope.activity.CreateSpaceTimeActivity;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Activity;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.rxbus.CancelActivityBus;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the activity text through the typewriter view. If the text runs past MAX_COUNT lines, only
 * the first MAX_COUNT lines are printed and each tap of the next arrow prints the following
 * MAX_COUNT lines, until the rest is printed. The join and not-join
 * buttons appear only after the last part is printed.
 */
public class EventTaskActivity extends UserGuideBaseActivity {

    @BindView(R.id.tv_content)
    PrinterTextView tvContent;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_not_join)
    TextView tvNotJoin;
    /**
     * Read from the "activity" extra in initData(); if the extra is missing, initData() returns
     * before printing anything.
     */
    Activity activity;
    @BindView(R.id.base_line)
    BaselineLayout baseLine;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    /**
     * Unprinted text: initData() sets it to the whole description or to what follows the first
     * page, and each paged next() call cuts off the page it prints.
     */
    String lastContent;
    int indexCount = 1;
    /**
     * Lines per page; it is also set as both the minimum and maximum line count of tvContent, so
     * every page takes the same height.
     */
    int MAX_COUNT = 18;

    public static void open(Context context, Activity activity){
        Intent intent = new Intent(context,EventTaskActivity.class);
        intent.putExtra("activity",activity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        tvNotJoin.setPaintFlags(8);
        tvNotJoin.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public void initData() {
        activity = (Activity) getIntent().getSerializableExtra("activity");
        if (activity == null){
            return;
        } else {
            tvContent.setMaxLines(MAX_COUNT);
            tvContent.setMinLines(MAX_COUNT);
            String content = activity.getActivityInfo();
            // getLinCount() counts newlines, so one is added for the last line; e.g. 20 newlines
            // give 21 lines and take the paged branch, while 17 newlines give 18 lines and go to
            // next().
            int lineCount = getLinCount(content) + 1;//最后一行
            lastContent = content;
            if (lineCount > MAX_COUNT ){
                // The cut falls just after the 18th newline, so the first page holds exactly
                // MAX_COUNT lines and the remainder starts on the next line.
                String printContent = content.substring(0, getSubIndex(content));
                lastContent = content.substring(getSubIndex(content), content.length());
                LOG.i("hw", "printContent ：" + "  " + printContent + "\nnow" + "  : " + content + "\nlast  : " + lastContent);
                tvContent.setPrintText(printContent);
                // The arrow is shown and enabled only from this finish callback, once the page has
                // printed.
                tvContent.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                    @Override
                    public void finish() {
                        setViewShow(ivNext,400);
                        ivNext.setEnabled(true);
                        setImaViewNextAnimation(ivNext);
                    }
                });
                tvContent.startPrint();
            } else {
                next();
            }
        }
    }

    /**
     * 截取到的字符长度
     */
    public int getSubIndex(String content){
        // Returns the length of the prefix ending with the MAX_COUNT-th newline, that newline
        // included: if the 18th newline sits at index 40, the check on the next pass returns 41.
        // With fewer newlines, the full length is returned. The local indexCount is separate from
        // the field of the same name.
        int count = 0;
        int indexCount = 0;
        for(int i=0;i<content.length();i++){
            if (count >= MAX_COUNT){
                return indexCount;
            }
            indexCount ++;
            char tempChar = content.charAt(i);
            if ("\n".equals(String.valueOf(tempChar))){
                count++;
            }
        }
        return indexCount;
    }

    @OnClick(R.id.iv_next)
    public void next(){
        // Disabled and hidden first, so further taps do nothing until this page has printed; the
        // arrow comes back only if another full page remains.
        ivNext.setEnabled(false);
        setViewHide(ivNext);

        // Uses the same line arithmetic as initData(): more than MAX_COUNT lines left means
        // another full page followed by the arrow, otherwise the rest is printed as the final
        // part.
        if (getLinCount(lastContent) + 1 > MAX_COUNT){
            int subIndex = getSubIndex(lastContent);
            String printContent = lastContent.substring(0, subIndex);
            lastContent = lastContent.substring(subIndex);
            tvContent.setPrintText(printContent);
            tvContent.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    setViewShow(ivNext,400);
                    ivNext.setEnabled(true);
                    setImaViewNextAnimation(ivNext);
                }
            });
            tvContent.startPrint();
            return;
        }

        // On the final part the arrow stays hidden, and the join and not-join buttons fade in when
        // printing ends.
        tvContent.setPrintText(lastContent);
        tvContent.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                setViewShow(tvJoin,400);
                setViewShow(tvNotJoin,400);
            }
        });
        tvContent.startPrint();
    }

    public int getLinCount(String content){
        if ( StringUtils.isEmpty(content)){
            return 0;
        } else {
            // Appending a newline ensures the map has a '\n' key, so the lookup below never
            // returns null; both "abc" and "a\nb" count as 1.
            if (!content.contains("\n")){
                content += "\n";
            }
            char[] arrs= content.toCharArray();   //将字符串转换成字符数组，方便统计出现次数
            Map<Character, Integer> map = new TreeMap<>();
            for(int i=0;i<arrs.length;i++){
                if(!map.containsKey(arrs[i])){
                    map.put(arrs[i], 1);
                }else{
                    int num = map.get(arrs[i]);
                    num++;
                    map.put(arrs[i], num);
                }
            }
            return map.get("\n".charAt(0));
        }
    }

    @OnClick(R.id.tv_join)
    public void join(){
        if (activity != null){
            // Types 1 and 2 reuse the draft hope kept in HopeSession, or create one with
            // open-location status 1, and store it back before the type-specific screen opens.
            if (activity.getSwitchType() == 1 || activity.getSwitchType() == 2){
                DraughtHope draughtHope = HopeSession.getDraughtHope();
                if (draughtHope == null) {
                    draughtHope = new DraughtHope();
                    draughtHope.setOpenLocationStatus(1);
                }
                draughtHope.setIsColumbus(2);
                HopeSession.setDraughtHope(draughtHope);
                // Type 1 marks the draft as hope type "2" and opens the create-for-other screen;
                // type 2 marks it "1" and opens the space-time screen for a result with HOPE_TYPE
                // 1.
                if (activity.getSwitchType() == 1){
                    draughtHope.setHopeType("2");
                    Intent intent = new Intent(mActivity, CreateHopeForOtherActivity.class);
                    intent.putExtra(Config.KEY.ACTIVITY,activity);
                    startActivity(intent);
                } else {
                    draughtHope.setHopeType("1");
                    Intent intent = new Intent(this, CreateSpaceTimeActivity.class);
                    intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                    intent.putExtra(Config.KEY.ACTIVITY,activity);
                    startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                }
            } else if (activity.getSwitchType() == 3){//胶囊
                // Type 3 opens the capsule screen and posts CancelActivityBus, the same event
                // notJoin() posts.
                startActivity(new Intent(mActivity, CapsuleActivity.class));
                EventBus.getDefault().post(new CancelActivityBus());
            }
        }
        // Reached on every path, including a null activity or an unmatched switch type, so a join
        // tap closes the screen.
        finish();
    }

    @OnClick(R.id.tv_not_join)
    public void notJoin(){
        cancelActivity();
    }

    public void cancelActivity(){
        // The response has an empty onSuccess; the event is posted and the screen finished
        // immediately, without waiting for the request.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().cancelActivity(activity.getId() + "", UserSession.getUser().getId()), new MySubscriber<Activity>(mActivity,"") {
            @Override
            public void onSuccess(Activity activity) {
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
        // Stops any animation that setImaViewNextAnimation() left on the arrow.
        if (ivNext != null && ivNext.getAnimation() != null) {
            ivNext.getAnimation().cancel();
        }
    }
}
