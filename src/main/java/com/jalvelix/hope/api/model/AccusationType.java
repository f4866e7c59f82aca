/*
 * Carries one reason for a report as a numeric id plus its type name, with plain accessors, and is
 * Serializable so it can be written out whole.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A reason a user can give when reporting something.
 */
public class AccusationType implements Serializable {
    private int id;
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
