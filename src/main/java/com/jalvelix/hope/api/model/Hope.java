/*
 * Holds one letter record exchanged between a primary user and an optional counterpart user. It
 * carries the text, media URLs, location labels, privacy display flags, reply and tape data, and
 * an optional group. Most members are plain accessors, but several getters derive display values.
 * They pick which user to show relative to the session user, mask a phone number, build location
 * labels, assemble a cached media list and decide whether the letter is sealed. Some getters write
 * to fields as they read (the show flags, mapName, tmpName, hopeImages, isVideo), so the result
 * can depend on what was read earlier.
 */
package com.jalvelix.hope.api.model;

import android.text.TextUtils;

import com.jalvelix.hope.chat.Utils.imageUtils.StringUtil;
import com.jalvelix.hope.ui.hope.model.LetterReplay;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Hope implements Serializable {

    /**
     * Java serialization checks this fixed value, so objects serialized earlier still deserialize
     * after fields change; changing it makes older serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4573098047994867874L;

    /**
     * In getTimeLineHeight, 0 selects the computed height and any other value gives a fixed 270.
     */
    private int timeLineType = 0;// 时间线类型

    /**
     * Compared with hopeType, not with type, in getHopeUser, getRealUser, getHopeOpenStatus,
     * getShowUser and getWithSelfRelation; a match makes user the one returned or checked without
     * looking at user2.
     */
    public static final int TYPE_SELF = 1;

    /**
     * Only getShowUser and getWithSelfRelation test for this value explicitly; the other
     * user-selection methods treat every hopeType other than TYPE_SELF alike.
     */
    public static final int TYPE_OTHER = 2;

    private int type;

    /**
     * 是否被举报
     */
    private int isAccuseed = 2;

    /**
     * 显示升级信
     */
    private boolean isShowWelcome;

    /**
     * getShowHopeImg overwrites this field on every call with the friend or stranger setting, so a
     * value from setShowHopeImg does not survive the next read.
     */
    private int showHopeImg = 1;//0是不显示隐私，1是显示原图，2是显示隐私

    /**
     * Overwritten on every read by getShowHeadImg, as showNickName is by getShowNickName, each
     * from the friend or stranger field that matches getIsFriend.
     */
    private int showHeadImg = 1;

    private int showNickName = 1;

    private int isAnonymous = 2;// 是否匿名

    private int isShield = 2;// 是否在时间线屏蔽

    private String keywords = "";// 关键字

    private String tmpName = "";// 临时昵称

    public static final int TYPE_OTHER_ISANONYMOUS = 2;

    private String id;

    /**
     * Dereferenced without a null check in getUserId's branch, getHopeUser, getShowUser and
     * getWithSelfRelation, so it must be set before those are called.
     */
    private User user;

    /**
     * May be null; getUser2Id, getOtherMobile, getTmpName and getHopeOpenStatus check it before
     * use.
     */
    private User user2;

    private String hopeInfo;

    /**
     * A non-empty video URL wins; otherwise the result comes from getHopeImgUrl, with its
     * clientImg fallback.
     */
    public String getHopeImageResource() {
        if (StringUtils.isNotEmpty(videoUrl)) {
            return videoUrl;
        }
        return getHopeImgUrl();
    }

    /**
     * 是否是仅自己可见
     */
    private int isPrivate;

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns "" for null or empty text, so callers such as isGroupHope can take the length
     * without a null check.
     */
    public String getHopeInfo() {
        if (StringUtils.isEmpty(hopeInfo)) {
            return "";
        } else {
            return hopeInfo;
        }
    }

    public void setHopeInfo(String hopeInfo) {
        this.hopeInfo = hopeInfo;
    }

    private String hopeImgUrl;

    private ClientImg clientImg;

    /**
     * When the stored URL is empty and clientImg exists, the client image URL is returned instead;
     * when both are missing, the raw field comes back, which may be null or "".
     */
    public String getHopeImgUrl() {
        if (TextUtils.isEmpty(hopeImgUrl)) {
            if (clientImg != null) {
                return clientImg.getImageUrl();
            }
        }

        return hopeImgUrl;
    }

    public String getUser2Id() {
        if (user2 != null) {
            return user2.getId();
        }
        return "";
    }

    /**
     * getUser() and the field refer to the same object, so the null check covers the dereference;
     * a missing user yields "".
     */
    public String getUserId() {
        if (getUser() != null) {
            return user.getId();
        }
        return "";
    }

    /**
     * Missing users give "", so haveUser("") is true when either side is absent; a null argument
     * is always false, because String.equals(null) is false.
     */
    public boolean haveUser(String userid) {
        boolean have = false;
        if (getUser2Id().equals(userid) || getUserId().equals(userid)) {
            have = true;
        }
        return have;
    }

    public void setHopeImgUrl(String hopeImgUrl) {
        this.hopeImgUrl = hopeImgUrl;
    }

    /**
     * Swaps the "hopeImgs" path segment for the thumbnail folder when both are present. For
     * example, ".../hopeImgs/a.jpg" with folder "thumbs" becomes ".../thumbs/a.jpg". Every
     * occurrence is replaced, and without a folder name the full-size URL is returned.
     */
    public String getSmallImage() {
        String info = getHopeImgUrl();
        if (StringUtils.isNotEmpty(getHopeImgUrl()) && StringUtils.isNotEmpty(getHopeImgThumFolderName())) {
            info = info.replace("hopeImgs", getHopeImgThumFolderName());
        }
        return info;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 用户表里回信的用户id
     */
    private String replyUserId;

    private String replyLetter;

    private String replyCreateDate;

    /**
     * 信纸表里查询出的信息
     */
    private int hopeResponseStatus;

    private Date openDate;// 开信时间

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyLetter() {
        return replyLetter;
    }

    public void setReplyLetter(String replyLetter) {
        this.replyLetter = replyLetter;
    }

    public String getReplyCreateDate() {
        return replyCreateDate;
    }

    public void setReplyCreateDate(String replyCreateDate) {
        this.replyCreateDate = replyCreateDate;
    }

    public int getHopeResponseStatus() {
        return hopeResponseStatus;
    }

    /**
     * The boxed overload unboxes its argument, so passing null throws NullPointerException;
     * setStatus(Integer) behaves the same way.
     */
    public void setHopeResponseStatus(Integer hopeResponseStatus) {
        this.hopeResponseStatus = hopeResponseStatus;
    }

    public void setHopeResponseStatus(int hopeResponseStatus) {
        this.hopeResponseStatus = hopeResponseStatus;
    }

    public Date getOpenDate() {
        return openDate;
    }

    public void setOpenDate(Date openDate) {
        this.openDate = openDate;
    }

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private Date createDate;

    private Date updateDate;

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    private int hopeIndex;

    public int getHopeIndex() {

        return hopeIndex;
    }

    public void setHopeIndex(int hopeIndex) {
        this.hopeIndex = hopeIndex;
    }

    private int hopeReplyCount;

    public int getHopeReplyCount() {
        return hopeReplyCount;
    }

    public void setHopeReplyCount(int hopeReplyCount) {
        this.hopeReplyCount = hopeReplyCount;
    }

    private int openStatus;

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    /**
     * 前端设置保存了用户是否开信，处于该状态的
     */
    private int user2OpenStatus;

    private int hopeReplyUnreadCount;

    public ClientImg getClientImg() {
        return clientImg;
    }

    public void setClientImg(ClientImg clientImg) {
        this.clientImg = clientImg;
    }

    public int getHopeReplyUnreadCount() {
        return hopeReplyUnreadCount;
    }

    public void setHopeReplyUnreadCount(int hopeReplyUnreadCount) {
        this.hopeReplyUnreadCount = hopeReplyUnreadCount;
    }

    private String otherMobile;

    /**
     * Prefers the stored otherMobile. Only when that is empty does it fall back to user2's mobile,
     * and only if that number has more than five characters.
     */
    public String getOtherMobile() {
        if (StringUtils.isEmpty(otherMobile) && user2 != null && user2.getMobile() != null
                && user2.getMobile().length() > 5) {
            return user2.getMobile();
        } else {
            return otherMobile;
        }
    }

    /**
     * Numbers longer than ten characters keep their first three and last characters from index 7
     * on, with "****" in between. For example, "12345678901" becomes "123****8901". Shorter or
     * empty values are returned unmasked.
     */
    public String getHideOtherMobile() {
        String mobile = getOtherMobile();
        if (StringUtils.isNotEmpty(mobile) && mobile.length() > 10) {
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        return mobile;
    }

    public void setOtherMobile(String otherMobile) {
        this.otherMobile = otherMobile;
    }

    /**
     * 信的类型
     */
    private int hopeType;

    public static final int OPEN_STATUS_NO_OPEN = 1;

    public static final int OPEN_STATUS_OPEN = 2;

    public int getHopeType() {
        return hopeType;
    }

    public void setHopeType(int hopeType) {
        this.hopeType = hopeType;
    }

    /**
     * Only an isFriend value of exactly 1 uses the friend setting; 2, or an unset 0 (which
     * getIsFriend maps to 2), uses the stranger setting.
     */
    public int getShowHopeImg() {

        if (getIsFriend() == 1) {
            showHopeImg = firendShowHopeImg;
        } else {
            showHopeImg = strangerShowHopeImg;
        }
        return showHopeImg;
    }

    public void setShowHopeImg(int showHopeImg) {
        this.showHopeImg = showHopeImg;
    }

    public int getShowHeadImg() {
        if (getIsFriend() == 1) {
            showHeadImg = firendShowHeadImg;
        } else {
            showHeadImg = strangerShowHeadImg;
        }
        return showHeadImg;
    }

    public void setShowHeadImg(Integer showHeadImg) {
        this.showHeadImg = showHeadImg;
    }

    public void setShowHeadImg(int showHeadImg) {
        this.showHeadImg = showHeadImg;
    }

    public int getShowNickName() {
        if (getIsFriend() == 1) {
            showNickName = firendShowNickName;
        } else {
            showNickName = strangerShowNickName;
        }
        return showNickName;
    }

    public void setShowNickName(int showNickName) {
        this.showNickName = showNickName;
    }

    public String getKeywords() {
        return keywords == null ? "" : keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public User getUser2() {
        return user2;
    }

    public void setUser2(User user2) {
        this.user2 = user2;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getIsAccuseed() {
        return isAccuseed;
    }

    public void setIsAccuseed(int isAccuseed) {
        this.isAccuseed = isAccuseed;
    }

    public int getUser2OpenStatus() {
        return user2OpenStatus;
    }

    public void setUser2OpenStatus(int user2OpenStatus) {
        this.user2OpenStatus = user2OpenStatus;
    }

    /**
     * Clears tmpName in place when it equals user2's nickname, so later reads also return "" even
     * if user2 changes.
     */
    public String getTmpName() {
        if (StringUtils.isNotEmpty(tmpName) && user2 != null && StringUtils.isNotEmpty(user2.getNickName())
                && tmpName.equals(user2.getNickName())) {
            tmpName = "";
        }

        return tmpName;
    }

    public void setTmpName(String tmpName) {
        this.tmpName = tmpName;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    /**
     * Returns the stored flag as it is; getWithSelfRelation instead computes it from the session
     * user for hopeType 1 and 2.
     */
    public boolean isWithSelfRelation() {
        return withSelfRelation;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * 如果公开只指定到省级的提示，2是公开到市，1是只公开到省级
     */
    public static final int LOCATION_STATUS_HERE = 1;

    public static final int LOCATION_STATUS_ALL = 2;

    private int openLocationStatus = 2;// 开放位置，1只指定省级的位置

    /**
     * 打开日期，2是可以指定具体日期，1为只指定到月
     */
    public static final int OPEN_DATE_BEFORE = 1;

    public static final int OPEN_DATE_AFTER = 2;

    private int openDateStatus = 2;// 开放时间

    // 陌生人设置
    private int strangerShowStatus = 1;

    private int firendShowStatus = 1;

    public int getOpenLocationStatus() {
        return openLocationStatus;
    }

    public void setOpenLocationStatus(int openLocationStatus) {
        this.openLocationStatus = openLocationStatus;
    }

    public int getOpenDateStatus() {
        return openDateStatus;
    }

    public void setOpenDateStatus(int openDateStatus) {
        this.openDateStatus = openDateStatus;
    }

    public int getStrangerShowStatus() {
        return strangerShowStatus;
    }

    public void setStrangerShowStatus(int strangerShowStatus) {
        this.strangerShowStatus = strangerShowStatus;
    }

    public int getFirendShowStatus() {
        return firendShowStatus;
    }

    public void setFirendShowStatus(int firendShowStatus) {
        this.firendShowStatus = firendShowStatus;
    }

    private int isColumbus = 2;

    public int getIsColumbus() {
        return isColumbus;
    }

    public void setIsColumbus(int isColumbus) {
        this.isColumbus = isColumbus;
    }

    /**
     * 和自己是否有关系
     */
    private boolean withSelfRelation;

    private String fromUserName;// 是谁领养了你。。

    private double longitude;

    private double latitude;

    /**
     * 自己的显示设置
     */
    private int strangerShowHopeImg = 1;

    private int strangerShowHeadImg = 1;

    private int strangerShowNickName = 1;

    private int firendShowHopeImg = 1;

    private int firendShowHeadImg = 1;

    private int firendShowNickName = 1;

    public int getStrangerShowHopeImg() {
        return strangerShowHopeImg;
    }

    public void setStrangerShowHopeImg(int strangerShowHopeImg) {
        this.strangerShowHopeImg = strangerShowHopeImg;
    }

    public int getStrangerShowHeadImg() {
        return strangerShowHeadImg;
    }

    public void setStrangerShowHeadImg(int strangerShowHeadImg) {
        this.strangerShowHeadImg = strangerShowHeadImg;
    }

    public int getStrangerShowNickName() {
        return strangerShowNickName;
    }

    public void setStrangerShowNickName(int strangerShowNickName) {
        this.strangerShowNickName = strangerShowNickName;
    }

    public int getFirendShowHopeImg() {
        return firendShowHopeImg;
    }

    public void setFirendShowHopeImg(int firendShowHopeImg) {
        this.firendShowHopeImg = firendShowHopeImg;
    }

    public int getFirendShowHeadImg() {
        return firendShowHeadImg;
    }

    public void setFirendShowHeadImg(int firendShowHeadImg) {
        this.firendShowHeadImg = firendShowHeadImg;
    }

    public int getFirendShowNickName() {
        return firendShowNickName;
    }

    public void setFirendShowNickName(int firendShowNickName) {
        this.firendShowNickName = firendShowNickName;
    }

    private String cityName;

    private int area;// 所在领地

    /**
     * 获得位置信息
     */
    private String mapName = "";

    private String locatedMapName;
    private String phoneModel;
    public boolean isVideo;
    private String videoUrl;
    private String audioUrl;

    private String locatedCityName;

    /**
     * Normalizes a null mapName to "" in the field itself, drops any literal "null" text from the
     * city, and strips the city from the map name before joining. For example, city "Hangzhou" and
     * mapName "Hangzhou West Lake" give "Hangzhou West Lake".
     */
    public String getCityMapName() {
        if (mapName == null) {
            mapName = "";
        }
        return getCityName().replace("null", "") + "" + mapName.replace(getCityName(), "");
    }

    public String getMapName() {
        if (mapName == null) {
            mapName = "";
        }
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    /**
     * Unlike getMapName, leaves a null mapName untouched in the field and only returns "".
     */
    public String getReallyMapName() {
        if (mapName == null) {
            return "";
        }
        return mapName;
    }

    /**
     * Gives "City · " as a prefix when a city exists, or "" so callers can concatenate without
     * checks.
     */
    public String getCityPoint() {
        String cityPoint = "";
        if (!StringUtil.isEmpty(getCityName())) {
            cityPoint = getCityName() + " · ";
        }
        return cityPoint;
    }

    /**
     * Same derivation as getCityMapName with " · " as separator. City "Hangzhou" and mapName
     * "HangzhouWest Lake" give "Hangzhou · West Lake"; with no city the result starts with " · ".
     */
    public String getMapNamePoint() {
        if (mapName == null) {
            mapName = "";
        }
        return getCityName().replace("null", "") + " · " + mapName.replace(getCityName(), "");
    }

    /**
     * Applies the same rule to the located city and map name, and normalizes a null locatedMapName
     * to "" in the field.
     */
    public String getLocatedMapNamePoint() {
        if (locatedMapName == null) {
            locatedMapName = "";
        }
        return getLocatedCityName().replace("null", "") + " · " + locatedMapName.replace(getLocatedCityName(), "");
    }

    public String getColumbusName() {
        return columbusName;
    }

    public void setColumbusName(String columbusName) {
        this.columbusName = columbusName;
    }

    public boolean isShowWelcome() {
        return isShowWelcome;
    }

    public void setShowWelcome(boolean showWelcome) {
        isShowWelcome = showWelcome;
    }

    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    private int territoryHopeCount;// 领地内信总数

    private String columbusName = "";// 领地命名

    public int getTerritoryHopeCount() {
        return territoryHopeCount;
    }

    public void setTerritoryHopeCount(int territoryHopeCount) {
        this.territoryHopeCount = territoryHopeCount;
    }

    private String hopeImgUrl2;

    private String hopeImgUrl3;

    private String hopeNum;

    private String columbusNum;

    private Date userOpenDate;

    private String columbusSay = "";

    /**
     * Stays 0 until set; getIsFriend reports 0 as 2.
     */
    private int isFriend;

    private long letterPaperId;

    private int essenceCount;

    private int leafCount;

    private String num;

    private User hopeUser;

    private String videoPreviewUrl;

    private String videoPreviewUrl2;

    private String videoPreviewUrl3;

    /**
     * 是否开启或显示图片
     * 0表示未开启，1表示打开，2显示
     */
    private int imgFlag;

    /**
     * 信纸信息
     */
    private LetterReplay letterReplay;

    /**
     * 裁剪过后的图片
     */
    private String hopeImgThumFolderName;

    /**
     * Second media source for getHopeImages; a path containing ".mp4" marks a video.
     */
    private List<String> mediaUrlList;

    private String createDateShort;

    private User tapeUser;

    private String tapeUrl;

    private HopeTapeLike hopeTapeLikeBean;

    private double tapeHopeCoin;

    private int tapeStatus;

    private int tapeDuration;

    private long tapeId;

    private HopeGroup hopeGroup;

    private int ordersStatus;

    private int ordersId;

    private int user2Status;

    private int ordersUserId;

    private boolean outerShowBg;

    /**
     * First media source for getHopeImages; when non-empty it takes priority over mediaUrlList and
     * the single URL fields.
     */
    private List<HopeMediaItem> mediaList;

    public List<String> getMediaUrlList() {
        return mediaUrlList;
    }

    public void setMediaUrlList(List<String> mediaUrlList) {
        this.mediaUrlList = mediaUrlList;
    }

    /**
     * True when a group exists whose word count differs from the length of this letter's own text;
     * a group with a matching count is not treated as a group letter.
     */
    public boolean isGroupHope() {
        if (hopeGroup != null && hopeGroup.getWordCount() != getHopeInfo().length()) {
            return true;
        }
        return false;
    }

    public int getUser2Status() {
        return user2Status;
    }

    public void setUser2Status(int user2Status) {
        this.user2Status = user2Status;
    }

    public double getTapeHopeCoin() {
        return tapeHopeCoin;
    }

    public void setTapeHopeCoin(double tapeHopeCoin) {
        this.tapeHopeCoin = tapeHopeCoin;
    }

    public boolean isOuterShowBg() {
        return outerShowBg;
    }

    public void setOuterShowBg(boolean outerShowBg) {
        this.outerShowBg = outerShowBg;
    }

    public HopeGroup getHopeGroup() {
        return hopeGroup;
    }

    public void setHopeGroup(HopeGroup hopeGroup) {
        this.hopeGroup = hopeGroup;
    }

    public int getOrdersUserId() {
        return ordersUserId;
    }

    public void setOrdersUserId(int ordersUserId) {
        this.ordersUserId = ordersUserId;
    }

    public int getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(int ordersId) {
        this.ordersId = ordersId;
    }

    public int getOrdersStatus() {
        return ordersStatus;
    }

    public void setOrdersStatus(int ordersStatus) {
        this.ordersStatus = ordersStatus;

    }

    /**
     * Returns the same field as isOuterShowBg.
     */
    public boolean getOuterShowBg() {
        return outerShowBg;
    }

    public long getTapeId() {
        return tapeId;
    }

    public void setTapeId(long tapeId) {
        this.tapeId = tapeId;
    }

    public int getTapeDuration() {
        return tapeDuration;
    }

    public void setTapeDuration(int tapeDuration) {
        this.tapeDuration = tapeDuration;
    }

    public int getTapeStatus() {
        return tapeStatus;
    }

    public void setTapeStatus(int tapeStatus) {
        this.tapeStatus = tapeStatus;
    }

    public HopeTapeLike getHopeTapeLikeBean() {
        return hopeTapeLikeBean;
    }

    public void setHopeTapeLikeBean(HopeTapeLike hopeTapeLikeBean) {
        this.hopeTapeLikeBean = hopeTapeLikeBean;
    }

    public User getTapeUser() {
        return tapeUser;
    }

    public void setTapeUser(User tapeUser) {
        this.tapeUser = tapeUser;
    }

    public String getTapeUrl() {
        return tapeUrl;
    }

    public void setTapeUrl(String tapeUrl) {
        this.tapeUrl = tapeUrl;
    }

    public String getCreateDateShort() {
        return createDateShort;
    }

    public void setCreateDateShort(String createDateShort) {
        this.createDateShort = createDateShort;
    }

    public String getHopeImgThumFolderName() {
        return hopeImgThumFolderName;
    }

    public void setHopeImgThumFolderName(String hopeImgThumFolderName) {
        this.hopeImgThumFolderName = hopeImgThumFolderName;
    }

    /**
     * 预留高度
     */
    public int preferHeight = -1;

    public int getPreferHeight() {
        return preferHeight;
    }

    public void setPreferHeight(int preferHeight) {
        this.preferHeight = preferHeight;
    }

    public int getTimeLineType() {
        return timeLineType;
    }

    public void setTimeLineType(int timeLineType) {
        this.timeLineType = timeLineType;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    private int age;

    /**
     * Never returns null; the location label methods depend on this when they call replace on the
     * result.
     */
    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getLeafCount() {
        return leafCount;
    }

    public void setLeafCount(int leafCount) {
        this.leafCount = leafCount;
    }

    public int getEssenceCount() {
        return essenceCount;
    }

    public void setEssenceCount(int essenceCount) {
        this.essenceCount = essenceCount;
    }

    public long getLetterPaperId() {
        return letterPaperId;
    }

    public void setLetterPaperId(long letterPaperId) {
        this.letterPaperId = letterPaperId;
    }

    /**
     * Maps the unset default 0 to 2, so only an explicit 1 counts as a friend.
     */
    public int getIsFriend() {
        if (isFriend == 0) {
            return 2;
        }
        return isFriend;
    }

    /**
     * 是否是好友，1是，2不是
     */
    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public Date getUserOpenDate() {
        return userOpenDate;
    }

    public void setUserOpenDate(Date userOpenDate) {
        this.userOpenDate = userOpenDate;
    }

    public String getColumbusNum() {
        return columbusNum;
    }

    public void setColumbusNum(String columbusNum) {
        this.columbusNum = columbusNum;
    }

    public String getHopeNum() {
        return hopeNum;
    }

    public void setHopeNum(String hopeNum) {
        this.hopeNum = hopeNum;
    }

    public String getHopeImgUrl3() {
        return hopeImgUrl3;
    }

    public void setHopeImgUrl3(String hopeImgUrl3) {
        this.hopeImgUrl3 = hopeImgUrl3;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public User getHopeUser() {
        return hopeUser;
    }

    public void setHopeUser(User hopeUser) {
        this.hopeUser = hopeUser;
    }

    public String getHopeImgUrl2() {
        return hopeImgUrl2;
    }

    public void setHopeImgUrl2(String hopeImgUrl2) {
        this.hopeImgUrl2 = hopeImgUrl2;
    }

    public String getColumbusSay() {
        return columbusSay;
    }

    public void setColumbusSay(String columbusSay) {
        this.columbusSay = columbusSay;
    }

    public String getVideoPreviewUrl() {
        return videoPreviewUrl;
    }

    public void setVideoPreviewUrl(String videoPreviewUrl) {
        this.videoPreviewUrl = videoPreviewUrl;
    }

    public String getVideoPreviewUrl2() {
        return videoPreviewUrl2;
    }

    public void setVideoPreviewUrl2(String videoPreviewUrl2) {
        this.videoPreviewUrl2 = videoPreviewUrl2;
    }

    public String getVideoPreviewUrl3() {
        return videoPreviewUrl3;
    }

    public void setVideoPreviewUrl3(String videoPreviewUrl3) {
        this.videoPreviewUrl3 = videoPreviewUrl3;
    }

    public String getPhoneModel() {
        if (phoneModel == null)
            return "";
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getLocatedCityName() {
        if (locatedCityName == null) {
            return "";
        } else {
            return locatedCityName;
        }
    }

    public void setLocatedCityName(String locatedCityName) {
        this.locatedCityName = locatedCityName;
    }

    public String getLocatedMapName() {
        if (locatedMapName == null) {
            return "";
        } else {
            return locatedMapName;
        }
    }

    public void setLocatedMapName(String locatedMapName) {
        this.locatedMapName = locatedMapName;
    }

    public int getImgFlag() {
        return imgFlag;
    }

    public void setImgFlag(int imgFlag) {
        this.imgFlag = imgFlag;
    }

    /**
     * The stored object is returned only when a reply text also exists. With text but no object, a
     * new instance is built from the three reply fields on each call; with no text, the stored
     * object (possibly null) is returned.
     */
    public LetterReplay getLetterReplay() {
        if (replyLetter != null && letterReplay != null) {
            return letterReplay;
        } else {
            if (replyLetter != null) {
                return new LetterReplay(replyLetter, replyCreateDate, replyUserId);
            } else {
                return letterReplay;
            }

        }
    }

    /**
     * Keeps the three reply fields in step with the object; passing null clears all of them, which
     * makes getLetterReplay return null afterwards.
     */
    public void setLetterReplay(LetterReplay letterReplay) {
        this.letterReplay = letterReplay;
        if (letterReplay == null) {
            setReplyLetter(null);
            setReplyCreateDate(null);
            setReplyUserId(null);
        } else {
            setReplyLetter(letterReplay.getReplyLetter());
            setReplyCreateDate(letterReplay.getCreateDate());
            setReplyUserId(letterReplay.getUserId());
        }
    }

    /**
     * Requires user and cacheUser to be non-null for non-self letters. It returns user when user
     * is the cached user and user2 otherwise.
     */
    public User getHopeUser(User cacheUser) {
        if (hopeType == TYPE_SELF) {// 自己的信，用户1就是自己
            return user;
        } else {
            if (user.getId().equals(cacheUser.getId())) {
                return user;
            } else {
                return user2;
            }
        }
    }

    /**
     * 临时获取真实用户信息
     */
    public User getRealUser() {
        // No user comparison is made, so every non-self letter yields user2, even when it is null.
        if (hopeType == TYPE_SELF) {// 自己的信，用户1就是自己
            return user;
        } else {
            return user2;
        }
    }

    /**
     * For a non-self letter, the given user's status is user2OpenStatus if that user is user2, and
     * openStatus otherwise; the argument is only dereferenced once user2 has a non-null id.
     */
    public int getHopeOpenStatus(User user) {
        if (hopeType == TYPE_SELF) {// 自己的信，用户1就是自己
            return openStatus;
        } else {
            if (user2 != null && user2.getId() != null && user2.getId().equals(user.getId())) {
                return user2OpenStatus;
            } else {
                return openStatus;
            }
        }
    }

    /**
     * Prefers the per-user open date and falls back to the letter's openDate; the result is null
     * only if both are null.
     */
    public Date getHopeUserOpenDate() {
        if (getUserOpenDate() == null) {
            return getOpenDate();
        } else {
            return getUserOpenDate();
        }
    }

    /**
     * For hopeType 2, returns the other party: user2 when user is the logged-in session user, user
     * otherwise. Any other type returns user. The session user must be available for hopeType 2.
     */
    public User getShowUser() {
        if (hopeType == TYPE_SELF) {// 自己的信，用户1就是自己
            return user;
        } else if (hopeType == TYPE_OTHER) {
            if (user.getId().equals(UserSession.getUser().getId())) {
                return user2;
            } else {
                return user;
            }
        } else {
            return user;
        }
    }

    /**
     * For type 1, checks only user against the session user; for type 2, either side matches. For
     * other types, returns the flag stored through setWithSelfRelation.
     */
    public boolean getWithSelfRelation() {
        if (hopeType == TYPE_SELF) {// 自己的信，用户1就是自己
            return user.getId().equals(UserSession.getUser().getId());
        } else if (hopeType == TYPE_OTHER) {
            return (user2 != null && user2.getId().equals(UserSession.getUser().getId()))
                    || user.getId().equals(UserSession.getUser().getId());
        } else {
            return withSelfRelation;
        }
    }

    public void setWithSelfRelation(boolean withSelfRelation) {
        this.withSelfRelation = withSelfRelation;
    }

    /**
     * Starts from 289; a hopeType of 1 takes off 50, and an empty city/map label takes off another
     * 30. For example, hopeType 1 with no location gives 289 - 50 - 30 = 209.
     */
    public int getTimeLineHeight() {
        if (getTimeLineType() == 0) {
            int height = 289;
            if (getHopeType() == 1) {
                height = 289 - 50;
            }
            if (StringUtils.isEmpty(getCityMapName())) {
                height = height - 30;
            }
            return height;
        } else {
            return 270;
        }
    }

    /**
     * Collects up to three non-empty image URLs in order; the first may come from clientImg
     * through getHopeImgUrl.
     */
    public List<String> getImageList() {
        List<String> list = new ArrayList<String>();
        if (!TextUtils.isEmpty(getHopeImgUrl())) {
            list.add(getHopeImgUrl());
        }
        if (!TextUtils.isEmpty(getHopeImgUrl2())) {
            list.add(getHopeImgUrl2());
        }
        if (!TextUtils.isEmpty(getHopeImgUrl3())) {
            list.add(getHopeImgUrl3());
        }

        return list;
    }

    /**
     * A group supplies its own count; otherwise the count of getImageList is used (0 to 3).
     */
    public int getImgCount() {
        if (hopeGroup == null) {
            return getImageList().size();
        } else {
            return hopeGroup.getImgCount();
        }
    }

    /**
     * Without a group, a single audio URL counts as 1.
     */
    public int getAudioCount() {
        if (hopeGroup == null) {
            return !StringUtils.isEmpty(getAudioUrl()) ? 1 : 0;
        } else {
            return hopeGroup.getAudioCount();
        }
    }

    /**
     * Unlike the image and audio counts, this ignores hopeGroup and checks only the single video
     * URL.
     */
    public int getVideoCount() {
        return !StringUtils.isEmpty(getVideoUrl()) ? 1 : 0;
    }

    /**
     * A letter without a group counts as one member.
     */
    public int getMemberCount() {
        if (hopeGroup == null) {
            return 1;
        } else {
            return hopeGroup.getMemberCount();
        }
    }

    /**
     * For video letters, prefers the preview image and falls back to the video URL itself;
     * otherwise uses the image URL.
     */
    public String getShowHpImageUrl() {
        if (StringUtils.isNotEmpty(videoUrl)) {
            if (StringUtils.isNotEmpty(videoPreviewUrl)) {
                return videoPreviewUrl;
            } else {
                return videoUrl;
            }
        }
        return getHopeImgUrl();
    }

    /**
     * Cache filled on the first getHopeImages call; later changes to the media fields are not
     * reflected until it is reset to null.
     */
    List<HopeImage> hopeImages;

    /**
     * Builds the display list once and returns the same list afterwards. The source is mediaList
     * when non-empty, else mediaUrlList when non-empty, else the single video or image URL fields.
     * Type 1 marks a video and type 0 an image.
     */
    public List<HopeImage> getHopeImages() {
        if (hopeImages != null) {
            return hopeImages;
        }
        hopeImages = new ArrayList<>();
        // 第几个视频，用来取对应的预览图
        int imageCount = 0;
        if (mediaList != null && mediaList.size() > 0) {
            for (HopeMediaItem mediaUrl : mediaList) {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(mediaUrl.getMediaUrl());
                hopeImage.setCreateDate(getCreateDate());
                // Media type 4 is handled as a video, and its preview comes from the item itself.
                if (mediaUrl.getMediaType() == 4) {
                    // 视频
                    hopeImage.setType(1);
                    hopeImage.setVideoPreviewUrl(mediaUrl.getPreviewUrl());
                } else {
                    hopeImage.setType(0);
                }
                hopeImages.add(hopeImage);
            }
        } else if (mediaUrlList != null && mediaUrlList.size() > 0) {
            // The path decides the type here, and videos are given previews from the three preview
            // fields in the order they appear.
            for (int i = 0; i < mediaUrlList.size(); i++) {
                String mediaUrl = mediaUrlList.get(i);
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(mediaUrl);
                hopeImage.setCreateDate(getCreateDate());

                // Paths without ".mp4" keep the default type and get no preview.
                if (mediaUrl != null && mediaUrl.contains(".mp4")) {
                    // 视频
                    hopeImage.setType(1);
                    // Counts videos only, not images. For paths [a.jpg, b.mp4, c.mp4], b takes
                    // videoPreviewUrl and c takes videoPreviewUrl2. A missing preview falls back
                    // to the video path, and a fourth or later video gets no preview.
                    imageCount++;
                    if (imageCount == 1) {
                        if (StringUtils.isNotEmpty(getVideoPreviewUrl())) {
                            hopeImage.setVideoPreviewUrl(getVideoPreviewUrl());
                        } else {
                            hopeImage.setVideoPreviewUrl(mediaUrl);
                        }
                    } else if (imageCount == 2) {
                        if (StringUtils.isNotEmpty(getVideoPreviewUrl2())) {
                            hopeImage.setVideoPreviewUrl(getVideoPreviewUrl2());
                        } else {
                            hopeImage.setVideoPreviewUrl(mediaUrl);
                        }
                    } else if (imageCount == 3) {
                        if (StringUtils.isNotEmpty(getVideoPreviewUrl3())) {
                            hopeImage.setVideoPreviewUrl(getVideoPreviewUrl3());
                        } else {
                            hopeImage.setVideoPreviewUrl(mediaUrl);
                        }
                    }

                }

                hopeImages.add(hopeImage);
            }
        } else {
            // The single-field branch is the only place that sets isVideo; a video here yields
            // exactly one entry.
            if (!StringUtils.isEmpty(getVideoUrl())) {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(getVideoUrl());
                hopeImage.setVideoPreviewUrl(getVideoPreviewUrl());
                hopeImage.setCreateDate(getCreateDate());
                // 视频
                hopeImage.setType(1);
                hopeImages.add(hopeImage);
                isVideo = true;
            } else {
                isVideo = false;
                // An entry with an empty path is still added, so this branch never returns an
                // empty list.
                if (StringUtils.isEmpty(getHopeImgUrl())) {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath("");
                    hopeImage.setCreateDate(getCreateDate());
                    hopeImages.add(hopeImage);
                } else {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath(getHopeImgUrl());
                    hopeImage.setCreateDate(getCreateDate());
                    hopeImages.add(hopeImage);

                }
                if (StringUtils.isNotEmpty(getHopeImgUrl2())) {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath(getHopeImgUrl2());
                    hopeImage.setCreateDate(getCreateDate());
                    hopeImages.add(hopeImage);
                }

                if (StringUtils.isNotEmpty(getHopeImgUrl3())) {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath(getHopeImgUrl3());
                    hopeImage.setCreateDate(getCreateDate());
                    hopeImages.add(hopeImage);
                }
            }
        }
        return hopeImages;
    }

    /**
     * Reflects only the single-field branch of getHopeImages, so it is meaningful only after that
     * method has run on a letter with no media lists.
     */
    public boolean getIsVideo() {
        return isVideo;
    }

    /**
     * Requires a non-null createDate. The letter counts as sealed once the time since creation
     * exceeds the allowed days.
     */
    public boolean isSeal() {
        boolean isSeal = false;
        long lCur = System.currentTimeMillis();
        long lBefore2 = getCreateDate().getTime();
        // The leading 1000L keeps the product in long arithmetic; one day equals 86,400,000 ms, so
        // with 1 day a letter is sealed 86,400,001 ms after creation.
        if (lCur - lBefore2 > 1000L * 60 * 60 * 24 * getDaysBeforeSeal()) {
            isSeal = true;
        }
        return isSeal;
    }

    /**
     * 是否可以开启这封信了
     */
    private boolean canOpen;

    public boolean isCanOpen() {
        return canOpen;
    }

    public void setCanOpen(boolean canOpen) {
        this.canOpen = canOpen;
    }

    private int daysBeforeSeal = 1;

    /**
     * This result sets the sealing threshold used by isSeal.
     */
    public int getDaysBeforeSeal() {
        // One fixed id gets seven days regardless of the stored value.
        if ("4947435".equals(getId())) {
            return 7;
        }
        // Zero or negative values are raised to one day, so the threshold is never zero or
        // negative.
        if (daysBeforeSeal < 1) {
            return 1;
        }
        return daysBeforeSeal;
    }

    public void setDaysBeforeSeal(int daysBeforeSeal) {
        this.daysBeforeSeal = daysBeforeSeal;
    }

    public List<HopeMediaItem> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<HopeMediaItem> mediaList) {
        this.mediaList = mediaList;
    }
}
