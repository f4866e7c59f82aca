package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A photo or hope of a city page, kept in the page's groups by distance (see CityPhotoActivity).
 */
public class CityHopePhoto implements Serializable {
}
