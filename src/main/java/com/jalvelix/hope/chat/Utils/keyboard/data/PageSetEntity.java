/*
 * Describes one group of pager pages: its toolbar icon, name, indicator flag and page list. The
 * constructor reads these once from the nested Builder. Subclass builders such as
 * EmoticonPageSetEntity.Builder fill pageEntityList before build(). Each set gets a random uuid,
 * which the toolbar uses to find the set's button.
 */
package com.jalvelix.hope.chat.Utils.keyboard.data;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.UUID;

/** A set of pages of the emoticon pager, shown by one button of the tool bar (its icon). */
public class PageSetEntity<T extends PageEntity> {

    /**
     * A new random id for each instance, which setUuid can replace. Two sets with equal ids would
     * both be marked as selected by the toolbar.
     */
    protected String uuid = UUID.randomUUID().toString();
    protected int mPageCount;
    protected String mIconUri;
    protected String mSetName;
    protected boolean isShowIndicator = true;
    protected LinkedList<T> mPageEntityList = new LinkedList<>();

    public PageSetEntity() {
    }

    public PageSetEntity(final Builder builder) {
        this.mPageCount = builder.pageCount;
        this.isShowIndicator = builder.isShowIndicator;
        // The builder's list itself is kept, not a copy, so pages added to that builder afterwards
        // also appear in this set.
        this.mPageEntityList = builder.pageEntityList;
        this.mIconUri = builder.iconUri;
        this.mSetName = builder.setName;
    }

    public String getIconUri() {
        return mIconUri;
    }

    /**
     * Counts the page list instead of returning mPageCount, so the result stays right even when
     * the builder's pageCount was never set.
     */
    public int getPageCount() {
        return mPageEntityList == null ? 0 : mPageEntityList.size();
    }

    public LinkedList<T> getPageEntityList() {
        return mPageEntityList;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSetName() {
        return mSetName;
    }

    public boolean isShowIndicator() {
        return isShowIndicator;
    }

    public static class Builder<T extends PageEntity> {

        protected int pageCount;
        protected boolean isShowIndicator = true;
        protected LinkedList<T> pageEntityList = new LinkedList<>();
        protected String iconUri;
        protected String setName;

        public Builder() {
        }

        public Builder setPageCount(int pageCount) {
            this.pageCount = pageCount;
            return this;
        }

        public Builder setShowIndicator(boolean showIndicator) {
            isShowIndicator = showIndicator;
            return this;
        }

        public Builder setPageEntityList(LinkedList<T> pageEntityList) {
            this.pageEntityList = pageEntityList;
            return this;
        }

        public Builder addPageEntity(T pageEntity) {
            // Adds to the builder's current list, which setPageEntityList may have replaced.
            pageEntityList.add(pageEntity);
            return this;
        }

        public Builder setIconUri(String iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public Builder setSetName(String setName) {
            this.setName = setName;
            return this;
        }

        public PageSetEntity<T> build() {
            return new PageSetEntity<>(this);
        }
    }
}
