/*
 * Shows the description of an ElfActivity, passed in the intent, as typewriter-style text paged in
 * blocks of MAX_COUNT lines, then offers join and not-join choices. initData measures the text and
 * prints either the first page or, when it fits, the whole text through next(). After each page
 * but the last, addNext and the re-enabled ivNext arrow let the user request the next page, and
 * lastContent holds whatever is still unprinted. The last page reveals the two choices. join opens
 * a follow-up screen chosen by the activity's switch type, and notJoin asks the server to cancel;
 * every path that completes ends by calling finish().
 */
package com.jalvelix.hope.ui.userguide;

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

import java.util.Map;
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
    ElfActivity hopeActivity;

    /**
     * Lines per page; initData also fixes tvContent's min and max lines to it, so the text box
     * keeps the same height from page to page.
     */
    int indexCount = 1;
    int MAX_COUNT = 18;
    /**
     * Text still waiting to be printed; next() trims a page off its front each time it runs.
     */
    String lastContent;
    int lineCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The activity is read back with getSerializableExtra under the same "activity" key in
     * initData.
     */
    public static void open(Context context,ElfActivity activity){
        Intent intent = new Intent(context,EventTaskActivity.class);
        intent.putExtra("activity",activity);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // setPaintFlags replaces every paint flag with the underline alone, so anti-aliasing must
        // be switched back on afterwards.
        tvNotJoin.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvNotJoin.getPaint().setAntiAlias(true);
    }

    @Override
    public void initData() {
        hopeActivity = (ElfActivity) getIntent().getSerializableExtra("activity");
        if(hopeActivity==null) return;

        tvContent.setMaxLines(MAX_COUNT);
        tvContent.setMinLines(MAX_COUNT);
        String content = hopeActivity.getActivityInfo();
        // One more than the newline count, e.g. "a\nb\nc" gives 2 + 1 = 3; paging starts once this
        // passes 18, which means the text holds at least 18 newlines.
        lineCount = getLinCount(content)+1;
        lastContent = content;
        if(lineCount>MAX_COUNT){
            String printContent = content.substring(0,getSubIndex(content));
            lastContent = content.substring(getSubIndex(content),content.length());
            LOG.i("hw","printContent ：  "+printContent+"\nnow  : "+content+"\nlast  : "+lastContent);
            tvContent.setPrintText(printContent);
            tvContent.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    // Shows the next control and enables ivNext again; next() disabled it so a
                    // page cannot be skipped while it is still printing.
                    addNext();
                    ivNext.setEnabled(true);
                }
            });
            tvContent.startPrint();
        }else {
            next();
        }
    }

    /**
     * Returns the length of the prefix that ends just after the MAX_COUNT-th newline. For example,
     * if the 18th newline is at index 40, the count reaches 41 on that character and the next pass
     * returns 41. Text with fewer newlines yields its full length, so it prints as a single page.
     */
    public int getSubIndex(String content) {
        int subIndex = 0;
        int currentIndex = 0;
        for (int i = 0; i < content.length(); i++) {
            if (currentIndex >= MAX_COUNT) return subIndex;
            subIndex = subIndex + 1;
            if ("\n".equals(String.valueOf(content.charAt(i)))) {
                currentIndex++;
            }

        }
        return subIndex;
    }

    @Override
    public void nextPrint() {
        // Runs the base class's step handling first, then starts printing whatever text was last
        // set on tvContent.
        super.nextPrint();
        tvContent.startPrint();
    }

    @OnClick(R.id.iv_next)
    public void next() {
        // Utils.ViewClickable can reject the call, and in that case nothing changes, not even the
        // arrow state.
        if (!Utils.ViewClickable()) return;

        ivNext.setEnabled(false);
        setViewHide(ivNext);
        // Uses the same newline-count-plus-one test as initData, so a remainder of 18 or more
        // newlines is split again and the arrow comes back afterwards.
        if (getLinCount(lastContent) + 1 > MAX_COUNT) {
            int subIndex = getSubIndex(lastContent);
            tvContent.setPrintText(lastContent.substring(0, subIndex));
            lastContent = lastContent.substring(subIndex);
            tvContent.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    addNext();
                    ivNext.setEnabled(true);
                }
            });
            tvContent.startPrint();
            return;
        }
        tvContent.setPrintText(lastContent);
        tvContent.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                // The last page ends here, so the join and not-join choices fade in (argument 400)
                // and the arrow stays hidden.
                setViewShow(tvJoin,400);
                setViewShow(tvNotJoin,400);
            }
        });
        tvContent.startPrint();

    }

    /**
     * Counts every character in a TreeMap and returns only the count for '\n'. Empty text gives 0.
     * Text with no newline gets one appended, so "abc" gives 1. Text that already contains
     * newlines is counted as it is.
     */
    public int getLinCount(String sss) {
        if(StringUtils.isEmpty(sss)) return 0;
        if (!sss.contains("\n")){
            sss += "\n";
        }
        //换成字符数组
        char[] arr = sss.toCharArray();

        //用map记录每个字符出现的次数
        Map<Character,Integer> map = new TreeMap<Character, Integer>();
        int len = arr.length;
        for(int i=0;i<len;i++) {

            if(!map.containsKey(arr[i])) {
                //第一次出现的字符
                map.put((Character)arr[i], 1);
            }else {
                //已经出现的字符
                int count = map.get(arr[i]);
                count++;
                map.put(arr[i], count);
            }

        }
        return map.get("\n".charAt(0));
    }

    @OnClick(R.id.tv_join)
    public void join(){
        if(!Utils.ViewClickable()) return;
        // Switch types 1 and 2 start a draft hope with the open-location status 1 and store it in
        // HopeSession. Type 1 then sets hope type "2" and opens CreateHopeForOtherActivity, while
        // type 2 sets hope type "1" and opens CreateSpaceTimeActivity for a result. Type 3 opens
        // CapsuleActivity and posts CancelActivityBus.
        if(hopeActivity!=null){
            if(hopeActivity.getSwitchType() == 1 || hopeActivity.getSwitchType() == 2){
                DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
                draughtHope.setOpenLocationStatus(1);
                HopeSession.setDraughtHope(draughtHope);
                if(hopeActivity.getSwitchType() == 1){
                    draughtHope.setHopeType("2");
                    Intent intent = new Intent(mActivity, CreateHopeForOtherActivity.class);
                    intent.putExtra(Config.KEY.ACTIVITY, hopeActivity);
                    startActivity(intent);//其他许愿引导
                }else {
                    draughtHope.setHopeType("1");
                    Intent intent = new Intent(this, CreateSpaceTimeActivity.class);
                    intent.putExtra(Config.KEY.HOPE_TYPE,1);
                    intent.putExtra(Config.KEY.ACTIVITY,hopeActivity);
                    startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                }
            }else if(hopeActivity.getSwitchType() == 3){
                startActivity(new Intent(mActivity,CapsuleActivity.class));
                EventBus.getDefault().post(new CancelActivityBus());
            }
        }

        // Runs for every outcome, including a missing activity or an unknown switch type, so this
        // screen always closes after a tap that gets past the click guard.
        finish();
    }
    @OnClick(R.id.tv_not_join)
    public void notJoin(){
        if(!Utils.ViewClickable()) return;
        cancelActivity();
    }
    public void cancelActivity(){
        // The activity id is sent as a string along with the logged-in user's id, and the success
        // handler does nothing with the returned activity.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().cancelActivity(hopeActivity.getId()+"", UserSession.getUser().getId()), new MySubscriber<ElfActivity>(mActivity,"") {
            @Override
            public void onSuccess(ElfActivity activity) {

            }
        });
        // Posted and followed by finish() right after the request is subscribed, without waiting
        // for the server's reply.
        EventBus.getDefault().post(new CancelActivityBus());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ivNext may already have been cleared by unbinding, hence the null check before any
        // running animation on the arrow is cancelled.
        if(ivNext!=null&&ivNext.getAnimation()!=null){
            ivNext.getAnimation().cancel();
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_event_task;
    }
}
