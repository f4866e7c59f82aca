// Stand-in for JMessage (not served): a JMessage user's profile as kept on this device.
package cn.jpush.im.android.api.model;

/**
 * The profile lives only in memory, and the avatar path can be set but has no getter.
 */
public class UserInfo {

    public enum Field {
        nickname, birthday, signature, all
    }

    private final String userName;
    private final String appKey;
    private String nickname;
    private String signature;
    private long birthday;
    private String avatarPath;

    public UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }
}
