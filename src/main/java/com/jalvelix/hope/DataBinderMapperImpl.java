/*
 * Maps the app's layout resource ids and view tags to the binding classes that wrap inflated
 * views, for 130 layouts. getDataBinder first turns a resource id into a dense internal id from 1
 * to 130 through a static sparse table. It splits that id into blocks of 50 and passes it to one
 * of three private switch methods. Each switch method checks the root view's tag against the
 * layout's expected tag string and builds the matching binding. getLayoutId runs the reverse path
 * from tag to resource id, and convertBrIdToString turns a small property id into its name, both
 * through lazily built holder tables.
 */
package com.jalvelix.hope;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.databinding.ATestBindingImpl;
import com.jalvelix.hope.databinding.ActivityAddCacheBindingImpl;
import com.jalvelix.hope.databinding.ActivityCommentInfoBindingImpl;
import com.jalvelix.hope.databinding.ActivityContributeInfoBindingImpl;
import com.jalvelix.hope.databinding.ActivityContributeManagerBindingImpl;
import com.jalvelix.hope.databinding.ActivityCpTaskBindingImpl;
import com.jalvelix.hope.databinding.ActivityEflCpMilestoneBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpAlarmBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpAudioBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpChooseBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpContributeBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpDdBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpDialogBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpGuideFriendBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpGuideOneBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpHistoryBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpHomeBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpMoreBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpSetBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpSetNameBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpStudyBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpStudyStatBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpStudyTimeBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpSummonBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfCpVoteBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfNewsBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfVideoBindingImpl;
import com.jalvelix.hope.databinding.ActivityElfVoiceBoxBindingImpl;
import com.jalvelix.hope.databinding.ActivityFansPartnerBindingImpl;
import com.jalvelix.hope.databinding.ActivityFindContactsBindingImpl;
import com.jalvelix.hope.databinding.ActivityForgetPasswordBindingImpl;
import com.jalvelix.hope.databinding.ActivityHLCreateInviteBindingImpl;
import com.jalvelix.hope.databinding.ActivityHLSearchBindingImpl;
import com.jalvelix.hope.databinding.ActivityHLSearchToParallelBindingImpl;
import com.jalvelix.hope.databinding.ActivityHlChooseParallelBindingImpl;
import com.jalvelix.hope.databinding.ActivityHopeLinkBindingImpl;
import com.jalvelix.hope.databinding.ActivityLoginV2BindingImpl;
import com.jalvelix.hope.databinding.ActivityMainBindingImpl;
import com.jalvelix.hope.databinding.ActivityParallelUserBindingImpl;
import com.jalvelix.hope.databinding.ActivitySetIdentityBindingImpl;
import com.jalvelix.hope.databinding.ActivitySetMilestoneBindingImpl;
import com.jalvelix.hope.databinding.ActivitySetTargetTimeBindingImpl;
import com.jalvelix.hope.databinding.ActivityStarCapsuleBindingImpl;
import com.jalvelix.hope.databinding.ActivityStarSearchBindingImpl;
import com.jalvelix.hope.databinding.ActivityTimeGoodLuckBindingImpl;
import com.jalvelix.hope.databinding.ActivityUpdatePasswordBindingImpl;
import com.jalvelix.hope.databinding.ActivityUserInfo2BindingImpl;
import com.jalvelix.hope.databinding.DialogBithdayCouponErrorBindingImpl;
import com.jalvelix.hope.databinding.DialogBottomDialogBlurBindingImpl;
import com.jalvelix.hope.databinding.DialogChooseSmilestoneBindingImpl;
import com.jalvelix.hope.databinding.DialogCpAutoSearchBindingImpl;
import com.jalvelix.hope.databinding.DialogCpElfAlarmAutoOpenBindingImpl;
import com.jalvelix.hope.databinding.DialogCpElfAlarmInitBindingImpl;
import com.jalvelix.hope.databinding.DialogCpElfCalendarSetTimeBindingImpl;
import com.jalvelix.hope.databinding.DialogCpElfDdLeaveBindingImpl;
import com.jalvelix.hope.databinding.DialogCpElfNameSetBindingImpl;
import com.jalvelix.hope.databinding.DialogCpElfSureSmilestoneBindingImpl;
import com.jalvelix.hope.databinding.DialogCpOpenCarBindingImpl;
import com.jalvelix.hope.databinding.DialogDiaryTypeMenuBindingImpl;
import com.jalvelix.hope.databinding.DialogDigCapsuleBindingImpl;
import com.jalvelix.hope.databinding.DialogElfCpChooseStudyBindingImpl;
import com.jalvelix.hope.databinding.DialogElfCpContributeSetBindingImpl;
import com.jalvelix.hope.databinding.DialogElfCpStudyRemindTimeBindingImpl;
import com.jalvelix.hope.databinding.DialogElfCpSubPressureChooseBindingImpl;
import com.jalvelix.hope.databinding.DialogElfCpTimingSetBindingImpl;
import com.jalvelix.hope.databinding.DialogElfVoiceBoxShareBindingImpl;
import com.jalvelix.hope.databinding.DialogElfVoiceBoxVipBindingImpl;
import com.jalvelix.hope.databinding.DialogGoodPraiseBindingImpl;
import com.jalvelix.hope.databinding.DialogHlSearchRemindBindingImpl;
import com.jalvelix.hope.databinding.DialogHomeCheckedColorBindingImpl;
import com.jalvelix.hope.databinding.DialogHomeColorRemindBindingImpl;
import com.jalvelix.hope.databinding.DialogHomeHopeRemindBindingImpl;
import com.jalvelix.hope.databinding.DialogHomeMenuBindingImpl;
import com.jalvelix.hope.databinding.DialogHomeMenuRightBindingImpl;
import com.jalvelix.hope.databinding.DialogHopeLinkAwardsShowBindingImpl;
import com.jalvelix.hope.databinding.DialogHopeLinkInviteBindingImpl;
import com.jalvelix.hope.databinding.DialogLifeAddTaskBindingImpl;
import com.jalvelix.hope.databinding.DialogTipRemindBindingImpl;
import com.jalvelix.hope.databinding.DialogTreasureCapsuleOpenBindingImpl;
import com.jalvelix.hope.databinding.DialogUnlockDiaryBindingImpl;
import com.jalvelix.hope.databinding.DialogWriteLetterBindingImpl;
import com.jalvelix.hope.databinding.FragmentContributePassBindingImpl;
import com.jalvelix.hope.databinding.FragmentHlListItemBindingImpl;
import com.jalvelix.hope.databinding.FragmentLeftUserBindingImpl;
import com.jalvelix.hope.databinding.FragmentLifeBindingImpl;
import com.jalvelix.hope.databinding.FragmentLifeCopyBindingImpl;
import com.jalvelix.hope.databinding.FragmentLifeCpUnfinishBindingImpl;
import com.jalvelix.hope.databinding.FragmentLifeFinishBindingImpl;
import com.jalvelix.hope.databinding.FragmentPlanInfoBindingImpl;
import com.jalvelix.hope.databinding.FragmentReplayDiaryInfoBindingImpl;
import com.jalvelix.hope.databinding.FragmentTimeGoodLuckBindingImpl;
import com.jalvelix.hope.databinding.HeardViewNewsBindingImpl;
import com.jalvelix.hope.databinding.ItemDiaryChooseMoodBindingImpl;
import com.jalvelix.hope.databinding.ItemElfCpCalendarTimeBindingImpl;
import com.jalvelix.hope.databinding.ItemElfCpModelCardBindingImpl;
import com.jalvelix.hope.databinding.ItemHomeLifeMeBindingImpl;
import com.jalvelix.hope.databinding.ItemHomeLifeOtherBindingImpl;
import com.jalvelix.hope.databinding.ItemLoadMoreBindingImpl;
import com.jalvelix.hope.databinding.ItemScanUserBindingImpl;
import com.jalvelix.hope.databinding.LayoutElfCpGuideCircleBindingImpl;
import com.jalvelix.hope.databinding.LayoutElfHome3dmodelBindingImpl;
import com.jalvelix.hope.databinding.LoginCodeFragmentBindingImpl;
import com.jalvelix.hope.databinding.LoginPhoneFragmentBindingImpl;
import com.jalvelix.hope.databinding.LoginPwdFragmentBindingImpl;
import com.jalvelix.hope.databinding.PopupDiaryToNarrateBindingImpl;
import com.jalvelix.hope.databinding.PopupNormalMuenBindingImpl;
import com.jalvelix.hope.databinding.TextContributeFragmentBindingImpl;
import com.jalvelix.hope.databinding.VideoContributeFragmentBindingImpl;
import com.jalvelix.hope.databinding.ViewBackWriteBindingImpl;
import com.jalvelix.hope.databinding.ViewCpHeHeadBindingImpl;
import com.jalvelix.hope.databinding.ViewCpMeHeadBindingImpl;
import com.jalvelix.hope.databinding.ViewCpPlanInfoBottomBindingImpl;
import com.jalvelix.hope.databinding.ViewCpRepetitionContentBindingImpl;
import com.jalvelix.hope.databinding.ViewCpUserSampleVoiceBindingImpl;
import com.jalvelix.hope.databinding.ViewDiaryInfoReplayBottomBindingImpl;
import com.jalvelix.hope.databinding.ViewElfAudioAccompanyBindingImpl;
import com.jalvelix.hope.databinding.ViewElfContentNewspaperBindingImpl;
import com.jalvelix.hope.databinding.ViewElfContentPaperBindingImpl;
import com.jalvelix.hope.databinding.ViewElfCpAudioPlayBindingImpl;
import com.jalvelix.hope.databinding.ViewElfCpDdLeaveAudioBindingImpl;
import com.jalvelix.hope.databinding.ViewElfCpHistoryBindingImpl;
import com.jalvelix.hope.databinding.ViewElfCpMoreBindingImpl;
import com.jalvelix.hope.databinding.ViewElfCpTalkBindingImpl;
import com.jalvelix.hope.databinding.ViewMeTodayBindingImpl;
import com.jalvelix.hope.databinding.ViewMeTomorrowBindingImpl;
import com.jalvelix.hope.databinding.ViewPlanVoiceBindingImpl;
import com.jalvelix.hope.databinding.ViewSearchHopeLinkErrorBindingImpl;
import com.jalvelix.hope.databinding.ViewShareElfNewsBindingImpl;
import com.jalvelix.hope.databinding.ViewSupportPayBindingImpl;
import com.jalvelix.hope.databinding.ViewVoiceBoxCreateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings for this module's layouts without keeping any instance state, so separate
 * instances answer identically. All tables are static: INTERNAL_LAYOUT_ID_LOOKUP is filled when
 * this class initializes, and the two holder tables are filled on their first use. Adding a layout
 * means touching a constant, the id table, a case in the switch method that owns its block, and
 * the tag table together. If any of these is missed, the paths disagree, for example getLayoutId
 * finds a layout that getDataBinder returns null for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 130 in the same order as the imports and the table below. 0
   * is left unused because SparseIntArray.get returns 0 for a missing key, which getDataBinder
   * reads as a layout this mapper does not handle. The value of a constant also decides which of
   * the three switch methods must hold its case, so renumbering means moving cases as well.
   */
  private static final int LAYOUT_ATEST = 1;

  private static final int LAYOUT_ACTIVITYADDCACHE = 2;

  private static final int LAYOUT_ACTIVITYCOMMENTINFO = 3;

  private static final int LAYOUT_ACTIVITYCONTRIBUTEINFO = 4;

  private static final int LAYOUT_ACTIVITYCONTRIBUTEMANAGER = 5;

  private static final int LAYOUT_ACTIVITYCPTASK = 6;

  private static final int LAYOUT_ACTIVITYEFLCPMILESTONE = 7;

  private static final int LAYOUT_ACTIVITYELFCPALARM = 8;

  private static final int LAYOUT_ACTIVITYELFCPAUDIO = 9;

  private static final int LAYOUT_ACTIVITYELFCPCHOOSE = 10;

  private static final int LAYOUT_ACTIVITYELFCPCONTRIBUTE = 11;

  private static final int LAYOUT_ACTIVITYELFCPDD = 12;

  private static final int LAYOUT_ACTIVITYELFCPDIALOG = 13;

  private static final int LAYOUT_ACTIVITYELFCPGUIDEFRIEND = 14;

  private static final int LAYOUT_ACTIVITYELFCPGUIDEONE = 15;

  private static final int LAYOUT_ACTIVITYELFCPHISTORY = 16;

  private static final int LAYOUT_ACTIVITYELFCPHOME = 17;

  private static final int LAYOUT_ACTIVITYELFCPMORE = 18;

  private static final int LAYOUT_ACTIVITYELFCPSET = 19;

  private static final int LAYOUT_ACTIVITYELFCPSETNAME = 20;

  private static final int LAYOUT_ACTIVITYELFCPSTUDY = 21;

  private static final int LAYOUT_ACTIVITYELFCPSTUDYSTAT = 22;

  private static final int LAYOUT_ACTIVITYELFCPSTUDYTIME = 23;

  private static final int LAYOUT_ACTIVITYELFCPSUMMON = 24;

  private static final int LAYOUT_ACTIVITYELFCPVOTE = 25;

  private static final int LAYOUT_ACTIVITYELFNEWS = 26;

  private static final int LAYOUT_ACTIVITYELFVIDEO = 27;

  private static final int LAYOUT_ACTIVITYELFVOICEBOX = 28;

  private static final int LAYOUT_ACTIVITYFANSPARTNER = 29;

  private static final int LAYOUT_ACTIVITYFINDCONTACTS = 30;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 31;

  private static final int LAYOUT_ACTIVITYHLCREATEINVITE = 32;

  private static final int LAYOUT_ACTIVITYHLSEARCH = 33;

  private static final int LAYOUT_ACTIVITYHLSEARCHTOPARALLEL = 34;

  private static final int LAYOUT_ACTIVITYHLCHOOSEPARALLEL = 35;

  private static final int LAYOUT_ACTIVITYHOPELINK = 36;

  private static final int LAYOUT_ACTIVITYLOGINV2 = 37;

  private static final int LAYOUT_ACTIVITYMAIN = 38;

  private static final int LAYOUT_ACTIVITYPARALLELUSER = 39;

  private static final int LAYOUT_ACTIVITYSETIDENTITY = 40;

  private static final int LAYOUT_ACTIVITYSETMILESTONE = 41;

  private static final int LAYOUT_ACTIVITYSETTARGETTIME = 42;

  private static final int LAYOUT_ACTIVITYSTARCAPSULE = 43;

  private static final int LAYOUT_ACTIVITYSTARSEARCH = 44;

  private static final int LAYOUT_ACTIVITYTIMEGOODLUCK = 45;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 46;

  private static final int LAYOUT_ACTIVITYUSERINFO2 = 47;

  private static final int LAYOUT_DIALOGBITHDAYCOUPONERROR = 48;

  private static final int LAYOUT_DIALOGBOTTOMDIALOGBLUR = 49;

  /**
   * Id 50 is the last one in the first block: (50 - 1) / 50 = 0, so its case sits in
   * internalGetViewDataBinding0 and not in the next method.
   */
  private static final int LAYOUT_DIALOGCHOOSESMILESTONE = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, which
   * therefore starts with this layout's case.
   */
  private static final int LAYOUT_DIALOGCPAUTOSEARCH = 51;

  private static final int LAYOUT_DIALOGCPELFALARMAUTOOPEN = 52;

  private static final int LAYOUT_DIALOGCPELFALARMINIT = 53;

  private static final int LAYOUT_DIALOGCPELFCALENDARSETTIME = 54;

  private static final int LAYOUT_DIALOGCPELFDDLEAVE = 55;

  private static final int LAYOUT_DIALOGCPELFNAMESET = 56;

  private static final int LAYOUT_DIALOGCPELFSURESMILESTONE = 57;

  private static final int LAYOUT_DIALOGCPOPENCAR = 58;

  private static final int LAYOUT_DIALOGDIARYTYPEMENU = 59;

  private static final int LAYOUT_DIALOGDIGCAPSULE = 60;

  private static final int LAYOUT_DIALOGELFCPCHOOSESTUDY = 61;

  private static final int LAYOUT_DIALOGELFCPCONTRIBUTESET = 62;

  private static final int LAYOUT_DIALOGELFCPSTUDYREMINDTIME = 63;

  private static final int LAYOUT_DIALOGELFCPSUBPRESSURECHOOSE = 64;

  private static final int LAYOUT_DIALOGELFCPTIMINGSET = 65;

  private static final int LAYOUT_DIALOGELFVOICEBOXSHARE = 66;

  private static final int LAYOUT_DIALOGELFVOICEBOXVIP = 67;

  private static final int LAYOUT_DIALOGGOODPRAISE = 68;

  private static final int LAYOUT_DIALOGHLSEARCHREMIND = 69;

  private static final int LAYOUT_DIALOGHOMECHECKEDCOLOR = 70;

  private static final int LAYOUT_DIALOGHOMECOLORREMIND = 71;

  private static final int LAYOUT_DIALOGHOMEHOPEREMIND = 72;

  private static final int LAYOUT_DIALOGHOMEMENU = 73;

  private static final int LAYOUT_DIALOGHOMEMENURIGHT = 74;

  private static final int LAYOUT_DIALOGHOPELINKAWARDSSHOW = 75;

  private static final int LAYOUT_DIALOGHOPELINKINVITE = 76;

  private static final int LAYOUT_DIALOGLIFEADDTASK = 77;

  private static final int LAYOUT_DIALOGTIPREMIND = 78;

  private static final int LAYOUT_DIALOGTREASURECAPSULEOPEN = 79;

  private static final int LAYOUT_DIALOGUNLOCKDIARY = 80;

  private static final int LAYOUT_DIALOGWRITELETTER = 81;

  private static final int LAYOUT_FRAGMENTCONTRIBUTEPASS = 82;

  private static final int LAYOUT_FRAGMENTHLLISTITEM = 83;

  private static final int LAYOUT_FRAGMENTLEFTUSER = 84;

  private static final int LAYOUT_FRAGMENTLIFE = 85;

  private static final int LAYOUT_FRAGMENTLIFECOPY = 86;

  private static final int LAYOUT_FRAGMENTLIFECPUNFINISH = 87;

  private static final int LAYOUT_FRAGMENTLIFEFINISH = 88;

  private static final int LAYOUT_FRAGMENTPLANINFO = 89;

  private static final int LAYOUT_FRAGMENTREPLAYDIARYINFO = 90;

  private static final int LAYOUT_FRAGMENTTIMEGOODLUCK = 91;

  private static final int LAYOUT_HEARDVIEWNEWS = 92;

  private static final int LAYOUT_ITEMDIARYCHOOSEMOOD = 93;

  private static final int LAYOUT_ITEMELFCPCALENDARTIME = 94;

  private static final int LAYOUT_ITEMELFCPMODELCARD = 95;

  private static final int LAYOUT_ITEMHOMELIFEME = 96;

  private static final int LAYOUT_ITEMHOMELIFEOTHER = 97;

  private static final int LAYOUT_ITEMLOADMORE = 98;

  private static final int LAYOUT_ITEMSCANUSER = 99;

  /**
   * Id 100 is still in the second block, since (100 - 1) / 50 = 1, so its case closes
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTELFCPGUIDECIRCLE = 100;

  /**
   * Id 101 begins the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTELFHOME3DMODEL = 101;

  private static final int LAYOUT_LOGINCODEFRAGMENT = 102;

  private static final int LAYOUT_LOGINPHONEFRAGMENT = 103;

  private static final int LAYOUT_LOGINPWDFRAGMENT = 104;

  private static final int LAYOUT_POPUPDIARYTONARRATE = 105;

  private static final int LAYOUT_POPUPNORMALMUEN = 106;

  private static final int LAYOUT_TEXTCONTRIBUTEFRAGMENT = 107;

  private static final int LAYOUT_VIDEOCONTRIBUTEFRAGMENT = 108;

  private static final int LAYOUT_VIEWBACKWRITE = 109;

  private static final int LAYOUT_VIEWCPHEHEAD = 110;

  private static final int LAYOUT_VIEWCPMEHEAD = 111;

  private static final int LAYOUT_VIEWCPPLANINFOBOTTOM = 112;

  private static final int LAYOUT_VIEWCPREPETITIONCONTENT = 113;

  private static final int LAYOUT_VIEWCPUSERSAMPLEVOICE = 114;

  private static final int LAYOUT_VIEWDIARYINFOREPLAYBOTTOM = 115;

  private static final int LAYOUT_VIEWELFAUDIOACCOMPANY = 116;

  private static final int LAYOUT_VIEWELFCONTENTNEWSPAPER = 117;

  private static final int LAYOUT_VIEWELFCONTENTPAPER = 118;

  private static final int LAYOUT_VIEWELFCPAUDIOPLAY = 119;

  private static final int LAYOUT_VIEWELFCPDDLEAVEAUDIO = 120;

  private static final int LAYOUT_VIEWELFCPHISTORY = 121;

  private static final int LAYOUT_VIEWELFCPMORE = 122;

  private static final int LAYOUT_VIEWELFCPTALK = 123;

  private static final int LAYOUT_VIEWMETODAY = 124;

  private static final int LAYOUT_VIEWMETOMORROW = 125;

  private static final int LAYOUT_VIEWPLANVOICE = 126;

  private static final int LAYOUT_VIEWSEARCHHOPELINKERROR = 127;

  private static final int LAYOUT_VIEWSHAREELFNEWS = 128;

  private static final int LAYOUT_VIEWSUPPORTPAY = 129;

  /**
   * 130 is the highest id and equals the capacity given to both the id table and the tag table. A
   * new layout numbered 131 would still land in block 2 because (131 - 1) / 50 = 2. Id 151,
   * however, gives (151 - 1) / 50 = 3, for which getDataBinder has no case, so it would quietly
   * return null.
   */
  private static final int LAYOUT_VIEWVOICEBOXCREATE = 130;

  /**
   * Keys are the app's R.layout resource ids and values are the internal ids above. SparseIntArray
   * stores the ints without boxing them. The initial capacity of 130 equals the number of entries
   * put in the static block, so the arrays do not grow while the table is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // The static block runs once when the class is initialized, before any getDataBinder call can
    // read the table. Each line pairs one resource id with its internal constant. A layout left
    // out here makes getDataBinder return null for it, even though its switch case and tag entry
    // exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_test, LAYOUT_ATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cache, LAYOUT_ACTIVITYADDCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_info, LAYOUT_ACTIVITYCOMMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribute_info, LAYOUT_ACTIVITYCONTRIBUTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribute_manager, LAYOUT_ACTIVITYCONTRIBUTEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cp_task, LAYOUT_ACTIVITYCPTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_efl_cp_milestone, LAYOUT_ACTIVITYEFLCPMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_alarm, LAYOUT_ACTIVITYELFCPALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_audio, LAYOUT_ACTIVITYELFCPAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_choose, LAYOUT_ACTIVITYELFCPCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_contribute, LAYOUT_ACTIVITYELFCPCONTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_dd, LAYOUT_ACTIVITYELFCPDD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_dialog, LAYOUT_ACTIVITYELFCPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_guide_friend, LAYOUT_ACTIVITYELFCPGUIDEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_guide_one, LAYOUT_ACTIVITYELFCPGUIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_history, LAYOUT_ACTIVITYELFCPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_home, LAYOUT_ACTIVITYELFCPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_more, LAYOUT_ACTIVITYELFCPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_set, LAYOUT_ACTIVITYELFCPSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_set_name, LAYOUT_ACTIVITYELFCPSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_study, LAYOUT_ACTIVITYELFCPSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_study_stat, LAYOUT_ACTIVITYELFCPSTUDYSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_study_time, LAYOUT_ACTIVITYELFCPSTUDYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_summon, LAYOUT_ACTIVITYELFCPSUMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_cp_vote, LAYOUT_ACTIVITYELFCPVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_news, LAYOUT_ACTIVITYELFNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_video, LAYOUT_ACTIVITYELFVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elf_voice_box, LAYOUT_ACTIVITYELFVOICEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_partner, LAYOUT_ACTIVITYFANSPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_contacts, LAYOUT_ACTIVITYFINDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h_l_create_invite, LAYOUT_ACTIVITYHLCREATEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h_l_search, LAYOUT_ACTIVITYHLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h_l_search_to_parallel, LAYOUT_ACTIVITYHLSEARCHTOPARALLEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hl_choose_parallel, LAYOUT_ACTIVITYHLCHOOSEPARALLEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hope_link, LAYOUT_ACTIVITYHOPELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_v2, LAYOUT_ACTIVITYLOGINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parallel_user, LAYOUT_ACTIVITYPARALLELUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_identity, LAYOUT_ACTIVITYSETIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_milestone, LAYOUT_ACTIVITYSETMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_target_time, LAYOUT_ACTIVITYSETTARGETTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_capsule, LAYOUT_ACTIVITYSTARCAPSULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_search, LAYOUT_ACTIVITYSTARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_good_luck, LAYOUT_ACTIVITYTIMEGOODLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info2, LAYOUT_ACTIVITYUSERINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bithday_coupon_error, LAYOUT_DIALOGBITHDAYCOUPONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_dialog_blur, LAYOUT_DIALOGBOTTOMDIALOGBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_smilestone, LAYOUT_DIALOGCHOOSESMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_auto_search, LAYOUT_DIALOGCPAUTOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_elf_alarm_auto_open, LAYOUT_DIALOGCPELFALARMAUTOOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_elf_alarm_init, LAYOUT_DIALOGCPELFALARMINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_elf_calendar_set_time, LAYOUT_DIALOGCPELFCALENDARSETTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_elf_dd_leave, LAYOUT_DIALOGCPELFDDLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_elf_name_set, LAYOUT_DIALOGCPELFNAMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_elf_sure_smilestone, LAYOUT_DIALOGCPELFSURESMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_open_car, LAYOUT_DIALOGCPOPENCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diary_type_menu, LAYOUT_DIALOGDIARYTYPEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dig_capsule, LAYOUT_DIALOGDIGCAPSULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_elf_cp_choose_study, LAYOUT_DIALOGELFCPCHOOSESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_elf_cp_contribute_set, LAYOUT_DIALOGELFCPCONTRIBUTESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_elf_cp_study_remind_time, LAYOUT_DIALOGELFCPSTUDYREMINDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_elf_cp_sub_pressure_choose, LAYOUT_DIALOGELFCPSUBPRESSURECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_elf_cp_timing_set, LAYOUT_DIALOGELFCPTIMINGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_elf_voice_box_share, LAYOUT_DIALOGELFVOICEBOXSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_elf_voice_box_vip, LAYOUT_DIALOGELFVOICEBOXVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_good_praise, LAYOUT_DIALOGGOODPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hl_search_remind, LAYOUT_DIALOGHLSEARCHREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_checked_color, LAYOUT_DIALOGHOMECHECKEDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_color_remind, LAYOUT_DIALOGHOMECOLORREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_hope_remind, LAYOUT_DIALOGHOMEHOPEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_menu, LAYOUT_DIALOGHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_menu_right, LAYOUT_DIALOGHOMEMENURIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hope_link_awards_show, LAYOUT_DIALOGHOPELINKAWARDSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hope_link_invite, LAYOUT_DIALOGHOPELINKINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_life_add_task, LAYOUT_DIALOGLIFEADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_remind, LAYOUT_DIALOGTIPREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_treasure_capsule_open, LAYOUT_DIALOGTREASURECAPSULEOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_diary, LAYOUT_DIALOGUNLOCKDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_write_letter, LAYOUT_DIALOGWRITELETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribute_pass, LAYOUT_FRAGMENTCONTRIBUTEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hl_list_item, LAYOUT_FRAGMENTHLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_user, LAYOUT_FRAGMENTLEFTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life, LAYOUT_FRAGMENTLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_copy, LAYOUT_FRAGMENTLIFECOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_cp_unfinish, LAYOUT_FRAGMENTLIFECPUNFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_finish, LAYOUT_FRAGMENTLIFEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_info, LAYOUT_FRAGMENTPLANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replay_diary_info, LAYOUT_FRAGMENTREPLAYDIARYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_good_luck, LAYOUT_FRAGMENTTIMEGOODLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heard_view_news, LAYOUT_HEARDVIEWNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_choose_mood, LAYOUT_ITEMDIARYCHOOSEMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_elf_cp_calendar_time, LAYOUT_ITEMELFCPCALENDARTIME);
    // item_elf_cp_model_card gets internal id 95 like any other layout. It is the only layout that
    // the View[] overload of getDataBinder can bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_elf_cp_model_card, LAYOUT_ITEMELFCPMODELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_life_me, LAYOUT_ITEMHOMELIFEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_life_other, LAYOUT_ITEMHOMELIFEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_user, LAYOUT_ITEMSCANUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_elf_cp_guide_circle, LAYOUT_LAYOUTELFCPGUIDECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_elf_home_3dmodel, LAYOUT_LAYOUTELFHOME3DMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_code_fragment, LAYOUT_LOGINCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_phone_fragment, LAYOUT_LOGINPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_pwd_fragment, LAYOUT_LOGINPWDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_diary_to_narrate, LAYOUT_POPUPDIARYTONARRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_normal_muen, LAYOUT_POPUPNORMALMUEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_contribute_fragment, LAYOUT_TEXTCONTRIBUTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_contribute_fragment, LAYOUT_VIDEOCONTRIBUTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_back_write, LAYOUT_VIEWBACKWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cp_he_head, LAYOUT_VIEWCPHEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cp_me_head, LAYOUT_VIEWCPMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cp_plan_info_bottom, LAYOUT_VIEWCPPLANINFOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cp_repetition_content, LAYOUT_VIEWCPREPETITIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cp_user_sample_voice, LAYOUT_VIEWCPUSERSAMPLEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_diary_info_replay_bottom, LAYOUT_VIEWDIARYINFOREPLAYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_elf_audio_accompany, LAYOUT_VIEWELFAUDIOACCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_elf_content_newspaper, LAYOUT_VIEWELFCONTENTNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_elf_content_paper, LAYOUT_VIEWELFCONTENTPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_elf_cp_audio_play, LAYOUT_VIEWELFCPAUDIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_elf_cp_dd_leave_audio, LAYOUT_VIEWELFCPDDLEAVEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_elf_cp_history, LAYOUT_VIEWELFCPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_elf_cp_more, LAYOUT_VIEWELFCPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_elf_cp_talk, LAYOUT_VIEWELFCPTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_me_today, LAYOUT_VIEWMETODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_me_tomorrow, LAYOUT_VIEWMETOMORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_plan_voice, LAYOUT_VIEWPLANVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_hope_link_error, LAYOUT_VIEWSEARCHHOPELINKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_elf_news, LAYOUT_VIEWSHAREELFNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_support_pay, LAYOUT_VIEWSUPPORTPAY);
    // Last of the 130 pairs. Because put replaces the value of an existing key, a resource id
    // entered twice would silently keep only the later internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voice_box_create, LAYOUT_VIEWVOICEBOXCREATE);
  }

  /**
   * Handles internal ids 1 to 50 and is reached only from the single-view getDataBinder, which has
   * already rejected a null tag. It compares the tag with the layout's expected string and either
   * returns a new binding built from the component and view, or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants. An internal id with no case here skips the whole
    // switch and reaches the null return at the end.
    switch(internalId) {
      // Each case has the same shape: an exact tag comparison, then construction on a match,
      // otherwise a throw that carries the received tag.
      case  LAYOUT_ATEST: {
        // The string literal's equals is called with the tag as its argument. A tag that is not a
        // String, or a String naming a different layout, therefore fails the test instead of
        // throwing a ClassCastException. Example: passing a_test's resource id with a view tagged
        // layout/activity_add_cache_0 reaches the throw below.
        if ("layout/a_test_0".equals(tag)) {
          // A new binding object is created on every call, and this mapper caches nothing, so two
          // calls for the same view yield two separate bindings.
          return new ATestBindingImpl(component, view);
        }
        // A mismatch between the requested layout and the view's tag is reported here with an
        // IllegalArgumentException instead of a null result. The message includes the layout name
        // and the tag's string form, which makes the wrong pairing visible.
        throw new IllegalArgumentException("The tag for a_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCACHE: {
        if ("layout/activity_add_cache_0".equals(tag)) {
          return new ActivityAddCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_cache is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTINFO: {
        if ("layout/activity_comment_info_0".equals(tag)) {
          return new ActivityCommentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRIBUTEINFO: {
        if ("layout/activity_contribute_info_0".equals(tag)) {
          return new ActivityContributeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribute_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRIBUTEMANAGER: {
        if ("layout/activity_contribute_manager_0".equals(tag)) {
          return new ActivityContributeManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribute_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPTASK: {
        if ("layout/activity_cp_task_0".equals(tag)) {
          return new ActivityCpTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cp_task is invalid. Received: " + tag);
      }
      // The tag string and the message keep the resource's own spelling,
      // activity_efl_cp_milestone. The comparison is exact, so the tag must match the resource
      // name character for character.
      case  LAYOUT_ACTIVITYEFLCPMILESTONE: {
        if ("layout/activity_efl_cp_milestone_0".equals(tag)) {
          return new ActivityEflCpMilestoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_efl_cp_milestone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPALARM: {
        if ("layout/activity_elf_cp_alarm_0".equals(tag)) {
          return new ActivityElfCpAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPAUDIO: {
        if ("layout/activity_elf_cp_audio_0".equals(tag)) {
          return new ActivityElfCpAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPCHOOSE: {
        if ("layout/activity_elf_cp_choose_0".equals(tag)) {
          return new ActivityElfCpChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPCONTRIBUTE: {
        if ("layout/activity_elf_cp_contribute_0".equals(tag)) {
          return new ActivityElfCpContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_contribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPDD: {
        if ("layout/activity_elf_cp_dd_0".equals(tag)) {
          return new ActivityElfCpDdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_dd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPDIALOG: {
        if ("layout/activity_elf_cp_dialog_0".equals(tag)) {
          return new ActivityElfCpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPGUIDEFRIEND: {
        if ("layout/activity_elf_cp_guide_friend_0".equals(tag)) {
          return new ActivityElfCpGuideFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_guide_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPGUIDEONE: {
        if ("layout/activity_elf_cp_guide_one_0".equals(tag)) {
          return new ActivityElfCpGuideOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_guide_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPHISTORY: {
        if ("layout/activity_elf_cp_history_0".equals(tag)) {
          return new ActivityElfCpHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPHOME: {
        if ("layout/activity_elf_cp_home_0".equals(tag)) {
          return new ActivityElfCpHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPMORE: {
        if ("layout/activity_elf_cp_more_0".equals(tag)) {
          return new ActivityElfCpMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPSET: {
        if ("layout/activity_elf_cp_set_0".equals(tag)) {
          return new ActivityElfCpSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPSETNAME: {
        if ("layout/activity_elf_cp_set_name_0".equals(tag)) {
          return new ActivityElfCpSetNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_set_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPSTUDY: {
        if ("layout/activity_elf_cp_study_0".equals(tag)) {
          return new ActivityElfCpStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_study is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPSTUDYSTAT: {
        if ("layout/activity_elf_cp_study_stat_0".equals(tag)) {
          return new ActivityElfCpStudyStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_study_stat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPSTUDYTIME: {
        if ("layout/activity_elf_cp_study_time_0".equals(tag)) {
          return new ActivityElfCpStudyTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_study_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPSUMMON: {
        if ("layout/activity_elf_cp_summon_0".equals(tag)) {
          return new ActivityElfCpSummonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_summon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFCPVOTE: {
        if ("layout/activity_elf_cp_vote_0".equals(tag)) {
          return new ActivityElfCpVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_cp_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFNEWS: {
        if ("layout/activity_elf_news_0".equals(tag)) {
          return new ActivityElfNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFVIDEO: {
        if ("layout/activity_elf_video_0".equals(tag)) {
          return new ActivityElfVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELFVOICEBOX: {
        if ("layout/activity_elf_voice_box_0".equals(tag)) {
          return new ActivityElfVoiceBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elf_voice_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSPARTNER: {
        if ("layout/activity_fans_partner_0".equals(tag)) {
          return new ActivityFansPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDCONTACTS: {
        if ("layout/activity_find_contacts_0".equals(tag)) {
          return new ActivityFindContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHLCREATEINVITE: {
        if ("layout/activity_h_l_create_invite_0".equals(tag)) {
          return new ActivityHLCreateInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h_l_create_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHLSEARCH: {
        if ("layout/activity_h_l_search_0".equals(tag)) {
          return new ActivityHLSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h_l_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHLSEARCHTOPARALLEL: {
        if ("layout/activity_h_l_search_to_parallel_0".equals(tag)) {
          return new ActivityHLSearchToParallelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h_l_search_to_parallel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHLCHOOSEPARALLEL: {
        if ("layout/activity_hl_choose_parallel_0".equals(tag)) {
          return new ActivityHlChooseParallelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hl_choose_parallel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOPELINK: {
        if ("layout/activity_hope_link_0".equals(tag)) {
          return new ActivityHopeLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hope_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINV2: {
        if ("layout/activity_login_v2_0".equals(tag)) {
          return new ActivityLoginV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARALLELUSER: {
        if ("layout/activity_parallel_user_0".equals(tag)) {
          return new ActivityParallelUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parallel_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETIDENTITY: {
        if ("layout/activity_set_identity_0".equals(tag)) {
          return new ActivitySetIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETMILESTONE: {
        if ("layout/activity_set_milestone_0".equals(tag)) {
          return new ActivitySetMilestoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_milestone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTARGETTIME: {
        if ("layout/activity_set_target_time_0".equals(tag)) {
          return new ActivitySetTargetTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_target_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARCAPSULE: {
        if ("layout/activity_star_capsule_0".equals(tag)) {
          return new ActivityStarCapsuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_capsule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARSEARCH: {
        if ("layout/activity_star_search_0".equals(tag)) {
          return new ActivityStarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMEGOODLUCK: {
        if ("layout/activity_time_good_luck_0".equals(tag)) {
          return new ActivityTimeGoodLuckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_good_luck is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO2: {
        if ("layout/activity_user_info2_0".equals(tag)) {
          return new ActivityUserInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBITHDAYCOUPONERROR: {
        if ("layout/dialog_bithday_coupon_error_0".equals(tag)) {
          return new DialogBithdayCouponErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bithday_coupon_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMDIALOGBLUR: {
        if ("layout/dialog_bottom_dialog_blur_0".equals(tag)) {
          return new DialogBottomDialogBlurBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_dialog_blur is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESMILESTONE: {
        if ("layout/dialog_choose_smilestone_0".equals(tag)) {
          return new DialogChooseSmilestoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_smilestone is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case in this method. getDataBinder's block
    // arithmetic sends only ids 1 to 50 here, and each of those has a case above.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100, from
   * dialog_cp_auto_search through layout_elf_cp_guide_circle. Here too, a tag mismatch throws and
   * an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block, id 51, reached when (localizedLayoutId - 1) / 50 evaluates to 1
      // in getDataBinder.
      case  LAYOUT_DIALOGCPAUTOSEARCH: {
        if ("layout/dialog_cp_auto_search_0".equals(tag)) {
          return new DialogCpAutoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_auto_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPELFALARMAUTOOPEN: {
        if ("layout/dialog_cp_elf_alarm_auto_open_0".equals(tag)) {
          return new DialogCpElfAlarmAutoOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_elf_alarm_auto_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPELFALARMINIT: {
        if ("layout/dialog_cp_elf_alarm_init_0".equals(tag)) {
          return new DialogCpElfAlarmInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_elf_alarm_init is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPELFCALENDARSETTIME: {
        if ("layout/dialog_cp_elf_calendar_set_time_0".equals(tag)) {
          return new DialogCpElfCalendarSetTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_elf_calendar_set_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPELFDDLEAVE: {
        if ("layout/dialog_cp_elf_dd_leave_0".equals(tag)) {
          return new DialogCpElfDdLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_elf_dd_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPELFNAMESET: {
        if ("layout/dialog_cp_elf_name_set_0".equals(tag)) {
          return new DialogCpElfNameSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_elf_name_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPELFSURESMILESTONE: {
        if ("layout/dialog_cp_elf_sure_smilestone_0".equals(tag)) {
          return new DialogCpElfSureSmilestoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_elf_sure_smilestone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPOPENCAR: {
        if ("layout/dialog_cp_open_car_0".equals(tag)) {
          return new DialogCpOpenCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_open_car is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIARYTYPEMENU: {
        if ("layout/dialog_diary_type_menu_0".equals(tag)) {
          return new DialogDiaryTypeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diary_type_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIGCAPSULE: {
        if ("layout/dialog_dig_capsule_0".equals(tag)) {
          return new DialogDigCapsuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dig_capsule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGELFCPCHOOSESTUDY: {
        if ("layout/dialog_elf_cp_choose_study_0".equals(tag)) {
          return new DialogElfCpChooseStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_elf_cp_choose_study is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGELFCPCONTRIBUTESET: {
        if ("layout/dialog_elf_cp_contribute_set_0".equals(tag)) {
          return new DialogElfCpContributeSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_elf_cp_contribute_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGELFCPSTUDYREMINDTIME: {
        if ("layout/dialog_elf_cp_study_remind_time_0".equals(tag)) {
          return new DialogElfCpStudyRemindTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_elf_cp_study_remind_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGELFCPSUBPRESSURECHOOSE: {
        if ("layout/dialog_elf_cp_sub_pressure_choose_0".equals(tag)) {
          return new DialogElfCpSubPressureChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_elf_cp_sub_pressure_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGELFCPTIMINGSET: {
        if ("layout/dialog_elf_cp_timing_set_0".equals(tag)) {
          return new DialogElfCpTimingSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_elf_cp_timing_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGELFVOICEBOXSHARE: {
        if ("layout/dialog_elf_voice_box_share_0".equals(tag)) {
          return new DialogElfVoiceBoxShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_elf_voice_box_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGELFVOICEBOXVIP: {
        if ("layout/dialog_elf_voice_box_vip_0".equals(tag)) {
          return new DialogElfVoiceBoxVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_elf_voice_box_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODPRAISE: {
        if ("layout/dialog_good_praise_0".equals(tag)) {
          return new DialogGoodPraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_good_praise is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHLSEARCHREMIND: {
        if ("layout/dialog_hl_search_remind_0".equals(tag)) {
          return new DialogHlSearchRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hl_search_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMECHECKEDCOLOR: {
        if ("layout/dialog_home_checked_color_0".equals(tag)) {
          return new DialogHomeCheckedColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_checked_color is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMECOLORREMIND: {
        if ("layout/dialog_home_color_remind_0".equals(tag)) {
          return new DialogHomeColorRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_color_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEHOPEREMIND: {
        if ("layout/dialog_home_hope_remind_0".equals(tag)) {
          return new DialogHomeHopeRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_hope_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEMENU: {
        if ("layout/dialog_home_menu_0".equals(tag)) {
          return new DialogHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEMENURIGHT: {
        if ("layout/dialog_home_menu_right_0".equals(tag)) {
          return new DialogHomeMenuRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_menu_right is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOPELINKAWARDSSHOW: {
        if ("layout/dialog_hope_link_awards_show_0".equals(tag)) {
          return new DialogHopeLinkAwardsShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hope_link_awards_show is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOPELINKINVITE: {
        if ("layout/dialog_hope_link_invite_0".equals(tag)) {
          return new DialogHopeLinkInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hope_link_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIFEADDTASK: {
        if ("layout/dialog_life_add_task_0".equals(tag)) {
          return new DialogLifeAddTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_life_add_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPREMIND: {
        if ("layout/dialog_tip_remind_0".equals(tag)) {
          return new DialogTipRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTREASURECAPSULEOPEN: {
        if ("layout/dialog_treasure_capsule_open_0".equals(tag)) {
          return new DialogTreasureCapsuleOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_treasure_capsule_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKDIARY: {
        if ("layout/dialog_unlock_diary_0".equals(tag)) {
          return new DialogUnlockDiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_diary is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWRITELETTER: {
        if ("layout/dialog_write_letter_0".equals(tag)) {
          return new DialogWriteLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_write_letter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRIBUTEPASS: {
        if ("layout/fragment_contribute_pass_0".equals(tag)) {
          return new FragmentContributePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contribute_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHLLISTITEM: {
        if ("layout/fragment_hl_list_item_0".equals(tag)) {
          return new FragmentHlListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hl_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEFTUSER: {
        if ("layout/fragment_left_user_0".equals(tag)) {
          return new FragmentLeftUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_left_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFE: {
        if ("layout/fragment_life_0".equals(tag)) {
          return new FragmentLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFECOPY: {
        if ("layout/fragment_life_copy_0".equals(tag)) {
          return new FragmentLifeCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFECPUNFINISH: {
        if ("layout/fragment_life_cp_unfinish_0".equals(tag)) {
          return new FragmentLifeCpUnfinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_cp_unfinish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFEFINISH: {
        if ("layout/fragment_life_finish_0".equals(tag)) {
          return new FragmentLifeFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANINFO: {
        if ("layout/fragment_plan_info_0".equals(tag)) {
          return new FragmentPlanInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLAYDIARYINFO: {
        if ("layout/fragment_replay_diary_info_0".equals(tag)) {
          return new FragmentReplayDiaryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replay_diary_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEGOODLUCK: {
        if ("layout/fragment_time_good_luck_0".equals(tag)) {
          return new FragmentTimeGoodLuckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_good_luck is invalid. Received: " + tag);
      }
      case  LAYOUT_HEARDVIEWNEWS: {
        if ("layout/heard_view_news_0".equals(tag)) {
          return new HeardViewNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for heard_view_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIARYCHOOSEMOOD: {
        if ("layout/item_diary_choose_mood_0".equals(tag)) {
          return new ItemDiaryChooseMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diary_choose_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELFCPCALENDARTIME: {
        if ("layout/item_elf_cp_calendar_time_0".equals(tag)) {
          return new ItemElfCpCalendarTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elf_cp_calendar_time is invalid. Received: " + tag);
      }
      // item_elf_cp_model_card is the one layout whose binding is constructed from an array of
      // views. The View[] overload of getDataBinder builds it the same way.
      case  LAYOUT_ITEMELFCPMODELCARD: {
        if ("layout/item_elf_cp_model_card_0".equals(tag)) {
          // The single root view is wrapped in a one-element array, so the same array form of the
          // constructor serves both getDataBinder overloads.
          return new ItemElfCpModelCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_elf_cp_model_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELIFEME: {
        if ("layout/item_home_life_me_0".equals(tag)) {
          return new ItemHomeLifeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_life_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELIFEOTHER: {
        if ("layout/item_home_life_other_0".equals(tag)) {
          return new ItemHomeLifeOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_life_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADMORE: {
        if ("layout/item_load_more_0".equals(tag)) {
          return new ItemLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANUSER: {
        if ("layout/item_scan_user_0".equals(tag)) {
          return new ItemScanUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTELFCPGUIDECIRCLE: {
        if ("layout/layout_elf_cp_guide_circle_0".equals(tag)) {
          return new LayoutElfCpGuideCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_elf_cp_guide_circle is invalid. Received: " + tag);
      }
    }
    // As in the first block, null here follows only from an id outside 51 to 100, which
    // getDataBinder never routes to this method.
    return null;
  }

  /**
   * Covers the remaining internal ids 101 to 130. A layout later given an id from 131 to 150 would
   * need its case here, because getDataBinder routes that whole range to block 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first of this block, reached when the quotient in getDataBinder is 2.
      case  LAYOUT_LAYOUTELFHOME3DMODEL: {
        if ("layout/layout_elf_home_3dmodel_0".equals(tag)) {
          return new LayoutElfHome3dmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_elf_home_3dmodel is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINCODEFRAGMENT: {
        if ("layout/login_code_fragment_0".equals(tag)) {
          return new LoginCodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_code_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINPHONEFRAGMENT: {
        if ("layout/login_phone_fragment_0".equals(tag)) {
          return new LoginPhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_phone_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINPWDFRAGMENT: {
        if ("layout/login_pwd_fragment_0".equals(tag)) {
          return new LoginPwdFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_pwd_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDIARYTONARRATE: {
        if ("layout/popup_diary_to_narrate_0".equals(tag)) {
          return new PopupDiaryToNarrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_diary_to_narrate is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPNORMALMUEN: {
        if ("layout/popup_normal_muen_0".equals(tag)) {
          return new PopupNormalMuenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_normal_muen is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTCONTRIBUTEFRAGMENT: {
        if ("layout/text_contribute_fragment_0".equals(tag)) {
          return new TextContributeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_contribute_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCONTRIBUTEFRAGMENT: {
        if ("layout/video_contribute_fragment_0".equals(tag)) {
          return new VideoContributeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_contribute_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBACKWRITE: {
        if ("layout/view_back_write_0".equals(tag)) {
          return new ViewBackWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_back_write is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCPHEHEAD: {
        if ("layout/view_cp_he_head_0".equals(tag)) {
          return new ViewCpHeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cp_he_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCPMEHEAD: {
        if ("layout/view_cp_me_head_0".equals(tag)) {
          return new ViewCpMeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cp_me_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCPPLANINFOBOTTOM: {
        if ("layout/view_cp_plan_info_bottom_0".equals(tag)) {
          return new ViewCpPlanInfoBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cp_plan_info_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCPREPETITIONCONTENT: {
        if ("layout/view_cp_repetition_content_0".equals(tag)) {
          return new ViewCpRepetitionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cp_repetition_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCPUSERSAMPLEVOICE: {
        if ("layout/view_cp_user_sample_voice_0".equals(tag)) {
          return new ViewCpUserSampleVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cp_user_sample_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIARYINFOREPLAYBOTTOM: {
        if ("layout/view_diary_info_replay_bottom_0".equals(tag)) {
          return new ViewDiaryInfoReplayBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_diary_info_replay_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELFAUDIOACCOMPANY: {
        if ("layout/view_elf_audio_accompany_0".equals(tag)) {
          return new ViewElfAudioAccompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_elf_audio_accompany is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELFCONTENTNEWSPAPER: {
        if ("layout/view_elf_content_newspaper_0".equals(tag)) {
          return new ViewElfContentNewspaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_elf_content_newspaper is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELFCONTENTPAPER: {
        if ("layout/view_elf_content_paper_0".equals(tag)) {
          return new ViewElfContentPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_elf_content_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELFCPAUDIOPLAY: {
        if ("layout/view_elf_cp_audio_play_0".equals(tag)) {
          return new ViewElfCpAudioPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_elf_cp_audio_play is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELFCPDDLEAVEAUDIO: {
        if ("layout/view_elf_cp_dd_leave_audio_0".equals(tag)) {
          return new ViewElfCpDdLeaveAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_elf_cp_dd_leave_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELFCPHISTORY: {
        if ("layout/view_elf_cp_history_0".equals(tag)) {
          return new ViewElfCpHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_elf_cp_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELFCPMORE: {
        if ("layout/view_elf_cp_more_0".equals(tag)) {
          return new ViewElfCpMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_elf_cp_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELFCPTALK: {
        if ("layout/view_elf_cp_talk_0".equals(tag)) {
          return new ViewElfCpTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_elf_cp_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMETODAY: {
        if ("layout/view_me_today_0".equals(tag)) {
          return new ViewMeTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_me_today is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMETOMORROW: {
        if ("layout/view_me_tomorrow_0".equals(tag)) {
          return new ViewMeTomorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_me_tomorrow is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLANVOICE: {
        if ("layout/view_plan_voice_0".equals(tag)) {
          return new ViewPlanVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_plan_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHHOPELINKERROR: {
        if ("layout/view_search_hope_link_error_0".equals(tag)) {
          return new ViewSearchHopeLinkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_hope_link_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREELFNEWS: {
        if ("layout/view_share_elf_news_0".equals(tag)) {
          return new ViewShareElfNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_elf_news is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUPPORTPAY: {
        if ("layout/view_support_pay_0".equals(tag)) {
          return new ViewSupportPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_support_pay is invalid. Received: " + tag);
      }
      // Id 130, the highest internal id and the last case before the fall-through to null.
      case  LAYOUT_VIEWVOICEBOXCREATE: {
        if ("layout/view_voice_box_create_0".equals(tag)) {
          return new ViewVoiceBoxCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_voice_box_create is invalid. Received: " + tag);
      }
    }
    // Returned for ids 131 to 150, which getDataBinder routes to this block but which have no
    // case. The caller would then get null instead of an exception.
    return null;
  }

  /**
   * Single-view entry point: resolves the binding for a root view inflated from the given layout
   * resource. The resource id is translated first, so an unknown layout returns null without its
   * tag ever being read. Only a known layout requires a tag and reaches one of the three switch
   * methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is absent, which is why internal ids start at 1.
    // For example, R.layout.activity_main gives 38, while a resource id missing from the table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any result of zero or below means the layout is not handled here, and control goes straight
    // to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException. This is separate from the
      // IllegalArgumentException the switch methods throw for a tag that is present but does not
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks a block of 50 ids: id 38 gives 37 / 50 = 0, id 51 gives 50 / 50 =
      // 1, and id 130 gives 129 / 50 = 2. Subtracting 1 first keeps id 50 in block 0 and id 100 in
      // block 1. Without it, 50 / 50 = 1 would send id 50 to a method that has no case for it,
      // which returns null.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers ids 1 to 50, from a_test through dialog_choose_smilestone.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 130. A quotient of 3 or more matches no case and falls through
        // to the null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, or for a known id whose
    // quotient has no block case. Null tells the caller that this mapper cannot bind the layout.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. Only item_elf_cp_model_card is
   * handled. Any other known layout still passes the tag-presence check and then falls through to
   * null, with no exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 again means the resource id is not in this
    // module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of any further views in the array are not
      // checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, without the block arithmetic, since this overload
      // has only one case.
      switch(localizedLayoutId) {
        case LAYOUT_ITEMELFCPMODELCARD: {
          // Uses the same tag string as the single-view path for this layout, so both overloads
          // reject a view from another layout in the same way.
          if ("layout/item_elf_cp_model_card_0".equals(tag)) {
            // The whole array is passed to the binding, unlike the single-view path, which wraps
            // one view in an array of its own.
            return new ItemElfCpModelCardBindingImpl(component, views);
          }
          // Unlike a missing tag, a wrong tag here is reported with the layout name and the value
          // that was received.
          throw new IllegalArgumentException("The tag for item_elf_cp_model_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for every known layout other than item_elf_cp_model_card.
    // Those layouts can only be bound through the single-view overload.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id. For example, layout/activity_main_0
   * gives the R.layout id of activity_main. A null tag or a tag missing from the table gives 0,
   * the same not-found value used by the id table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here without touching InnerLayoutIdLookup, so that holder class is not
    // initialized by a null call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder's static initializer. The 130
    // tag entries are therefore built on the first non-null call rather than when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is unboxed only after the null check, because unboxing a missing entry directly
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name using InnerBrLookup. Ids 0 to 5 have names. Any
   * other id, including a negative one, yields null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 5 gives viewModel and 2 gives data. The first call here initializes the
    // InnerBrLookup holder, and the result is returned unchanged, null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one declares as its dependencies, in a fixed order: the base adapters
   * mapper first, then the second library's mapper. Each call builds a new list holding new
   * instances, so callers may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two additions that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the data-binding base adapters library. It is named by its full class name because
    // it shares the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency's mapper, likewise written with its full name to avoid clashing with this
    // class's own name.
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for property-id names. As a static nested class, it is initialized only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 equals the six puts in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is _all, and the remaining five ids follow the alphabetical order of their names. A
      // new name placed in that order would shift every later id by one.
      sKeys.put(0, "_all");
      sKeys.put(1, "accompanyVm");
      sKeys.put(2, "data");
      sKeys.put(3, "model");
      sKeys.put(4, "userViewModel");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. It is loaded on first use, unlike
   * INTERNAL_LAYOUT_ID_LOOKUP in the outer class, which is filled at class initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 130 rounds up to a table that fits all 130 entries under the default load
     * factor, so the map does not resize while it is being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

    static {
      // Keys are the exact tag strings the switch methods compare against, so a tag accepted by
      // getDataBinder resolves here to that same layout's resource id. The two copies of each
      // string must be edited together, or getLayoutId and getDataBinder will disagree about a
      // view.
      sKeys.put("layout/a_test_0", com.jalvelix.hope.R.layout.a_test);
      sKeys.put("layout/activity_add_cache_0", com.jalvelix.hope.R.layout.activity_add_cache);
      sKeys.put("layout/activity_comment_info_0", com.jalvelix.hope.R.layout.activity_comment_info);
      sKeys.put("layout/activity_contribute_info_0", com.jalvelix.hope.R.layout.activity_contribute_info);
      sKeys.put("layout/activity_contribute_manager_0", com.jalvelix.hope.R.layout.activity_contribute_manager);
      sKeys.put("layout/activity_cp_task_0", com.jalvelix.hope.R.layout.activity_cp_task);
      sKeys.put("layout/activity_efl_cp_milestone_0", com.jalvelix.hope.R.layout.activity_efl_cp_milestone);
      sKeys.put("layout/activity_elf_cp_alarm_0", com.jalvelix.hope.R.layout.activity_elf_cp_alarm);
      sKeys.put("layout/activity_elf_cp_audio_0", com.jalvelix.hope.R.layout.activity_elf_cp_audio);
      sKeys.put("layout/activity_elf_cp_choose_0", com.jalvelix.hope.R.layout.activity_elf_cp_choose);
      sKeys.put("layout/activity_elf_cp_contribute_0", com.jalvelix.hope.R.layout.activity_elf_cp_contribute);
      sKeys.put("layout/activity_elf_cp_dd_0", com.jalvelix.hope.R.layout.activity_elf_cp_dd);
      sKeys.put("layout/activity_elf_cp_dialog_0", com.jalvelix.hope.R.layout.activity_elf_cp_dialog);
      sKeys.put("layout/activity_elf_cp_guide_friend_0", com.jalvelix.hope.R.layout.activity_elf_cp_guide_friend);
      sKeys.put("layout/activity_elf_cp_guide_one_0", com.jalvelix.hope.R.layout.activity_elf_cp_guide_one);
      sKeys.put("layout/activity_elf_cp_history_0", com.jalvelix.hope.R.layout.activity_elf_cp_history);
      sKeys.put("layout/activity_elf_cp_home_0", com.jalvelix.hope.R.layout.activity_elf_cp_home);
      sKeys.put("layout/activity_elf_cp_more_0", com.jalvelix.hope.R.layout.activity_elf_cp_more);
      sKeys.put("layout/activity_elf_cp_set_0", com.jalvelix.hope.R.layout.activity_elf_cp_set);
      sKeys.put("layout/activity_elf_cp_set_name_0", com.jalvelix.hope.R.layout.activity_elf_cp_set_name);
      sKeys.put("layout/activity_elf_cp_study_0", com.jalvelix.hope.R.layout.activity_elf_cp_study);
      sKeys.put("layout/activity_elf_cp_study_stat_0", com.jalvelix.hope.R.layout.activity_elf_cp_study_stat);
      sKeys.put("layout/activity_elf_cp_study_time_0", com.jalvelix.hope.R.layout.activity_elf_cp_study_time);
      sKeys.put("layout/activity_elf_cp_summon_0", com.jalvelix.hope.R.layout.activity_elf_cp_summon);
      sKeys.put("layout/activity_elf_cp_vote_0", com.jalvelix.hope.R.layout.activity_elf_cp_vote);
      sKeys.put("layout/activity_elf_news_0", com.jalvelix.hope.R.layout.activity_elf_news);
      sKeys.put("layout/activity_elf_video_0", com.jalvelix.hope.R.layout.activity_elf_video);
      sKeys.put("layout/activity_elf_voice_box_0", com.jalvelix.hope.R.layout.activity_elf_voice_box);
      sKeys.put("layout/activity_fans_partner_0", com.jalvelix.hope.R.layout.activity_fans_partner);
      sKeys.put("layout/activity_find_contacts_0", com.jalvelix.hope.R.layout.activity_find_contacts);
      sKeys.put("layout/activity_forget_password_0", com.jalvelix.hope.R.layout.activity_forget_password);
      sKeys.put("layout/activity_h_l_create_invite_0", com.jalvelix.hope.R.layout.activity_h_l_create_invite);
      sKeys.put("layout/activity_h_l_search_0", com.jalvelix.hope.R.layout.activity_h_l_search);
      sKeys.put("layout/activity_h_l_search_to_parallel_0", com.jalvelix.hope.R.layout.activity_h_l_search_to_parallel);
      sKeys.put("layout/activity_hl_choose_parallel_0", com.jalvelix.hope.R.layout.activity_hl_choose_parallel);
      sKeys.put("layout/activity_hope_link_0", com.jalvelix.hope.R.layout.activity_hope_link);
      sKeys.put("layout/activity_login_v2_0", com.jalvelix.hope.R.layout.activity_login_v2);
      sKeys.put("layout/activity_main_0", com.jalvelix.hope.R.layout.activity_main);
      sKeys.put("layout/activity_parallel_user_0", com.jalvelix.hope.R.layout.activity_parallel_user);
      sKeys.put("layout/activity_set_identity_0", com.jalvelix.hope.R.layout.activity_set_identity);
      sKeys.put("layout/activity_set_milestone_0", com.jalvelix.hope.R.layout.activity_set_milestone);
      sKeys.put("layout/activity_set_target_time_0", com.jalvelix.hope.R.layout.activity_set_target_time);
      sKeys.put("layout/activity_star_capsule_0", com.jalvelix.hope.R.layout.activity_star_capsule);
      sKeys.put("layout/activity_star_search_0", com.jalvelix.hope.R.layout.activity_star_search);
      sKeys.put("layout/activity_time_good_luck_0", com.jalvelix.hope.R.layout.activity_time_good_luck);
      sKeys.put("layout/activity_update_password_0", com.jalvelix.hope.R.layout.activity_update_password);
      sKeys.put("layout/activity_user_info2_0", com.jalvelix.hope.R.layout.activity_user_info2);
      sKeys.put("layout/dialog_bithday_coupon_error_0", com.jalvelix.hope.R.layout.dialog_bithday_coupon_error);
      sKeys.put("layout/dialog_bottom_dialog_blur_0", com.jalvelix.hope.R.layout.dialog_bottom_dialog_blur);
      sKeys.put("layout/dialog_choose_smilestone_0", com.jalvelix.hope.R.layout.dialog_choose_smilestone);
      sKeys.put("layout/dialog_cp_auto_search_0", com.jalvelix.hope.R.layout.dialog_cp_auto_search);
      sKeys.put("layout/dialog_cp_elf_alarm_auto_open_0", com.jalvelix.hope.R.layout.dialog_cp_elf_alarm_auto_open);
      sKeys.put("layout/dialog_cp_elf_alarm_init_0", com.jalvelix.hope.R.layout.dialog_cp_elf_alarm_init);
      sKeys.put("layout/dialog_cp_elf_calendar_set_time_0", com.jalvelix.hope.R.layout.dialog_cp_elf_calendar_set_time);
      sKeys.put("layout/dialog_cp_elf_dd_leave_0", com.jalvelix.hope.R.layout.dialog_cp_elf_dd_leave);
      sKeys.put("layout/dialog_cp_elf_name_set_0", com.jalvelix.hope.R.layout.dialog_cp_elf_name_set);
      sKeys.put("layout/dialog_cp_elf_sure_smilestone_0", com.jalvelix.hope.R.layout.dialog_cp_elf_sure_smilestone);
      sKeys.put("layout/dialog_cp_open_car_0", com.jalvelix.hope.R.layout.dialog_cp_open_car);
      sKeys.put("layout/dialog_diary_type_menu_0", com.jalvelix.hope.R.layout.dialog_diary_type_menu);
      sKeys.put("layout/dialog_dig_capsule_0", com.jalvelix.hope.R.layout.dialog_dig_capsule);
      sKeys.put("layout/dialog_elf_cp_choose_study_0", com.jalvelix.hope.R.layout.dialog_elf_cp_choose_study);
      sKeys.put("layout/dialog_elf_cp_contribute_set_0", com.jalvelix.hope.R.layout.dialog_elf_cp_contribute_set);
      sKeys.put("layout/dialog_elf_cp_study_remind_time_0", com.jalvelix.hope.R.layout.dialog_elf_cp_study_remind_time);
      sKeys.put("layout/dialog_elf_cp_sub_pressure_choose_0", com.jalvelix.hope.R.layout.dialog_elf_cp_sub_pressure_choose);
      sKeys.put("layout/dialog_elf_cp_timing_set_0", com.jalvelix.hope.R.layout.dialog_elf_cp_timing_set);
      sKeys.put("layout/dialog_elf_voice_box_share_0", com.jalvelix.hope.R.layout.dialog_elf_voice_box_share);
      sKeys.put("layout/dialog_elf_voice_box_vip_0", com.jalvelix.hope.R.layout.dialog_elf_voice_box_vip);
      sKeys.put("layout/dialog_good_praise_0", com.jalvelix.hope.R.layout.dialog_good_praise);
      sKeys.put("layout/dialog_hl_search_remind_0", com.jalvelix.hope.R.layout.dialog_hl_search_remind);
      sKeys.put("layout/dialog_home_checked_color_0", com.jalvelix.hope.R.layout.dialog_home_checked_color);
      sKeys.put("layout/dialog_home_color_remind_0", com.jalvelix.hope.R.layout.dialog_home_color_remind);
      sKeys.put("layout/dialog_home_hope_remind_0", com.jalvelix.hope.R.layout.dialog_home_hope_remind);
      sKeys.put("layout/dialog_home_menu_0", com.jalvelix.hope.R.layout.dialog_home_menu);
      sKeys.put("layout/dialog_home_menu_right_0", com.jalvelix.hope.R.layout.dialog_home_menu_right);
      sKeys.put("layout/dialog_hope_link_awards_show_0", com.jalvelix.hope.R.layout.dialog_hope_link_awards_show);
      sKeys.put("layout/dialog_hope_link_invite_0", com.jalvelix.hope.R.layout.dialog_hope_link_invite);
      sKeys.put("layout/dialog_life_add_task_0", com.jalvelix.hope.R.layout.dialog_life_add_task);
      sKeys.put("layout/dialog_tip_remind_0", com.jalvelix.hope.R.layout.dialog_tip_remind);
      sKeys.put("layout/dialog_treasure_capsule_open_0", com.jalvelix.hope.R.layout.dialog_treasure_capsule_open);
      sKeys.put("layout/dialog_unlock_diary_0", com.jalvelix.hope.R.layout.dialog_unlock_diary);
      sKeys.put("layout/dialog_write_letter_0", com.jalvelix.hope.R.layout.dialog_write_letter);
      sKeys.put("layout/fragment_contribute_pass_0", com.jalvelix.hope.R.layout.fragment_contribute_pass);
      sKeys.put("layout/fragment_hl_list_item_0", com.jalvelix.hope.R.layout.fragment_hl_list_item);
      sKeys.put("layout/fragment_left_user_0", com.jalvelix.hope.R.layout.fragment_left_user);
      sKeys.put("layout/fragment_life_0", com.jalvelix.hope.R.layout.fragment_life);
      sKeys.put("layout/fragment_life_copy_0", com.jalvelix.hope.R.layout.fragment_life_copy);
      sKeys.put("layout/fragment_life_cp_unfinish_0", com.jalvelix.hope.R.layout.fragment_life_cp_unfinish);
      sKeys.put("layout/fragment_life_finish_0", com.jalvelix.hope.R.layout.fragment_life_finish);
      sKeys.put("layout/fragment_plan_info_0", com.jalvelix.hope.R.layout.fragment_plan_info);
      sKeys.put("layout/fragment_replay_diary_info_0", com.jalvelix.hope.R.layout.fragment_replay_diary_info);
      sKeys.put("layout/fragment_time_good_luck_0", com.jalvelix.hope.R.layout.fragment_time_good_luck);
      sKeys.put("layout/heard_view_news_0", com.jalvelix.hope.R.layout.heard_view_news);
      sKeys.put("layout/item_diary_choose_mood_0", com.jalvelix.hope.R.layout.item_diary_choose_mood);
      sKeys.put("layout/item_elf_cp_calendar_time_0", com.jalvelix.hope.R.layout.item_elf_cp_calendar_time);
      // item_elf_cp_model_card uses the same tag format, and that tag is checked in both
      // getDataBinder overloads.
      sKeys.put("layout/item_elf_cp_model_card_0", com.jalvelix.hope.R.layout.item_elf_cp_model_card);
      sKeys.put("layout/item_home_life_me_0", com.jalvelix.hope.R.layout.item_home_life_me);
      sKeys.put("layout/item_home_life_other_0", com.jalvelix.hope.R.layout.item_home_life_other);
      sKeys.put("layout/item_load_more_0", com.jalvelix.hope.R.layout.item_load_more);
      sKeys.put("layout/item_scan_user_0", com.jalvelix.hope.R.layout.item_scan_user);
      sKeys.put("layout/layout_elf_cp_guide_circle_0", com.jalvelix.hope.R.layout.layout_elf_cp_guide_circle);
      sKeys.put("layout/layout_elf_home_3dmodel_0", com.jalvelix.hope.R.layout.layout_elf_home_3dmodel);
      sKeys.put("layout/login_code_fragment_0", com.jalvelix.hope.R.layout.login_code_fragment);
      sKeys.put("layout/login_phone_fragment_0", com.jalvelix.hope.R.layout.login_phone_fragment);
      sKeys.put("layout/login_pwd_fragment_0", com.jalvelix.hope.R.layout.login_pwd_fragment);
      sKeys.put("layout/popup_diary_to_narrate_0", com.jalvelix.hope.R.layout.popup_diary_to_narrate);
      sKeys.put("layout/popup_normal_muen_0", com.jalvelix.hope.R.layout.popup_normal_muen);
      sKeys.put("layout/text_contribute_fragment_0", com.jalvelix.hope.R.layout.text_contribute_fragment);
      sKeys.put("layout/video_contribute_fragment_0", com.jalvelix.hope.R.layout.video_contribute_fragment);
      sKeys.put("layout/view_back_write_0", com.jalvelix.hope.R.layout.view_back_write);
      sKeys.put("layout/view_cp_he_head_0", com.jalvelix.hope.R.layout.view_cp_he_head);
      sKeys.put("layout/view_cp_me_head_0", com.jalvelix.hope.R.layout.view_cp_me_head);
      sKeys.put("layout/view_cp_plan_info_bottom_0", com.jalvelix.hope.R.layout.view_cp_plan_info_bottom);
      sKeys.put("layout/view_cp_repetition_content_0", com.jalvelix.hope.R.layout.view_cp_repetition_content);
      sKeys.put("layout/view_cp_user_sample_voice_0", com.jalvelix.hope.R.layout.view_cp_user_sample_voice);
      sKeys.put("layout/view_diary_info_replay_bottom_0", com.jalvelix.hope.R.layout.view_diary_info_replay_bottom);
      sKeys.put("layout/view_elf_audio_accompany_0", com.jalvelix.hope.R.layout.view_elf_audio_accompany);
      sKeys.put("layout/view_elf_content_newspaper_0", com.jalvelix.hope.R.layout.view_elf_content_newspaper);
      sKeys.put("layout/view_elf_content_paper_0", com.jalvelix.hope.R.layout.view_elf_content_paper);
      sKeys.put("layout/view_elf_cp_audio_play_0", com.jalvelix.hope.R.layout.view_elf_cp_audio_play);
      sKeys.put("layout/view_elf_cp_dd_leave_audio_0", com.jalvelix.hope.R.layout.view_elf_cp_dd_leave_audio);
      sKeys.put("layout/view_elf_cp_history_0", com.jalvelix.hope.R.layout.view_elf_cp_history);
      sKeys.put("layout/view_elf_cp_more_0", com.jalvelix.hope.R.layout.view_elf_cp_more);
      sKeys.put("layout/view_elf_cp_talk_0", com.jalvelix.hope.R.layout.view_elf_cp_talk);
      sKeys.put("layout/view_me_today_0", com.jalvelix.hope.R.layout.view_me_today);
      sKeys.put("layout/view_me_tomorrow_0", com.jalvelix.hope.R.layout.view_me_tomorrow);
      sKeys.put("layout/view_plan_voice_0", com.jalvelix.hope.R.layout.view_plan_voice);
      sKeys.put("layout/view_search_hope_link_error_0", com.jalvelix.hope.R.layout.view_search_hope_link_error);
      sKeys.put("layout/view_share_elf_news_0", com.jalvelix.hope.R.layout.view_share_elf_news);
      sKeys.put("layout/view_support_pay_0", com.jalvelix.hope.R.layout.view_support_pay);
      // Last of the 130 tag entries. It pairs with internal id 130 and the view_voice_box_create
      // case in internalGetViewDataBinding2.
      sKeys.put("layout/view_voice_box_create_0", com.jalvelix.hope.R.layout.view_voice_box_create);
    }
  }
}
