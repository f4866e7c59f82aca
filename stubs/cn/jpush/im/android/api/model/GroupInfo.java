// Stand-in for JMessage (not served): a group (none exist on this device).
package cn.jpush.im.android.api.model;

public class GroupInfo {

    private final long groupID;

    public GroupInfo(long groupID) {
        this.groupID = groupID;
    }

    public long getGroupID() {
        return groupID;
    }
}
