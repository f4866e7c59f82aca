/*
 * Holds one record's data as a mutable bean: text, up to three image URLs, audio, video and tape
 * fields, two User references, many Integer flags and counts, location and dates. Most fields are
 * reached only through a plain getter and setter pair that neither validates nor derives anything,
 * so each value stays exactly as last set. Only getHopeImages and getHopeImageResource compute a
 * result, and both prefer the video URL over the image URLs when the video URL is non-empty. The
 * class is Serializable and reports one fixed item type through the multi-item list adapter
 * interface it implements.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.utils.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization of an instance throws
 * NotSerializableException if any non-null referenced object, such as a User, ClientImg or
 * HopeGroup, is not itself serializable; the serialVersionUID is computed from the class shape, so
 * adding or removing members changes it and streams written before the change no longer
 * deserialize.
 */
public class SubHope implements Serializable, MultiItemEntity {
    private String id;
    private String hopeInfo;
    private String hopeNum;
    private String num;
    private String columbusNum;
    /**
     * getHopeImages reads the three image URL fields in the order 1, 2, 3; only hopeImgUrl always
     * yields a list entry, and the other two are skipped when empty.
     */
    private String hopeImgUrl;
    private String hopeImgUrl2;
    private String hopeImgUrl3;
    private String audioUrl;
    private String videoUrl;
    /**
     * Primitive int, so it can never hold null and reads as 0 until set, unlike the boxed
     * tapeDuration below, which starts as null.
     */
    private int voiceDuration;
    /**
     * Boxed Long, so it is null until set.
     */
    private Long tapeId;
    private String tapeUrl;
    private User tapeUser;
    private Integer tapeStatus;
    private String hopeImgThumFolderName;

    /**
     * The setter stores the given ClientImg reference itself and the getter returns that same
     * object, so changes made through it are visible here.
     */
    private ClientImg clientImg;
    /**
     * Like most flags and counts in this class this is a boxed Integer: it starts as null and
     * stays null unless set, so unboxing it into an int, or comparing it with == against an int,
     * throws NullPointerException on an unset value.
     */
    private Integer hopeReplyCount;
    private Integer hopeReplyUnreadCount;
    private Integer hopeResponseStatus; //用户回复状态
    private Integer hopeType;
    private Integer tapeDuration; //录音时长
    private Integer strangerShowStatus;
    private Integer strangerShowSubHopeImg;
    private Integer strangerShowHeadImg;
    private Integer strangerShowNickName;

    private Integer firendShowStatus; //允許陌生人和好友查看信息
    private Integer firendShowHopeImg; //允許陌生人和好友查看信息
    private Integer firendShowHeadImg; //允許陌生人和好友查看信息
    private Integer firendShowNickName; //允許陌生人和好友查看信息

    private Integer user2Status;
    private Integer status; //公開狀態
    private Integer yaoEnable;
    private Integer isAnonymous; //是否匿名許願漂流瓶
    /**
     * These two are primitive int, unlike the neighbouring Integer flags, so they read as 0 when
     * never set and cannot express an absent value.
     */
    private int isShield;//用户是否已屏蔽愿望瓶
    private int isAccuseed;//用户是否已举报过该愿望瓶
    private Integer isRead; //是否已读

    /**
     * Dates are held as plain strings here and in createDate; nothing in the class parses them or
     * checks their format.
     */
    private String openDate;
    private String userOpenDate;
    private Integer openStatus;
    private Integer user2OpenStatus;

    private String keywords;
    private User user;
    private User user2;
    private Integer isShow;
    private Integer isLiked;
    private Integer isPrivate;
    private String createDate;

    /**
     * createDate, createDateShort and createDateL are independent fields with separate setters;
     * setting one does not update the others, so a caller that changes the date must set each form
     * it later reads.
     */
    private String createDateShort;

    private Long createDateL;
    private Integer hopeIndex;

    private String fromUserName;
    private String tmpName; //漂流信昵称


    private Integer isFriend; //是否好友
    private Integer isColumbus;
    /**
     * Primitive doubles start at 0.0, so an unset position reads as latitude 0.0 and longitude
     * 0.0, indistinguishable from a real point at that coordinate.
     */
    private double longitude;
    private double latitude;
    private String mapName;
    private String columbusName;
    private String columbusSay;
    private Integer territoryHopeCount;
    private Integer openLocationStatus;
    private Integer openDateStatus;
    private Integer area;


    /**
     * Each count setter stores whatever it is given; nothing keeps these counts non-negative or
     * consistent with one another.
     */
    private Integer likeCount;
    private Integer collectCount;
    private Long letterPaperId;
    private Integer essenceCount; //精华许愿漂流瓶
    private Integer leafCount;

    /**
     * Primitive double, 0.0 until set, whereas ratio1, ratio2 and distance are boxed Double and
     * start as null.
     */
    private double recommendCoefficient;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getOrdersStatus() {
        return ordersStatus;
    }

    public void setOrdersStatus(Integer ordersStatus) {
        this.ordersStatus = ordersStatus;
    }

    /**
     * Declared below its getter and setter; where a field sits in the class body has no effect on
     * how its accessors behave.
     */
    private Integer ordersStatus;

    private Double ratio1;
    private Double ratio2;

    public double getRecommendCoefficient() {
        return recommendCoefficient;
    }

    public void setRecommendCoefficient(double recommendCoefficient) {
        this.recommendCoefficient = recommendCoefficient;
    }

    public Double getRatio1() {
        return ratio1;
    }

    public void setRatio1(Double ratio1) {
        this.ratio1 = ratio1;
    }

    public Double getRatio2() {
        return ratio2;
    }

    public void setRatio2(Double ratio2) {
        this.ratio2 = ratio2;
    }


    /**
     * Returns the stored HopeGroup reference itself, not a copy.
     */
    public HopeGroup getHopeGroupBean() {
        return hopeGroupBean;
    }

    public void setHopeGroupBean(HopeGroup hopeGroupBean) {
        this.hopeGroupBean = hopeGroupBean;
    }

    private HopeGroup hopeGroupBean;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public ClientImg getClientImg() {
        return clientImg;
    }

    public void setClientImg(ClientImg clientImg) {
        this.clientImg = clientImg;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser2() {
        return user2;
    }

    public void setUser2(User user2) {
        this.user2 = user2;
    }

    public String getHopeInfo() {
        return hopeInfo;
    }

    public void setHopeInfo(String hopeInfo) {
        this.hopeInfo = hopeInfo;
    }

    public String getHopeImgThumFolderName() {
        return hopeImgThumFolderName;
    }

    public void setHopeImgThumFolderName(String hopeImgThumFolderName) {
        this.hopeImgThumFolderName = hopeImgThumFolderName;
    }

    public String getHopeImgUrl() {
        return hopeImgUrl;
    }

    public void setHopeImgUrl(String hopeImgUrl) {
        this.hopeImgUrl = hopeImgUrl;
    }

    public String getHopeImgUrl2() {
        return hopeImgUrl2;
    }

    public void setHopeImgUrl2(String hopeImgUrl2) {
        this.hopeImgUrl2 = hopeImgUrl2;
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

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Long getTapeId() {
        return tapeId;
    }

    public void setTapeId(Long tapeId) {
        this.tapeId = tapeId;
    }

    public String getTapeUrl() {
        return tapeUrl;
    }

    public void setTapeUrl(String tapeUrl) {
        this.tapeUrl = tapeUrl;
    }

    public User getTapeUser() {
        return tapeUser;
    }

    public void setTapeUser(User tapeUser) {
        this.tapeUser = tapeUser;
    }

    public Integer getTapeStatus() {
        return tapeStatus;
    }

    public void setTapeStatus(Integer tapeStatus) {
        this.tapeStatus = tapeStatus;
    }

    public Integer getTapeDuration() {
        return tapeDuration;
    }

    public void setTapeDuration(Integer tapeDuration) {
        this.tapeDuration = tapeDuration;
    }

    public Integer getHopeResponseStatus() {
        return hopeResponseStatus;
    }

    public void setHopeResponseStatus(Integer hopeResponseStatus) {
        this.hopeResponseStatus = hopeResponseStatus;
    }

    public Integer getHopeType() {
        return hopeType;
    }

    public void setHopeType(Integer hopeType) {
        this.hopeType = hopeType;
    }

    public Integer getShowHopeImg() {
        return showHopeImg;
    }

    public void setShowHopeImg(Integer showHopeImg) {
        this.showHopeImg = showHopeImg;
    }

    private Integer showHopeImg; //漂流信发布者是否开放图片给陌生人
    private Integer showHeadImg; //漂流信发布者是否开放头像给陌生人
    private Integer showNickName; //漂流信发布者是否开放昵称给陌生人


    public Integer getShowHeadImg() {
        return showHeadImg;
    }

    public void setShowHeadImg(Integer showHeadImg) {
        this.showHeadImg = showHeadImg;
    }

    public Integer getShowNickName() {
        return showNickName;
    }

    public void setShowNickName(Integer showNickName) {
        this.showNickName = showNickName;
    }


    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }


    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getUserOpenDate() {
        return userOpenDate;
    }

    public void setUserOpenDate(String userOpenDate) {
        this.userOpenDate = userOpenDate;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public Integer getYaoEnable() {
        return yaoEnable;
    }

    public void setYaoEnable(Integer yaoEnable) {
        this.yaoEnable = yaoEnable;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getUser2Status() {
        return user2Status;
    }

    public void setUser2Status(Integer user2Status) {
        this.user2Status = user2Status;
    }

    public Integer getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Integer isPrivate) {
        this.isPrivate = isPrivate;
    }

    public Integer getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(Integer isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public Integer getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(Integer isLiked) {
        this.isLiked = isLiked;
    }

    /**
     * Returns 0 both when the flag was set to 0 and when it was never set.
     */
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

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Long getCreateDateL() {
        return createDateL;
    }

    public void setCreateDateL(Long createDateL) {
        this.createDateL = createDateL;
    }

    public String getCreateDateShort() {
        return createDateShort;
    }

    public void setCreateDateShort(String createDateShort) {
        this.createDateShort = createDateShort;
    }

    public Integer getHopeReplyCount() {
        return hopeReplyCount;
    }

    public void setHopeReplyCount(Integer hopeReplyCount) {
        this.hopeReplyCount = hopeReplyCount;
    }

    public Integer getHopeReplyUnreadCount() {
        return hopeReplyUnreadCount;
    }

    public void setHopeReplyUnreadCount(Integer hopeReplyUnreadCount) {
        this.hopeReplyUnreadCount = hopeReplyUnreadCount;
    }

    public Integer getHopeIndex() {
        return hopeIndex;
    }

    public void setHopeIndex(Integer hopeIndex) {
        this.hopeIndex = hopeIndex;
    }

    public Integer getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }

    public Integer getUser2OpenStatus() {
        return user2OpenStatus;
    }

    public void setUser2OpenStatus(Integer user2OpenStatus) {
        this.user2OpenStatus = user2OpenStatus;
    }

    public String getTmpName() {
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

    public Integer getStrangerShowStatus() {
        return strangerShowStatus;
    }

    public void setStrangerShowStatus(Integer strangerShowStatus) {
        this.strangerShowStatus = strangerShowStatus;
    }

    public Integer getStrangerShowSubHopeImg() {
        return strangerShowSubHopeImg;
    }

    public void setStrangerShowSubHopeImg(Integer strangerShowSubHopeImg) {
        this.strangerShowSubHopeImg = strangerShowSubHopeImg;
    }

    public Integer getStrangerShowHeadImg() {
        return strangerShowHeadImg;
    }

    public void setStrangerShowHeadImg(Integer strangerShowHeadImg) {
        this.strangerShowHeadImg = strangerShowHeadImg;
    }

    public Integer getStrangerShowNickName() {
        return strangerShowNickName;
    }

    public void setStrangerShowNickName(Integer strangerShowNickName) {
        this.strangerShowNickName = strangerShowNickName;
    }

    public Integer getFirendShowStatus() {
        return firendShowStatus;
    }

    public void setFirendShowStatus(Integer firendShowStatus) {
        this.firendShowStatus = firendShowStatus;
    }

    public Integer getFirendShowHopeImg() {
        return firendShowHopeImg;
    }

    public void setFirendShowHopeImg(Integer firendShowHopeImg) {
        this.firendShowHopeImg = firendShowHopeImg;
    }


    public Integer getFirendShowHeadImg() {
        return firendShowHeadImg;
    }

    public void setFirendShowHeadImg(Integer firendShowHeadImg) {
        this.firendShowHeadImg = firendShowHeadImg;
    }


    public Integer getFirendShowNickName() {
        return firendShowNickName;
    }

    public void setFirendShowNickName(Integer firendShowNickName) {
        this.firendShowNickName = firendShowNickName;
    }


    public Integer getIsColumbus() {
        return isColumbus;
    }

    public void setIsColumbus(Integer isColumbus) {
        this.isColumbus = isColumbus;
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

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public String getColumbusName() {
        return columbusName;
    }

    public void setColumbusName(String columbusName) {
        this.columbusName = columbusName;
    }

    public Integer getTerritoryHopeCount() {
        return territoryHopeCount;
    }

    public void setTerritoryHopeCount(Integer territoryHopeCount) {
        this.territoryHopeCount = territoryHopeCount;
    }

    public Integer getOpenLocationStatus() {
        return openLocationStatus;
    }

    public void setOpenLocationStatus(Integer openLocationStatus) {
        this.openLocationStatus = openLocationStatus;
    }

    public Integer getOpenDateStatus() {
        return openDateStatus;
    }

    public void setOpenDateStatus(Integer openDateStatus) {
        this.openDateStatus = openDateStatus;
    }

    public Integer getArea() {
        return area;
    }

    public void setArea(Integer area) {
        this.area = area;
    }

    public String getColumbusSay() {
        return columbusSay;
    }

    public void setColumbusSay(String columbusSay) {
        this.columbusSay = columbusSay;
    }

    public Integer getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(Integer isFriend) {
        this.isFriend = isFriend;
    }

    public String getHopeNum() {
        return hopeNum;
    }

    public void setHopeNum(String hopeNum) {
        this.hopeNum = hopeNum;
    }

    public String getColumbusNum() {
        return columbusNum;
    }

    public void setColumbusNum(String columbusNum) {
        this.columbusNum = columbusNum;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(Integer collectCount) {
        this.collectCount = collectCount;
    }

    public Long getLetterPaperId() {
        return letterPaperId;
    }

    public void setLetterPaperId(Long letterPaperId) {
        this.letterPaperId = letterPaperId;
    }

    public Integer getEssenceCount() {
        return essenceCount;
    }

    public void setEssenceCount(Integer essenceCount) {
        this.essenceCount = essenceCount;
    }

    public Integer getLeafCount() {
        return leafCount;
    }

    public void setLeafCount(Integer leafCount) {
        this.leafCount = leafCount;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }


    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * distance is a boxed Double and null until set, so unboxing getDistance() into a double
     * throws NullPointerException on an unset value.
     */
    private Double distance;
    private String cityName;

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * Primitive boolean defaulting to false; with the isPlay and setPlay pair, JavaBeans
     * introspection names this property play.
     */
    private boolean isPlay;

    /**
     * Builds a new list of new HopeImage objects on every call, so editing the returned list never
     * changes this object. When the video URL is non-empty the list holds only that path.
     * Otherwise it holds one entry for the first image slot, followed by the second and third
     * image URLs when non-empty, so its size is always 1 to 3 and never 0. Example: video empty,
     * hopeImgUrl empty, hopeImgUrl2 "b", hopeImgUrl3 empty gives paths ["", "b"].
     */
    public List<HopeImage> getHopeImages() {
        List<HopeImage> images = new ArrayList<>();
        // Video takes priority: when it is non-empty, all three image URLs are ignored, even if
        // set.
        if (!StringUtils.isEmpty(getVideoUrl())) {
            HopeImage hopeImage = new HopeImage();
            hopeImage.setPath(getVideoUrl());
            images.add(hopeImage);
        } else {
            // The first slot is always filled, with an empty path when hopeImgUrl is empty, so a
            // caller reading element 0 always finds an entry and a non-empty hopeImgUrl2 lands at
            // index 1 either way.
            if (StringUtils.isEmpty(getHopeImgUrl())) {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath("");
                images.add(hopeImage);
            } else {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(getHopeImgUrl());
                images.add(hopeImage);
            }
            // The second and third URLs are checked separately, so an empty hopeImgUrl2 with a
            // non-empty hopeImgUrl3 still adds the third: URLs "a", "", "c" give paths ["a", "c"],
            // with "c" at index 1.
            if (StringUtils.isNotEmpty(getHopeImgUrl2())) {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(getHopeImgUrl2());
                images.add(hopeImage);
            }
            if (StringUtils.isNotEmpty(getHopeImgUrl3())) {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(getHopeImgUrl3());
                images.add(hopeImage);
            }
        }
        return images;
    }

    /**
     * Picks a single resource path: the video URL when it is non-empty, otherwise hopeImgUrl
     * exactly as stored, which is not checked and may itself be null or empty. Unlike
     * getHopeImages, it reads the fields directly rather than through getters, so a subclass
     * overriding getVideoUrl or getHopeImgUrl changes getHopeImages but not this method. Example:
     * videoUrl "v" and hopeImgUrl "i" give "v"; videoUrl "" and hopeImgUrl "i" give "i".
     */
    public String getHopeImageResource() {
        if (StringUtils.isNotEmpty(videoUrl)) {
            return videoUrl;
        }
        return hopeImgUrl;
    }

    /**
     * Always returns 0, so every instance reports the same item type to a MultiItemEntity-based
     * adapter, and any layout chosen by type treats them all as one kind.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
