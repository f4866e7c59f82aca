// Stand-in for PlayerBase's ReceiverGroup (not served): holds the receivers (covers) a player dispatches its events to.
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReceiverGroup implements IReceiverGroup {

    private final Map<String, BaseReceiver> mReceivers = new LinkedHashMap<>();
    private final List<OnReceiverGroupChangeListener> mChangeListeners = new ArrayList<>();
    private final GroupValue mGroupValue;

    public ReceiverGroup() {
        this(null);
    }

    public ReceiverGroup(GroupValue groupValue) {
        mGroupValue = groupValue == null ? new GroupValue() : groupValue;
    }

    @Override
    public void addReceiver(String key, BaseReceiver receiver) {
        if (receiver == null) {
            return;
        }
        // Unlike PlayerBase's ReceiverGroup, which calls the receiver's onReceiverBind when it is
        // added and onReceiverUnBind when it is removed, this stub never calls either hook.
        removeReceiver(key);
        receiver.setKey(key);
        receiver.bindGroup(this);
        mReceivers.put(key, receiver);
        for (OnReceiverGroupChangeListener listener : new ArrayList<>(mChangeListeners)) {
            listener.onReceiverAdd(key, receiver);
        }
    }

    @Override
    public void removeReceiver(String key) {
        BaseReceiver receiver = mReceivers.remove(key);
        if (receiver != null) {
            for (OnReceiverGroupChangeListener listener : new ArrayList<>(mChangeListeners)) {
                listener.onReceiverRemove(key, receiver);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BaseReceiver> T getReceiver(String key) {
        return (T) mReceivers.get(key);
    }

    @Override
    public GroupValue getGroupValue() {
        return mGroupValue;
    }

    public List<BaseReceiver> getReceivers() {
        return new ArrayList<>(mReceivers.values());
    }

    public void addOnReceiverGroupChangeListener(OnReceiverGroupChangeListener listener) {
        if (!mChangeListeners.contains(listener)) {
            mChangeListeners.add(listener);
        }
    }

    public void removeOnReceiverGroupChangeListener(OnReceiverGroupChangeListener listener) {
        mChangeListeners.remove(listener);
    }
}
