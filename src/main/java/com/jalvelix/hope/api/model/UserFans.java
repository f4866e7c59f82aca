package com.jalvelix.hope.api.model;

import com.jalvelix.hope.ui.accompany.model.AccompanyMatch;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A follow link between two users (the "hope link" contacts). type is the state of the link seen
 * from the user: 0 the user follows the other, 1 both follow each other, 2 the other follows the
 * user, -1 none. fans / myFans / myFriend / user / otherUser are the people of the link as the
 * different lists send them.
 */
public class UserFans implements Serializable, MultiItemEntity {
    private long id;
    private int type;
    private String createDate;
    /** When the row was last changed or pinned; ties in the list sort fall back to it. */
    private String updateDate;
    /** Days the two have been linked. */
    private int days;
    /** The name the user gave the other. */
    private String remark;
    /** The name the other gave the user. */
    private String fansRemark;
    private int isBlack;
    private int isTop;
    private boolean myAccompany;
    private User fans;
    private User myFans;
    private User myFriend;
    private User user;
    private User otherUser;
    private ParallelUser matchedUser;
    private AccompanyMatch accompanyMatch;
    /** The link the other way round, when both follow each other. */
    private UserFans eachFans;

    /** 1 when today is the birthday of the person shown (set by bindIsBirthday). */
    private transient int isBirthday;
    /** The invite panel of the row is open (not sent to the server). */
    private transient boolean showInvite;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFansRemark() {
        return fansRemark;
    }

    public void setFansRemark(String fansRemark) {
        this.fansRemark = fansRemark;
    }

    public int getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public boolean isMyAccompany() {
        return myAccompany;
    }

    public void setMyAccompany(boolean myAccompany) {
        this.myAccompany = myAccompany;
    }

    public User getFans() {
        return fans;
    }

    public void setFans(User fans) {
        this.fans = fans;
    }

    public User getMyFans() {
        return myFans;
    }

    public void setMyFans(User myFans) {
        this.myFans = myFans;
    }

    public User getMyFriend() {
        return myFriend;
    }

    public void setMyFriend(User myFriend) {
        this.myFriend = myFriend;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getOtherUser() {
        return otherUser;
    }

    public void setOtherUser(User otherUser) {
        this.otherUser = otherUser;
    }

    public ParallelUser getMatchedUser() {
        return matchedUser;
    }

    public void setMatchedUser(ParallelUser matchedUser) {
        this.matchedUser = matchedUser;
    }

    public AccompanyMatch getAccompanyMatch() {
        return accompanyMatch;
    }

    public void setAccompanyMatch(AccompanyMatch accompanyMatch) {
        this.accompanyMatch = accompanyMatch;
    }

    public UserFans getEachFans() {
        return eachFans;
    }

    public void setEachFans(UserFans eachFans) {
        this.eachFans = eachFans;
    }

    public int getIsBirthday() {
        return isBirthday;
    }

    public void setIsBirthday(int isBirthday) {
        this.isBirthday = isBirthday;
    }

    public boolean isShowInvite() {
        return showInvite;
    }

    public void setShowInvite(boolean showInvite) {
        this.showInvite = showInvite;
    }

    /** Sets isBirthday to 1 when the month and day of user's birthday ("yyyy-MM-dd...") are today's. */
    public void bindIsBirthday(User user) {
        String birthday = user == null ? null : user.getBirthday();
        String today = new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date());
        isBirthday = birthday != null && birthday.length() >= 10 && birthday.substring(5, 10).equals(today) ? 1 : 0;
    }

    /**
     * The name to show for the person of link userFans in a list of the given type: in list 2 the
     * user's own remark, then the other's, then name; in the other lists the other's remark, then
     * name.
     */
    public String getShowName(String name, UserFans userFans, int type) {
        if (type == 2 && userFans.getRemark() != null && !userFans.getRemark().isEmpty()) {
            return userFans.getRemark();
        }
        if (userFans.getFansRemark() != null && !userFans.getFansRemark().isEmpty()) {
            return userFans.getFansRemark();
        }
        return name;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /** The list layout follows the link type: 1 is a companion row (HLinkListAdapter). */
    @Override
    public int getItemType() {
        return type;
    }
}
