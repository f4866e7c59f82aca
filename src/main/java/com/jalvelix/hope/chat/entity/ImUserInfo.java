package com.jalvelix.hope.chat.entity;

/**
 * Reply of the IM user look-up and update. The app only needs the request to succeed and reads
 * nothing from it.
 */
public class ImUserInfo {
}
