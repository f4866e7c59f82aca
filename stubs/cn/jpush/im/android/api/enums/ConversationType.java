// Stand-in for JMessage (not served): kinds of conversation.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single,
    group
}
