package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * The membership of a user (getVipInfo).
 */
public class VipInfo implements Serializable {
}
