// Stand-in for the NetEase IM SDK (not served): the direction of a message history query from its anchor.
package com.netease.nimlib.sdk.msg.constant;

public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
