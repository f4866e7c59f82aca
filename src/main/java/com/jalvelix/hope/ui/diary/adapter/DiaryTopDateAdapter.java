/*
 * Shows a horizontal strip of diary dates, each cell one seventh of the parent width, and tracks
 * which date is selected. Selection is stored as a checked flag on each DiaryDate.
 * setCheckedPosition rewrites those flags and rebinds only the old and new cells. convert styles a
 * cell from its flag, asks the activity for the write status of the selected date, and shows a
 * lock or finish icon. Taps are forwarded by layout position to the DateClickListener.
 */
package com.jalvelix.hope.ui.diary.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.ViewHolder.BaseHolder;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.diary.DiaryActivity;
import com.jalvelix.hope.ui.diary.mode.DiaryDate;
import com.jalvelix.hope.ui.diary.mode.WriteStatus;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.FontUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DiaryTopDateAdapter extends BaseQuickAdapter<DiaryDate, BaseHolder> {
    /**
     * Resolved once from the application context and reused on every bind.
     */
    int blackColor=0;
    int grayColor=0;
    private DateClickListener dateClickListener;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;
    /**
     * Index of the last selected cell, needed so the previous cell can be rebound when the
     * selection moves.
     */
    public int checkedPosition=0;
    OnViewClickListener onViewClickListener;
    DiaryActivity mActivity;
    /**
     * Overwritten whenever a checked cell is bound, so getWriteType reports the status of the most
     * recently bound selected date.
     */
    int writeType=WriteStatus.TYPE_WRITE_TODAY;
    public DiaryTopDateAdapter(DiaryActivity mActivity) {
        // The list starts empty and is filled later through the base adapter.
        super(null);
        blackColor = ContextCompat.getColor(BaseApplication.instance(),R.color.color_22);
        grayColor = ContextCompat.getColor(BaseApplication.instance(),R.color.color_c0c0);
        this.mActivity = mActivity;
    }

    public void setDateClickListener(DateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * Only the affected cells are rebound. Moving the selection from 2 to 5 clears every other
     * flag and then redraws cells 5 and 2.
     */
    public void setCheckedPosition(int position){
        for (int i = 0; i < getData().size(); i++) {
            if(position==i){
                getData().get(i).setChecked(true);
            }else{
                getData().get(i).setChecked(false);
            }
        }
        notifyItemChanged(position);
        // The old index may now be out of range if the data shrank, so it is checked before
        // notifying.
        if(checkedPosition<getData().size()){
            notifyItemChanged(checkedPosition);
        }
        checkedPosition=position;
    }

    @Override
    protected void convert(BaseHolder helper, DiaryDate item) {
        TextView tvWeek = helper.getView(R.id.tv_week);
        TextView tvDay = helper.getView(R.id.tv_day);
        ImageView ivStatus = helper.getView(R.id.iv_status);
        TextView tvWrite = helper.getView(R.id.tv_write);
        helper.setText(R.id.tv_week,item.getWeek());
        helper.setText(R.id.tv_day,item.getDay()+"");
        View dotView = helper.getView(R.id.iv_write);
        // The margin is changed on the existing params object and applied by setLayoutParams after
        // the branch.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)tvWeek.getLayoutParams();
        tvWeek.setSelected(item.isChecked());
        if (item.isChecked()){
            layoutParams.topMargin = DimenUtils.dip2px(BaseApplication.baseApplication, 8);
            tvWeek.setTextColor(blackColor);
            tvDay.setTextColor(blackColor);
            tvWeek.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            tvDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Only the selected cell queries the activity, and this call also updates writeType.
            bindWriteStatus(item.getTime(),tvWrite,dotView);
        } else {
            layoutParams.topMargin = DimenUtils.dip2px(BaseApplication.baseApplication, 8);
            tvWeek.setTextColor(grayColor);
            tvDay.setTextColor(grayColor);
            tvWeek.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            tvDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            tvWrite.setVisibility(View.INVISIBLE);
            dotView.setVisibility(View.INVISIBLE);
            tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Unselected cells use the PF font from FontUtils on top of normal style and get a
            // smaller grey text.
            FontUtils.setTypeface(tvWeek,FontUtils.getPF(BaseApplication.baseApplication));
            FontUtils.setTypeface(tvDay,FontUtils.getPF(BaseApplication.baseApplication));
        }
        tvWeek.setLayoutParams(layoutParams);
        // A lock takes precedence over finish; any other finish type hides the icon with GONE.
        if (item.getFinishType() == DiaryDate.FINISH_TYPE_LOCK){
            ivStatus.setImageResource(R.drawable.ic_diary_note_lock);
            ivStatus.setVisibility(View.VISIBLE);
        } else if (item.getFinishType() == DiaryDate.FINISH_TYPE_FINISH){
            ivStatus.setImageResource(R.drawable.ic_diary_date_finish);
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
        helper.getView(R.id.click_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateClickListener != null) {
                    // The position is read when the click happens, not at bind time, so it stays
                    // correct after items shift.
                    dateClickListener.itemClick(helper.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Starts from label visible and dot hidden, then adjusts by type. None hides both, today shows
     * only the orange dot, and the before or after types show the "补写" or "预写" label with a
     * matching background.
     */
    public void bindWriteStatus(String time ,TextView tv,View view){
        writeType = mActivity.getWriteType(time);
        tv.setVisibility(View.VISIBLE);
        view.setVisibility(View.INVISIBLE);
        if (writeType==WriteStatus.TYPE_WRITE_NONE){
            tv.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
        } else if(writeType == WriteStatus.TYPE_WRITE_TODAY){
            tv.setText("今天");
            tv.setBackgroundResource(R.drawable.ic_diary_write_after);
            view.setBackgroundResource(R.drawable.shape_orange_circle);
            tv.setVisibility(View.INVISIBLE);
            view.setVisibility(View.VISIBLE);
        } else if(writeType == WriteStatus.TYPE_WRITE_BEFORE){
            tv.setText("补写");
            tv.setBackgroundResource(R.drawable.ic_diary_write_before);
            view.setBackgroundResource(R.drawable.shape_green_circle);
        } else if(writeType == WriteStatus.TYPE_WRITE_AFTER){
            tv.setText("预写");
            view.setBackgroundResource(R.drawable.shape_orange_circle);
            tv.setBackgroundResource(R.drawable.ic_diary_write_after);
        }
    }
    public int getWriteType() {
        return writeType;
    }

    public void setWriteType(int writeType) {
        this.writeType = writeType;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Width is fixed once here when the holder is created, not on each bind.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diary_top_date, parent, false);
        BaseHolder holder = new BaseHolder(v);
        // seven days share the row width
        int width = parent.getWidth() - DimenUtils.dip2px(mActivity, 8);
        // Integer division drops the remainder. For example, a 1080 px parent with 8 dp equal to
        // 24 px gives 1056 / 7 = 150 px per cell.
        holder.itemView.getLayoutParams().width = width / 7;
        return holder;
    }

    /**
     * Receives the adapter position of the tapped date cell.
     */
    public interface DateClickListener {
        void itemClick(int position);
    }
}
