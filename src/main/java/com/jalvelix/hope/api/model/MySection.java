/*
 * Sectioned-list entry whose constructor forwards the header flag and text to SectionEntity.
 */
package com.jalvelix.hope.api.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<Object> {

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

}
