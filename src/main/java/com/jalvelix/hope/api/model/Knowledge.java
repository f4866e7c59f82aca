package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A result of the knowledge search.
 */
public class Knowledge implements Serializable {
}
