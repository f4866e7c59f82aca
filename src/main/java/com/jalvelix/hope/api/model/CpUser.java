/*
 * Models one paired-user record as Gson reads it, holding fields for both the record's owner
 * (userId) and the matched user (matchUserId) in one object. Many getters decide which side is
 * "me" by comparing userId with the id held in CpUserSession or UserSession, so their answers
 * depend on that session state when they are called. Several derived values are built on first
 * call and then cached: the GoalAndIntroduce object, and the day counts kept in myAccompanyDay and
 * allDayCount. bindPlayAudioList must run before getPlayAudio yields anything, because only that
 * method fills playAudio. SerializedName alternates let the same class read payloads that use
 * either of two key names.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.ui.accompany.model.GoalAndIntroduce;
import com.jalvelix.hope.ui.camp.customView.NewFindTag;
import com.jalvelix.hope.ui.camp.model.CampAudio;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Also acts as a SendUser through headImageUrl, id, sex and name near the end of the class.
 */
public class CpUser implements Serializable, SendUser{
	/**
	 * Values returned by getLightStatus: NONE when neither side is lit, LEFT when only
	 * myLightStatus is 1, RIGHT when only otherLightStatus is 1, TOGETHER when both are 1.
	 */
	public static int TYPE_LIGHT_NONE = 0;
	public static int TYPE_LIGHT_LEFT = 1;
	public static int TYPE_LIGHT_RIGHT = 2;
	public static int TYPE_LIGHT_TOGETHER = 3;
	public static int TYPE_NO_JOIN = 0;
	public static int TYPE_IS_JOIN = 1;
	/**
	 * Gson fills this from either "userId" or "id". It is the id compared against the session user
	 * to decide which half of the record belongs to the viewer.
	 */
	@SerializedName(alternate = "id",  value = "userId")
	private int userId;
	/**
	 * isGirl tests for 0, and sexString maps 0, 1 and any other value to three different pronouns.
	 */
	private int sex; //0 女 1男
	/**
	 * bindPlayAudioList creates this list when it is null and inserts the voiceName clip at its
	 * head.
	 */
	private List<CampAudio> audioList;
	private CampAudio playAudio;
	private String voiceName;
	private int duration; // 持续时间
	private String movies;
	private String books;
	private String animals;
	private String additional;
	private String address;
	private String userKeywords;
	private String matchUserKeywords;
	private int oppositeSexPrefer;  //异性意向
	private int matchId;
	@SerializedName(alternate = "otherId",  value = "matchUserId")
	private int matchUserId; //与你匹配的人的ID
	private int matchPercent;//匹配度
	private int category;
	private String drillDate; //陪跑日期
	@SerializedName(alternate = "endDate", value = "cancelDate")
	private String cancelDate; //陪跑结束日期
	/**
	 * Starts at -1. Gson calls the no-arg constructor, so a payload without this key leaves it at
	 * -1 instead of 0.
	 */
	private int sameDrillDate = -1; //同一陪跑日期
	private String otherDrillDate; //对方陪跑日期
	private int otherDrillDays;      ///对方陪跑天数
	/**
	 * Defaults to "", so getCampName is non-null unless a caller sets null.
	 */
	private String campName = "";
	private int age;
	private int follow;
	private String birthday;
	private String mbtiResult;
	private String mbtiName;
	private String mbtiUrl;
	private String vipStartTime;
	private String vipEndTime;
	private int missTimes;
	private int jujuNum;
	private int userJujuFrozen;
	private int vipRank;  ///会员等级
	private String vipRankName; ///会员名称
	private int isQualified;
	private int isGreat;
	private int recommend = 1;
	private int autoScanTimes;
	private int autoSearch;
	private int isDelete;

	private int goalId;
	private String goalName = "";
	private  int allDayCount;  ///陪跑天数
	/**
	 * -1 marks "not yet computed". getMy_AccompanyDay fills it and allDayCount on its first call
	 * and returns the cached value after that.
	 */
	private int myAccompanyDay = -1;/////已陪跑天数
	private Date createTime;
	private Date matchTime;
	private String reRecommendDate;
	/**
	 * Starts at MusicPlayer.PLAY_STATUS_STOP, so a fresh record reads as not playing.
	 */
	private int playStatus = MusicPlayer.PLAY_STATUS_STOP;
	private String nickName;
	private String job;
	private int myLightStatus; //发光状态: 0:未发光，1：已发光
	@Expose(serialize = false, deserialize = false)
	private double distance;  //距离
	private int otherLightStatus; //对方发光状态
	@SerializedName(alternate = "goalContent",  value = "goalInfoList")
	private String[] goalInfoList;
	private String otherKeywords;
	@SerializedName(alternate = "blurPictureUrl",  value = "blurPictureName")
	private String blurPictureName;
	private double donationAmount;
	private double payTotalMoney;
	private int jujuTag;
	private int isVip;

	/**
	 * Starts at -1, outside the 1 to 6 range that getMyEndStatus and getStatusInfo interpret. A -1
	 * record also makes isPass true, since -1 is non-zero.
	 */
	private int endStatus = -1;
	private int isJoined;

	///用户经纬度
	private double userLat;
	private double userLng;
	///对方经纬度
	private double matchUserLat;
	private double matchUserLng;

	private int needAudit; ///是否需要审核
	private int isValid;    //账户是否有效
	private String reason;

	private CpOtherMatch otherMatch;
	private String userLightUpTime;
	@Expose(serialize = false, deserialize = false)
	private GoalAndIntroduce goalAndIntroduce;
	@Expose(serialize = false, deserialize = false)
	private NewFindTag findTagType;
	/**
	 * The server pair may arrive with the two absence records swapped relative to the viewer.
	 * getMyAbsent and getOtherAbsent resolve this against the session user.
	 */
	private CpAbsent myAbsent;   ///我的请假信息
	private CpAbsent otherAbsent;  ///对方请假信息

	public CpUser() {
	}

	/**
	 * Joins result and name with " · ". It returns null only when mbtiResult is null, whatever
	 * mbtiName holds.
	 */
	public String getMbti(){
		if(mbtiResult != null)
			return String.format("%s · %s", mbtiResult, mbtiName);
		else
			return null;
	}

	/**
	 * True only when a blur picture is present and checkFavorite also passes.
	 */
	public boolean checkedFull(){
		if(StringUtils.isEmpty(blurPictureName))
			return false;
		return checkFavorite();
	}

	/**
	 * Reads the raw fields instead of the getters, so each of movies, books and animals is tested
	 * as stored. Any one empty field fails the check.
	 */
	public boolean checkFavorite(){
		if(StringUtils.isEmpty(movies))
			return false;
		if(StringUtils.isEmpty(books))
			return false;
		if(StringUtils.isEmpty(animals))
			return false;
		return true;
	}


	public int getUserJujuFrozen() {
		return userJujuFrozen;
	}

	public void setUserJujuFrozen(int userJujuFrozen) {
		this.userJujuFrozen = userJujuFrozen;
	}

	/**
	 * Appends each non-empty entry followed by three spaces, so the result keeps a trailing
	 * separator. For example, {"a","","b"} gives "a   b   ", and a null array gives "".
	 */
	public String getGoal(){
		String goal ="";
		if(goalInfoList == null)
			return goal;
		for (int i = 0; i < goalInfoList.length; i ++) {
			if(StringUtils.isNotEmpty(goalInfoList[i])) {
				goal += goalInfoList[i] + "   ";
			}
		}
		return goal;
	}


	/**
	 * Same walk as getGoal but ends each entry with a newline. For example, {"a","b"} gives
	 * "a\nb\n".
	 */
	private String getSimpleGoal(){
		String goal ="";
		if(goalInfoList == null)
			return goal;
		for (int i = 0; i < goalInfoList.length; i ++) {
			if(StringUtils.isNotEmpty(goalInfoList[i])) {
				goal +=goalInfoList[i]+"\n";
			}
		}
		return goal;
	}

	/**
	 * Movies are followed by a full-width comma and books by an ASCII comma. The getters turn null
	 * into "", so an absent part is simply skipped. For example, movies "M", empty books and
	 * animals "A" give "M，A".
	 */
	private String getSimpIntroduce(){
		String introduce = "";
		if(StringUtils.isNotEmpty(getMovies())){
			introduce = getMovies()+"，";
		}
		if(StringUtils.isNotEmpty(getBooks())){
			introduce += getBooks()+",";
		}
		if(StringUtils.isNotEmpty(getAnimals())){
			introduce += getAnimals();
		}
		return introduce;
	}

	/**
	 * Built once and then reused. setEnd(false) is used only when getMyEndStatus() is 1, and every
	 * other status yields true. The partner id comes from getOtherUserId, so CpUserSession should
	 * be populated before the first call; otherwise the cached id may be 0.
	 */
	public GoalAndIntroduce getGoalAndIntroduce() {
		if(goalAndIntroduce == null) {
			goalAndIntroduce = new GoalAndIntroduce();
			goalAndIntroduce.setSimpleGoal(getSimpleGoal());
			goalAndIntroduce.setSimpleIntroduce(getSimpIntroduce());
			goalAndIntroduce.setGoalId(getGoalId());
			if(getMyEndStatus() == 1){
				goalAndIntroduce.setEnd(false);
			}else {
				goalAndIntroduce.setEnd(true);
			}
			goalAndIntroduce.setCpUserID(getOtherUserId());
		}
		return goalAndIntroduce;
	}

	public boolean isGirl(){
		return sex == 0;
	}
	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	/**
	 * A value other than 0 or 1 in either field matches none of the four cases and falls through
	 * to 0, the same value as TYPE_LIGHT_NONE.
	 */
	public int getLightStatus(){
		if(myLightStatus ==0 && otherLightStatus ==0 ){
			return TYPE_LIGHT_NONE;
		}
		if(myLightStatus ==1 && otherLightStatus ==0 ){
			return TYPE_LIGHT_LEFT;
		}
		if(myLightStatus ==0 && otherLightStatus ==1 ){
			return TYPE_LIGHT_RIGHT;
		}
		if(myLightStatus ==1 && otherLightStatus ==1 ){
			return TYPE_LIGHT_TOGETHER;
		}
		return  0;
	}
	public String getUserKeywords() {
		return userKeywords;
	}

	public void setUserKeywords(String userKeywords) {
		this.userKeywords = userKeywords;
	}

	public String getMatchUserKeywords() {
		return matchUserKeywords;
	}

	public void setMatchUserKeywords(String matchUserKeywords) {
		this.matchUserKeywords = matchUserKeywords;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getBlurPictureName() {
		return blurPictureName;
	}

	public void setBlurPictureName(String blurPictureName) {
		this.blurPictureName = blurPictureName;
	}

	public String getVoiceName() {
		return voiceName;
	}

	public void setVoiceName(String voiceName) {
		this.voiceName = voiceName;
	}

	/**
	 * This getter and the other string getters that test for null hand back "" instead of null, so
	 * callers can concatenate without checks.
	 */
	public String getMovies() {
		return movies == null ? "":movies;
	}

	public void setMovies(String movies) {
		this.movies = movies;
	}

	public String getBooks() {
		return books == null ? "":books;
	}

	public void setBooks(String books) {
		this.books = books;
	}

	public String getAnimals() {
		return animals == null ? "":animals;
	}

	public void setAnimals(String animals) {
		this.animals = animals;
	}

	public String getAdditional() {
		return additional == null ? "":additional;
	}

	public void setAdditional(String additional) {
		this.additional = additional;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getIsJoined() {
		return isJoined;
	}

	public void setIsJoined(int isJoined) {
		this.isJoined = isJoined;
	}

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public int getMatchUserId() {
		return matchUserId;
	}

	public void setMatchUserId(int matchUserId) {
		this.matchUserId = matchUserId;
	}

	public String getAddress() {
		return address == null?"":address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getMatchPercent() {
		return matchPercent;
	}

	public void setMatchPercent(int matchPercent) {
		this.matchPercent = matchPercent;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public String getDrillDate() {
		return drillDate;
	}

	public void setDrillDate(String drillDate) {
		this.drillDate = drillDate;
	}

	public int getSameDrillDate() {
		return sameDrillDate;
	}

	public void setSameDrillDate(int sameDrillDate) {
		this.sameDrillDate = sameDrillDate;
	}

	public String getCampName() {
		return campName;
	}

	public void setCampName(String campName) {
		this.campName = campName;
	}

	public List<CampAudio> getAudioList() {
		return audioList;
	}

	public void setAudioList(List<CampAudio> audioList) {
		this.audioList = audioList;
	}

	public CampAudio getPlayAudio() {
		return playAudio;
	}

	public void setPlayAudio(CampAudio playAudio) {
		this.playAudio = playAudio;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	/**
	 * Takes characters 2 and 3 of birthday, so "1995-03-12" gives "95". A null birthday or one of
	 * five characters or fewer gives "00".
	 */
	public String getAgeYear(){
		if(birthday != null && birthday.length() > 5)
			return birthday.substring(2,4);
		else
			return "00";
	}


	public int getOtherDrillDays() {
		return otherDrillDays;
	}

	public void setOtherDrillDays(int otherDrillDays) {
		this.otherDrillDays = otherDrillDays;
	}

	/**
	 * Day difference, per DateUtils.getDayDiff, between matchTime (passed through formatDate and
	 * then parseDate) and cancelDate. It returns 22 when cancelDate is empty.
	 */
	public int endCount(){
		if(StringUtils.isNotEmpty(cancelDate))
			return (int)DateUtils.getDayDiff(DateUtils.parseDate(DateUtils.formatDate(matchTime)), DateUtils.parseDate(cancelDate));
		return 22;
	}

	public int getShowMatchPercent(){
		return matchPercent;
	}
	public String getMyKeywords() {
		return myKeywords == null ? "":myKeywords;
	}

	public void setMyKeywords(String myKeywords) {
		this.myKeywords = myKeywords;
	}
	public String getJob() {
		return job == null? "":job;
	}

	public void setJob(String job) {
		this.job = job;
	}
	public String getNickName() {
		return nickName == null? "":nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public Date getMatchTime() {
		return matchTime;
	}
	public void setMatchTime(Date matchTime) {
		this.matchTime = matchTime;
	}
	public int getMyLightStatus() {
		return myLightStatus;
	}

	public int getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(int isDelete) {
		this.isDelete = isDelete;
	}

	public void setMyLightStatus(int myLightStatus) {
		this.myLightStatus = myLightStatus;
	}

	public int getOtherLightStatus() {
		return otherLightStatus;
	}

	public void setOtherLightStatus(int otherLightStatus) {
		this.otherLightStatus = otherLightStatus;
	}

	public String[] getGoalInfoList() {
		return goalInfoList;
	}

	public void setGoalInfoList(String[] goalInfoList) {
		this.goalInfoList = goalInfoList;
	}

	public int getJujuTag() {
		return jujuTag;
	}

	public void setJujuTag(int jujuTag) {
		this.jujuTag = jujuTag;
	}

	/**
	 * Exposes the int flag as a boolean. Only 1 counts as VIP, and lightNeedVip negates this
	 * result.
	 */
	public boolean getIsVip() {
		return isVip == 1;
	}

	public void setIsVip(int isVip) {
		this.isVip = isVip;
	}

	public int getPlayStatus() {
		return playStatus;
	}

	public void setPlayStatus(int playStatus) {
		this.playStatus = playStatus;
	}

	public String getHeadImgUrl() {
		return headImgUrl;
	}

	public void setHeadImgUrl(String headImgUrl) {
		this.headImgUrl = headImgUrl;
	}

	public double getPayTotalMoney() {
		return payTotalMoney;
	}

	public void setPayTotalMoney(double payTotalMoney) {
		this.payTotalMoney = payTotalMoney;
	}
	/**
	 * Int overload that widens to the double field, so an integer amount of 5 is stored as 5.0.
	 */
	public void setPayTotalMoney(int payTotalMoney) {
		this.payTotalMoney = payTotalMoney;
	}

	public String getOtherKeywords() {
		return otherKeywords ==null?"": otherKeywords;
	}
	/**
	 * Shortens four long goal labels to display forms and returns any other keyword unchanged, or
	 * "" when otherKeywords is null.
	 */
	public String getSortKeyWords(){
		String sortKeyWord = getOtherKeywords();
		if("英语等级考试".equals(sortKeyWord))
			sortKeyWord = "英语等级";
		else if("找工作/职场提高".equals(sortKeyWord))
			sortKeyWord = "职场提高";
		else if("瘦身/减肥/锻炼".equals(sortKeyWord))
			sortKeyWord = "瘦身锻炼";
		else if("自律/克服拖延".equals(sortKeyWord))
			sortKeyWord = "克服拖延";
		return sortKeyWord;
	}

	public void setOtherKeywords(String otherKeywords) {
		this.otherKeywords = otherKeywords;
	}

	public int getGoalId() {
		return goalId;
	}

	public void setGoalId(int goalId) {
		this.goalId = goalId;
	}

	public double getDonationAmount() {
		return donationAmount;
	}

	public void setDonationAmount(double donationAmount) {
		this.donationAmount = donationAmount;
	}



	public int getEndStatus() {

		return endStatus;
	}

	public void setEndStatus(int endStatus) {
		this.endStatus = endStatus;
	}

	public String getOtherDrillDate() {
		return otherDrillDate;
	}

	public void setOtherDrillDate(String otherDrillDate) {
		this.otherDrillDate = otherDrillDate;
	}

	/**
	 * Statuses 3 and 5 mark the userId side as having exited, and 4 and 6 the matchUserId side.
	 * This returns true when the side that exited is not selfId. For example, selfId equal to
	 * userId with status 6 gives true, and with status 3 gives false.
	 */
	public boolean showHeExit(int selfId){
		if(selfId == userId && (endStatus == 4 || endStatus == 6)){
			return true;
		}
		if(selfId==matchUserId && (endStatus == 3 || endStatus ==5)){
			return true;
		}
		return false;
	}

	/**
	 * Collapses endStatus to 0 (other), 1 (status 1 or 2), 2 (viewer exited) or 3 (partner
	 * exited). For example, endStatus 5 with the session user equal to matchUserId gives 3.
	 * Without a session the viewer id is 0, so any non-zero userId takes the else branch.
	 */
	public int getMyEndStatus(){
		int status = 0;
		if(endStatus == 1 || endStatus == 2){
			status  = 1;
		}else if(endStatus >= 3 && endStatus <=6){
			int selfUserId = 0;
			if(CpUserSession.getCpUser() != null)
				selfUserId = CpUserSession.getCpUser().getUserId();
			if(userId == selfUserId){
				if(endStatus == 3 || endStatus == 5){  //我退出
					status = 2;
				}else if(endStatus == 4 || endStatus ==6){  //对方退出
					status = 3;
				}
			}else {
				if(endStatus == 3 || endStatus == 5){  //对方退出
					status = 3;
				}else if(endStatus == 4 || endStatus == 6){// 我退出
					status = 2;
				}
			}
		}

		return status;
	}

	/**
	 * For the owner, or outside the 3 to 6 range, endStatus is returned unchanged. For any other
	 * viewer, 6 becomes 5 and 4 becomes 3, while 3 and 5 pass through as they are.
	 */
	public int getStatusInfo(){
		if(endStatus >= 3 && endStatus <= 6){
			int selfUserId = 0;
			if(CpUserSession.getCpUser() != null)
				selfUserId = CpUserSession.getCpUser().getUserId();
			if(userId == selfUserId){
				return endStatus;
			}else{
				if(endStatus == 6)
					return 5;
				if(endStatus == 4)
					return 3;
			}
		}
		return  endStatus;
	}

	public double getUserLat() {
		return userLat;
	}

	public void setUserLat(double userLat) {
		this.userLat = userLat;
	}

	public double getUserLng() {
		return userLng;
	}

	public void setUserLng(double userLng) {
		this.userLng = userLng;
	}

	public double getMatchUserLat() {
		return matchUserLat;
	}

	public void setMatchUserLat(double matchUserLat) {
		this.matchUserLat = matchUserLat;
	}

	public double getMatchUserLng() {
		return matchUserLng;
	}

	public void setMatchUserLng(double matchUserLng) {
		this.matchUserLng = matchUserLng;
	}

	/**
	 * Compares userId as a string with the UserSession user's id, so UserSession.getUser() must be
	 * non-null. If the viewer is the owner, or userId is 0, the partner's latitude is
	 * matchUserLat; otherwise it is userLat.
	 */
	public double getOtherLat(){
		if((userId + "").equals(UserSession.getUser().getId()) || userId == 0)
			return matchUserLat;
		else {
			return userLat;
		}
	}

	/**
	 * Same owner test as getOtherLat, but without the userId == 0 case, and it reads through the
	 * getters.
	 */
	public double getOtherLng(){
		if((userId + "").equals(UserSession.getUser().getId()))
			return getMatchUserLng();
		else {
			return getUserLng();
		}
	}

	public String getCancelDate() {
		return cancelDate;
	}

	public void setCancelDate(String cancelDate) {
		this.cancelDate = cancelDate;
	}

	public int getIsValid() {
		return isValid;
	}

	public void setIsValid(int isValid) {
		this.isValid = isValid;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public int getNeedAudit() {
		return needAudit;
	}

	public void setNeedAudit(int needAudit) {
		this.needAudit = needAudit;
	}

	/**
	 * Clamps a negative stored count to 0 and writes it back, so the field itself is corrected on
	 * read.
	 */
	public int getJujuNum() {
		if(jujuNum < 0){
			jujuNum = 0;
		}
		return jujuNum;
	}

	public void setJujuNum(int jujuNum) {
		this.jujuNum = jujuNum;
	}

	public int getMissTimes() {
		return missTimes;
	}

	public void setMissTimes(int missTimes) {
		this.missTimes = missTimes;
	}

	public int getVipRank() {
		return vipRank;
	}

	public void setVipRank(int vipRank) {
		this.vipRank = vipRank;
	}

	public String getVipRankName() {
		return vipRankName;
	}

	public void setVipRankName(String vipRankName) {
		this.vipRankName = vipRankName;
	}

	public int getIsQualified() {
		return isQualified;
	}

	public void setIsQualified(int isQualified) {
		this.isQualified = isQualified;
	}

	public int getIsGreat() {
		return isGreat;
	}

	public void setIsGreat(int isGreat) {
		this.isGreat = isGreat;
	}

	public int getAutoScanTimes() {
		return autoScanTimes;
	}

	public int getOppositeSexPrefer() {
		return oppositeSexPrefer;
	}

	public void setOppositeSexPrefer(int oppositeSexPrefer) {
		this.oppositeSexPrefer = oppositeSexPrefer;
	}

	public String getGoalName() {
		return goalName;
	}

	public void setGoalName(String goalName) {
		this.goalName = goalName;
	}

	public int getAutoSearch() {
		return autoSearch;
	}

	public void setAutoSearch(int autoSearch) {
		this.autoSearch = autoSearch;
	}
	public void setAutoScanTimes(int autoScanTimes) {
		this.autoScanTimes = autoScanTimes;
	}

	public CpOtherMatch getOtherMatch() {
		return otherMatch;
	}

	public void setOtherMatch(CpOtherMatch otherMatch) {
		this.otherMatch = otherMatch;
	}

	public String getUserLightUpTime() {
		return userLightUpTime;
	}

	public void setUserLightUpTime(String userLightUpTime) {
		this.userLightUpTime = userLightUpTime;
	}

	public String getVipStartTime() {
		return vipStartTime;
	}

	public void setVipStartTime(String vipStartTime) {
		this.vipStartTime = vipStartTime;
	}

	public String getVipEndTime() {
		return vipEndTime;
	}

	public void setVipEndTime(String vipEndTime) {
		this.vipEndTime = vipEndTime;
	}

	public int getAllDayCount() {
		return allDayCount;
	}

	public String getMbtiResult() {
		return mbtiResult;
	}

	public void setMbtiResult(String mbtiResult) {
		this.mbtiResult = mbtiResult;
	}

	public String getMbtiUrl() {
		return mbtiUrl;
	}

	public void setMbtiUrl(String mbtiUrl) {
		this.mbtiUrl = mbtiUrl;
	}

	/**
	 * When otherDrillDate is longer than five characters, its first ten characters are parsed and
	 * measured in days against today's zero time. Otherwise otherDrillDays is used, with 0
	 * replaced by 30.
	 */
	public int getCampDate(){
		int campDate;
		if(getOtherDrillDate() != null && getOtherDrillDate().length()>5){
			campDate = (int)DateUtils.getDayDiff(DateUtils.parseDate(getOtherDrillDate().substring(0,10)), DateUtils.getDayZeroTime());
		}else {
			int number = otherDrillDays;
			campDate = number ==0?30:number;
		}
		return  campDate;
	}

	/**
	 * Returns whichever record's userId equals the session CpUser. If myAbsent belongs to someone
	 * else, otherAbsent is returned even when it is null. If myAbsent is null and otherAbsent does
	 * not match, the result is null. Without a session, the raw myAbsent is returned.
	 */
	public CpAbsent getMyAbsent() {
		if(CpUserSession.getCpUser() != null){
			if(myAbsent != null){
				if(myAbsent.getUserId() == CpUserSession.getCpUser().getUserId())
					return myAbsent;
				else
					return otherAbsent;
			}else {
				if(otherAbsent != null){
					if(otherAbsent.getUserId() == CpUserSession.getCpUser().getUserId())
						return otherAbsent;
				}
			}
		}
		return myAbsent;
	}

	public void setMyAbsent(CpAbsent myAbsent) {
		this.myAbsent = myAbsent;
	}

	/**
	 * Mirror of getMyAbsent. It prefers the record whose userId differs from the session CpUser's,
	 * and returns the raw otherAbsent when there is no session.
	 */
	public CpAbsent getOtherAbsent() {
		if(CpUserSession.getCpUser() != null){
			if(otherAbsent != null){
				if(otherAbsent.getUserId() != CpUserSession.getCpUser().getUserId())
					return otherAbsent;
				else
					return myAbsent;
			}else {
				if(myAbsent != null){
					if(myAbsent.getUserId() != CpUserSession.getCpUser().getUserId())
						return myAbsent;
				}
			}
		}
		return otherAbsent;
	}

	public void setOtherAbsent(CpAbsent otherAbsent) {
		this.otherAbsent = otherAbsent;
	}

	/**
	 * Runs only while myAccompanyDay is -1, so the count is fixed at first call and does not
	 * advance past midnight on a live object. It also sets allDayCount as a side effect, which
	 * means getAllDayCount reads 0 until this method has run.
	 */
	public int getMy_AccompanyDay(){
		if(myAccompanyDay == -1) {
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			Date curDate = calendar.getTime();
			LOG.i("getMy_AccompanyDay", DateUtils.formatDateTime(curDate));

			// Resets the calendar before loading matchTime. When matchTime is null, the cleared
			// calendar is what gets truncated and used as the start date.
			calendar.clear();
			if (matchTime != null)
				calendar.setTime(matchTime);
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			Date sendDate = calendar.getTime();

			LOG.i("getMy_AccompanyDay", DateUtils.formatDateTime(sendDate) + "   "+DateUtils.formatDateTime(sendDate) + "  " + matchTime);
			myAccompanyDay = (int) DateUtils.getDayDiff(sendDate, curDate);
			// Total span in days from the match day to cancelDate, stored for getAllDayCount.
			allDayCount = (int)DateUtils.getDayDiff(sendDate, DateUtils.parseDate(cancelDate));
		}
		return myAccompanyDay;
	}

	@Override
	public String headImageUrl() {
		return headImgUrl;
	}

	/**
	 * Non-positive ids become null instead of "0" or a negative string.
	 */
	@Override
	public String id() {
		if(userId>0)
			return userId+"";
		else
			return null;
	}

	@Override
	public int sex() {
		return sex;
	}

	@Override
	public String name() {
		return nickName;
	}


	/**
	 * Compares only the first ten characters of the formatted match date and today's date. A
	 * difference of 0 is reported as 1, so the match day itself counts as day 1, and a one-day
	 * difference also returns 1.
	 */
	public int getCpDayCount(){
		String curDate = DateUtils.formatDate(new Date());
		int dayCount = 0;
		if(matchTime != null && curDate != null) {
			dayCount =(int) DateUtils.getDayDiff(DateUtils.parseDate(DateUtils.formatDate(matchTime).substring(0, 10)), DateUtils.parseDate(curDate.substring(0, 10)), false);
		}

		return dayCount==0?1:dayCount;
	}
	/**
	 * A userId of 0 means only matchUserId is known, so it is returned directly. Otherwise, with
	 * no session the result is 0; the owner gets matchUserId and anyone else gets userId.
	 */
	public int getOtherUserId(){
		if(getUserId() ==0){
			return matchUserId;
		}
		if(CpUserSession.getCpUser() != null) {
			if (CpUserSession.getCpUser().getUserId() == getUserId())
				return matchUserId;
			return userId;
		}
		return 0;
	}
	/**
	 * Counterpart of getOtherUserId. It returns the session user's side, or 0 when CpUserSession
	 * has no user.
	 */
	public int getSelfUserId(){
		if(CpUserSession.getCpUser() != null) {
			if (CpUserSession.getCpUser().getUserId() == getUserId())
				return userId;
			return matchUserId;
		}else {
			return 0;
		}
	}
	public String sexString(){
		if(sex==0)
			return "她";
		if(sex==1)
			return "他";
		return "ta";
	}
	/**
	 * True if any one of these holds: cancelDate is null or empty, endStatus is non-zero, or
	 * matchId is 0.
	 */
	public boolean isPass(){
		return getCancelDate() == null || getCancelDate().length() <=0 || getEndStatus() != 0 || matchId ==0;
	}

	/**
	 * Each call inserts another clip built from voiceName at index 0, so calling it twice on one
	 * record lists the voice clip twice. playAudio becomes the first entry, and stays unchanged
	 * when the list is empty.
	 */
	public void bindPlayAudioList() {
		if(audioList == null){
			audioList = new ArrayList<>();
		}
		if(StringUtils.isNotEmpty(voiceName)) {
			CampAudio temp = new CampAudio();
			temp.setAudioUrl(voiceName);
			temp.setDuration(duration);
			audioList.add(0, temp);
		}
		if(audioList.size()>0){
			playAudio = audioList.get(0);
		}

	}

	/**
	 * When either time is null, the result stays "lifetime" unless the session user's partnerLevel
	 * is below 4. Otherwise the year gap from the first four characters decides: a gap of 50 or
	 * more keeps "lifetime", 0 falls back to a month count, and a gap of 3 gives "3年有效". Any
	 * exception, including a parse failure or short string, yields the one-year text.
	 */
	public static String getVipTime(CpUser otherUser){
		String tips = "终生有效";
		if(otherUser.getVipEndTime() == null|| otherUser.getVipStartTime() == null){
			if(UserSession.getUser().getPartnerLevel() < 4){
				tips = "1年有效";
			}
		}else {
			try {
				int startYear = Integer.parseInt(otherUser.getVipStartTime().substring(0,4));
				int endYear = Integer.parseInt(otherUser.getVipEndTime().substring(0, 4));
				int number = endYear-startYear;
				if(number<50){
					if(number ==0)
						tips = String.format("%d月有效", DateUtils.getDifMonth(otherUser.getVipStartTime(), otherUser.getVipEndTime()));
					else
						tips = String.format("%d年有效",number);
				}
			}catch (Exception e){
				e.printStackTrace();
				tips =  "一年有效";
			}

		}
		return tips;
	}

	public boolean lightNeedVip(){
		return !getIsVip();
	}

	public NewFindTag getFindTagType() {
		return findTagType;
	}

	public void setFindTagType(NewFindTag findTagType) {
		this.findTagType = findTagType;
	}

	public String getMbtiName() {
		return mbtiName;
	}

	public void setMbtiName(String mbtiName) {
		this.mbtiName = mbtiName;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public int getFollow() {
		return follow;
	}

	public void setFollow(int follow) {
		this.follow = follow;
	}

	public int getRecommend() {
		return recommend;
	}

	public void setRecommend(int recommend) {
		this.recommend = recommend;
	}

	public String getReRecommendDate() {
		return reRecommendDate;
	}

	public void setReRecommendDate(String reRecommendDate) {
		this.reRecommendDate = reRecommendDate;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * Delegates to StringUtils.getConstellation when a birthday is set, and returns null
	 * otherwise.
	 */
	public String getConstellation(){
		if(birthday != null && getBirthday().length()>0)
			return StringUtils.getConstellation(getBirthday());
		return null;
	}

	/**
	 * Returns true for every record, whatever jujuTag holds.
	 */
	public boolean haveJujuTag() {
		return true;
	}

	/**
	 * Read from "headImgUrl" or "headImg". It backs getHeadImgUrl and headImageUrl even though it
	 * is declared after them.
	 */
	@SerializedName(alternate = "headImg",  value = "headImgUrl")
	private String headImgUrl;
	/**
	 * Read from "myKeywords" or "keywords". getMyKeywords returns "" in place of null.
	 */
	@SerializedName(alternate = "keywords",  value = "myKeywords")
	private String myKeywords;
}
