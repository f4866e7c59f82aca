/*
 * Screen for choosing a smile tag. A mood index from the intent colors the add and submit buttons
 * and the tag outlines. A fixed list of seven labels becomes tag views inside layoutFlow. Each tag
 * gets a state-list background that is outlined when unselected and filled with the mood color
 * when selected. Tapping a tag clears the selected state on the others, so only one stays
 * selected. setBtnBackGround and createStateListDrawable both read index, which init() sets.
 */
package com.jalvelix.hope.ui.smileLab;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.SQLFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MoodTagActivity extends BaseActivity {
    @BindView(R.id.my_title_bar)
    MyTitleBar myTitleBar;
    @BindView(R.id.iv_smile)
    ImageView ivSmile;
    @BindView(R.id.layout_flow)
    SQLFlowLayout layoutFlow;
    @BindView(R.id.iv_elf)
    ImageView ivElf;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Mood index from the intent, defaulting to 0. It picks a color from
     * MoodAnimationPresent.moodColors.
     */
    int index;
    int selectIndex=-1;

    @Override
    public int setContentLayout() {
        return R.layout.activity_mood_tag;
    }

    @Override
    public void init() {
        index = getIntent().getIntExtra(Config.KEY.INDEX, 0);
        setBtnBackGround();
    }

    @Override
    public void initData() {
        setagData();
    }

    /**
     * Builds one TextView per label in list order, so child i of layoutFlow is label i.
     */
    public void setagData(){
        List<String> keyWords = new ArrayList<>();
        keyWords.add("微笑");
        keyWords.add("狂笑");
        keyWords.add("假笑");
        keyWords.add("苦笑");
        keyWords.add("减小");
        keyWords.add("没开眼下你");
        keyWords.add("皮笑肉不笑");
        if (keyWords.size() > 0) {
            // A single LayoutParams is shared by all tags: 10 px margins on the left, top and
            // right, and 5 px at the bottom.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 10, 10, 5);
            for (int i = 0; i < keyWords.size(); i++) {
                LOG.i("Hw"," 存下来的key "+keyWords.get(i));
                final TextView tv = new TextView(mActivity);


                // Padding is in raw pixels while the text size is 12 sp. setSingleLine with maxEms
                // 10 keeps each tag on one line.
                tv.setPadding(28,10,28,10);
                tv.setText(keyWords.get(i));
                tv.setMaxEms(10);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_888));
                tv.setSingleLine();

                // Each tag gets its own StateListDrawable, and its selected state is tracked per
                // view.
                tv.setBackground(createStateListDrawable(index));

                tv.setLayoutParams(lp);

                layoutFlow.addView(tv, lp);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears selection on the first keyWords.size() children by position. For
                        // this to reach every tag, layoutFlow must hold only these tags, starting
                        // at index 0.
                        for (int i=0;i<keyWords.size();i++){
                            layoutFlow.getChildAt(i).setSelected(false);
                        }
                        // The tapped tag is selected last, so tapping an already selected tag
                        // leaves it selected.
                        tv.setSelected(true);
                    }
                });
            }
        }

    }

    public void setBtnBackGround(){
        // The add button uses the mood color for both color arguments. The submit button passes
        // transparent as the first. Both use 2 and a 15 dp corner value.
        GradientDrawable addButtonDrawable= Utils.getBackgroundDrawable(ContextCompat.getColor(getApplicationContext(),MoodAnimationPresent.moodColors[index]), ContextCompat.getColor(getApplicationContext(),MoodAnimationPresent.moodColors[index]), 2, DimenUtils.dip2px(mActivity,15));
        GradientDrawable submitButtonDrawable= Utils.getBackgroundDrawable(ContextCompat.getColor(getApplicationContext(),R.color.transparent), ContextCompat.getColor(getApplicationContext(),MoodAnimationPresent.moodColors[index]), 2, DimenUtils.dip2px(mActivity,15));
        btnAdd.setBackground(addButtonDrawable);
        btnSubmit.setBackground(submitButtonDrawable);
    }


    public StateListDrawable createStateListDrawable(int index){
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(ContextCompat.getColor(getApplicationContext(),R.color.transparent));
        // Unselected look: a transparent fill, a 2 px dashed outline in the mood color with 3 dp
        // dashes and 3 dp gaps, and 15 dp corners.
        normal.setStroke(2, ContextCompat.getColor(getApplicationContext(),MoodAnimationPresent.moodColors[index]), DimenUtils.dip2px(mActivity,3),DimenUtils.dip2px(mActivity,3));
        normal.setCornerRadius(DimenUtils.dip2px(mActivity,15));

        GradientDrawable pressDrawable= Utils.getBackgroundDrawable(ContextCompat.getColor(getApplicationContext(),MoodAnimationPresent.moodColors[index]), ContextCompat.getColor(getApplicationContext(),MoodAnimationPresent.moodColors[index]), 2, DimenUtils.dip2px(mActivity,15));


        StateListDrawable drawable = new StateListDrawable();
        // A StateListDrawable uses the first matching entry. These two entries cover selected and
        // not selected, so every state maps to one of them.
        drawable.addState(new int[]{android.R.attr.state_selected}, pressDrawable);
        drawable.addState(new int[]{-android.R.attr.state_selected}, normal);// 未选中状态
        return drawable;
    }
}
