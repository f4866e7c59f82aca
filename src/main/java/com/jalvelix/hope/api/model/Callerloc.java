package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * Where a mobile number belongs, as the number lookup service answers: the carrier (e.g.
 * "广东移动").
 */
public class Callerloc implements Serializable {
    private String carrier;

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }
}
