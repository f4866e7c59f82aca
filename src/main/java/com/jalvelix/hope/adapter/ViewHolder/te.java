package com.jalvelix.hope.adapter.ViewHolder;

/**
 * Has no fields or methods.
 */
public class te {
}
