/*
 * A null collection counts as empty, so callers need no null check of their own; isNotEmpty is its
 * exact negation.
 */
package com.jalvelix.hope.utils;

import java.util.Collection;

/**
 * Null-safe emptiness checks for collections.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
