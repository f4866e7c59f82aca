/*
 * Wraps a VisitedCityPhoto and a HopePhoto as one entry for the imported adapter library's
 * expandable, multi-type lists. Both are set once in the constructor and have no setters.
 */
package com.jalvelix.hope.api.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CityPhotoItem extends AbstractExpandableItem<Object> implements MultiItemEntity {

    VisitedCityPhoto visitedCityPhoto;
    HopePhoto hopePhoto;
    public CityPhotoItem(VisitedCityPhoto visitedCityPhoto, HopePhoto hopePhoto) {
        this.hopePhoto = hopePhoto;
        this.visitedCityPhoto = visitedCityPhoto;
    }

    public HopePhoto getHopePhoto() {
        return hopePhoto;
    }

    public VisitedCityPhoto getVisitedCityPhoto() {
        return visitedCityPhoto;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
