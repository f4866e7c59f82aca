// Stand-in for PlayerBase's IReceiverGroup (not served): a keyed set of receivers sharing one GroupValue.
package com.kk.taurus.playerbase.receiver;

public interface IReceiverGroup {

    void addReceiver(String key, BaseReceiver receiver);

    void removeReceiver(String key);

    <T extends BaseReceiver> T getReceiver(String key);

    GroupValue getGroupValue();

    interface OnReceiverGroupChangeListener {

        void onReceiverAdd(String key, BaseReceiver receiver);

        void onReceiverRemove(String key, BaseReceiver receiver);
    }

    interface OnGroupValueUpdateListener {

        String[] filterKeys();

        void onValueUpdate(String key, Object value);
    }
}
