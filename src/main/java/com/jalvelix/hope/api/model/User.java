/*
 * Holds one account's profile, deserialized by Gson and Serializable, and derives display values
 * from its raw fields. Badge drawables, grade labels and validity text come from two fields
 * checked together: partnerLevel picks an entry in the static grade tables, and vipLevel picks a
 * club badge when the partner level is low. Several getters turn null or empty strings into "" or
 * a default, so callers get a usable value. toUpdateMap turns the editable profile fields into the
 * key-value body for a profile update.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class User implements Serializable {

    /**
     * VIP levels compared against vipLevel: 0 means none, 1 one-year, 2 lifetime, 3 diamond
     * lifetime; the badge getters test these same numbers as literals.
     */
    public static final int VIP_LEVEL_ALL_LIFE = 2;
    public static final int VIP_LEVEL_DIAMOND_LIFE = 3;
    public static final int VIP_LEVEL_ONE_YEAR = 1;


    public static final int VIP_LEVEL_NO = 0;

    public static final String COUPON = "COUPON";
    public static final String DEFAULT = "DEFAULT";

    public static final String DEFAULT_USER_ID = "DEFAULT_USER_ID";
    public static final String GENDER_FEMALE = "F";
    public static final String GENDER_MALE = "M";
    public static final int ISVIP = 1;
    public static final String RACE_TYPE_DELETED = "DELETED";

    //赛道variant
    public static final String RACE_TYPE_PRIVATE = "PRIVATE";
    public static final String RACE_TYPE_PUBLIC = "PUBLIC";

    public static final int STAR_USER_TYPE = 100;
    /**
     * Badge drawables for partner grades, read at index partnerLevel - 1 by getFansGradeSrc.
     */
    public static int[] FansGrades = new int[]{
            R.drawable.ic_fans_grade_0,
            R.drawable.ic_fans_grade_1,
            R.drawable.ic_fans_grade_2,
            R.drawable.ic_fans_grade_3,
            R.drawable.ic_support_fans_4};
    /**
     * White variant of FansGrades, same order, read by getFansGradeWhiteSrc.
     */
    public static int[] FansGradesWhite = new int[]{
            R.drawable.ic_fans_grade_white_0,
            R.drawable.ic_fans_grade_white_1,
            R.drawable.ic_fans_grade_white_2,
            R.drawable.ic_fans_grade_white_3,
            R.drawable.ic_fans_grade_white_4};

    /**
     * Grade labels in the same order as FansGrades, read at index partnerLevel - 1 by
     * getFansGradeType.
     */
    public static String[] FansGradesLable = new String[]{
            "初粉",
            "铁粉",
            "银牌合伙人",
            "金牌合伙人",
            "钻石合伙人"};
    /**
     * Cat medal drawables, read at index medalId - 1 by getCatMedalSrc.
     */
    public static int[] carMedalSrc = {R.drawable.ic_cat_medal_1, R.drawable.ic_cat_medal_2, R.drawable.ic_cat_medal_3};
    public int codeUsed;
    protected String createTime;
    /**
     * Gson reads this from either "id" or "userId" and writes it back as "id".
     */
    @SerializedName(alternate = "userId", value = "id")
    protected String id;
    protected String qq;
    public String userName;
    private int appCommentStatus;
    private String birthday;
    private int claimCount;
    private double currentHopeCoin;
    private String createDate;
    private String headImgUrl;
    private String hoperID;
    private int isPartner;
    private int leafCount;
    private String mbtiType;
    private String mbtiDes;
    private int medalId;
    private String mobile;
    private String nickName;
    private String password;
    private String phoneNum;
    private Report report;
    /**
     * Starts as male; once set to null or empty, getSex reports female instead.
     */
    private String sex = GENDER_MALE;
    private String sign;
    private int status;
    private String updateDate;
    private String wxOpenId;
    private int goalStatus;
    private int faceFileStatus;
    private int openStatus = 1;
    private int vipLevel;


    private int isVirtual = 0;


    private String yunXinToken;
    private String job = "自由职业者";

    private String currentStep = "0-0";//当前所处步骤
    private String wxNickName;//微信昵称

    private String wxFaceFilePath;//微信头像

    private Integer taskHopeStatus;
    private int qqStatus;
    private int wxOpenIdExisted;
    private int sexStatus;
    private boolean emptyPassword;
    private int customUserType;
    private int partnerLevel;
    private int canChat = 1;
    private String mailbox;
    private String partnerAlias;
    private double payedTotalMoney;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * A partner (isPartner == 1) counts as VIP whatever vipLevel holds; otherwise any level above
     * 0 does.
     */
    public boolean getIsVip() {
        if (isPartner == 1) {
            return true;
        }
        return vipLevel > VIP_LEVEL_NO;
    }

    /**
     * Partner levels above 3, or accounts with no VIP, use the FansGrades table; the index must
     * fall in 1..4, so partner levels 2 to 5 map to a drawable and any other level gives 0.
     * Otherwise vipLevel 1, 2 or 3 picks a club badge, and any other VIP level gets the generic
     * club badge. Example: partnerLevel 2 with vipLevel 1 gives ic_support_fans_2, while
     * partnerLevel 4 with vipLevel 1 gives FansGrades[3].
     */
    public int getFansGradeSrc() {
        int grade = getPartnerLevel();
        if (grade > 3 || vipLevel <= 0) {
            int index = grade - 1;
            return (index > 0 && index < FansGrades.length) ? FansGrades[index] : 0;

        } else if (vipLevel == 1) {
            return R.drawable.ic_support_fans_2;

        } else if (vipLevel == 2) {
            return R.drawable.ic_support_fans_3;

        } else if (vipLevel == 3) {
            return R.drawable.ic_support_fans_diamond_vip;
        }
        return R.drawable.ic_fans_grade_club;
    }

    public String getNimToken() {
        return nimToken;
    }

    public int getFansGradeWhiteSrc() {
        int grade = getPartnerLevel();
        // The test here is >= 3, not > 3 as in getFansGradeSrc, so partner level 3 takes the table
        // path even for a VIP.
        if (grade >= 3 || vipLevel <= VIP_LEVEL_NO) {
            int index = grade - 1;
            return (index > 0 && index < FansGradesWhite.length) ? FansGradesWhite[index] : 0;
        } else if (vipLevel == 1) {
            return R.drawable.ic_fans_grade_club_1_white;

        } else if (vipLevel == 2) {
            return R.drawable.ic_fans_grade_club_2_white;
        }
        return R.drawable.ic_fans_grade_club_white;
    }

    /**
     * @param needClub 是否显示会员标识
     */
    public String getFansGradeType(boolean needClub) {

        int grade = getPartnerLevel();
        if (needClub && grade < 3 && vipLevel > VIP_LEVEL_NO) {
            return "hope club";
        }
        int index = grade - 1;
        String text = (index > 0 && index < FansGradesLable.length) ? FansGradesLable[index] : "";

        return text;
    }
    /**
     * Lifetime text for partner level 3 and above or no VIP, one-year text for vipLevel 1, and
     * lifetime text for every other VIP level.
     */
    public String getFansGradeTimeType() {
        if (getPartnerLevel() >= 3 || vipLevel <= 0) {

            return "终生有效";
        } else if (vipLevel == 1) {

            return "一年有效";
        }
        return "终生有效";
    }

    public int getCatMedalSrc() {
        // medalId 0 gives 0, ids 1 to 3 map to carMedalSrc[id - 1], and larger ids fall back to
        // the first medal.
        return getMedalId() == 0 ? 0 : getMedalId() <= carMedalSrc.length ? carMedalSrc[this.getMedalId() - 1] : carMedalSrc[0];
    }

    public int getCodeUsed() {
        return codeUsed;
    }

    public void setCodeUsed(int codeUsed) {
        this.codeUsed = codeUsed;
    }

    public String getHoperID() {
        return hoperID;
    }

    public void setHoperID(String hoperID) {
        this.hoperID = hoperID;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
    public void setPaySuccesssVipLevel(int vipLevel) {

        // Never lowers the level: a payment result of 1 leaves an existing level of 3 unchanged.
        if (this.vipLevel < vipLevel) {
            this.vipLevel = vipLevel;
        }
    }

    public static void refreshUser() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return StringUtils.isEmpty(nickName) ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHideMobile() {
        String mobile = this.mobile;
        // Masks digits 4 to 7 of numbers longer than 10 characters, so an 11-digit number keeps
        // its first three and last four digits. Shorter, empty or null values are returned
        // unchanged.
        if (StringUtils.isNotEmpty(mobile) && mobile.length() > 10) {
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        return mobile;
    }

    public String getYunXinToken() {
        return yunXinToken;
    }

    public void setYunXinToken(String yunXinToken) {
        this.yunXinToken = yunXinToken;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSex() {
        // A null or empty sex is reported as female.
        return StringUtils.isNotEmpty(sex) ? sex : GENDER_FEMALE;
    }

    public boolean isGirl() {
        // Goes through getSex, so a null sex counts as a girl here, while isFemale reads the raw
        // field and returns false for null.
        return getSex().equals(GENDER_FEMALE);
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDefaultBirthday() {
        return birthday;
    }

    public boolean isFemale() {
        return GENDER_FEMALE.equals(sex);
    }

    /**
     * 获取微信头像
     */
    public String getWxFaceFilePath() {
        return wxFaceFilePath;
    }

    public void setWxFaceFilePath(String wxFaceFilePath) {
        this.wxFaceFilePath = wxFaceFilePath;
    }

    public String getWxNickName() {
        return StringUtils.isEmpty(wxNickName) ? "" : wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public String getMbtiType() {
        return mbtiType;
    }

    public void setMbtiType(String mbtiType) {
        this.mbtiType = mbtiType;
    }

    public String getMbtiDes() {
        return mbtiDes;
    }

    public void setMbtiDes(String mbtiDes) {
        this.mbtiDes = mbtiDes;
    }

    public String getAgeString() {
        if (birthday == null) {
            return "";
        }
        // A non-null but empty birthday still reaches getAge and is formatted as whatever that
        // returns.
        return String.format("%d", getAge());
    }

    /**
     * 年龄
     */
    public int getAge() {
        // Returns 0 for a null birthday, for a birth date after now and for any parse or
        // computation exception, which is logged; otherwise the age comes from DateUtils.getAge
        // between birth and now.
        if (birthday == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        try {
            now.setTime(new Date());
            Calendar birth = Calendar.getInstance();
            birth.setTime(DateUtils.parseDate(birthday));
            int age = birth.after(now) ? 0 : DateUtils.getAge(birth.getTime(), now.getTime());

            LOG.i("HW", "getAge" + age);
            return age;
        } catch (Exception e) {

            e.printStackTrace();
        }


        return 0;
    }

    public String getBirthdayYear() {
        if (birthday == null) {
            return "";
        }
        // Takes characters 2 and 3, so a birthday starting "1995" gives "95"; strings shorter than
        // four characters make substring throw.
        return birthday.substring(2, 4);
    }

    public long getBirthdayLong() {
        if (StringUtils.isEmpty(birthday)) {
            return 0;
        }
        // Parses with parseDateTime, unlike getAge, which uses parseDate, and does not catch parse
        // failures.
        return DateUtils.parseDateTime(birthday).getTime();
    }

    public String getHeadImgUrl() {
        return StringUtils.isEmpty(headImgUrl) ? "" : headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public int getFaceFileStatus() {
        return faceFileStatus;
    }

    public void setFaceFileStatus(int faceFileStatus) {
        this.faceFileStatus = faceFileStatus;
    }

    public int getClaimCount() {
        return claimCount;
    }

    public void setClaimCount(int claimCount) {
        this.claimCount = claimCount;
    }

    public int getLeafCount() {
        return leafCount;
    }

    public void setLeafCount(int leafCount) {
        this.leafCount = leafCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserJob() {
        // Prefixes the job with a space so it can be appended straight after other text; an empty
        // job gives "".
        return StringUtils.isNotEmpty(getJob()) ? " " + getJob() : "";
    }

    public int getQqStatus() {
        // Derived from the qq field: 0 when it is empty, 2 otherwise.
        if (StringUtils.isEmpty(qq)) {
            return 0;
        }
        return 2;

    }

    public void setQqStatus(int qqStatus) {
        this.qqStatus = qqStatus;
    }

    public String getCurrentStep() {
        // Empty or null steps read as the initial "0-0".
        if (StringUtils.isEmpty(currentStep)) {
            return "0-0";
        }
        return currentStep;
    }

    public void setCurrentStep(String currentStep) {
        if (StringUtils.isEmpty(currentStep)) {

        }
        this.currentStep = currentStep;
    }

    public double getCurrentHopeCoin() {
        return currentHopeCoin;
    }

    public void setCurrentHopeCoin(double currentHopeCoin) {
        this.currentHopeCoin = currentHopeCoin;
    }

    public int getAppCommentStatus() {
        return appCommentStatus;
    }

    public void setAppCommentStatus(int appCommentStatus) {
        this.appCommentStatus = appCommentStatus;
    }

    public int getGoalStatus() {

        // A stored 0 is reported as 2.
        return this.goalStatus == 0 ? 2 : this.goalStatus;
    }

    public void setGoalStatus(int goalStatus) {
        this.goalStatus = goalStatus;
    }

    public double getPayedTotalMoney() {
        return payedTotalMoney;
    }

    public void setPayedTotalMoney(double payedTotalMoney) {
        this.payedTotalMoney = payedTotalMoney;
    }

    public int getIsPartner() {
        return isPartner;
    }

    public boolean getIsDiamondVip() {
        // True for VIP_LEVEL_DIAMOND_LIFE alone; partners without that level return false.
        return vipLevel == 3;
    }

    public void setIsPartner(int isPartner) {
        this.isPartner = isPartner;
    }

    public int getWxOpenIdExisted() {
        return wxOpenIdExisted;
    }

    public void setWxOpenIdExisted(int wxOpenIdExisted) {
        this.wxOpenIdExisted = wxOpenIdExisted;
    }

    public boolean getEmptyPassword() {
        return emptyPassword;
    }

    public void setEmptyPassword(boolean emptyPassword) {
        this.emptyPassword = emptyPassword;
    }

    public int getSexStatus() {
        return sexStatus;
    }

    public void setSexStatus(int sexStatus) {
        this.sexStatus = sexStatus;
    }

    public int getCustomUserType() {
        return customUserType;
    }

    public void setCustomUserType(int customUserType) {
        this.customUserType = customUserType;
    }

    public String getMailbox() {
        return mailbox == null ? "" : mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public int getPartnerLevel() {
        return partnerLevel;
    }

    public void setPartnerLevel(int partnerLevel) {
        this.partnerLevel = partnerLevel;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public String getPartnerAlias() {

        return partnerAlias == null ? "" : partnerAlias;
    }

    public void setPartnerAlias(String partnerAlias) {

        this.partnerAlias = partnerAlias;
    }

    public int getMedalId() {
        return medalId;
    }

    public void setMedalId(int medalId) {
        this.medalId = medalId;
    }

    /**
     * 获取用户信息是否完整
     */
    public boolean getInfoFull() {
        boolean full = true;
        // Incomplete when birthday, nickname or job is empty, or when faceFileStatus is 1. sign is
        // logged but not checked, and getNickName turns null into "", so the empty check covers
        // null too.
        if (StringUtils.isEmpty(getBirthday()) || StringUtils.isEmpty(getNickName()) || StringUtils.isEmpty(getJob())
                || faceFileStatus == 1) {
            full = false;
            LOG.i("Hw", getBirthday() + " " + getNickName() + "   " + getJob() + "   " + getSign() + "  " + faceFileStatus);
        }
        return full;
    }

    public Map<String, Object> toUpdateMap() {
        // Null strings become "", sex goes through getSex and so defaults to female, birthday is
        // sent only when non-empty, and userId is passed as stored. The "version" key is fixed at
        // "v2".
        Map<String, Object> map = new HashMap<>();
        map.put("userId", id);
        map.put("nickName", nickName == null ? "" : nickName);
        map.put("sex", getSex());
        if (StringUtils.isNotEmpty(birthday)) {
            map.put("birthday", birthday);
        }
        map.put("sign", sign == null ? "" : sign);
        map.put("job", job == null ? "" : job);
        map.put("phoneNum", phoneNum == null ? "" : phoneNum);
        map.put("qq", qq == null ? "" : qq);
        map.put("version", "v2");
        return map;
    }

    public int getFanGrade() {

        // Buckets payedTotalMoney by fixed thresholds, checked from the top: 50000 or more gives
        // 5, 10000 or more gives 4, 5000 gives 3, 500 gives 1 and 0 gives 0.
        if (payedTotalMoney >= 50000) {
            return 5;
        } else if (payedTotalMoney >= 10000) {
            return 4;
        } else if (payedTotalMoney >= 3900 && payedTotalMoney < 10000) {
            return 3;
        } else if (payedTotalMoney >= 1000 && payedTotalMoney < 900) {
            return 2;
        } else if (payedTotalMoney > 0) {
            return 1;
        }
        return 0;
    }

    public int getCanChat() {
        return canChat;
    }

    public void setCanChat(int canChat) {
        this.canChat = canChat;
    }

    private String nimToken = "123456789";
}
