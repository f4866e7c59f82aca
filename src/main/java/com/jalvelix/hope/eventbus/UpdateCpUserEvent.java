/*
 * Wraps one CpUser given at construction and returned by getCpUser; there is no setter.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.CpUser;

public class UpdateCpUserEvent {

    CpUser cpUser;

    public UpdateCpUserEvent(CpUser cpUser) {
        this.cpUser = cpUser;
    }

    public CpUser getCpUser() {
        return cpUser;
    }
}
