/*
 * Holds one emoticon set split into pages. The Builder takes the grid size (line and row), the
 * delete-cell status, the icon, the name and the emoticon list. build() slices that list into
 * EmoticonPageEntity pages and then passes the builder to the constructor. The constructor only
 * copies builder fields, so every value, including the page list that build() fills, must be set
 * before build() is called. Each page gets the same grid size, delete status and view listener as
 * the set.
 */
package com.jalvelix.hope.chat.Utils.keyboard.data;

import com.jalvelix.hope.chat.Utils.keyboard.interfaces.PageViewInstantiateListener;

import java.util.ArrayList;
import java.util.List;

/** A set of emoticons cut into pages of line x row cells. */
public class EmoticonPageSetEntity<T> extends PageSetEntity<EmoticonPageEntity> {

    final int mLine;
    final int mRow;
    final EmoticonPageEntity.DelBtnStatus mDelBtnStatus;
    /**
     * The whole list as handed to the builder, not the per-page slices. It is null if
     * setEmoticonList was never called, even though build() then pages an empty list.
     */
    final List<T> mEmoticonList;

    public EmoticonPageSetEntity(final Builder builder) {
        super(builder);
        this.mLine = builder.line;
        this.mRow = builder.row;
        this.mDelBtnStatus = builder.delBtnStatus;
        this.mEmoticonList = builder.emoticonList;
    }

    public int getLine() {
        return mLine;
    }

    public int getRow() {
        return mRow;
    }

    public EmoticonPageEntity.DelBtnStatus getDelBtnStatus() {
        return mDelBtnStatus;
    }

    public List<T> getEmoticonList() {
        return mEmoticonList;
    }

    public static class Builder<T> extends PageSetEntity.Builder {

        protected int line;
        protected int row;
        /**
         * Defaults to GONE, so unless setShowDelBtn says otherwise every cell of a page holds an
         * emoticon.
         */
        protected EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        protected List<T> emoticonList;
        protected PageViewInstantiateListener pageViewInstantiateListener;

        public Builder() {
        }

        public Builder setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder setShowDelBtn(EmoticonPageEntity.DelBtnStatus showDelBtn) {
            delBtnStatus = showDelBtn;
            return this;
        }

        public Builder setIPageViewInstantiateItem(PageViewInstantiateListener pageViewInstantiateListener) {
            this.pageViewInstantiateListener = pageViewInstantiateListener;
            return this;
        }

        public Builder setEmoticonList(List<T> emoticonList) {
            this.emoticonList = emoticonList;
            return this;
        }

        @Override
        public Builder setShowIndicator(boolean showIndicator) {
            isShowIndicator = showIndicator;
            return this;
        }

        @Override
        public Builder setIconUri(String iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        @Override
        public Builder setSetName(String setName) {
            this.setName = setName;
            return this;
        }

        /** Cuts the emoticon list into pages (the delete button, when shown, takes one cell). */
        @SuppressWarnings("unchecked")
        @Override
        public EmoticonPageSetEntity<T> build() {
            List<T> list = emoticonList == null ? new ArrayList<T>() : emoticonList;
            int everyPageMaxSum = line * row - (delBtnStatus.isShow() ? 1 : 0);
            // A zero grid, or a one-cell grid used up by the button, would divide by zero below.
            // In that case the whole list goes on one page, with a size of at least 1.
            if (everyPageMaxSum <= 0) {
                everyPageMaxSum = Math.max(list.size(), 1);
            }
            // There is at least one page even for an empty list, so the set always has a page to
            // show. Example: 45 emoticons at 20 per page give ceil(2.25) = 3 pages.
            pageCount = Math.max(1, (int) Math.ceil((double) list.size() / everyPageMaxSum));
            int start = 0;
            int end = Math.min(everyPageMaxSum, list.size());
            for (int i = 0; i < pageCount; i++) {
                EmoticonPageEntity pageEntity = new EmoticonPageEntity();
                pageEntity.setLine(line);
                pageEntity.setRow(row);
                pageEntity.setDelBtnStatus(delBtnStatus);
                // Each page gets its own copy of its slice. In the example, the pages cover 0-20,
                // 20-40 and 40-45. An empty list gives one page from subList(0, 0).
                pageEntity.setEmoticonList(new ArrayList<>(list.subList(start, end)));
                pageEntity.setIPageViewInstantiateItem(pageViewInstantiateListener);
                pageEntityList.add(pageEntity);
                start = everyPageMaxSum * (i + 1);
                // end is clamped to the list size so the last page can be short. start is only
                // used while another page remains, and then it is still below the list size.
                end = Math.min(everyPageMaxSum * (i + 2), list.size());
            }
            return new EmoticonPageSetEntity<>(this);
        }
    }
}
