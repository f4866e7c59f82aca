/*
 * Feeds the cells of one emoticon page to its grid. The constructor copies the page's emoticons
 * and, if a delete button is shown, pads the list with nulls up to the delete cell's position.
 * getView recycles cells through ViewHolder, binds them, then sizes them. A display listener, when
 * set, takes over binding and taps completely. Cell height is worked out once from the grid height
 * and the page's line count, then clamped by the optional min and max.
 */
package com.jalvelix.hope.chat.Utils.keyboard.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.chat.Utils.keyboard.data.EmoticonEntity;
import com.jalvelix.hope.chat.Utils.keyboard.data.EmoticonPageEntity;
import com.jalvelix.hope.chat.Utils.keyboard.interfaces.EmoticonClickListener;
import com.jalvelix.hope.chat.Utils.keyboard.interfaces.EmoticonDisplayListener;
import com.jalvelix.hope.chat.Utils.keyboard.utils.imageloader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The cells of one emoticon page (item_emoticon). A display listener, when set, fills the cells;
 * otherwise an EmoticonEntity shows its icon and a tap reports it to the click listener.
 */
public class EmoticonsAdapter<T> extends BaseAdapter {

    protected final int DEF_HEIGHTMAXTATIO = 2;
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * The page's emoticons followed by null padding cells; the delete cell's index lies inside it.
     */
    protected ArrayList<T> mData = new ArrayList<>();
    protected EmoticonPageEntity mEmoticonPageEntity;
    protected int mItemHeight;
    protected int mItemHeightMax;
    protected int mItemHeightMin;
    /**
     * -1 while the page has no delete button.
     */
    protected int mDelbtnPosition = -1;
    protected EmoticonDisplayListener mOnDisPlayListener;
    protected EmoticonClickListener mOnEmoticonClickListener;

    @SuppressWarnings("unchecked")
    public EmoticonsAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mEmoticonPageEntity = emoticonPageEntity;
        this.mOnEmoticonClickListener = onEmoticonClickListener;
        // A null page or null list leaves the adapter with no emoticons.
        if (emoticonPageEntity != null && emoticonPageEntity.getEmoticonList() != null) {
            mData.addAll(emoticonPageEntity.getEmoticonList());
        }
        checkDelBtn(emoticonPageEntity);
    }

    private void checkDelBtn(EmoticonPageEntity entity) {
        // A null status or GONE means no delete cell.
        if (entity == null || entity.getDelBtnStatus() == null || !entity.getDelBtnStatus().isShow()) {
            return;
        }
        if (EmoticonPageEntity.DelBtnStatus.LAST.equals(entity.getDelBtnStatus())) {
            // LAST puts the delete button in the page's final cell: 3 lines by 7 columns gives 3 *
            // 7 - 1 = 20. Otherwise (FOLLOW) it comes right after the emoticons: with 5 emoticons
            // it is at 5.
            mDelbtnPosition = entity.getLine() * entity.getRow() - 1;
        } else {
            mDelbtnPosition = mData.size();
        }
        // Pads with nulls until the delete index exists: 15 emoticons with LAST get 6 nulls, size
        // 21, delete at 20.
        while (mData.size() < mDelbtnPosition + 1) {
            mData.add(null);
        }
    }

    @Override
    public int getCount() {
        // Counts the padding cells as well.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New cells get their views looked up once and kept in the tag; recycled cells reuse them.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_emoticon, parent, false);
            viewHolder.rootView = convertView;
            viewHolder.ly_root = convertView.findViewById(R.id.ly_root);
            viewHolder.iv_emoticon = convertView.findViewById(R.id.iv_emoticon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Binding comes before sizing, and both run on every call because cells are recycled.
        bindView(position, parent, viewHolder);
        updateUI(viewHolder, parent);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    protected void bindView(int position, ViewGroup parent, ViewHolder viewHolder) {
        final boolean isDelBtn = isDelBtn(position);
        // Null for padding cells.
        final T item = mData.get(position);
        // The display listener does all the binding, taps included, and the default code is
        // skipped.
        if (mOnDisPlayListener != null) {
            mOnDisPlayListener.onBindView(position, parent, viewHolder, item, isDelBtn);
            return;
        }
        if (isDelBtn) {
            viewHolder.iv_emoticon.setImageResource(android.R.drawable.ic_input_delete);
        } else if (item instanceof EmoticonEntity) {
            try {
                // A failed load is only printed.
                ImageLoader.getInstance(viewHolder.iv_emoticon.getContext()).displayImage(((EmoticonEntity) item).getIconUri(), viewHolder.iv_emoticon);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            viewHolder.iv_emoticon.setImageDrawable(null);
        }
        // Set again on each bind so the listener holds this position's item; padding cells ignore
        // taps, and the index passed is always 0.
        viewHolder.rootView.setOnClickListener(v -> {
            if (mOnEmoticonClickListener != null && (isDelBtn || item != null)) {
                mOnEmoticonClickListener.onEmoticonClick(item, 0, isDelBtn);
            }
        });
    }

    public boolean isDelBtn(int position) {
        return position == mDelbtnPosition;
    }

    /** Cells take the page height divided by its lines, within min and max. */
    protected void updateUI(ViewHolder viewHolder, ViewGroup parent) {
        // Without a page or with no lines, the size is left as the layout gives it.
        if (mEmoticonPageEntity == null || mEmoticonPageEntity.getLine() <= 0) {
            return;
        }
        // Worked out once, at the first bind where the grid already has a height, and cached: a
        // 600px grid with 3 lines gives 200px.
        if (mItemHeight == 0 && parent.getHeight() > 0) {
            mItemHeight = parent.getHeight() / mEmoticonPageEntity.getLine();
        }
        int height = mItemHeight;
        // Max is applied before min, so min wins when they clash: 200 with max 150 gives 150, and
        // then min 180 gives 180.
        if (mItemHeightMax > 0) {
            height = Math.min(height, mItemHeightMax);
        }
        if (mItemHeightMin > 0) {
            height = Math.max(height, mItemHeightMin);
        }
        // While no height is known (0), the cell keeps its layout size.
        if (height > 0) {
            viewHolder.ly_root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    public void setOnDisPlayListener(EmoticonDisplayListener mUiDisplayListener) {
        this.mOnDisPlayListener = mUiDisplayListener;
    }

    public void setItemHeightMax(int mItemHeightMax) {
        this.mItemHeightMax = mItemHeightMax;
    }

    public void setItemHeightMin(int mItemHeightMin) {
        this.mItemHeightMin = mItemHeightMin;
    }

    public static class ViewHolder {
        public View rootView;
        public LinearLayout ly_root;
        public ImageView iv_emoticon;
    }
}
