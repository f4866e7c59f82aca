/*
 * Shows one accompany profile, either the logged-in user's own (no id extra) or another user's,
 * and lets the owner edit hobbies, the extra text, the avatar photo and the voice introduction.
 * init reads the intent extras and starts getUserInfo; the server reply sets cpUser, and initData
 * then binds every section and attaches the listeners. Hobby edits come back through request code
 * 10032 and are rebound from CpUserSession, while photos go through camera or picker, crop and a
 * multipart upload. Voice playback goes through the shared SingleMusicPlay instance, whose
 * listener drives playStatus, the seek bar and the remaining-time text. CpUserSession holds only
 * the logged-in user's own record, and several status checks read it even when another profile is
 * shown.
 */
package com.jalvelix.hope.ui.accompany

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextMenu
import android.view.Gravity
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.chat.CustomView.TipItem
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityCpUserInfoBinding
import com.jalvelix.hope.eventbus.UpdateCpUserEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.CompressPictureParams
import com.jalvelix.hope.helper.CompressPictureTask
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.LostPermissionActivity
import com.jalvelix.hope.ui.accompany.control.CpUserSampleControl
import com.jalvelix.hope.ui.accompany.model.GoalAndIntroduce
import com.jalvelix.hope.ui.accompany.popup.CpChoosePhotoPopup
import com.jalvelix.hope.ui.accompany.popup.CpGuideVoicePopup
import com.jalvelix.hope.ui.accompany.popup.CpInfoNotQualifiedPopup
import com.jalvelix.hope.ui.accompany.popup.CpLostVoiceTipPopup
import com.jalvelix.hope.ui.accompany.popup.CpQualityExplainPopup
import com.jalvelix.hope.ui.accompany.weight.CpWaitQualityPopup
import com.jalvelix.hope.ui.accompany.presenter.CPTargetInfoPresent
import com.jalvelix.hope.ui.camp.ReplenishVoiceExplainActivity
import com.jalvelix.hope.ui.camp.ReplenishVoiceRecordActivity
import com.jalvelix.hope.ui.hope.widget.HopeMenuPopup
import com.jalvelix.hope.ui.user.viewModel.UserViewModel
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.CropUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.ImagePickIntentUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.HopeDialog
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup
import com.bumptech.glide.request.RequestOptions
import com.soundcloud.android.crop.Crop
import com.yalantis.ucrop.UCrop

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.Buffer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * onClick from View.OnClickListener has an empty body; every click handler is attached as a lambda
 * in bindListener.
 */
class CpUserInfoActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in viewBind, and every bind method and listener dereferences it, so viewBind must
     * run before any of them.
     */
    lateinit var mBind: ActivityCpUserInfoBinding
    /**
     * Snapshot of the logged-in user taken in init; bindInfo compares against this copy, while
     * most other ownership checks call UserSession.getUser() again.
     */
    var user: User? = null
    /**
     * Set by the update event, by a successful upload and by a successful voice delete;
     * onBackPressed turns it into RESULT_OK for the caller.
     */
    var isUpdate = false
    /**
     * Profile being shown. It is replaced by the getUserInfo reply, by the session copy after a
     * 10032 edit result, and by the upload reply, which can be null.
     */
    var cpUser: CpUser? = null
    /**
     * True while this screen has started or resumed playback; showDeleDialog checks it to pause
     * the voice before deleting it.
     */
    var isPlay = false
    /**
     * False while the user drags the seek bar; only a released drag seeks the player.
     */
    var seekbarTouchIsStop = true
    /**
     * Decided in initData by comparing cpUser.userId as a string with the session user id;
     * bindUser uses it to show the owner-only controls.
     */
    var isSelf = true
    /**
     * Local copy of the player state, written by startPlay and by the play listener and read by
     * bindStatus.
     */
    var playStatus = MusicPlayer.PLAY_STATUS_STOP
    /**
     * Shared singleton. onDestroy releases it only when continuePlay is false.
     */
    lateinit var musicPlayer: SingleMusicPlay
    var playListener: OnSinglePlayEventListener? = null
    /**
     * 0 means the own profile is shown; any other value is the user id fetched from the server.
     */
    private var profileUserId = 0
    var cropUtils: CropUtils? = null
    /**
     * When true, another user's avatar is drawn blurred with the lock icon; it is also forwarded
     * to CpLookPhotoActivity.
     */
    var hideAvatar = true
    var sampleControl: CpUserSampleControl? = null
    /**
     * When true, the listener syncs with playback that was already running when the screen opened,
     * and onDestroy leaves the player alive.
     */
    var continuePlay = false
    /**
     * When set by the caller, initData asks sampleControl to start the recording flow once the
     * profile is bound.
     */
    var initShowRecord = false

    /**
     * Optional goal passed by the caller. When present, the target card is bound and clickable,
     * and leaving the screen always reports RESULT_OK.
     */
    var goalIntroduce: GoalAndIntroduce? = null
    /**
     * Lazy, so it is only built on first use in initData, after viewBind has created mBind.
     */
    val cpTargetInfoPresent: CPTargetInfoPresent by lazy { CPTargetInfoPresent(mActivity,mBind.viewCpTargetInfo!!) }
    /**
     * Camera output target. It is saved in the instance state so the 10031 result can still crop
     * the photo if the activity was recreated while the camera was open.
     */
    private var takePictureOutUri: Uri? = null
    override fun viewBind() {
        super.viewBind()
        mBind = ActivityCpUserInfoBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null){
            // Restores the pending camera Uri under the same key that onSaveInstanceState writes.
            takePictureOutUri = savedInstanceState!!.getParcelable("TAKE_PHOTO_KEY_URI")

        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the camera output Uri across process death or configuration change.
        outState!!.putParcelable("TAKE_PHOTO_KEY_URI",takePictureOutUri)
    }


    /**
     * Reads the extras and triggers the profile fetch; the views are bound later, from the fetch
     * callback, through initData.
     */
    override fun init() {
        setTitle("")
        EventBus.getDefault().register(this)
        immersionBar
            .transparentStatusBar()
            .init()
        user = UserSession.getUser()
        // The comparison with true turns a missing intent into false.
        initShowRecord = intent?.getBooleanExtra(CpLostVoiceTipPopup.SHOW_RECORDER, false) == true
        hideAvatar = intent?.getBooleanExtra(Config.KEY.TYPE, true) ?: true
        profileUserId = intent?.getIntExtra(Config.KEY._ID, 0) ?: 0
        // The safe cast yields null when the extra is absent or of another type, which disables
        // the goal features.
        goalIntroduce = intent?.getSerializableExtra(GOAL_INTRODUCE) as? GoalAndIntroduce
        continuePlay = intent?.getBooleanExtra(Config.KEY.CONTINUE_PLAY, false) ?: false
        // For the own profile the cached session record is shown first, so an initData call before
        // the reply already has data; the fetch then refreshes it.
        if (profileUserId == 0) {
            cpUser = CpUserSession.getCpUser()
            getUserInfo(user?.id)
        } else {
            // Another user's profile is fetched by the numeric id from the intent.
            getUserInfo(profileUserId.toString() + "")
        }
        musicPlayer = SingleMusicPlay.intance
        // The recording hint starts visible and the voice label hidden, before any profile data
        // arrives.
        mBind?.rlRecord?.tvRecodeRemind?.visibility = View.VISIBLE
        mBind?.rlRecord?.ivMyVoiceLabel?.visibility =  View.INVISIBLE
        sampleControl = CpUserSampleControl(this)
        cropUtils = CropUtils(this)
        cropUtils?.setNoCrop(true)


    }

    /**
     * Does nothing while cpUser is null. Each call rebinds every section and reattaches all
     * listeners, so calling it again after a refetch is harmless.
     */
    override fun initData() {
        cpUser?.let {
            // Own profile: the medal comes from the session user. Other users: it is fetched
            // asynchronously and bound when the callback runs.
            isSelf = it.userId.toString() == UserSession.getUser().id
            //自己
            if (isSelf) {
                bindCatMedal(UserSession.getUser()?.medalId ?: 0)
            } else {
                //他人
                UserViewModel.getCatMedalId(it.id()) { medalId -> bindCatMedal(medalId) }
            }
            // bindInfo already calls bindQuality, and bindInfoFull calls it again, so the status
            // text is computed twice with the same inputs.
            bindUser()
            bindInfo()
            bindBgAvatar()
            bindListener()
            bindAudio()
            bindInfoFull()
            show()
            initPlayListener()
            // Binds the target card only when a goal was passed; its click handler is set in
            // bindListener under the same condition.
            if (goalIntroduce!=null){
                cpTargetInfoPresent.bindContent(CPTargetInfoPresent.TYPE_TARGET,goalIntroduce?.simpleGoal)
            }
            if (initShowRecord){
                sampleControl?.needRecordAudio()
            }
        }
    }

    /**
     * Owner-only handlers (hobbies, extra text, medal) are attached only when cpUser belongs to
     * the session user; for other users those views keep no click handler.
     */
    private fun bindListener() {
        if (goalIntroduce!=null){
            // Opens the target screen and finishes this activity right after launching it.
            mBind.viewCpTargetInfo.root.setOnClickListener(View.OnClickListener {
                lookTarget()
                finish()
            })
        }
        if (cpUser?.userId.toString() == UserSession.getUser().id) {
            mBind!!.clMovie!!.setOnClickListener  {
                val intent = Intent(mActivity, UpdateCpUserActivity::class.java)
                intent.putExtra(Config.KEY.TYPE, UpdateCpUserActivity.TYPE_LIKE_MOVIE)
                intent.putExtra("CONTENT", cpUser?.movies)
                // All hobby and extra-text edits share request code 10032; onActivityResult
                // reloads the whole profile from CpUserSession rather than the single edited
                // field.
                startActivityForResult(intent, 10032)
            }
            mBind!!.clBook!!.setOnClickListener{
                val intent = Intent(mActivity, UpdateCpUserActivity::class.java)
                intent.putExtra(Config.KEY.TYPE, UpdateCpUserActivity.TYPE_LIKE_BOOK)
                intent.putExtra("CONTENT", cpUser?.books)
                startActivityForResult(intent, 10032)
            }
            mBind!!.clAnimal!!.setOnClickListener{
                val intent = Intent(mActivity, UpdateCpUserActivity::class.java)
                intent.putExtra(Config.KEY.TYPE, UpdateCpUserActivity.TYPE_LIKE_ANIMAL)
                intent.putExtra("CONTENT", cpUser?.animals)
                startActivityForResult(intent, 10032)
            }
            mBind?.clAdditional!!.setOnClickListener{
                upDateAdditional()
            }
            mBind?.tvSetAdditional!!.setOnClickListener{
                upDateAdditional()
            }

            mBind?.ivCatMedal!!.setOnClickListener{
                HopeActivityInfoActivity.open(mActivity, Config.URL.getWebURL(Config.URL.HOPE_CAT))
            }
        }
        // Ownership here is decided against CpUserSession rather than UserSession: the owner gets
        // the photo choice popup, and anyone else opens the full photo viewer.
        mBind?.bgAvatar!!.setOnClickListener {
            if (cpUser?.userId == CpUserSession.getCpUser()?.userId) {
                val cpChoosePhotoPopup = CpChoosePhotoPopup()
                cpChoosePhotoPopup.setOnViewClickListener { view, viewId ->
                    when (viewId) {
                        R.id.tv_take_photo -> neeTakePhoto()
                        R.id.tv_photo -> pickImage()
                    }
                }
                cpChoosePhotoPopup.show(
                    mActivity.supportFragmentManager,
                    "cpChoosePhotoPopup"
                )
            } else {
                val intent = Intent(
                    mActivity,
                    CpLookPhotoActivity::class.java
                )
                intent.putExtra(Config.KEY.CP_USER, cpUser)
                // hideAvatar travels with the viewer so it can apply the same hidden or shown rule
                // as this screen.
                intent.putExtra(Config.KEY.TYPE, hideAvatar!!)
                mActivity.startActivity(intent)
            }
        }
        // With no voice the play area starts the recording flow; otherwise it toggles playback
        // through startPlay.
        mBind?.viewPlay!!.setOnClickListener {
            if (cpUser?.getVoiceName().isNullOrEmpty()) {
                sampleControl?.needRecordAudio()
            } else {
                startPlay()
            }
        }
        // Acts only when the session record is invalid and has a reason. needAudit 1 selects the
        // resubmitted wording and title, and any other value selects the rejected wording.
        mBind?.viewIsQualify!!.setOnClickListener {
            if (CpUserSession.getCpUser()?.isValid == 0 && StringUtils.isNotEmpty(
                    CpUserSession.getCpUser()?.reason
                )
            ) {
                val cpInfoNotQualifiedPopup = CpInfoNotQualifiedPopup()
                if (CpUserSession.getCpUser()?.getNeedAudit() == 1) {
                    val content = String.format(
                        resources.getString(R.string.label_cp_self_no_qualify_fix),
                        CpUserSession.getCpUser()?.reason
                    )
                    cpInfoNotQualifiedPopup.setContent(content)
                    cpInfoNotQualifiedPopup.setTitle("资料正在重新审核中")
                } else {
                    cpInfoNotQualifiedPopup.setTitle("自我介绍不能太敷衍了")
                    val content = String.format(
                        resources.getString(R.string.label_cp_self_no_qualify),
                        CpUserSession.getCpUser()?.reason
                    )
                    cpInfoNotQualifiedPopup.setContent(content)
                }
                cpInfoNotQualifiedPopup.show(
                    mActivity.supportFragmentManager,
                    "cpInfoNotQualifiedPopup"
                )
            }
        }
        // Follows the same decision order as bindQuality, so the popup matches the status text.
        // Example: isValid 0 with needAudit 0 opens the waiting popup even if isGreat is 1.
        mBind?.tvStatus!!.setOnClickListener {
            if (CpUserSession.getCpUser()
                    ?.getIsValid() == 0 && CpUserSession.getCpUser()?.getNeedAudit() == 0
            ) {
                val wait = CpWaitQualityPopup()
                wait.show(
                    mActivity.supportFragmentManager,
                    "cpWaitQualityPopup"
                )
            } else {
                if (cpUser?.isGreat == 1 || cpUser?.isQualified == 1) {
                    val quality = CpQualityExplainPopup()
                    quality.isQuality = true
                    quality.show(
                        mActivity.supportFragmentManager,
                        "cpQualityExplainPopup"
                    )
                } else if (cpUser != null && !cpUser!!.checkedFull()) {
                    val wait = CpWaitQualityPopup()
                    wait.show(
                        mActivity.supportFragmentManager,
                        "cpWaitQualityPopup"
                    )
                } else {
                    val quality = CpQualityExplainPopup()
                    quality.isQuality = false
                    quality.show(
                        mActivity.supportFragmentManager,
                        "cpQualityExplainPopup"
                    )
                }
            }
        }
        mBind?.tvGuide!!.setOnClickListener {
            val popup = CpGuideVoicePopup()
            popup.show(
                mActivity.supportFragmentManager,
                "cpGuideVoicePopup"
            )
        }
        // Builds the prefix plus missing items, each followed by a comma. Because of the else-if,
        // hobbies are reported only when a photo exists. Example: no photo and no books gives the
        // prefix plus the photo item only.
        mBind?.btnSubmit!!.setOnClickListener {
            var showText = "还需完善："
            if (StringUtils.isEmpty(CpUserSession.getCpUser()?.getBlurPictureName())) {
                showText += "照片,"
            } else if (StringUtils.isEmpty(CpUserSession.getCpUser()?.getMovies())
                || StringUtils.isEmpty(CpUserSession.getCpUser()?.getBooks())
                || StringUtils.isEmpty(CpUserSession.getCpUser()?.getAnimals())
            ) {
                showText += "爱好,"
            }
            // Any appended item changes the string; the last character removed is the trailing
            // comma. A complete profile leaves through onBackPressed, so the caller gets the
            // result codes.
            if (showText != "还需完善：") {
                showText = showText.substring(0, showText.length - 1)
                showText(showText)
            } else {
                onBackPressed()
            }
        }
        // Seeking happens only in onStopTrackingTouch, so dragging does not issue a seek for every
        // progress change.
        mBind?.seekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = true
                if (seekbarTouchIsStop) {
                    musicPlayer!!.seekTo(seekBar.progress)
                }
            }
        })
        // The three-dot view opens the voice menu; bindAudio shows it only on the own profile when
        // a voice exists.
        mBind?.ivShowDelete!!.setOnClickListener { v -> showVoiceMenu(v) }
        // The owner gets the explanation screen, while a visitor opens the recorder for this
        // profile's otherUserId, falling back to 0.
        mBind?.tvReplenish!!.setOnClickListener {
            if (cpUser?.userId == CpUserSession.getCpUser()?.userId) {
                intentActivity(ReplenishVoiceExplainActivity::class.java)
            } else {
                val intent = Intent(mActivity, ReplenishVoiceRecordActivity::class.java)
                intent.putExtra(Config.KEY._ID, cpUser?.otherUserId ?: 0)
                startActivity(intent)
            }
        }
    }

    /**
     * Needs both the profile and the goal; the avatar name is passed so the target screen can show
     * it.
     */
    private fun lookTarget() {
        if (cpUser!=null&&goalIntroduce!=null){
            val intent = Intent(mActivity, CpTargetActivity::class.java)
            intent.putExtra(Config.KEY._ID, goalIntroduce?.goalId)
            intent.putExtra("HEAD_AVATAR", cpUser?.getBlurPictureName())
            intent.putExtra(
                Config.KEY.TYPE,
                goalIntroduce?.isEnd
            )
            intent.putExtra("GOAL_INTRODUCE", goalIntroduce)
            // A RESULT_OK answer on this code makes onActivityResult finish this screen as well.
            this.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_GOAL_INTRODUCE)
        }
    }

    /**
     * Shares request code 10032 with the hobby editors, so the same reload path applies.
     */
    fun upDateAdditional() {
        val intent = Intent(mActivity, UpdateCpUserActivity::class.java)
        intent.putExtra(Config.KEY.TYPE, UpdateCpUserActivity.TYPE_LIKE_ADDITIONAL)
        intent.putExtra("CONTENT", cpUser?.getAdditional())
        startActivityForResult(intent, 10032)
    }

    /**
     * The trigger view turns to 90 degrees while the menu is open and back to 0 on dismiss.
     */
    private fun showVoiceMenu(v: View) {
        val popup = HopeMenuPopup(mActivity)
        popup.bgSrc = R.drawable.bg_cp_user_info_popup
        popup.initDeleteMessage()
        popup.setOnItemClickListener(object : HopeMenuPopup.OnItemClickListener {
            override fun onItemClick(tipType: TipItem.TipType?, menuPosition: Int) {
                // Only the delete entry is handled; any other item type is ignored.
                if (tipType === TipItem.TipType.TYPE_DELETE) {
                    showDeleDialog()
                }
            }

            override fun dismiss() {}
        })
        popup.setOnDismissListener {
            v.animate().rotation(0f).setDuration(300).start()
        }
        popup.showAsDropDown(mBind!!.ivShowDelete, 0, 0)
        v.animate().rotation(90f).setDuration(300).start()
    }

    /**
     * Shows the first-visit tip once per app cache, and only for the own profile, compared by
     * CpUserSession user id.
     */
    fun show() {
        if (CpUserSession.getCpUser()?.getUserId()==cpUser?.getUserId()){
            if (AppCache.getCache(AppCache.SHOW_CP_FIRST_INFO) == null){
                // The flag is written before the popup is shown, so the tip does not come back
                // even if it is dismissed without a button press.
                AppCache.setCache(AppCache.SHOW_CP_FIRST_INFO,"true")
                val popup = TipRemindPopup()
                popup.setTitle("自我介绍非常重要")
                    .setContent("\n"+"建议先听听底部《秘籍》。认真填写，优质的个人介绍，才会吸引别人点亮你，陪你同行。\n\n" +
                            "资料会被严格审核，被判定不合格打回超过3次的话，可能被系统自动锁定，以后无法参与陪伴。")
                    .setSureText("好哒")
                    .setCancelText(null)
                    .setGravity(Gravity.LEFT)
                    .setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                        override fun onTopClick() {
                            popup.dismiss()
                        }

                        override fun onBottomClick() {
                            popup.dismiss()
                        }
                    })
                popup.show(
                    supportFragmentManager,"bottomRemindPopup"
                )
            }
        }
    }

    //猫🐱
    private fun bindCatMedal(medalId: Int) {
        // 0 hides the medal and returns. Ids from 1 to the table size map to index id minus 1 (id
        // 3 gives index 2), and larger ids fall back to the first medal drawable.
        var medalResId = if (medalId != 0) {
            if (medalId > User.carMedalSrc.size) {
                R.drawable.ic_cat_medal_1
            } else {
                User.carMedalSrc.get(medalId - 1)
            }
        } else {
            mBind?.ivCatMedal!!.visibility = View.GONE
            // The early return skips the VISIBLE and image lines below.
            return
        }
        mBind?.ivCatMedal!!.visibility = View.VISIBLE
        mBind!!.ivCatMedal.setImageResource(medalResId)
    }

    //绑定基本信息
    private fun bindUser() {
        mBind!!.tvNickName.text = StringUtils.getIndexText(cpUser?.nickName, 6, true)
        // The selected state is true only when sex equals 0; a null profile leaves it false.
        mBind!!.ivSex.isSelected = cpUser?.sex == 0
        mBind!!.tvJob.text = cpUser?.job
        if (cpUser?.isVip == true) {
        }
        // The params are changed and written back only in the owner branch.
        val params =
            mBind!!.ivCatMedal.layoutParams as ConstraintLayout.LayoutParams
        if (isSelf) {
            mBind!!.btnSubmit.visibility = View.VISIBLE
            mBind!!.tvGuide.visibility = View.VISIBLE
            // Replenish is offered only when a camp user with category above 0 exists and the
            // session record is VIP.
            val campUser = CampCache.getCampUser()
            if (campUser != null && campUser.category > 0) {
                if (CpUserSession.getCpUser()?.isVip == true) {
                    mBind!!.tvReplenish.visibility = View.VISIBLE
                }
            }
            mBind!!.voiceAddScore.visibility =  View.VISIBLE
            mBind!!.avatarAddScore.visibility = View.VISIBLE
            params.marginStart = 10.dp
            mBind!!.ivCatMedal.layoutParams = params
        } else {
            mBind!!.voiceAddScore.visibility =  View.GONE
            mBind!!.avatarAddScore.visibility = View.GONE
            mBind!!.btnSubmit.visibility = View.INVISIBLE
            mBind!!.tvGuide.visibility = View.INVISIBLE
        }
    }

    /**
     * Fills the hobby texts and toggles each "set" prompt against its arrow. The extra-text
     * visibility is set twice, and the later block is what remains on screen.
     */
    private fun bindInfo() {
        // A null hobby shows an empty text instead of the string "null".
        mBind!!.tvMovieInfo.text = if (cpUser?.movies == null) "" else cpUser?.movies
        if (StringUtils.isEmpty(cpUser?.getAdditional())){
            mBind!!.tvSetAdditional.visibility = View.VISIBLE
            mBind!!.clAdditional.visibility = View.INVISIBLE
        }else{
            mBind!!.tvSetAdditional.visibility = View.GONE
            mBind!!.clAdditional.visibility = View.VISIBLE
        }
        if (StringUtils.isEmpty(cpUser?.movies)) {
            mBind!!.tvSetMovie.visibility = View.VISIBLE
            mBind!!.ivMovieArrow.visibility = View.GONE
        } else {
            mBind!!.tvSetMovie.visibility = View.GONE
            mBind!!.ivMovieArrow.visibility = View.VISIBLE
        }
        mBind!!.tvBookInfo.text = if (cpUser?.books == null) "" else cpUser?.books
        if (StringUtils.isEmpty(cpUser?.books)) {
            mBind!!.tvSetBook.visibility = View.VISIBLE
            mBind!!.ivBookArrow.visibility = View.GONE
        } else {
            mBind!!.tvSetBook.visibility = View.GONE
            mBind!!.ivBookArrow.visibility = View.VISIBLE
        }
        mBind!!.tvAnimalInfo.text = if (cpUser?.animals == null) "" else cpUser?.animals
        if (StringUtils.isEmpty(cpUser?.animals)) {
            mBind!!.tvSetAnimal.visibility = View.VISIBLE
            mBind!!.ivAnimalArrow.visibility = View.GONE
        } else {
            mBind!!.tvSetAnimal.visibility = View.GONE
            mBind!!.ivAnimalArrow.visibility = View.VISIBLE
        }
        mBind!!.tvAdditionalInfo.text = if (cpUser?.getAdditional() == null) "" else cpUser?.getAdditional()
        // Empty extra text: the owner sees the prompt and a visitor sees neither. Filled text: the
        // prompt becomes INVISIBLE and the content is shown.
        if (StringUtils.isEmpty(cpUser?.getAdditional())){
            if (cpUser?.userId.toString() == UserSession.getUser().id){
                mBind!!.tvSetAdditional.visibility = View.VISIBLE
            }else{
                mBind!!.tvSetAdditional.visibility = View.INVISIBLE
            }
            mBind!!.clAdditional.visibility = View.INVISIBLE
        }else{
            mBind!!.tvSetAdditional.visibility = View.INVISIBLE
            mBind!!.clAdditional.visibility = View.VISIBLE
        }

        //不是自己先隐藏入口
        if (cpUser?.userId.toString() != user?.id) {
            mBind!!.tvSetMovie.visibility = View.GONE
            mBind!!.tvSetBook.visibility = View.GONE
            mBind!!.tvSetAnimal.visibility = View.GONE
            mBind!!.ivAnimalArrow.visibility = View.GONE
            mBind!!.ivBookArrow.visibility = View.GONE
            mBind!!.ivMovieArrow.visibility = View.GONE
            mBind!!.ivAdditionalArrow.visibility = View.GONE
            var params =
                mBind!!.tvMovieInfo.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = DimenUtils.dip2px(mActivity, 15f)
            mBind!!.tvMovieInfo.layoutParams = params
            params =
                mBind!!.tvBookInfo.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = DimenUtils.dip2px(mActivity, 15f)
            mBind!!.tvBookInfo.layoutParams = params
            params =
                mBind!!.tvAnimalInfo.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = DimenUtils.dip2px(mActivity, 15f)
            mBind!!.tvAnimalInfo.layoutParams = params
            mBind!!.tvStatus.visibility = View.GONE
        } else {
            mBind!!.tvStatus.visibility = View.VISIBLE
        }
        // Called at the end so an event-bus refresh also updates the status text.
        bindQuality()
    }

    /**
     * The order matters. First, the logged-in user's session record being invalid and not
     * resubmitted forces "incomplete". Then great or qualified wins, then an incomplete profile,
     * else pending. Example: valid session and a cpUser with isQualified 1 shows the quality icon.
     */
    private fun bindQuality() {
        if (CpUserSession.getCpUser()
                ?.getIsValid() == 0 && CpUserSession.getCpUser()?.getNeedAudit() == 0
        ) {
            mBind!!.tvStatus.text = "资料待完善"
            mBind!!.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            if (cpUser?.isGreat == 1 || cpUser?.isQualified == 1) {
                mBind!!.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_cp_high_quality,
                    0,
                    0,
                    0
                )
                mBind!!.tvStatus.text = "优质推荐"
            } else if (cpUser != null && !cpUser!!.checkedFull()) {
                mBind!!.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mBind!!.tvStatus.text = "资料待完善"
            } else {
                mBind!!.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_cp_wait_quality,
                    0,
                    0,
                    0
                )
                mBind!!.tvStatus.text = "资料认证中"
            }
        }
    }

    /**
     * With no picture name the avatar view is hidden. The owner sees the plain image; visitors see
     * it blurred when hideAvatar is set.
     */
    private fun bindBgAvatar() {
        if (StringUtils.isEmpty(cpUser?.getBlurPictureName())) {
            mBind!!.ivAvatar.visibility = View.INVISIBLE
        } else {
            mBind!!.ivAvatar.visibility = View.VISIBLE
            if (cpUser?.userId.toString() == UserSession.getUser().id) {
                ImageLoaderUtil.load(
                    mActivity,
                    cpUser?.getBlurPictureName(),
                    mBind!!.ivAvatar as ImageView
                )
            } else {
                if (hideAvatar!!) {
                    // Loads a 100x100 version blurred with radius 25 and sampling 2, with the
                    // default rectangle as placeholder and error image.
                    val options = RequestOptions()
                        .placeholder(R.drawable.ic_default_rect)
                        .error(R.drawable.ic_default_rect)
                        .dontAnimate().placeholder(R.drawable.ic_default_rect)
                        .error(R.drawable.ic_default_rect)
                        .dontAnimate().override(100, 100)
                        .transform(BlurTransformation(25, 2))
                    ImageLoaderUtil.load(
                        mActivity,
                        cpUser?.getBlurPictureName(),
                        mBind!!.ivAvatar as ImageView,
                        options
                    )
                    // The lock icon marks the blurred state and is hidden when the photo is shown
                    // plainly.
                    mBind!!.ivClock.visibility = View.VISIBLE
                } else {
                    mBind!!.ivClock.visibility = View.INVISIBLE
                    ImageLoaderUtil.load(
                        mActivity,
                        cpUser?.getBlurPictureName(),
                        mBind!!.ivAvatar as ImageView
                    )
                }
            }
        }
    }

    /**
     * No voice: the owner gets an enabled add prompt with the mic icon, and a visitor gets a
     * disabled, hidden play area. With a voice, the duration is shown and the menu appears only
     * for the owner.
     */
    private fun bindAudio() {
        if (StringUtils.isEmpty(cpUser?.getVoiceName())) {
            if (cpUser?.userId.toString() == UserSession.getUser().id) {
                //未存在语音 自己
                mBind!!.tvAudioTime.visibility = View.INVISIBLE
                mBind!!.tvSetAudio.text = "添加语音"
                mBind!!.viewPlay.isEnabled = true
                mBind!!.tvAudioRemind.visibility = View.VISIBLE
            } else {
                //未存在语音 他人
                mBind!!.tvSetAudio.text = "暂未添加"
                mBind!!.viewPlay.isEnabled = false
                mBind!!.viewPlay.visibility = View.GONE
                mBind!!.tvAudioRemind.visibility = View.GONE
            }
            mBind!!.tvSetAudio.visibility = View.VISIBLE
            mBind!!.ivShowDelete.visibility = View.GONE
            mBind!!.ivPlay.setImageResource(R.drawable.ic_cp_info_mac)
        } else {
            mBind!!.tvSetAudio.visibility = View.GONE
            mBind!!.tvAudioRemind.visibility = View.GONE
            mBind!!.ivPlay.setImageResource(R.drawable.ic_voice_box_play)
            mBind!!.tvAudioTime.visibility = View.VISIBLE
            // The duration is in seconds, as the progress handler stores the player's milliseconds
            // divided by 1000 into it.
            mBind!!.tvAudioTime.text = Utils.secondToMinute(cpUser?.getDuration()!!)
            if (cpUser?.userId.toString() == UserSession.getUser().id) {
                mBind!!.ivShowDelete.visibility = View.VISIBLE
            } else {
                mBind!!.ivShowDelete.visibility = View.GONE
            }
        }
        // The seek bar stays hidden until bindStatus sees a started state.
        mBind!!.seekBar.visibility = View.GONE
    }

    /**
     * Recomputes the status, then shows the rejection banner only on the own profile when the
     * session record is invalid and has a reason.
     */
    private fun bindInfoFull() {
        bindQuality()
        if (CpUserSession.getCpUser()?.getUserId() == cpUser?.getUserId()) {
            if (CpUserSession.getCpUser()
                    ?.getIsValid() == 0 && StringUtils.isNotEmpty(CpUserSession.getCpUser()?.reason)
            ) {
                mBind!!.viewIsQualify.visibility = View.VISIBLE
                if (CpUserSession.getCpUser()?.getNeedAudit() == 1) {
                    mBind!!.tvIsQualify.text = "自我介绍已重新提交，正在审核"
                } else {
                    mBind!!.tvIsQualify.text = "你的自我介绍不合格，查看原因"
                }
            } else {
                mBind!!.viewIsQualify.visibility = View.GONE
            }
        } else {
            mBind!!.viewIsQualify.visibility = View.GONE
        }
    }

    /**
     * Uses EventBus's default POSTING mode, so it runs on whichever thread posted the event. It
     * marks the profile changed so leaving returns RESULT_OK.
     */
    @Subscribe
    fun updateCpuserEventBus(updateCpUserEvent: UpdateCpUserEvent) {
        LOG.i("Hw", "修改了用户信息")
        isUpdate = true
        bindInfo()
    }

    /**
     * The inflated items lead to the same pick and capture actions as the photo popup.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val inflater = MenuInflater(this)
        inflater.inflate(R.menu.menu_change_avatar, menu)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_pick_photo -> pickImage()
            R.id.action_take_photo -> neeTakePhoto()
        }
        return super.onContextItemSelected(item)
    }

    /**
     * Translates player events into playStatus, the seek bar and the time text. It is added to the
     * shared player here and removed in onBackPressed and onDestroy.
     */
    fun initPlayListener() {
        playListener = object : OnSinglePlayEventListener {
            override fun onPlayEvent(eventCode: Int, bundle: Bundle?) {
                if (eventCode == SingleMusicPlay.PLAY_STATUS_START) {
                    MusicPlayer.setKeepScreenOn(true, mActivity)
                    // The seek bar's range is the player duration, and progress events later set
                    // positions in the same units.
                    if (mBind!!.seekBar!!.max != musicPlayer!!.getDuration()) mBind!!.seekBar!!.max =
                        musicPlayer!!.getDuration()
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PAUSE) {
                    bindStatus()
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_STOP) {
                    LOG.i("HW","调用了 stop  ")
                    playStatus = MusicPlayer.PLAY_STATUS_STOP
                    mBind!!.tvAudioTime.text = Utils.secondToMinute(cpUser?.getDuration() ?: 0)
                    MusicPlayer.setKeepScreenOn(false, mActivity)
                    bindStatus()
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_COMPLETE) {
                    playStatus = MusicPlayer.PLAY_STATUS_COMPLETE
                    MusicPlayer.setKeepScreenOn(false, mActivity)
                    bindStatus()
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PROGRESS) {
                    // A missing bundle is treated as position 1.
                    val currentPosition =
                        bundle?.getInt(SingleMusicPlay.CURRENT_POSITION) ?: 1
                    // Fills a zero stored duration from the player (milliseconds divided by 1000).
                    // When cpUser is null, the safe call makes this do nothing.
                    if (cpUser == null || cpUser?.getDuration() == 0) {
                        cpUser?.setDuration(musicPlayer!!.getDuration() / 1000)
                    }
                    // runOnUiThread runs the block at once when already on the main thread and
                    // posts it otherwise; the catch keeps a failed view update from ending the
                    // callback.
                    mActivity.runOnUiThread(Runnable {
                        try {
                            mBind!!.seekBar.progress = currentPosition
                            // Shows the remaining time. Example: a 60 s voice at position 15000 ms
                            // gives 60 minus 15 = 45 seconds.
                            mBind!!.tvAudioTime.text = Utils.secondToMinute(
                                cpUser?.let { it.getDuration() - currentPosition / 1000 } ?: 0
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_ERROR) {
                }
            }
        }
        musicPlayer.addListeners(playListener)
        // When joining running playback, the actual player state and duration are copied so the
        // controls match without restarting.
        if (continuePlay){
            playStatus = musicPlayer.getState()
            if (mBind!!.seekBar.max != musicPlayer.getDuration()) mBind!!.seekBar.max =
                musicPlayer.getDuration()
            bindStatus()
        }
    }

    /**
     * Acts as a toggle. From started it pauses. From paused it resumes. From any other state it
     * loads the voice and starts from the beginning.
     */
    fun startPlay() {
        if (playStatus != MusicPlayer.PLAY_STATUS_START) {
            isPlay = true
            if (playStatus == MusicPlayer.PLAY_STATUS_PASUE) {
                musicPlayer.resume()
                playStatus = MusicPlayer.PLAY_STATUS_START
            } else {
                playStatus = MusicPlayer.PLAY_STATUS_START
                // Without a profile or voice name, nothing is started although playStatus is
                // already started.
                if (cpUser != null && cpUser?.getVoiceName() != null) {
                    musicPlayer.setDataSource(cpUser?.getVoiceName())
                    musicPlayer.start()
                }
            }
            bindStatus()
        } else {
            // No bindStatus call on this path; the icon is refreshed when the player's pause event
            // reaches the listener.
            playStatus = MusicPlayer.PLAY_STATUS_PASUE
            musicPlayer.pause()
            isPlay = false
        }
    }

    /**
     * Started shows the seek bar, time and pause icon, and keeps the screen on. Paused only swaps
     * the icon. Any other state resets the time to the full duration and hides the seek bar.
     */
    fun bindStatus() {
        if (playStatus == SingleMusicPlay.PLAY_STATUS_START) {
            mBind!!.tvAudioTime.visibility = View.VISIBLE
            mBind!!.seekBar.visibility = View.VISIBLE
            mBind!!.ivPlay.setImageResource(R.drawable.ic_voice_box_pause)
            MusicPlayer.setKeepScreenOn(true, mActivity)
        } else if (playStatus == SingleMusicPlay.PLAY_STATUS_PAUSE) {
            isPlay = false
            MusicPlayer.setKeepScreenOn(false, mActivity)
            mBind!!.ivPlay.setImageResource(R.drawable.ic_voice_box_play)
        } else {
            // The time is re-shown only when a voice exists, so the empty state from bindAudio is
            // kept.
            if (!StringUtils.isEmpty(cpUser?.getVoiceName())) {
                mBind!!.tvAudioTime.visibility = View.VISIBLE
            }
            mBind!!.seekBar.visibility = View.GONE
            isPlay = false
            mBind!!.tvAudioTime.text = Utils.secondToMinute(cpUser?.getDuration() ?: 0)
            mBind!!.ivPlay.setImageResource(R.drawable.ic_voice_box_play)
            if (cpUser?.userId.toString() == UserSession.getUser().getId()) {
            } else {
            }
        }
    }

    /**
     * On confirm the local voice name is cleared first, so bindAudio renders the empty state at
     * once. Playing audio is paused through the startPlay toggle, and the server delete runs
     * asynchronously after the screen has already changed.
     */
    fun showDeleDialog() {
        val deleteDialog = HopeDialog(mActivity)
        deleteDialog.setTitle("确认删除吗？")
        deleteDialog.setContent("确定删除语音吗？\n删除后将无法找回！")
        deleteDialog.setOnclickListener(object : HopeDialog.OnclickListener {
            override fun OnClickSure() {
                cpUser?.setVoiceName("")
                if (isPlay) {
                    startPlay()
                }
                deleteVoice()
                bindAudio()
                bindQuality()
            }

            override fun OnClickExit() {}
        })
        deleteDialog.show()
    }

    /**
     * Releases the recorder presenter and stops the sample control every time the screen leaves
     * the foreground.
     */
    override fun onPause() {
        if (sampleControl != null) {
            sampleControl?.hopeRecordPresenter?.onRelease()
        }
        sampleControl?.onStop()
        super.onPause()
    }


    /**
     * Routes by request code: camera capture, crop, picker, profile edits and the target screen.
     * Other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10031) {
            if (resultCode == RESULT_OK) {
                // Crops the photo written to the Uri saved before the camera was launched.
                cropUtils?.crop(takePictureOutUri)
            }
        } else if (requestCode == Crop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A successful crop is read with UCrop.getOutput and uploaded as the avatar,
                    // with no voice.
                    val uri = UCrop.getOutput(data)
                    upload(uri, null)
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                var photoUri = "图片裁剪失败"
                if (data != null) {
                    val error = UCrop.getError(data)
                    photoUri = error?.message ?: photoUri
                }
                LOG.i("Hw", "photoUri $photoUri")
            } else if (resultCode == Crop.RESULT_ERROR) {
                var photoUri = "图片裁剪失败"
                val error = Crop.getError(data)
                photoUri = error?.message ?: photoUri
                Toast.makeText(this, photoUri, Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == Crop.REQUEST_PICK) {
            if (resultCode == RESULT_OK) {
                // A picked image goes to the crop step; if the picker returned no data, crop
                // receives null.
                val dataUrl = if (data?.data != null) data.data else null
                cropUtils?.crop(dataUrl)
            }
        } else if (requestCode == 10032) {
            if (resultCode == RESULT_OK) {
                // Editors store their changes in CpUserSession, so the profile is reloaded from
                // there and rebound.
                cpUser = CpUserSession.getCpUser()
                bindInfo()
            }
        } else if (requestCode == Config.REQUEST_CODE.REQUEST_GOAL_INTRODUCE){
            if (resultCode == RESULT_OK) {
                // A confirmed target result closes this screen too.
                finish()
            }
        }
    }

    /**
     * Compresses the given paths into the temp cache directory, then uploads the result on
     * lifecycleScope only when exactly one photo comes back. The progress dialog is dismissed in
     * every case.
     */
    fun getImage(images: List<String>) {
        val compaptPath = getFileStart()
        showProgressDialog("压缩中...")
        val compressPictureParams =
            CompressPictureParams.Builder().setSavePath(compaptPath)
        CompressPictureTask(mActivity, compressPictureParams.build()) { photos ->
            lifecycleScope.launch {
                if (photos.size == 1) {
                    upload(Uri.fromFile(File(photos[0])), null)
                }
                dismissDialog()
            }
        }.execute(*arrayOf<List<String>>(images))
    }

    /**
     * The trailing slash lets the compressor append file names directly.
     */
    fun getFileStart(): String {
        return ExternalStorageUtils.getTempCacheDir(mActivity).absolutePath + "/"
    }


    /**
     * Reports RESULT_OK when anything changed or a goal was passed, and detaches the listener; the
     * player itself is left for onDestroy to decide.
     */
    override fun onBackPressed() {
        if (isUpdate) {
            setResult(RESULT_OK)
        }
        if (goalIntroduce!=null){
            setResult(RESULT_OK)
        }
        musicPlayer.removeListener(playListener)
        super.onBackPressed()
    }

    /**
     * On success the reply becomes cpUser and initData rebinds the whole screen. A null reply
     * changes nothing.
     */
    private fun getUserInfo(userId: String?) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.getUserInfo(
            userId
        ), object : MySubscriber<CpUser?>(
            mActivity, null
        ) {
            override fun onSuccess(beans: CpUser?) {
                beans?.let {
                    // Only the logged-in user's own profile is written to CpUserSession.
                    if (it.userId.toString() == UserSession.getUser()?.id) {
                        //只缓存用户自己的信息
                        CpUserSession.setCpUser(it)
                    }
                    cpUser = it
                    initData()
                }
            }
        })
    }

    /**
     * Builds one multipart request with the user id, plus an avatar from the Uri and a voice file
     * from the path when they are given; the reply replaces the profile.
     */
    fun upload(uri: Uri?, voice: String?) {
        LOG.i("Hw", "uri   " + uri?.encodedPath + "   voice" + voice)
        val partMap: MutableMap<String, RequestBody> =
            LinkedHashMap()
        // The user id part is sent on every upload, whether it carries a photo, a voice, or both.
        partMap["userId"] = RequestBody.create("text".toMediaTypeOrNull(), UserSession.getUser().id)
        if (uri != null) {
            try {
                // If the Uri cannot be opened, the whole upload returns here without sending, even
                // when a voice path was given.
                val inputStream =
                    contentResolver.openInputStream(uri) ?: return
                val buffer = Buffer()
                // use closes the stream once the bytes are copied into the okio Buffer.
                inputStream.use { buffer.readFrom(it) }
                // The map key carries a quoted filename suffix, so the generated
                // Content-Disposition line names the part and gives it a .jpg file name.
                partMap.put(
                    "blurPictureFile\";filename=\"" + "blurPictureName" + ".jpg",
                    RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        buffer.readByteArray()
                    )
                )
            } catch (e: Exception) {
                // A read failure only drops the photo part; the request still goes out with any
                // other parts.
                e.printStackTrace()
            }
        }
        if (voice != null) {
            val file = File(voice)
            // A missing voice file is skipped silently, and the request is sent without it.
            if (file.exists()) {
                val requestBody: RequestBody =
                    RequestBody.create("mp3".toMediaTypeOrNull(), file)
                partMap["voiceFile\";filename=\"" + file.name] = requestBody
            }
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.setCpUserInfo(
            partMap
        ), object : MySubscriber<CpUser?>(
            mActivity, "上传中..."
        ) {
            override fun onSuccess(beans: CpUser?) {
                isUpdate = true
                if (beans != null) {
                    CpUserSession.setCpUser(beans)
                }
                // cpUser is overwritten even with a null reply, while the session copy is updated
                // only for a non-null one.
                cpUser = beans
                if (uri != null) {
                    bindBgAvatar()
                }
                //语音上传后 刷新展示的语音信息 和校验资料是否完整
                if (voice != null) {
                    bindAudio()
                    bindInfoFull()
                    // The local recording is deleted only after the server accepted it.
                    val file = File(voice)
                    if (file.exists()) {
                        LOG.i("Hw", "语音文件上传成功     删除本地")
                        file.delete()
                    }
                    // The recorder presenter is reset so a new recording can start after the
                    // upload.
                    if (sampleControl != null) {
                        if (sampleControl?.hopeRecordPresenter != null) {
                            sampleControl?.hopeRecordPresenter?.initData()
                        }
                    }
                }
            }
        })
    }

    /**
     * Deletes the logged-in user's voice on the server, then clears the voice name in the session
     * record and stores it back.
     */
    fun deleteVoice() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.deleteIntroduceAudio(
            UserSession.getUser().getId()
        ), object : MySubscriber<Void?>(
            mActivity, null
        ) {
            override fun onSuccess(beans: Void?) {
                isUpdate = true
                val cpUser =
                    CpUserSession.getCpUser()
                cpUser?.setVoiceName("")
                CpUserSession.setCpUser(
                    CpUserSession.getCpUser()
                )
            }
        })
    }
    /**
     * With the permission, the camera Uri is stored for the 10031 result; without it, the
     * permission help screen opens with the needed permissions.
     */
    private fun neeTakePhoto() {
        val needPermissions: Array<String> = PermissionExplainUtils.takePhotoPermission()
        PermissionExplainUtils(mActivity).checkPermission(mActivity,
            PermissionType.TYPE_AVATAR,needPermissions,
            object : PermissionCallback {
                override fun permissionAccept(boole: Boolean) {
                    if (boole){
                        takePictureOutUri  = cropUtils?.takePicture()
                    }else{
                        val intent = Intent(mActivity,LostPermissionActivity::class.java)
                        intent.putExtra(Config.KEY.PERMISSION,needPermissions)
                        startActivity(intent)
                    }
                }
            })
    }

    /**
     * When the system photo picker is available, it is launched directly with no permission
     * request.
     */
    fun pickImage() {
        if (ImagePickIntentUtils.isSystemPhotoPickerAvailable()) {
            startActivityForResult(ImagePickIntentUtils.createSingleImagePickIntent(), Crop.REQUEST_PICK)
            return
        }
        val needPermissions: Array<String> = PermissionExplainUtils.choosePhotoPermission()!!
        PermissionExplainUtils(mActivity).checkPermission(mActivity,
            PermissionType.TYPE_AVATAR,needPermissions,object : PermissionCallback {
                override fun permissionAccept(aboole: Boolean) {
                    if (aboole){
                        startActivityForResult(
                            ImagePickIntentUtils.createSingleImagePickIntent(),
                            Crop.REQUEST_PICK
                        )
                    }else{
                        val intent = Intent(mActivity,LostPermissionActivity::class.java)
                        intent.putExtra(Config.KEY.PERMISSION,needPermissions)
                        startActivity(intent)
                    }
                }
            })
    }

    /**
     * Unregisters from EventBus and detaches the listener. The shared player is released only when
     * playback was not handed over from the opener.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        musicPlayer.removeListener(playListener)
        if (!continuePlay) {
            musicPlayer.release()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the banner and status follow session changes made
        // elsewhere.
        bindInfoFull()
    }

    override fun onClick(v: View) {

    }

    /**
     * Returns 0 because the layout is set by viewBind through view binding.
     */
    override fun setContentLayout(): Int {
        return 0
    }


    companion object {
        /**
         * Intent key for the goal extra, read in init; lookTarget passes the goal to
         * CpTargetActivity under the same literal string.
         */
        const val GOAL_INTRODUCE = "GOAL_INTRODUCE"
        const val SIMPLE_GOAL = "SIMPLE_GOAL"
        const val SIMPLE_INTRODUCE = "SIMPLE_INTRODUCE"
    }
}
