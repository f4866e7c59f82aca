/*
 * Each row shows a postcard picture, with its checked mark and next button visible only when that
 * postcard's own checked flag is set. Taps on the row, the next button and the picture go to the
 * single OnClickListener, read at tap time; the stored hope, checkedPosition and parentPosition
 * are held here for callers and play no part in binding.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Postcard;
import com.jalvelix.hope.databinding.ItemEntityStepCardBinding;
import com.jalvelix.hope.utils.ImageLoaderUtil;

/**
 * The postcards of one group, one card a row. A tap on a row reports it to checkedItem (the
 * screen keeps one card checked); a checked card shows its mark and the next button, which goes
 * to clickItemNext; a tap on the picture goes to LookBigCard with the picture view.
 */
public class EntityStepCardAdapter extends BaseRecycleAdapter<EntityStepCardAdapter.ViewHolder, Postcard> {

    private Hope hope;
    private int checkedPosition;
    private int parentPosition;
    private OnClickListener onClickListener;

    public EntityStepCardAdapter(Context context) {
        super(context);
    }

    public Hope getHope() {
        return hope;
    }

    public void setHope(Hope hope) {
        this.hope = hope;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    /** Index of the group whose cards are shown. */
    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEntityStepCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The base bind is not called, so the OnItemClickListener of the base class is not reached
        // from these rows; row taps go to checkedItem instead.
        final Postcard postcard = getItem(position);
        ItemEntityStepCardBinding bind = holder.mBind;
        ImageLoaderUtil.load(context, postcard.getImgUrl(), bind.ivPaper);
        // Both views are set on every bind so a recycled holder drops a previous card's checked
        // state; the screen must update the flags and notify for a new choice to show.
        bind.ivChecked.setVisibility(postcard.isChecked() ? View.VISIBLE : View.GONE);
        bind.tvNext.setVisibility(postcard.isChecked() ? View.VISIBLE : View.GONE);
        // The position is tagged on the picture view because LookBigCard receives only the
        // postcard and view, so a receiver can read the card's index from the view's tag.
        bind.ivPaper.setTag(R.id.imageView, position);
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                // position is the one captured at bind time, handed over with the tapped view.
                onClickListener.checkedItem(position, postcard, v);
            }
        });
        bind.tvNext.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.clickItemNext(position, postcard, v);
            }
        });
        bind.ivPaper.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.LookBigCard(postcard, v);
            }
        });
    }

    public interface OnClickListener {
        void checkedItem(int position, Postcard postCard, View view);

        void clickItemNext(int position, Postcard postCard, View view);

        void LookBigCard(Postcard postCard, View view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemEntityStepCardBinding mBind;

        ViewHolder(ItemEntityStepCardBinding bind) {
            super(bind.getRoot());
            mBind = bind;
        }
    }
}
