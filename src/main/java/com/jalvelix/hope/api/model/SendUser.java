/*
 * Minimal read-only identity of a sender: id, name, head image URL and sex.
 */
package com.jalvelix.hope.api.model;

public interface SendUser {

    String id();

    String name();

    String headImageUrl();

    int sex();
}
