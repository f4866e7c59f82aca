package com.jalvelix.hope.widght.play;

import android.content.Context;

import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

/**
 * Makes the receiver groups (sets of covers) of the app's video players.
 */
public class ReceiverGroupManager {

    private static ReceiverGroupManager instance;

    public static synchronized ReceiverGroupManager get() {
        if (instance == null) {
            instance = new ReceiverGroupManager();
        }
        return instance;
    }

    private ReceiverGroupManager() {
    }

    /** An empty group sharing groupValue (a new one when null); the caller adds the covers. */
    public ReceiverGroup getNullReceiverGroup(Context context, GroupValue groupValue) {
        return new ReceiverGroup(groupValue == null ? new GroupValue() : groupValue);
    }
}
