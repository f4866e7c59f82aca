package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * One change of the user's hope coins.
 */
public class HopeCoinLog implements Serializable {
}
