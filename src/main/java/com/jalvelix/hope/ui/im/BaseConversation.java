package com.jalvelix.hope.ui.im;

/**
 * A row of the message list that the app makes itself (not an IM session): its kind, the time
 * shown and the text shown.
 */
public interface BaseConversation {

    int getMyType();

    String getMyTime();

    String getMyContent();
}
