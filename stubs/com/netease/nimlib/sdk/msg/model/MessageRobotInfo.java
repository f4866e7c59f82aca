// Stand-in for the NetEase IM SDK (not served): MessageRobotInfo appears only in signatures the app implements or receives; no member is called.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class MessageRobotInfo implements Serializable {
}
