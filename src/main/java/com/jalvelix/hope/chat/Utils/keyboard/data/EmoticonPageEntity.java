/*
 * Holds one emoticon page: its items, its size as lines by columns (the grid uses mRow as its
 * column count) and where the delete button goes. EmoticonsAdapter reads these to pad the page and
 * place the delete cell at line * row - 1 for LAST, or after the items for FOLLOW.
 */
package com.jalvelix.hope.chat.Utils.keyboard.data;

import java.util.List;

/** One page of emoticons: line x row cells, the last one the delete button when it is shown. */
public class EmoticonPageEntity<T> extends PageEntity<EmoticonPageEntity> {

    private List<T> mEmoticonList;
    private int mLine;
    /**
     * Used as the number of grid columns, not a row index.
     */
    private int mRow;
    private DelBtnStatus mDelBtnStatus;

    public List<T> getEmoticonList() {
        return mEmoticonList;
    }

    public void setEmoticonList(List<T> emoticonList) {
        this.mEmoticonList = emoticonList;
    }

    public int getLine() {
        return mLine;
    }

    public void setLine(int line) {
        this.mLine = line;
    }

    public int getRow() {
        return mRow;
    }

    public void setRow(int row) {
        this.mRow = row;
    }

    public DelBtnStatus getDelBtnStatus() {
        return mDelBtnStatus;
    }

    public void setDelBtnStatus(DelBtnStatus delBtnStatus) {
        this.mDelBtnStatus = delBtnStatus;
    }

    public enum DelBtnStatus {
        // 0,1,2
        GONE, FOLLOW, LAST;

        /**
         * Compared by name; only GONE hides the button, while FOLLOW and LAST both show it.
         */
        public boolean isShow() {
            return !GONE.toString().equals(this.toString());
        }
    }
}
