package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * The count of the user's pictures near a place (getMyImageCount).
 */
public class MyFistPhoto implements Serializable {
}
