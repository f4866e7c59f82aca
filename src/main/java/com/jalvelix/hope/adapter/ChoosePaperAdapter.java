/*
 * Shows WritePaper entries as rows of paper images and keeps one of them marked as chosen.
 * setChecked moves the checked flag in the data and redraws only the old and new rows. Each bind
 * also records a checked item's position, so checkedPosition follows the data.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.WritePaper;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.Utils;

public class ChoosePaperAdapter extends BaseRecycleAdapter<ChoosePaperAdapter.ViewHolder, WritePaper> {

    private Context context;

    public ChoosePaperAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Starts at 0 until setChecked or the bind of a checked item changes it; setChecked relies on
     * it naming an existing row.
     */
    int checkedPosition;

    /**
     * Example: with 2 checked, setChecked(5) clears item 2, redraws row 2, marks item 5 and
     * redraws row 5; setChecked(2) while on 2 clears and re-marks item 2 and redraws it once.
     */
    public void setChecked(int checked) {
        getDataList().get(checkedPosition).setChecked(false);
        if (checkedPosition != checked) {
            notifyItemChanged(checkedPosition);
        }
        getDataList().get(checked).setChecked(true);
        this.checkedPosition = checked;
        notifyItemChanged(checked);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_paper, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.OnBind(getDataList().get(position), position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_checked)
        ImageView ivChecked;
        @BindView(R.id.iv_paper)
        ImageView ivPaper;
        @BindView(R.id.tv_default)
        TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void OnBind(WritePaper item, final int postion) {
            // Utils.getDrawableByString turns the paper source name into a drawable resource id,
            // and it is boxed as an Integer for the loader.
            ImageLoaderUtil.load(ivPaper.getContext(), Integer.valueOf(Utils.getDrawableByString(context, item.getPaperSrc())), ivPaper);
            // Only the first row shows the default label.
            if (postion == 0) {
                tvAddress.setVisibility(View.VISIBLE);
            } else {
                tvAddress.setVisibility(View.GONE);
            }
            ivChecked.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
            // Binding a checked row updates checkedPosition, so a flag set in the data before
            // display becomes the current choice.
            if (item.isChecked()) {
                checkedPosition = postion;
            }
        }
    }
}
