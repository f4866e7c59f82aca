/*
 * Shows one page of collected emoticons in the keyboard grid. bindView loads each entry's icon
 * into its cell and sets a click that reports the entry, tagged EMOTICON_CLICK_COLLECT, to the
 * listener given at construction. The page entity and the listener go to EmoticonsAdapter, and
 * this class reads that class's mData, mOnEmoticonClickListener and ViewHolder.
 */
package com.jalvelix.hope.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jalvelix.hope.chat.Utils.keyboard.adpater.EmoticonsAdapter;
import com.jalvelix.hope.chat.Utils.keyboard.data.EmoticonEntity;
import com.jalvelix.hope.chat.Utils.keyboard.data.EmoticonPageEntity;
import com.jalvelix.hope.chat.Utils.keyboard.interfaces.EmoticonClickListener;
import com.jalvelix.hope.chat.Utils.keyboard.utils.imageloader.ImageLoader;
import com.jalvelix.hope.chat.entity.Constants;

import java.io.IOException;

/** The page of collected emoticons: a tap sends the emoticon as a picture (EMOTICON_CLICK_COLLECT). */
public class CollectEmotiAdapter extends EmoticonsAdapter<EmoticonEntity> {

    public CollectEmotiAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        super(context, emoticonPageEntity, onEmoticonClickListener);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void bindView(int position, ViewGroup parent, ViewHolder viewHolder) {
        final EmoticonEntity entity = mData.get(position);
        // A null slot clears both the image and the click, so a holder that showed an emoticon
        // before now shows and sends nothing.
        if (entity == null) {
            viewHolder.iv_emoticon.setImageDrawable(null);
            viewHolder.rootView.setOnClickListener(null);
            return;
        }
        try {
            // A failed load only prints the stack trace, and the click below is still set.
            ImageLoader.getInstance(viewHolder.iv_emoticon.getContext()).displayImage(entity.getIconUri(), viewHolder.iv_emoticon);
        } catch (IOException e) {
            e.printStackTrace();
        }
        viewHolder.rootView.setOnClickListener(v -> {
            if (mOnEmoticonClickListener != null) {
                mOnEmoticonClickListener.onEmoticonClick(entity, Constants.EMOTICON_CLICK_COLLECT, false);
            }
        });
    }
}
