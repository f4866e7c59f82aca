/*
 * Groups fixed values into nested holder classes by use: extra and preference keys, activity
 * request codes, pay tier types, one broadcast action, service keys, and web pages and media.
 * Callers read them by qualified name such as Config.KEY.TITLE, so the same simple name can sit in
 * two holders without clashing: HOPE_COIN and SHARE_HOPE_URL are in both KEY and URL, and KEY also
 * has a field named URL. The four top-level static fields are the only mutable state; they are
 * shared by every screen in the process and go back to their declared values when the process
 * restarts. URL's two methods are the only code here, and both just prefix a path with WEB_HOST.
 */
package com.jalvelix.hope;

/**
 * App-wide constants: intent/preference keys, request codes, web pages and a few values the
 * screens share while the app runs.
 */
public class Config {

    /** Pay type of the last WeChat pay started; pay results with another type are ignored. */
    public static int WX_PAY_EVENT_TYPE = -1;
    /** How many items the current entity order holds (set with the money of the chosen tier). */
    public static int PAY_COUNT = 1;
    /** Whether the exam gift egg is open (loaded from the server). */
    public static boolean EXAM_GIFT_ISOPEN = false;
    /** Rate of the brief audio of a companion (loaded from the server as briefAudioRate). */
    public static float CP_BRIEFAUDIORATE = 1f;

    /** Keys of intent extras, bundle arguments and preferences. */
    public static class KEY {
        /**
         * The values are the literal strings written into Intents, Bundles and preferences.
         * Changing one orphans any preference saved under the old string, and both sender and
         * reader must use the same constant for an extra to arrive. Two keys sharing one value
         * would let one overwrite the other in the same Bundle, so each value here stays distinct.
         */
        public static final String ACTIVITY = "activity";
        public static final String ACTIVITY_ID = "activityId";
        public static final String ACTIVITY_XIAO_MI = "xiaomi";
        public static final String CAMP_CATEGORY = "camp_category";
        public static final String CAN_LINE = "can_line";
        public static final String CHAT_BACKGROUND = "chat_background";
        public static final String CHAT_CONTENT = "chat_content";
        public static final String CHECKED_TYPE = "checked_type";
        public static final String CITY_NAME = "city_name";
        public static final String CONTINUE_PLAY = "continue_play";
        public static final String CP_HOPER = "cp_hoper";
        public static final String CP_USER = "cp_user";
        public static final String DAY = "day";
        public static final String DIARY_LIST = "diary_list";
        public static final String DIARY_PARALLEL_COUNT = "diary_parallel_count";
        public static final String DIARY_SEARCH_TYPE = "diary_search_type";
        public static final String DIARY_TYPE = "diary_type";
        public static final String DIARY_UNLOCK = "diary_unlock";
        public static final String ELF_CONTRIBUTE = "elf_contribute";
        public static final String ELF_CP_GUIDE_STEP = "elf_cp_guide_step";
        public static final String FILE_NAME = "file_name";
        public static final String FIN_ACCOUNT = "fin_account";
        public static final String GOAL = "goal";
        public static final String GOAL_REPORT = "goal_report";
        public static final String HINT = "hint";
        public static final String HOPE = "hope";
        public static final String HOPE_COIN = "hope_coin";
        public static final String HOPE_LINK_SHOW_INVITE = "hope_link_show_invite";
        public static final String HOPE_PHOTO = "hope_photo";
        public static final String HOPE_REPLAY = "hope_replay";
        /**
         * Its value differs from HOPE_REPLAY only by the suffix, so the two keys can live side by
         * side in one Bundle.
         */
        public static final String HOPE_REPLAY_l1 = "hope_replay_l1";
        public static final String HOPE_TYPE = "hope_type";
        public static final String HOPE_TYPE_GROUP = "hope_type_group";
        public static final String HYPNOSIS_CARD = "hypnosis_card";
        public static final String INDEX = "index";
        public static final String INTENT_EXTRA_TASK_ID = "intent_extra_task_id";
        public static final String INTENT_FIND_CP = "intent_find_cp";
        public static final String IS_BUY_VIP = "is_buy_vip";
        public static final String IS_CHOOSE_ADDRESS = "is_choose_address";
        public static final String JUMP_TASK = "jump_task";
        public static final String KEY_COUNT = "key_count";
        public static final String KEY_OPEN_COUNT = "key_open_count";
        public static final String KEY_UN_OPEN_COUNT = "key_un_open_count";
        public static final String KEY_WORDS = "key_words";
        public static final String LATITUDE = "latitude";
        public static final String LENGTH = "length";
        public static final String LETTER_REPLAY = "letter_replay";
        public static final String LOAD_TYPE = "load_type";
        public static final String LOGIN_OUT_USER = "login_out_user";
        public static final String LONGITUDE = "longitude";
        public static final String MOBILE = "mobile";
        public static final String MOOD_CURE_CARD = "mood_cure_card";
        public static final String NAME = "name";
        public static final String NEED_ANIMATION = "need_animation";
        public static final String NEED_SHOW_DIG = "need_show_dig";
        public static final String NOTE = "note";
        public static final String OPPO = "oppo";
        public static final String PARENT_POSITION = "parent_position";
        public static final String PASSWORD = "password";
        public static final String PERMISSION = "permission";
        public static final String PHOTO_ID = "photo_id";
        public static final String PLATFORM_ACTIVITY = "platform_activity";
        public static final String PLAY_STATUS = "play_status";
        public static final String POSITION = "position";
        public static final String REFRESH = "refresh";
        public static final String SEARCH_ADDRESS = "search_address";
        /**
         * Unlike the other KEY values this is a page address ending in "id=", so a hope id is
         * appended straight after it. It is a separate constant from URL.SHARE_HOPE_URL, so the
         * two are kept in step only by hand.
         */
        public static final String SHARE_HOPE_URL = "https://hope.example/shareHope?id=";
        public static final String SHOWXIAO_MI = "showxiao_mi";
        public static final String SHOW_AVATAR = "show_avatar";
        public static final String SHOW_MAIN_GUIDE = "show_main_guide";
        public static final String SHOW_TASK_GUIDE = "show_task_guide";
        public static final String SHOW_USER_UPDATE = "show_user_update";
        public static final String SHOW_USER_VIDEO = "show_user_video";
        public static final String SPIRIT_ALARM = "spirit_alarm";
        public static final String SPIRIT_ALARM_NEWEST = "spirit_alarm_newest";
        public static final String STAR_HOPE = "star_hope";
        public static final String STAR_HOPE_LIST = "star_hope_list";
        public static final String TASEK_STEP = "tasek_step";
        public static final String TIPS_TYPE = "tips_type";
        public static final String TIPS_VALUE = "tips_value";
        public static final String TITLE = "title";
        public static final String TYPE = "type";
        public static final String URL = "url";
        public static final String USER = "user";
        public static final String USER_GUIDE_STEP = "user_guide_step";
        public static final String VIEW_SPOT = "view_spot";
        public static final String VISITED_CITY_PHOTO = "visited_city_photo";
        public static final String VOICE_BOX_STAT = "voice_box_stat";
        /**
         * Its value starts with an underscore, unlike the other keys, and is used exactly as
         * written.
         */
        public static final String _ID = "_id";
    }

    /** Request codes of startActivityForResult. */
    public static class REQUEST_CODE {
        /**
         * The codes run 3001 to 3013 with no gaps or repeats, so onActivityResult can tell each
         * result apart by code alone. A new code must take an unused number, such as 3014, or two
         * requests would land in the same branch.
         */
        public static final int REQUEST_BIND_WX = 3001;
        public static final int REQUEST_CHOOSE_PAPER = 3002;
        public static final int REQUEST_CREATE_SPACE_TIME = 3003;
        public static final int REQUEST_CUSTOM_VOICE = 3004;
        public static final int REQUEST_GOAL_INTRODUCE = 3005;
        public static final int REQUEST_HOPE_INFO_EDIT = 3006;
        public static final int REQUEST_HOPE_WRITE_LETTER = 3007;
        public static final int REQUEST_READ_CONTACT = 3008;
        public static final int REQUEST_SET_TARGET = 3009;
        public static final int REQUEST_SET_TARGET_PASSWORD = 3010;
        public static final int REQUEST_SET_TARGET_TIME = 3011;
        public static final int REQUEST_TAKE_PHOTO_SUCCESS_LOOK = 3012;
        public static final int REQUEST_TARGET_PRAISE = 3013;
    }

    /** Pay types of the support tiers. */
    public static class WX_PAY_TYPE {
        /**
         * These are the values Config.WX_PAY_EVENT_TYPE holds while a pay is running. Its start
         * value of -1 equals none of them, so no pay result can match before a pay has been
         * started.
         */
        public static final int PAY_TYPE_SUPPORT_4 = 4;
        public static final int PAY_TYPE_SUPPORT_10 = 10;
        public static final int PAY_TYPE_SUPPORT_11 = 11;
    }

    /** Broadcast actions. */
    public static class RECEIVER {
        /**
         * The action string carries the app's package name as a prefix. A broadcast reaches its
         * receiver only if both sides use this exact string.
         */
        public static final String VIDEO_PLAY_RECEIVER = "com.jalvelix.hope.VIDEO_PLAY_RECEIVER";
    }

    /** Keys of the push and share services. */
    public static class APP_KEY {
        public static final String JPUSH_APPKEY = "";
        public static final String JPUSH_MASTERSECRET = "";
        public static final String WX_MNI = "";
    }

    /** Web pages and media of the app's web site. */
    public static class URL {
        /**
         * Ends in a slash, and none of the relative page paths below starts with one. Joining them
         * by plain concatenation therefore gives exactly one slash between host and path.
         */
        public static final String WEB_HOST = "https://hope.example/";
        /**
         * Media files of the static host are named directly after this prefix, as in ShareUrl and
         * the audio constants below.
         */
        public static final String STATIC_HOST = "https://static.hope.example/hopeStaticResource/";
        /**
         * The constants from here to SPRITE_MESSAGE are paths relative to WEB_HOST. They are not
         * full addresses until getWebURL or a WEB_HOST prefix is put in front of them.
         */
        public static final String ASK_ABOUT_JOIN_CLUB = "hope_web/hope_project/page/askAboutJoinClub.html";
        public static final String BIRTHDAY_COUPON = "hope_web/hope_project/page/birthdayCoupon.html";
        public static final String CAMP_CEREMONY = "hope_web/hope_project/page/campCeremony.html";
        public static final String CAMP_CERTIFICATE = "hope_web/hope_project/page/campCertificate.html";
        public static final String CAMP_INTRODUCE_URL = "hope_web/hope_project/page/campIntroduce.html";
        public static final String CAMP_JOIN = "hope_web/hope_project/page/campJoin.html";
        public static final String CAMP_NO_PAY = "hope_web/hope_project/page/campNoPay.html";
        public static final String CAMP_RECIVE_CARD = "hope_web/hope_project/page/campReceiveCard.html";
        public static final String CAMP_SEECONTRACT = "hope_web/hope_project/page/campSeeContract.html";
        public static final String CAMP_SEND_CARD = "hope_web/hope_project/page/campSendCard.html";
        public static final String CONSTELLATION = "hope_web/hope_project/page/constellation.html";
        public static final String CP_NO_PAY = "hope_web/hope_project/page/cpNoPay.html";
        public static final String DIARY_SCERET = "hope_web/hope_project/page/diarySecret.html";
        public static final String GIFT_SET_ADDRESS = "hope_web/hope_project/page/giftSetAddress.html";
        public static final String HOPE_ACTIVITY_CONTROLLER = "hope_web/hope_project/page/hopeActivityController.html";
        public static final String HOPE_CAT = "hope_web/hope_project/page/hopeCat.html";
        public static final String HOPE_CHOOSE_GIFT = "hope_web/hope_project/page/hopeChooseGift.html";
        public static final String HOPE_EGG = "hope_web/hope_project/page/hopeEgg.html";
        /**
         * The two %s slots are filled in order with the user id and then the hope id, for example
         * by String.format on getWebURL(HOPE_LIST).
         */
        public static final String HOPE_LIST = "hope_web/hope_project/page/hopeList.html?userId=%s&hopeId=%s";
        /**
         * The three %s slots take, in order, the hope id, the orders status and whether it is a
         * group hope. A String.format call must pass the arguments in that order.
         */
        public static final String HOPE_SHOW_MENU = "hope_web/hope_project/page/hopeShowMenu.html?hopeId=%s&ordersStatus=%s&isGroupHope=%s";
        public static final String HOPE_VIRTUAL = "hope_web/hope_project/page/hopeVirtual.html";
        public static final String POSTGRADUATE_PREPARE = "hope_web/hope_project/page/postgraduatePrepare.html";
        public static final String SPRITE_MESSAGE = "hope_web/hope_project/page/spriteMessage.html";
        /**
         * From here on the constants already start with WEB_HOST. The concatenation of constants
         * is done at compile time, so passing one of them to getWebURL would add the host a second
         * time.
         */
        public static final String HOPE_COIN = WEB_HOST + "hope_web/hope_project/page/hopeCoin.html";
        public static final String HOPE_HISTORY = WEB_HOST + "hope_web/hope_project/page/hopeHistory.html";
        public static final String HOPE_PARTNER = WEB_HOST + "hope_web/hope_project/page/hopePartner.html";
        public static final String VIDEO_PLAY_SIMPLE = WEB_HOST + "hope_web/hope_project/page/videoPlaySimple.html";
        public static final String mbtiTestUrl = WEB_HOST + "hope_web/hope_project/page/mbtiTest.html";
        public static final String raiseLessonUrl = WEB_HOST + "hope_web/hope_project/page/raiseLesson.html";
        /**
         * Each of these four ends in an open query parameter ("id=", "num="), so the id or count
         * is appended directly to the string.
         */
        public static final String SHARE_HOPE_URL = WEB_HOST + "shareHope?id=";
        public static final String SHARE_HOPE_URL_All = WEB_HOST + "shareHopeAll?num=";
        public static final String SHARE_COLUMBUS_URL = WEB_HOST + "shareColumbus?id=";
        public static final String SHARE_PSY_AUDIO = WEB_HOST + "toHypnosisCard?id=";
        /**
         * Its two %s slots take the content type first and then the id.
         */
        public static final String SHARE_SPIRIT_CONTENT = WEB_HOST + "shareSpiritContent?contentType=%s&id=%s";
        /**
         * Built on STATIC_HOST rather than WEB_HOST, so these point at files on the static host
         * and not at web pages.
         */
        public static final String ShareUrl = STATIC_HOST + "share_icon.png";
        public static final String ENTITY_HOPE_MV = STATIC_HOST + "entityHope.mp4";
        public static final String BIRTHDAY_ERROR = STATIC_HOST + "birthdayError.mp3";
        public static final String HOPE_LETTER_EXPLAIN = STATIC_HOST + "hopeLetterExplain.mp3";
        public static final String LIGHT_USER_GUIDE = STATIC_HOST + "lightUserGuide.mp3";
        public static final String OPEN_HOPE_AUDIO = STATIC_HOST + "openHope.mp3";

        /** The full address of a page of the web site, given its path. */
        public static String getWebURL(String path) {
            // The result is plain string concatenation with no checks. For example,
            // getWebURL(HOPE_CAT) yields WEB_HOST followed by that relative path. A path that
            // itself starts with a slash would give a double slash, and passing an already-full
            // address would repeat the host.
            return WEB_HOST + path;
        }

        /** The address of the test (pk) page of a lesson. */
        public static String getPkURL() {
            // The test page path is fixed here rather than kept as a constant, so this method is
            // the only way to reach it.
            return getWebURL("hope_web/hope_project/page/pkTest.html");
        }
    }
}
