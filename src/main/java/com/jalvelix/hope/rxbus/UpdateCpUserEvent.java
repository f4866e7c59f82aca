/*
 * Holds one CpUser in a package-private field, set by the constructor and read through getCpUser.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.CpUser;

public class UpdateCpUserEvent {

    CpUser cpUser;

    public UpdateCpUserEvent(CpUser cpUser)
    {
        this.cpUser = cpUser;
    }

    public CpUser getCpUser()
    {
        return cpUser;
    }
}
