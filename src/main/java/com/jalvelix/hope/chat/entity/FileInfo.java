package com.jalvelix.hope.chat.entity;

/**
 * Reply of the IM resource upload (a chat picture). The app only needs the upload to succeed and
 * reads nothing from it.
 */
public class FileInfo {
}
