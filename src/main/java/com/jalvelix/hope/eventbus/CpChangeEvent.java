package com.jalvelix.hope.eventbus;

/**
 * The user's companionship changed: type 0 a match was made or lit up, 1 it was cancelled or
 * deleted. messageType is the IM message type that brought the change, when one did.
 */
public class CpChangeEvent {

    int type;
    String messageType;

    public CpChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
