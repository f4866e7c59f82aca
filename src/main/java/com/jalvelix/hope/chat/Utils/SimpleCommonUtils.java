/*
 * Builds the two emoticon sets the chat keyboard offers and the views of their pages.
 * getCommonAdapter puts the emoji set first and the collected set second into a new
 * PageSetAdapter, and keeps it in a static field. Each set gets a PageViewInstantiateListener that
 * builds a page's grid on first use and caches it in the page entity. Emoji cells are drawn by a
 * display listener that renders each emoji string to a bitmap. Collected cells use an adapter
 * class made by reflection.
 */
package com.jalvelix.hope.chat.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalvelix.hope.chat.adapter.CollectEmotiAdapter;
import com.jalvelix.hope.chat.Utils.keyboard.adpater.EmoticonsAdapter;
import com.jalvelix.hope.chat.Utils.keyboard.adpater.PageSetAdapter;
import com.jalvelix.hope.chat.Utils.keyboard.data.EmoticonEntity;
import com.jalvelix.hope.chat.Utils.keyboard.data.EmoticonPageEntity;
import com.jalvelix.hope.chat.Utils.keyboard.data.EmoticonPageSetEntity;
import com.jalvelix.hope.chat.Utils.keyboard.interfaces.EmoticonClickListener;
import com.jalvelix.hope.chat.Utils.keyboard.interfaces.EmoticonDisplayListener;
import com.jalvelix.hope.chat.Utils.keyboard.interfaces.PageViewInstantiateListener;
import com.jalvelix.hope.chat.Utils.keyboard.utils.EmoticonsKeyboardUtils;
import com.jalvelix.hope.chat.Utils.keyboard.utils.imageloader.ImageBase;
import com.jalvelix.hope.chat.Utils.keyboard.widget.EmoticonPageView;
import com.sj.emoji.EmojiBean;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the emoticon sets of the chat keyboard: the emoji set (typed into the input) and the
 * set of collected emoticons (sent as pictures; filled in later by ChatPresenter).
 */
public class SimpleCommonUtils {

    /** Icon name of the collected set; ChatPresenter finds that set by it. */
    public static String collectUri = "ic_collect_emoticon";

    /**
     * The adapter from the latest getCommonAdapter call; each call replaces it, and it stays null
     * until the first call.
     */
    public static PageSetAdapter pageSetAdapter;

    private static final String[] EMOJIS = {
            "😀", "😁", "😂", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘", "😗",
            "🙂", "🤗", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮", "😯", "😪", "😫",
            "😴", "😌", "😛", "😜", "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "🙁", "😖", "😞",
            "😟", "😤", "😢", "😭", "😦", "😧", "😨", "😩", "😬", "😰", "😱", "😳", "😵", "😡",
            "😠", "😷", "👍", "👎", "👏", "🙏", "💪", "❤", "💔", "🌹", "🎉", "🔥"};

    /** Directory name (under the app's files) of the collected emoticons saved on this device. */
    public static String getCollectParentPath() {
        // A bare relative name, not a full path; callers must join it to the app's files directory
        // themselves.
        return "collect";
    }

    /** Deletes the character (or emoji) before the cursor, as the delete key does. */
    public static void delClick(EditText editText) {
        // A synthetic key-down for KEYCODE_DEL goes straight to the view's onKeyDown, so the
        // input's own key handling removes the text before the cursor; no key-up event follows it.
        int action = KeyEvent.ACTION_DOWN;
        int code = KeyEvent.KEYCODE_DEL;
        KeyEvent event = new KeyEvent(action, code);
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
    }

    public static void initEmoticonsEditText(EditText etContent) {
        // With saving on, the view keeps its text when Android saves and restores its state.
        etContent.setSaveEnabled(true);
    }

    /**
     * Set order decides the order of the toolbar items and of the pager pages: emoji pages come
     * first, then the collected page.
     */
    public static PageSetAdapter getCommonAdapter(Context context, EmoticonClickListener emoticonClickListener) {
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        addEmojiPageSetEntity(pageSetAdapter, context, emoticonClickListener);
        addCollectPageSetEntity(pageSetAdapter, emoticonClickListener);
        SimpleCommonUtils.pageSetAdapter = pageSetAdapter;
        return pageSetAdapter;
    }

    /**
     * Each string becomes an EmojiBean with 0 as its first argument; the display listener reads
     * only its emoji field.
     */
    public static void addEmojiPageSetEntity(PageSetAdapter pageSetAdapter, Context context, final EmoticonClickListener emoticonClickListener) {
        List<EmojiBean> emojiList = new ArrayList<>();
        for (String emoji : EMOJIS) {
            emojiList.add(new EmojiBean(0, emoji));
        }
        // 3 lines by 7 columns gives 21 cells a page; if its pages carry LAST, EmoticonsAdapter
        // puts the delete button at cell 3 * 7 - 1 = 20, the last one.
        EmoticonPageSetEntity emojiPageSetEntity = new EmoticonPageSetEntity.Builder()
                .setLine(3)
                .setRow(7)
                .setEmoticonList(emojiList)
                .setIPageViewInstantiateItem(getDefaultEmoticonPageViewInstantiateItem(getEmojiDisplayListener(emoticonClickListener)))
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .setIconUri(ImageBase.Scheme.DRAWABLE.toUri("ic_emoji"))
                .build();
        pageSetAdapter.add(emojiPageSetEntity);
    }

    /** The collected set starts empty; ChatPresenter.addSuccess puts the collected emoticons in. */
    public static void addCollectPageSetEntity(PageSetAdapter pageSetAdapter, EmoticonClickListener emoticonClickListener) {
        // 2 lines by 4 columns, 8 cells a page, and no delete button is asked for.
        // CollectEmotiAdapter is built by reflection, so it needs the three-argument constructor
        // that getEmoticonPageViewInstantiateItem looks up.
        EmoticonPageSetEntity collectPageSetEntity = new EmoticonPageSetEntity.Builder()
                .setLine(2)
                .setRow(4)
                .setEmoticonList(new ArrayList<EmoticonEntity>())
                .setIPageViewInstantiateItem(getEmoticonPageViewInstantiateItem(CollectEmotiAdapter.class, emoticonClickListener))
                .setIconUri(ImageBase.Scheme.DRAWABLE.toUri(collectUri))
                .build();
        pageSetAdapter.add(collectPageSetEntity);
    }

    /** Emoji cells show the emoji itself, drawn as a picture; a tap types it. */
    public static EmoticonDisplayListener<Object> getEmojiDisplayListener(final EmoticonClickListener emoticonClickListener) {
        // Replaces EmoticonsAdapter's default binding for every cell, the click handling included;
        // isDelBtn marks the delete cell.
        return (position, parent, viewHolder, object, isDelBtn) -> {
            if (isDelBtn) {
                viewHolder.iv_emoticon.setImageResource(android.R.drawable.ic_input_delete);
            } else if (object instanceof EmojiBean) {
                // The emoji is drawn as a picture, so the cell does not rely on an emoji image
                // set.
                viewHolder.iv_emoticon.setImageDrawable(textDrawable(parent.getContext(), ((EmojiBean) object).emoji));
            } else {
                // Null items are the padding cells EmoticonsAdapter adds before the delete button;
                // they stay blank.
                viewHolder.iv_emoticon.setImageDrawable(null);
            }
            // Cells are recycled, so the listener is set on every bind. Padding cells (null and
            // not delete) ignore taps, and the index passed is always 0.
            viewHolder.rootView.setOnClickListener(v -> {
                if (emoticonClickListener != null && (isDelBtn || object != null)) {
                    emoticonClickListener.onEmoticonClick(object, 0, isDelBtn);
                }
            });
        };
    }

    /**
     * Draws the text centred in a square bitmap 28dp wide, with the text size at 80% of the side.
     */
    private static BitmapDrawable textDrawable(Context context, String text) {
        int size = EmoticonsKeyboardUtils.dip2px(context, 28);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Canvas canvas = new Canvas(bitmap);
        // Align.CENTER centres x on size / 2. Ascent is negative, so the baseline lands below the
        // middle: at 56px with ascent -40 and descent 10, y = 28 - (-30) / 2 = 43.
        canvas.drawText(text, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * No click listener here: the emoji display listener sets the taps itself.
     */
    public static PageViewInstantiateListener<EmoticonPageEntity> getDefaultEmoticonPageViewInstantiateItem(final EmoticonDisplayListener<Object> emoticonDisplayListener) {
        return getEmoticonPageViewInstantiateItem(EmoticonsAdapter.class, null, emoticonDisplayListener);
    }

    /**
     * No display listener, so the adapter class binds its cells itself.
     */
    public static PageViewInstantiateListener<EmoticonPageEntity> getEmoticonPageViewInstantiateItem(final Class _class, EmoticonClickListener onEmoticonClickListener) {
        return getEmoticonPageViewInstantiateItem(_class, onEmoticonClickListener, null);
    }

    /**
     * Makes the page view once per page: a grid whose adapter is an instance of _class (an
     * EmoticonsAdapter taking the context, the page and the click listener).
     */
    public static PageViewInstantiateListener<EmoticonPageEntity> getEmoticonPageViewInstantiateItem(final Class _class, final EmoticonClickListener onEmoticonClickListener, final EmoticonDisplayListener<Object> emoticonDisplayListener) {
        // Called by PageSetAdapter.instantiateItem each time the pager needs a page.
        return new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                // The grid is built only the first time; after that the cached view is returned,
                // and PageSetAdapter detaches it from any old parent.
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    // The page's row count is used as the number of grid columns.
                    pageView.setNumColumns(pageEntity.getRow());
                    // The view is cached before the adapter is made, so if reflection fails the
                    // page keeps an empty grid and no rebuild is tried.
                    pageEntity.setRootView(pageView);
                    try {
                        // getConstructor finds only a public constructor with exactly these
                        // parameter types, in this order.
                        Constructor constructor = _class.getConstructor(Context.class, EmoticonPageEntity.class, EmoticonClickListener.class);
                        // The cast means _class must extend EmoticonsAdapter.
                        EmoticonsAdapter adapter = (EmoticonsAdapter) constructor.newInstance(container.getContext(), pageEntity, onEmoticonClickListener);
                        if (emoticonDisplayListener != null) {
                            adapter.setOnDisPlayListener(emoticonDisplayListener);
                        }
                        pageView.getEmoticonsGridView().setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return pageEntity.getRootView();
            }
        };
    }
}
