/*
 * Wraps one ElfUserContent set at construction; with no setter, getUserContent always returns that
 * reference.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.ui.elfcp.model.ElfUserContent;

public class ElfContentFavorChange {

    private ElfUserContent userContent;

    public ElfContentFavorChange(ElfUserContent userContent) {
        this.userContent = userContent;
    }

    public ElfUserContent getUserContent() {
        return userContent;
    }
}
