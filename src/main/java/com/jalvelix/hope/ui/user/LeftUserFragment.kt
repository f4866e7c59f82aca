/*
 * Builds the slide-out user panel: it inflates a data-bound layout, adjusts spacing for the status
 * bar and screen type, and fills profile, membership, counters, personality-test tags and a shop
 * coupon from LiveData. UserViewModel is scoped to this fragment and MainViewModel is shared with
 * the host activity. init registers for EventBus, binds the layout and wires listeners, and
 * initData starts the requests and attaches the observers that route each value to a bind method.
 * Partner money comes from getMoney through bindPartner, with UserSession as a fallback cache, and
 * a SupportSuccessBus event refreshes it. onDestroy releases the money view and unregisters from
 * EventBus.
 */
package com.jalvelix.hope.ui.user

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.Coupon
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.api.model.TestPersonalCard
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.database.SwitchConfigManager
import com.jalvelix.hope.databinding.FragmentLeftUserBinding
import com.jalvelix.hope.eventbus.SupportSuccessBus
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.AboutHopeStoryActivity
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.ShareFriendActivity
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.WebViewActivity
import com.jalvelix.hope.ui.accompany.popup.CpGiftInfoPopup
import com.jalvelix.hope.ui.hope.LocationApplyExplainActivity
import com.jalvelix.hope.ui.hopeLink.HopeLinkActivity
import com.jalvelix.hope.ui.hopecoin.HopeMoneyActivity
import com.jalvelix.hope.ui.hopecoin.IntegralActivity
import com.jalvelix.hope.ui.man.popup.PartnerMoneyPopup
import com.jalvelix.hope.ui.user.model.PresenterValue
import com.jalvelix.hope.ui.user.viewModel.UserViewModel
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StatusBarUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.jalvelix.hope.activity.UserInfoActivity

class LeftUserFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, and every other method reads it, so calling any of them before the
     * view is created throws an uninitialized-property error.
     */
    lateinit var mBind: FragmentLeftUserBinding
    /**
     * Created on the first positive unread count in messageAnimation and reused by every later
     * call.
     */
    var animatorSet: AnimatorSet? = null
    /**
     * Passed to blurView in init, so it must be assigned before init runs or the blur gets null.
     */
    var backview: View? = null
    /**
     * Scoped to this fragment, so it lives and dies with it.
     */
    val viewModel: UserViewModel by viewModels()
    /**
     * Shared with the host activity, so the cooperation link and unread count come from the same
     * instance other screens of that activity use.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBind = FragmentLeftUserBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun init() {
        // The guard matters because EventBus throws when the same subscriber registers twice, for
        // example if init runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBind.blurView.setBlurredView(backview)
        mBind.userViewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        mBind.lifecycleOwner = this
        initListener()
        // 为沉浸式适配
        val params = mBind.flTopBar.layoutParams as ConstraintLayout.LayoutParams
        // The top bar is pushed down by the status bar height so it is not drawn under it.
        params.topMargin = StatusBarUtils.getStatusBarHeight(mActivity)
        mBind.flTopBar.layoutParams = params
        var imageParams =
            mBind.ivUserAvatar.layoutParams as ConstraintLayout.LayoutParams
        var vipParams = mBind.clVip.layoutParams as ConstraintLayout.LayoutParams
        // 不是全面屏的调整间隔
        if (!DimenUtils.isAllScreen()) {
            var count = mBind.llUserMenu.childCount
            for (i in 0 until count) {
                var child = mBind.llUserMenu.getChildAt(i).layoutParams
                child.height = DimenUtils.dip2px(mActivity, 48f)
                // The params are assigned back so the view lays itself out again with the new
                // height.
                mBind.llUserMenu.getChildAt(i).layoutParams = child
            }
            imageParams.topMargin = DimenUtils.dip2px(mActivity, 66f)
            vipParams.topMargin = DimenUtils.dip2px(mActivity, 20f)
        } else {
            imageParams.topMargin = DimenUtils.dip2px(mActivity, 86f)
            vipParams.topMargin = DimenUtils.dip2px(mActivity, 30f)
        }
        mBind.ivUserAvatar.layoutParams = imageParams
        mBind.clVip.layoutParams = vipParams
        bindNewModule()
    }


    /**
     * 新功能的推出
     */
    private fun bindNewModule() {
        StringUtils.isEmpty(AppCache.getCache(AppCache.NEW_MODULE_HOPE_LINK))

        mBind.mainGuide.setOnClickListener {
            mBind.mainGuide.visibility = View.GONE
            AppCache.setCache(AppCache.NEW_MODULE_HOPE_LINK, "true");
        }
        mBind.mainGuide.onitemclick = View.OnClickListener { view ->
            mBind.mainGuide.visibility = View.GONE
            onClick(mBind.menuLink)
            AppCache.setCache(AppCache.NEW_MODULE_HOPE_LINK, "true");
        }
    }

    /**
     * Each counter starts at 0, and the first bindType argument picks its kind as assigned here: 0
     * juju, 1 coupon, 2 location, 3 leaf, 4 hope coin.
     */
    override fun initData() {
        mainViewModel.getCooperateUrl_2()
        mBind.ucJuju.bindType(0, 0)
        mBind.ucLocation.bindType(2, 0)
        mBind.ucLeaf.bindType(3, 0)
        mBind.ucHopeCoin.bindType(4, 0)
        mBind.ucCoupon.bindType(1, 0)

        // The settings icon shows only when a switch config exists and its setUp equals 1; a null
        // config hides it.
        mBind.ivActivitySet.visibility =
            if (SwitchConfigManager.getSwitchConfig()?.setUp == 1) View.VISIBLE else View.GONE
        viewModel.getCouponsV2()
        // The unread count is observed with the view lifecycle, while the other observers here use
        // the fragment itself as their owner.
        mainViewModel.feedBackUnreadCount?.observe(viewLifecycleOwner) {
            messageAnimation(it)
        }
        viewModel.user.observe(this) {
            bindUser(it)
        }
        viewModel.cpUser.observe(this) {
            bindClub(it)
        }
        viewModel.userReportCache.observe(this) {
            // A null report cache shows 0 coupons.
            mBind.ucCoupon.bindType(1, it?.couponCount ?: 0)
        }
        mainViewModel.cooperateUrl.observe(this) {
            // A missing URL hides the cooperation entry. Otherwise its image loads, using the same
            // drawable as both placeholder and error image, and its title is shown.
            if (it?.url == null) {
                mBind.menuCooperation.visibility = View.GONE
            } else {
                mBind.menuCooperation.visibility = View.VISIBLE
                ImageLoaderUtil.load(mActivity, it.url, mBind.ivCooperation
                    , R.drawable.drawable_cooperation, R.drawable.drawable_cooperation)
                mBind.tvCooperation.setText(it.title)
            }
        }
        viewModel.testPersonalCard.observe(this) {
            bindUserTest(it?.selfTest)
        }
        viewModel.hopeCoupon.observe(this) {
            bindShopCoupon(it)
        }

    }

    private fun bindCount() {
    }

    /**
     * A null coupon or an id of 0 or below hides the coupon view. discountType 1 shows the
     * discount divided by 10 as a 折 label, so 85 gives "¥ 8.5折". Any other type divides by 100, so
     * an integer 1050 gives "¥ 10".
     */
    fun bindShopCoupon(it: Coupon?) {
        if (it == null || it.id <= 0) {
            mBind.viewShopCoupon.visibility = View.GONE
        } else {
            mBind.viewShopCoupon.visibility = View.VISIBLE
            if (it.discountType == 1) {
                mBind.tvCouponMoney.setText("¥ " + it.discount * 1.0 / 10 + "折")
            } else {
                mBind.tvCouponMoney.setText("¥ " + it.discount / 100)
            }
            // The date text is the time left from now until expireDate followed by 后过期, and it is
            // cleared when there is no expiry.
            if (it.expireDate != null) {
                mBind.tvCouponDate.setText(
                    String.format(
                        "%s后过期",
                        DateUtils.getDifTime(Date(), it.expireDate)
                    )
                )
            } else {
                mBind.tvCouponDate.setText("")
            }

        }
    }

    /**
     * For MBTI and nine-type alike, a non-empty type shows the result label and hides its "take
     * the test" label. A null card or an empty type does the reverse.
     */
    fun bindUserTest(test: TestPersonalCard?) {
        if (StringUtils.isNotEmpty(test?.mbti?.type)) {
            mBind.tvMbti.setText(test?.mbti?.type)
            mBind.tvMbti.visibility = View.VISIBLE
            mBind.tvMbtiTest.visibility = View.GONE
        } else {
            mBind.tvMbti.visibility = View.GONE
            mBind.tvMbtiTest.visibility = View.VISIBLE
        }

        if (StringUtils.isNotEmpty(test?.ninetype?.type)) {
            // The nine-type code is wrapped in the label, so "4" shows as "第4型".
            mBind.tvNine.setText(String.format("第%s型", test?.ninetype?.type))
            mBind.tvNine.visibility = View.VISIBLE
            mBind.tvNineTest.visibility = View.GONE
        } else {
            mBind.tvNine.visibility = View.GONE
            mBind.tvNineTest.visibility = View.VISIBLE
        }

    }

    /**
     * With a null user, the sex icon is selected, the age/job text is left as it was, the counts
     * show 0 and the bind icons use their black drawables.
     */
    fun bindUser(user: User?) {
        LOG.i("usermedalId", "" + (user?.medalId ?: 0))
        mBind.ivSex.isSelected = user?.isFemale ?: true
        ImageLoaderUtil.loadCircle(mActivity, user?.headImgUrl, mBind.ivUserAvatar)
        var date = ""
        if (user != null) {
            // Only birthdays longer than 5 characters are used, and characters 2–3 give the year,
            // so "1995-06-01" becomes "95年".
            if (StringUtils.isNotEmpty(user.birthday) && user.birthday != null && user.birthday!!.length > 5) {
                date = user.birthday!!.substring(2, 4) + "年"
            }
            mBind.tvAgeJob.setText(date + "  " + (user.job ?: ""))
        }
        // The medal is shown only for a medalId above 0, using the resource the user supplies.
        if (user != null && user.medalId > 0) {
            mBind.ivCatMedal.visibility = View.VISIBLE
            mBind.ivCatMedal.setImageResource(user.catMedalSrc)
        }
        mBind.ucLocation.setCount(user?.claimCount ?: 0)
        mBind.ucLeaf.setCount(user?.leafCount ?: 0)

        mBind.ivBindWx.setImageResource(if (user?.wxOpenIdExisted == 1) R.drawable.drawable_weixin else R.drawable.drawable_weixin_black)
        mBind.ivBindQq.setImageResource(if (StringUtils.isNotEmpty(user?.qq)) R.drawable.drawable_qq else R.drawable.drawable_qq_black)
        mBind.ucHopeCoin.setDoubleCount(user?.currentHopeCoin ?: 0.0)
    }


    /**
     * The personal card and shop coupon are fetched again on every resume, so the observers set up
     * in initData receive fresh values after the user returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getPersonalCard()
        viewModel.getHopeShopCoupon()
        LOG.i("HW", "leftfragment  onresume")
    }

    /**
     * A positive count pulses the message icon between 0.8x and 1.5x on both axes, 600 ms each
     * way, reversing forever. The set is built once, and later calls cancel it, reset rotation and
     * start it again. Zero or a negative count cancels it and makes the badge INVISIBLE, which
     * keeps its layout space.
     */
    fun messageAnimation(message: Int) {
        if (message > 0) {
            if (animatorSet == null) {
                val animation = ObjectAnimator.ofFloat(mBind.ivMessage, "scaleX", 0.8f, 1.5f)
                animation.duration = 600
                animation.repeatCount = ValueAnimator.INFINITE
                animation.repeatMode = ValueAnimator.REVERSE

                val animation1 = ObjectAnimator.ofFloat(mBind.ivMessage, "scaleY", 0.8f, 1.5f)
                animation1.duration = 600
                animation1.repeatCount = ValueAnimator.INFINITE
                animation1.repeatMode = ValueAnimator.REVERSE

                animatorSet = AnimatorSet()
                animatorSet!!.playTogether(animation, animation1)
                animatorSet!!.interpolator = LinearInterpolator()
            } else {
                animatorSet!!.cancel()
                mBind.ivMessage.rotation = 0f
            }
            animatorSet!!.start()
            mBind.viewMessage.visibility = View.VISIBLE
        } else {
            animatorSet?.cancel()
            mBind.viewMessage.visibility = View.INVISIBLE
        }
    }


    private fun bindClub(cpUser: CpUser?) {
        // Every call first resets to the non-member look, so the result depends only on the
        // current cpUser and session user.
        LOG.i("HW", "刷新vip#####")
        mBind.tvVipTime.visibility = View.GONE
        mBind.tvJoinVip.visibility = View.VISIBLE
        mBind.clickPartnerMoney.visibility = View.GONE
        mBind.partnerMoney.visibility = View.GONE

        mBind.tvVipType.setText("限时优惠")
        mBind.tvPartner.visibility = View.INVISIBLE
        // A null cpUser shows 0 juju and hides the VIP icon, keeping the defaults set above.
        if (cpUser == null) {
            mBind.ucJuju.setCount(0)
            mBind.ivIsVip.visibility = View.GONE
            return
        }
        var isVip = cpUser?.isVip ?: false
        mBind.ucJuju.setCount(cpUser.jujuNum)

        // Partner status is read from the session user, not from cpUser; level 3 or above counts.
        var partnerCondition = UserSession.getUser().partnerLevel >= 3

        var vipTypeTxt = "有效期"
        // vipLevel 2 maps to 永久会员, 3 to 钻石会员 and anything else to 有效期. This label replaces the
        // text set at the start of the VIP branch.
        if (UserSession.getUser().vipLevel == 2) {
            vipTypeTxt = "永久会员"
        } else if (UserSession.getUser().vipLevel == 3) {
            vipTypeTxt = "钻石会员"
        }

        if (isVip) {
            mBind.tvVipType.setText("有效期")

            var f = ""
            // 有效期等级不需要显示日期
            if (cpUser.vipEndTime == null || cpUser.vipStartTime == null) {
                // When either time is missing, partner levels below 4 show the end time with 到期 if
                // it exists and an empty string otherwise. Level 4 and above show 永久有效.
                if (UserSession.getUser().partnerLevel < 4) {
                    f = if (cpUser.vipEndTime != null) cpUser.vipEndTime + "到期" else "";
                } else {
                    f = "永久有效"
                }
            } else {
                // The first four characters of each time are read as years. An end year fewer than
                // 50 years after the start shows the end date, otherwise the membership counts as
                // permanent. For example, "2020-01-01" to "2021-01-01" gives "2021-01-01到期". A
                // short or non-numeric time throws and leaves the text empty.
                try {
                    var start = cpUser.vipStartTime!!.substring(0, 4)
                    var startDay = start.toInt()
                    var year = cpUser.vipEndTime!!.substring(0, 4)
                    if (year.toInt() - startDay < 50) {
                        f = cpUser.vipEndTime + "到期";
                    } else {
                        f = "永久有效"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    f = ""
                }
            }

            mBind.tvVipType.setText(vipTypeTxt)
            // Dashes become dots for display, so "2021-01-01到期" becomes "2021.01.01到期".
            var date = f.replace("-", ".")


            var lp = mBind.tvPartner.layoutParams as ConstraintLayout.LayoutParams
            // Partners anchor the partner label above the money counter and fetch the amount;
            // bindPartner makes the counter visible once a value arrives. Everyone else stops the
            // counter and anchors the label above the expiry text.
            if (partnerCondition) {
                mBind.tvVipTime.visibility = View.GONE
                mBind.partnerMoney.visibility = View.INVISIBLE

                lp.startToStart = mBind.partnerMoney.id
                lp.endToEnd = mBind.partnerMoney.id
                lp.bottomToTop = mBind.partnerMoney.id

                getMoney()
            } else {
                mBind.partnerMoney.stop()

                lp.startToStart = mBind.tvVipTime.id
                lp.endToEnd = mBind.tvVipTime.id
                lp.bottomToTop = mBind.tvVipTime.id
                mBind.tvVipTime.visibility = View.VISIBLE
                mBind.partnerMoney.visibility = View.INVISIBLE
                mBind.clickPartnerMoney.visibility = View.GONE
                mBind.tvVipTime.setText(date)
            }

            mBind.tvPartner.layoutParams = lp


            mBind.tvJoinVip.visibility = View.GONE
            mBind.ivIsVip.visibility = View.VISIBLE
            if (UserSession.getUser().partnerLevel > 0) {
                mBind.tvPartner.visibility = View.VISIBLE
                // Partner levels are 1-based, so level 1 reads the first label.
                mBind.tvPartner.text = User.FansGradesLable[UserSession.getUser().partnerLevel - 1]
            } else {
                mBind.tvPartner.visibility = View.INVISIBLE
            }

        } else {
            // For non-members, partners of level 3 or above have the join prompt and partner label
            // hidden, and everyone else sees both.
            if (partnerCondition) {
                mBind.tvJoinVip.visibility = View.GONE
                mBind.tvPartner.visibility = View.INVISIBLE
            } else {
                mBind.tvJoinVip.visibility = View.VISIBLE
                mBind.tvPartner.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe
    fun supportSuccessEvent(supportSuccessBus: SupportSuccessBus) {
        viewModel.getCouponsV2()
        getMoney()
    }

    fun initListener() {
        // The empty listener makes the content area clickable, so its taps are consumed instead of
        // reaching views behind the panel.
        mBind.clContent.setOnClickListener { }
        mBind.tvServe.setOnClickListener {
            WebViewActivity.open(
                mActivity, "https://app.example/serve", "服务协议"
            )
        }
        mBind.tvPrivacy.setOnClickListener {
            WebViewActivity.open(
                mActivity, "http://app.example/privacy", "隐私政策"
            )
        }
        mBind.ucJuju.setOnClickListener(this)
        mBind.ucCoupon.setOnClickListener(this)
        mBind.ucLocation.setOnClickListener(this)
        mBind.ucLeaf.setOnClickListener(this)
        mBind.ucHopeCoin.setOnClickListener(this)
        mBind.menuBindOther.setOnClickListener(this)
        mBind.menuFeedBack.setOnClickListener(this)
        mBind.menuHopeStory.setOnClickListener(this)
        mBind.menuFaq.setOnClickListener(this)
        mBind.viewClickUser.setOnClickListener(this)
        mBind.clVip.setOnClickListener(this)
        mBind.ivShare.setOnClickListener(this)
        mBind.ivBack.setOnClickListener(this)
        mBind.menuShop.setOnClickListener(this)
        mBind.menuLink.setOnClickListener(this)
        mBind.menuCooperation.setOnClickListener(this)

        mBind.ivUserAvatar.setOnClickListener {
            val intent = Intent(mActivity, UserInfoActivity::class.java)
            mActivity.startActivity(intent)
        }
        // The popup starts from the amount currently shown and the hourly add value last bound.
        mBind.clickPartnerMoney.setOnClickListener {
            var partnerMoneyPopup = PartnerMoneyPopup()
            partnerMoneyPopup.initMoney = mBind.partnerMoney.money
            partnerMoneyPopup.allAddValue = mBind.partnerMoney.allAddValue
            partnerMoneyPopup.show(mActivity.supportFragmentManager, "partnerMoneyPopup");
        }

        // When a result exists, its URL opens with the current user's id as otherUserId. Otherwise
        // the test URL opens, and nothing happens if the card has not loaded yet or has no URL.
        mBind.ivMbti.setOnClickListener {
            if (StringUtils.isNotEmpty(viewModel.testPersonalCard.value?.selfTest?.mbti?.type)) {
                HopeActivityInfoActivity.open(
                    mActivity, viewModel.testPersonalCard.value?.selfTest?.mbti!!.testResultUrl + "?otherUserId=" + UserSession.getUser().id
                )
            } else {
                viewModel.testPersonalCard.value?.let {
                    it.mbtiUrl?.let { it1 -> HopeActivityInfoActivity.open(mActivity, it1) }
                }
            }
        }
        // Same flow as the MBTI tag, using the nine-type result and test URL.
        mBind.ivNineType.setOnClickListener {
            if (StringUtils.isNotEmpty(viewModel.testPersonalCard.value?.selfTest?.ninetype?.type)) {
                HopeActivityInfoActivity.open(
                    mActivity,
                    viewModel.testPersonalCard.value?.selfTest?.ninetype!!.testResultUrl + "?otherUserId=" + UserSession.getUser().id
                )
            } else {
                viewModel.testPersonalCard.value?.let {
                    it.nineTypeUrl?.let { it1 -> HopeActivityInfoActivity.open(mActivity, it1) }
                }
            }
        }

        mBind.ivCatMedal.setOnClickListener {
            HopeActivityInfoActivity.open(
                mActivity, Config.URL.getWebURL(Config.URL.HOPE_CAT)
            )
        }

        mBind.ivActivitySet.setOnClickListener {
            HopeActivityInfoActivity.open(
                mActivity, Config.URL.getWebURL(Config.URL.HOPE_ACTIVITY_CONTROLLER)
            )
        }
    }

    /**
     * Taps are routed by view id. Juju, coupon and location open the same popup with types 0, 1
     * and 2.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            mBind.viewClickUser.id -> {
                val intent = Intent(mActivity, UserInfoActivity::class.java)
                mActivity.startActivity(intent)
            }
            mBind.ucJuju.id -> {
                CpGiftInfoPopup.showPopup(
                    mActivity,
                    mActivity.supportFragmentManager,
                    0
                )
            }
            mBind.ucCoupon.id -> {
                CpGiftInfoPopup.showPopup(
                    mActivity,
                    mActivity.supportFragmentManager,
                    1
                )
            }
            mBind.ucLocation.id -> {
                CpGiftInfoPopup.showPopup(
                    mActivity,
                    mActivity.supportFragmentManager,
                    2
                )
            }
            mBind.ucLeaf.id -> {
                IntegralActivity.open(mActivity)
            }
            mBind.ucHopeCoin.id -> {
                HopeMoneyActivity.open(mActivity)
            }
            mBind.menuBindOther.id -> {
                val intent = Intent(mActivity, BindAccountActivity::class.java)
                mActivity.startActivity(intent)
            }

            mBind.menuFeedBack.id -> {
                FeedBackActivity.open(mActivity)
            }
            mBind.menuHopeStory.id -> {
                AboutHopeStoryActivity.open(mActivity)
            }
            mBind.menuFaq.id -> {
                LocationApplyExplainActivity.open(mActivity, "")
            }

            mBind.clVip.id -> {
                SupportHopeActivity.open(mActivity)
            }
            mBind.ivShare.id -> {
                ShareFriendActivity.open(mActivity)
            }
            // The host is cast to MainActivity to read its hopeSide entry, and a short message is
            // shown when there is none.
            mBind.menuShop.id -> {
                var mainHopeActivityControl =
                    (mActivity as MainActivity).mainHopeActivityControl
                val hopeActivity = mainHopeActivityControl?.hopeSide
                if (hopeActivity != null) {
                    HopeActivityInfoActivity.open(mActivity, hopeActivity)
                } else {
                    mActivity.showText("暂时还没有新周边哦")
                }
            }
            mBind.menuLink.id -> {
                startActivity(Intent(mActivity, HopeLinkActivity::class.java))
            }
            // A HopeActivity is built from the cooperation title and URL the MainViewModel holds
            // at tap time.
            mBind.menuCooperation.id -> {
                val activity = HopeActivity()
                activity.activityTitle = mainViewModel.cooperateUrl.value?.title
                activity.activityUrl = mainViewModel.cooperateUrl.value?.url
                HopeActivityInfoActivity.open(mActivity, activity)
            }

            mBind.ivBack.id -> {
                // The panel is closed through MainActivity.showUser, but only when the host is a
                // MainActivity.
                if (mActivity is MainActivity) {
                    (mActivity as MainActivity).showUser()
                }
            }
        }
    }


    /**
     * Returns without a request when the session has no user. Success passes the value to
     * bindPartner, and both error callbacks pass null, so the cached value is shown instead.
     */
    fun getMoney() {
        val user = UserSession.getUser() ?: return
        RetrofitUtils.getInstance()!!.getUserServer().getPartnerValue(user.id).compose(
            RxUtils.observableToMain()
        ).subscribe(object : MySubscriber<PresenterValue?>() {
            override fun onSuccess(model: PresenterValue?) {
                bindPartner(model)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                bindPartner(null)
            }

            override fun onStatusError(tBaseJsonModel: BaseJsonModel<PresenterValue?>?) {
                super.onStatusError(tBaseJsonModel)
                bindPartner(null)
            }

        })
    }


    /**
     * A fresh server value replaces the cached one in UserSession, and a null value falls back to
     * that cache. The fallback happens before the partner-level check, so errors still show the
     * last known amount.
     */
    fun bindPartner(presenterValue: PresenterValue?) {
        var value = presenterValue
        if (value == null) {
            value = UserSession.getPresenterValue()
        } else {
            UserSession.setPresenterValue(value)
        }
        // Below partner level 3 nothing is displayed, and if there is neither a fresh nor a cached
        // value nothing changes either.
        if (UserSession.getUser().partnerLevel < 3) return
        if (value == null) {
            return
        }
        // The live amount adds the current share of the hourly gain, so partnerValue 100 with
        // partnerAddValue 6 at minute 30 gives 103.
        val money = value.partnerValue + getHourAddValue(value)
        mBind.partnerMoney.bindMoney(money)
        mBind.partnerMoney.visibility = View.VISIBLE
        mBind.partnerMoney.allAddValue = value.partnerAddValue
        mBind.clickPartnerMoney.visibility = View.VISIBLE

        // The counter is stopped before starting so it restarts from the newly bound amount.
        mBind.partnerMoney.stop()
        mBind.partnerMoney.start()
        mBind.tvJoinVip.visibility = View.GONE
    }

    /**
     * Uses the minute of the current hour, 0–59, so the added share is always below one full
     * partnerAddValue; minute 45 with a value of 8 gives 6.0.
     */
    fun getHourAddValue(presenterValue: PresenterValue): Double {
        val hour = Calendar.getInstance()[Calendar.MINUTE]
        return hour / 60.0 * presenterValue.partnerAddValue
    }

    companion object {
        /**
         * Takes no arguments, so onCreate finds none to read.
         */
        fun newInstance(): LeftUserFragment {
            val fragment = LeftUserFragment()
            return fragment
        }

        var addMoney = 0
    }


    override fun onDestroy() {
        super.onDestroy()
        // mBind still holds the last binding here, so the money view can be released even after
        // its view has been destroyed.
        mBind.partnerMoney.release()
        EventBus.getDefault().unregister(this)
    }
}
