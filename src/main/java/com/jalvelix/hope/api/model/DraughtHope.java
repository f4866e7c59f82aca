/*
 * Collects what is filled in while drafting a hope before sending: text, recipient details,
 * visibility flags for strangers and friends, location and paper style. Most members are plain
 * accessors, but several getters normalize on read. Null text comes back as "", and an empty
 * longitude or latitude is reset to "0" and stored back. getMobileGson turns the lazily created
 * recipient list into a JSON array of cleaned phone numbers. getFiveYear derives a formatted date
 * five years after this year's occurrence of a user's birthday.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.ui.hope.SendUser;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DraughtHope implements Serializable {
    private String url;// 图片 gif图片或图片URL
    private String isResponse = "yes";//是否允许回复
    private String openTime = "1年";// 自动延期 1年 1季度等
    private String hopeInfo = "";//藏心话
    private String receiverMobile;//收信人手机号码
    private String hopeType;// 种愿时的类型
    private String keywords;//藏心话关键字
    private int showHopeImg = 1;//1=显示 2=不显示摇动4个字
    private int showHeadImg = 1;//1=显示 2=不显示戴口罩
    private int showNickName = 1;//1=显示 2=不显示神秘人
    private String numberAddress;//提醒消息(手机或邮箱)以','号分格
    private int isAnonymous = 2;//是否匿名
    private String fromUserName;
    private String receiverName;//收信人姓名
    /**
     * Stored as a string. "0" is both the default and the value getLongitude substitutes when the
     * field is empty; latitude follows the same rule.
     */
    private String longitude = "0";//定位系统定位到的经度
    private String latitude = "0";//定位系统的纬度
    private int openLocationStatus = 2;//是否允许定位 1允许
    private int openDateStatus = 2;//是否允许显示时间 1允许
    private int strangerShowStatus = 1;//陌生人是否可见  1允许
    private int firendShowStatus = 1;//好友或关注是否可见 1是
    private int isColumbus = 2; // 是否是哥伦布
    private int strangerShowHopeImg = 1;// 是否显示图片
    private int strangerShowHeadImg = 1;
    private int strangerShowNickName = 1;
    private int firendShowHopeImg = 1;// 是否显示图片
    private int firendShowHeadImg = 1;
    private int firendShowNickName = 1;
    private String mapName="";//定位名字
    private String columbusName="";//哥伦布名字
    private String columbusSay="";//模板哪句
    private boolean isVideo=false;//是否视频
    private String hourMinute;//几点几分
    private int noticeCount = 2;//这次种回复的消息数量
    private boolean noShowAddress;//是否显示地址
    private String cityName;//城市名

    private String writePaper = "bg_paper_0";//信纸

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsResponse() {
        return isResponse;
    }

    public void setIsResponse(String isResponse) {
        this.isResponse = isResponse;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getHopeInfo() {
        // A null field reads back as "" so callers can append or measure the text without a check.
        // The field itself stays null.
        return hopeInfo == null ? "" : hopeInfo;
    }

    public void setHopeInfo(String hopeInfo) {
        this.hopeInfo = hopeInfo;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getHopeType() {
        return hopeType;
    }

    public void setHopeType(String hopeType) {
        this.hopeType = hopeType;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getShowHopeImg() {
        return showHopeImg;
    }

    public void setShowHopeImg(int showHopeImg) {
        this.showHopeImg = showHopeImg;
    }

    public int getShowHeadImg() {
        return showHeadImg;
    }

    public void setShowHeadImg(int showHeadImg) {
        this.showHeadImg = showHeadImg;
    }

    public int getShowNickName() {
        return showNickName;
    }

    public void setShowNickName(int showNickName) {
        this.showNickName = showNickName;
    }

    public String getNumberAddress() {
        return numberAddress;
    }

    public void setNumberAddress(String numberAddress) {
        this.numberAddress = numberAddress;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getLongitude() {
        // An empty longitude (as judged by StringUtils.isEmpty) is replaced by "0" and written
        // back to the field. This getter therefore changes state, and later reads also see "0".
        if (StringUtils.isEmpty(longitude)) {
            longitude = "0";
        }
        return longitude;
    }

    public void setLongitude(String longitude) {
        // A value equal to the string form of LocationHelperV2.NOLocation is dropped, so the
        // previous coordinate (initially "0") is kept. Any other value is stored, including null,
        // which getLongitude later turns into "0".
        if (!(LocationHelperV2.NOLocation + "").equals(longitude)) {
            this.longitude = longitude;
        }
    }

    public String getLatitude() {
        // Same normalization as getLongitude: an empty value becomes "0" and is stored back.
        if (StringUtils.isEmpty(latitude)) {
            latitude = "0";
        }
        return latitude;
    }

    public void setLatitude(String latitude) {
        // Same filter as setLongitude: the NOLocation marker is ignored and the previous latitude
        // is kept.
        if (!(LocationHelperV2.NOLocation + "").equals(latitude)) {
            this.latitude = latitude;
        }
    }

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

    public int getIsColumbus() {
        return isColumbus;
    }

    public void setIsColumbus(int isColumbus) {
        this.isColumbus = isColumbus;
    }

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

    public String getMapName() {
        // Null reads as "" without changing the field.
        return mapName==null?"":mapName;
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

    public String getColumbusSay() {
        return columbusSay;
    }

    public void setColumbusSay(String columbusSay) {
        this.columbusSay = columbusSay;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getHourMinute() {
        return hourMinute;
    }

    public void setHourMinute(String hourMinute) {
        this.hourMinute = hourMinute;
    }

    public String getWritePaper() {
        return writePaper;
    }

    public void setWritePaper(String writePaper) {
        this.writePaper = writePaper;
    }
    private String sendQQ;

    public void setSendQQ(String sendQQ) {
        this.sendQQ = sendQQ;
    }

    public String getSendQQ(){
        // Null reads as "" without changing the field.
        return this.sendQQ==null?"":this.sendQQ;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public boolean isNoShowAddress() {
        return noShowAddress;
    }

    public void setNoShowAddress(boolean noShowAddress) {
        this.noShowAddress = noShowAddress;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
    private List<SendUser> sendMobileList;

    public List<SendUser> getSendMobileList() {
        // The list is created on first read and stored, so callers get the live field. Entries
        // they add to it are what getMobileGson later serializes.
        if(sendMobileList == null){
            sendMobileList = new ArrayList<>();
        }
        return sendMobileList;
    }

    public void setSendMobileList(List<SendUser> sendMobileList) {
        this.sendMobileList = sendMobileList;
    }

    public String getMobileGson(){
        // Builds fresh SendUser copies that carry only mobile and userName, so the entries in
        // sendMobileList are left unaltered.
        List<SendUser> sendUsers = new ArrayList<>();
        for (SendUser sendUser : getSendMobileList()) {
            // Entries without a mobile are skipped. An empty list, or one where every mobile is
            // null, serializes to "[]".
            if(sendUser.getMobile() != null) {
                SendUser u = new SendUser();
                // Removes every "+86", space, dash and parenthesis, in that order. For example,
                // "+86 (010) 1234-5678" becomes "01012345678".
                u.setMobile(sendUser.getMobile().replace("+86","").replace(" ","").replace("-","").replace("(","").replace(")",""));
                u.setUserName(sendUser.getUserName());
                sendUsers.add(u);
            }
        }
        return JSON.toJSONString(sendUsers);
    }

    public String getFiveYear(User user){
        // With no birthday the result is "". Otherwise the birthday is read by fixed positions:
        // characters 5–6 are the month and 8–9 the day, as in a yyyy-MM-dd string. A shorter or
        // non-numeric value throws.
        if (user.getBirthday() != null){
            int month = Integer.parseInt(user.getBirthday().substring(5,7));
            int day = Integer.parseInt(user.getBirthday().substring(8,10));
            LOG.i("HW",month+"     "+day);
            // Starts from the current moment, so only month and day are replaced; the current year
            // and time of day remain.
            Calendar tempCalendar = Calendar.getInstance();
            // Calendar months are zero-based, so a month of 3 is set as 2.
            tempCalendar.set(Calendar.MONTH, month-1);
            // February 29 is moved to the 28th because the current year may lack that day, and the
            // default lenient Calendar would otherwise roll it into March. For example, a birthday
            // of 2000-02-29 yields February 28 five years from now.
            if (month == 2&&day==29) {
                tempCalendar.set(Calendar.DATE,day-1);
            }else  {
                tempCalendar.set(Calendar.DATE,day);
            }
            // The year is added only after month and day are set. Calendar.add clamps the day to
            // the length of the target month.
            tempCalendar.add(Calendar.YEAR, 5);
            LOG.i("HW",DateUtils.getDateForString(tempCalendar.getTime()));
            return DateUtils.formatDate(tempCalendar.getTime());
        }else {
            return "";
        }
    }
}
