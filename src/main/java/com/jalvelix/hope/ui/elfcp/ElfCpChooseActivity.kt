/*
 * Runs a guide step where the user picks one of three elf models, numbered 1 to 3, by tapping
 * cards. The pick is stored in chooseElf, sent to the server when next is pressed, and on success
 * the guide moves to the naming screen at step "7-1". Intro views are registered in order with
 * addHideView and revealed one at a time through nextAnimate. setContentLayout must create mBind
 * before init touches it.
 */
package com.jalvelix.hope.ui.elfcp

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpChooseBinding
import com.jalvelix.hope.ui.elfcp.customview.ElfModelCard
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils

class ElfCpChooseActivity : ElfGuiBaseActivity() {

	/**
	 * -1 means no card is picked yet, and the next button refuses to continue until a card is
	 * picked.
	 */
	var chooseElf = -1
	lateinit var mBind: ActivityElfCpChooseBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun setContentLayout(): Int {
		mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_choose)
		return super.setContentLayout()
	}

	override fun init() {
		super.init()
		setTitle("")
		// The order of registration sets each view's index in viewList. Index 2 is bubbleView,
		// which nextAnimate gives the bubble animation.
		addHideView(mBind.tvTop)
		addHideView(mBind.clElf)
		addHideView(mBind.bubbleView)
		addHideView(mBind.nextView)
		mBind.cardLively.bindModel(1)
		mBind.cardCute.bindModel(2)
		mBind.cardCool.bindModel(3)
		mBind.cardLively.setOnClickListener {
			elfChecked(1, mBind.cardLively)
		}
		mBind.cardCute.setOnClickListener {
			elfChecked(2, mBind.cardCute)
		}
		mBind.cardCool.setOnClickListener {
			elfChecked(3, mBind.cardCool)
		}
		mBind.nextView.setOnClickListener {
			if (chooseElf == -1) {
				showText("还没选择颜色哦")
			} else {
				updateElf()
			}
		}
		// Starts revealing the first view. getOrNull yields null rather than throwing when
		// animateIndex is out of range.
		viewAlphaShow(viewList.getOrNull(animateIndex), 300, 300L, true)
		SoundPoolUtils.getInstance().playAudio(R.raw.elf_finally_seeu)
	}

	// Checks the chosen card and unchecks the other two
	private fun elfChecked(elf: Int, view: ElfModelCard) {
		view.setChecked(true)
		// The next button switches to its orange background as soon as any card is picked.
		mBind.nextView.setBackgroundResource(R.drawable.shape_bg_orange_round30dp)
		chooseElf = elf
		when (elf) {
			1 -> {
				mBind.cardCute.setChecked(false)
				mBind.cardCool.setChecked(false)
			}
			2 -> {
				mBind.cardLively.setChecked(false)
				mBind.cardCool.setChecked(false)
			}
			else -> {
				mBind.cardCute.setChecked(false)
				mBind.cardLively.setChecked(false)
			}
		}
	}

	override fun initData() {
		super.initData()
	}

	override fun nextAnimate() {
		if (animateIndex == 2) {
			bubbleShow(viewList.getOrNull(animateIndex), bubbleTime, 200L, true)
		} else {
			viewAlphaShow(viewList.getOrNull(animateIndex), 400, 200L, true)
		}
	}

	private fun updateElf() {
		val map = mutableMapOf<String, Any>(
			"model" to chooseElf,

			)
		// The cached elf's model is changed before the request, and the cache is saved only on
		// success. spiritId falls back to 0 when nothing is cached.
		HopeElfCache.getHopeElf()?.model = chooseElf
		map["spiritId"] = HopeElfCache.getHopeElf()?.spiritId ?: 0
		RetrofitUtils.getInstance()
			.spiritService
			.modifySpiritInfo(map)
			.compose(RxUtils.observableToMain())
			.`as`(mActivity.bindAutoDestroy())
			.subscribe(object : MySubscriber<Any>(mActivity, "提交中...") {
				override fun onSuccess(t: Any) {
					updateSuccess()
					// After a successful submit the screen opens the next step, then persists the
					// updated cache.
					HopeElfCache.saveHopeElf()
				}
			})
	}

	fun updateSuccess() {
		val intent = Intent(mActivity, ElfCpSetNameActivity::class.java)
		// The step is written both to the intent extra and to the cache, so the next screen and
		// the cached progress agree.
		intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "7-1")
		HopeElfCache.elfCpStep = "7-1"
		mActivity.startActivity(intent)
	}

	override fun nextStep() {

	}

}
