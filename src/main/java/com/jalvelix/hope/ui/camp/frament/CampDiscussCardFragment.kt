/*
 * Shows one discussion topic as a card: a header title, an optional countdown to midnight, a list
 * of answers and an add button. init wires the adapter's item, child and long-press handlers and
 * the add button, and initData reads the title from the arguments, fills the list and observes the
 * home colour and the view model's results. Adding or editing an answer goes through
 * inputRecordChecked, then showInputPopup, then writeVoice, then viewModel.writeChatAnswer. The
 * createAudioSuccess observer then appends or refreshes the row, and bindBottomAdd decides whether
 * the add button shows. initData uses messageAdapter, which is only set in init, so init must have
 * run first.
 */
package com.jalvelix.hope.ui.camp.frament

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.os.Bundle
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.SendUser
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.chat.CustomView.TipItem
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.CampFragmentItemDiscussBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.camp.adapter.CampDiscussionInfoAdapter
import com.jalvelix.hope.ui.camp.adapter.DiscussChildViewClick
import com.jalvelix.hope.ui.camp.adapter.DiscussionAudioControl
import com.jalvelix.hope.ui.camp.model.CampAnswerInfo
import com.jalvelix.hope.ui.camp.model.CampAnswerTitle
import com.jalvelix.hope.ui.camp.model.CampMessage
import com.jalvelix.hope.ui.camp.popup.CampInterestAnswerPopup
import com.jalvelix.hope.ui.camp.popup.DiscussionInputPopup
import com.jalvelix.hope.ui.chat.ChatActivity
import com.jalvelix.hope.ui.man.viewModel.CampDiscussionViewModel
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.popupwindow.ChatTipPopup
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import java.io.File
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CampDiscussCardFragment : BaseFragment() {
	/**
	 * Read only by the log line in onDestroy.
	 */
	var TAG = "CampDiscussItemFragment"
	private lateinit var viewModel: CampDiscussionViewModel
	lateinit var messageAdapter: CampDiscussionInfoAdapter
	lateinit var mBind: CampFragmentItemDiscussBinding
	/**
	 * Holds the countdown coroutine so bindMessageView can cancel the previous loop before
	 * starting a new one, instead of stacking loops on each rebind.
	 */
	var scope: Job? = null
	
	var campAnswerTitle: CampAnswerTitle? = null
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		mBind = CampFragmentItemDiscussBinding.inflate(inflater, container, false)
		return mBind.root
	}
	
	override fun init() {
		// Scoped to this fragment, so each card gets its own view model and its own result
		// streams.
		viewModel = ViewModelProvider(this)[CampDiscussionViewModel::class.java]
		mBind.recycleView.layoutManager = LinearLayoutManager(mActivity)
		messageAdapter = CampDiscussionInfoAdapter()
		messageAdapter.bindToRecyclerView(mBind.recycleView)
		
		// Own placeholder rows open the recording flow. Another member's placeholder opens a chat
		// with them, prefilled with a reminder that quotes the topic title (empty if the adapter
		// has no title).
		messageAdapter.setOnItemClickListener { adapter, view, position ->
			val itemAnswer = messageAdapter.getItem(position)
			if (itemAnswer != null && itemAnswer.itemType == CampMessage.TYPE_SELF_NO_ADD) {
				inputRecordChecked(itemAnswer as CampAnswerInfo)
			} else if (itemAnswer != null && itemAnswer.itemType == CampMessage.TYPE_OTHER_NO_ADD) {
				val title = messageAdapter.title?.msgTitle ?: ""
				val remindTex = "成长营小组讨论话题：“$title”，等你参与讨论了哦！"
				val nickName = viewModel.other.nickName
				ChatActivity.intentChat(nickName, viewModel.other.otherUserId.toString(), remindTex, mActivity)
			} else if (itemAnswer != null && itemAnswer.itemType == CampMessage.TYPE_VOICE_CONTENT) {
			}
		}
		
		messageAdapter.childViewClick = object : DiscussChildViewClick {
			override fun avatarClick(position: Int, user: SendUser) {
				showUserinfo(user)
			}
			
			// The 100 ms delay lets the tapped view lay out at its new height before the list
			// scrolls. The row is then placed that many pixels below the top of the list.
			override fun QAClick(position: Int, view: View) {
				view.postDelayed({
									 (mBind.recycleView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, view.height)
								 }, 100)
			}
			
			override fun menuClick(position: Int, view: View) {
			
			}
			
			override fun praiseClick(position: Int, view: View) {
			
			}
			
		}
		// Both values refer to the tapped row. answerInfo is null when the row is not a
		// CampAnswerInfo and drives the like state, while answerInfo1 supplies the id and
		// msgIsSelf.
		messageAdapter.setOnItemChildClickListener { adapter, view, position ->
			val itemAnswer = messageAdapter.getItem(position)
			val answerInfo = if (itemAnswer is CampAnswerInfo) {
				itemAnswer
			} else {
				null
			}
			val answerInfo1 = messageAdapter.data.getOrNull(position) as CampAnswerInfo
			when {
				view.id == R.id.view_answer_text -> {
					// Passes the row both as the answer being edited and as lastAnswer. writeVoice
					// uses lastAnswer to keep an existing online audio URL when no new file is
					// recorded.
					inputRecordChecked(answerInfo1, answerInfo)
				}
				view.id == R.id.view_answer_audio -> {
					inputRecordChecked(answerInfo1, answerInfo)
				}
				view.id == R.id.iv_menu -> {
					showMenuPopup(view as ImageView, position)
				}
				// Likes apply only to other users' answers. Liked 0 becomes 1, with a tint, a 200
				// ms scale to 1.3 and back, and a sound, and any other state, including a null
				// answerInfo, resets to 0 and clears the tint.
				view.id == R.id.iv_praise && !answerInfo1.msgIsSelf -> {
					val ivPraise = view as ImageView
					if (answerInfo != null && answerInfo.liked == 0) {
						//赞同
						answerInfo.liked = 1
						ivPraise.setColorFilter(ContextCompat.getColor(BaseApplication.context, R.color.primary_color))
						ivPraise.animate().scaleX(1.3f).scaleY(1.3f).setDuration(200).withEndAction { ivPraise.animate().scaleY(1f).scaleX(1f).setDuration(200).start() }
							.start()
						SoundPoolUtils.getInstance().playAudio(R.raw.bling)
					} else {
						//不赞同
						answerInfo?.liked = 0
						ivPraise.clearColorFilter()
					}
					// Sends the new liked value with the row's id, and sends nothing when the row
					// is not a CampAnswerInfo.
					answerInfo?.liked?.let { viewModel.likeChatAnswer(answerInfo1.id, it) }
				}
			}
		}
		// Acts only on the user's own rows that have audio or text. Voice rows get the delete/copy
		// tip popup, and other rows reuse the menu popup anchored at iv_menu, if that view is
		// present. Returning true consumes the long press either way.
		messageAdapter.setOnItemLongClickListener { adapter, view, position ->
			val itemAnswer = messageAdapter.getItem(position)
			if (itemAnswer != null && itemAnswer.msgIsSelf) {
				val contentItem = messageAdapter.getItem(position)
				if (contentItem?.msgAudioUrl.isNullOrEmpty() && contentItem?.msgContent.isNullOrEmpty()) return@setOnItemLongClickListener true
				val itemType = messageAdapter.getItem(position)?.itemType
				if (itemType != null && itemType == CampMessage.TYPE_VOICE_CONTENT) {
					//语音
					showDelete(view, messageAdapter.getItem(position) as CampAnswerInfo)
				} else {
					val atView = messageAdapter.getViewByPosition(position, R.id.iv_menu)
					if (atView != null) {
						showMenuPopup(atView, position)
					}
				}
			}
			true
		}
		
		// addSuccessNeedAdd makes the createAudioSuccess observer append the saved answer rather
		// than only refresh. writeVoice sends an answerId only if this object's id is above zero.
		mBind.bordAddTask.setOnClickListener {
			val answerInfo = CampAnswerInfo()
			answerInfo.isSelf = true
			answerInfo.addSuccessNeedAdd = true
			answerInfo.user = CpUserSession.getCpUser()
			inputRecordChecked(answerInfo)
		}
	}
	
	override fun initData() {
		// With no title in the arguments, the header stays empty and bindMessageView is skipped.
		campAnswerTitle = arguments?.getSerializable(Config.KEY.TITLE) as CampAnswerTitle?
		mBind.tvTitle.text = campAnswerTitle?.msgTitle
		campAnswerTitle?.let { bindMessageView(it) }
		// Parses the shared home colour string once per change and applies it to the add button,
		// the adapter, the countdown view and the publish label.
		MainViewModel.HOME_COLOR.observe(this, Observer {
			val color = Color.parseColor(it.color)
			mBind.bordAddTask.bgColor = color
			messageAdapter.homeColor = color
			mBind.campDownView.color = color
			mBind.campDownView.labelColor = color
			mBind.tvPublish.setTextColor(color)
		})
		
		// A non-null result flagged addSuccessNeedAdd is appended once, and clearing the flag
		// makes later edits of the same object only refresh. A null result means the upload
		// failed. Either way the progress dialog opened in writeVoice is closed and the add button
		// is re-evaluated.
		viewModel.createAudioSuccess.observe(this, Observer {
			if (it != null) {
				if (it.addSuccessNeedAdd) {
					//首次添加自己的回答
					it.addSuccessNeedAdd = false
					messageAdapter.addData(it)
					mBind.recycleView.post {
						mBind.recycleView.smoothScrollToPosition(messageAdapter.data.size)
					}
				} else {
					messageAdapter.notifyDataSetChanged()
				}
			} else {
				mActivity.showText("添加失败")
			}
			mActivity.dismissDialog()
			bindBottomAdd()
		})
		// Only the add button needs refreshing here, because deleteSelfAnswer has already changed
		// the list locally.
		viewModel.deleteSuccess.observe(this, Observer {
			bindBottomAdd()
		})
	}
	
	fun bindMessageView(title: CampAnswerTitle) {
		// When isTodayAdd is 1, a countdown to the next midnight is shown, and otherwise its row
		// is hidden.
		if (title?.isTodayAdd == 1) {
			scope?.cancel()
			val calendar = Calendar.getInstance();
			val date = calendar.time
			calendar.set(Calendar.HOUR_OF_DAY, 0)
			calendar.set(Calendar.MINUTE, 0)
			calendar.set(Calendar.SECOND, 0)
			calendar.add(Calendar.DAY_OF_YEAR, 1);
			// 24点整，（第二天的0点
			val date2 = calendar.time
			// Whole seconds until midnight. For example, at 23:00:00, date2 is the next day at
			// 00:00:00, giving 3600, and since both times share the same millisecond part the
			// difference divides evenly by 1000.
			var countdown = ((date2.time - date.time) / 1000).toInt()
			
			// Redraws every second against the fixed midnight time. A later bind cancels it
			// through scope, and lifecycleScope ends it with the fragment.
			scope = lifecycleScope.launch {
				while (countdown > 0) {
					delay(1000)
					mBind.campDownView.bindDate(date2, true)
				}
			}
			mBind.llElfQaTime.visibility = View.VISIBLE
		} else {
			mBind.llElfQaTime.visibility = View.GONE
		}
		messageAdapter.title = title
		// If answerInfoList is not a MutableList, the safe cast passes null.
		messageAdapter.setNewData(title?.answerInfoList as? MutableList<CampMessage>)
		// With more than three rows, the list scrolls to the end after layout so the newest
		// answers are visible.
		if (messageAdapter.data.size > 3) {
			mBind.recycleView.post {
				mBind.recycleView.smoothScrollToPosition(messageAdapter.data.size)
			}
		}
		bindBottomAdd()
	}
	
	/**
	 * The add button stays visible unless the title's list has a TYPE_SELF_NO_ADD placeholder, in
	 * which case the user answers through that row instead. A null or empty list leaves it
	 * visible.
	 */
	fun bindBottomAdd() {
		var havaSelfAnswser: Boolean = true
		campAnswerTitle?.answerInfoList?.apply {
			forEach {
				if (it.itemType == CampMessage.TYPE_SELF_NO_ADD) {
					havaSelfAnswser = false
				}
			}
		}
		LOG.i("HW", "DDDDDDDhaveSelfAnswer   ${havaSelfAnswser}   ${campAnswerTitle?.msgTitle}")
		if (havaSelfAnswser) {
			mBind.bordAddTask.visibility = View.VISIBLE
		} else {
			mBind.bordAddTask.visibility = View.GONE
		}
	}
	
	private fun showUserinfo(user: SendUser) {
		// Ids of "0" or empty are skipped. Otherwise the user is fetched and the info popup opens
		// only for a non-null result.
		if (user.id() == "0" || StringUtils.isEmpty(user.id())) {
			return
		}
		RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.getUserById(user.id()),
										   object : MySubscriber<User?>(mActivity, null) {
											   override fun onSuccess(user: User?) {
												   if (user != null) {
													   val userMemo = UserInfoPopup(user)
													   userMemo.show(mActivity.getSupportFragmentManager(), "userInfoPopup")
												   }
											   }
										   })
	}
	
	/*
	录音权限弹出
	 */
	private fun inputRecordChecked(item: CampAnswerInfo, lastAnswer: CampAnswerInfo? = null) {
		// The popup opens only when RECORD_AUDIO is granted, using the adapter's current title,
		// and a denial shows a toast asking for the recording permission.
		val permissionExplainUtils = PermissionExplainUtils(mActivity);
		val permissions: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)
		permissionExplainUtils.checkPermission(mActivity, PermissionType.TYPE_AUDIO, permissions, object : PermissionCallback {
			override fun permissionAccept(boole: Boolean) {
				if (boole) {
					showInputPopup(messageAdapter.title?.msgTitle, item, lastAnswer, messageAdapter.title as CampAnswerTitle)
				} else {
					mActivity.showText("请打开hope 录音权限")
				}
			}
		})
	}
	
	/*
	输入的弹框 一般为录音
	 */
	fun showInputPopup(title: String?, answerInfo: CampAnswerInfo?, lastAnswer: CampAnswerInfo?, answerTitle: CampAnswerTitle) {
		// Configures the voice file name, the minimum recording length, the answer being edited
		// and the previous answer before showing the popup.
		val inputPopup = DiscussionInputPopup();
		inputPopup.setTopRemind(title)
		inputPopup.setVoiceName("/camp_discussion_voice.mp3")
		inputPopup.setMiniAudioLength(5 * 1000)
		inputPopup.setLastAnswerInfo(lastAnswer)
		inputPopup.setEditAnswerInfo(answerInfo)
		
		// In microphone mode, inputText is the recorded file's path, and otherwise it is the typed
		// text. After submitting, the popup shows success and is dismissed 1 * 1000 ms later
		// through the list's handler.
		inputPopup.setOnViewClickListener { inputText, type ->
			if (type == DiscussionInputPopup.SHOW_TYPE_MAC) {
				writeVoice(File(inputText.toString()), null, answerInfo, lastAnswer, answerTitle)
			} else {
				writeVoice(null, inputText.toString(), answerInfo, lastAnswer, answerTitle)
			}
			inputPopup.showSuccess()
			mBind.recycleView.postDelayed({
											  inputPopup.dismiss()
										  }, 1 * 1000)
		}
		inputPopup.show(mActivity.supportFragmentManager, "discussionInputPopup")
	}
	
	//弹出 阅读了新的回答 提醒框
	fun showNewAnswerRemind() {
		val campInterestAnswerPopup = CampInterestAnswerPopup()
		campInterestAnswerPopup.show(mActivity.supportFragmentManager, "campInterestAnswerBinding")
	}
	
	/**
	 * Builds the multipart fields for viewModel.writeChatAnswer. The category comes from the
	 * cached camp user and defaults to 1.
	 */
	fun writeVoice(recAudioFile: File?, text: String?, answerInfo: CampAnswerInfo?, lastAnswer: CampAnswerInfo?, answerTitle: CampAnswerTitle?) {
		val map: HashMap<String, RequestBody> = HashMap()
		val campInfo = CampCache.getCampUser()
		val category = campInfo?.category ?: 1
		
		if (recAudioFile != null && recAudioFile.exists()) {
			val body = recAudioFile?.let { RequestBody.create("mp3".toMediaTypeOrNull(), it) }
			// The key carries a filename into the part's Content-Disposition header, so the audio
			// goes up as a file named after the recording.
			map["chatAudio\";filename=\"" + recAudioFile.getName()] = body as RequestBody
		}
		// When there is no new recording, an earlier answer whose URL contains "http" sends that
		// URL instead, so editing keeps the existing audio.
		if (recAudioFile == null || !recAudioFile.exists()) {
			// 含有lastAnswer  但是文件地址为网上的 直接添加
			if (StringUtils.isNotEmpty(lastAnswer?.audioUrl) && lastAnswer?.audioUrl?.contains("http") ?: false) {
				map["audioUrl"] = RequestBody.create("text/plain".toMediaTypeOrNull(), lastAnswer?.audioUrl!!)
			}
		}
		if (text != null) {
			map["content"] = RequestBody.create("text/plain".toMediaTypeOrNull(), text)
		}
		map["userId"] = RequestBody.create("text/plain".toMediaTypeOrNull(), UserSession.getUser().id)
		map["category"] = RequestBody.create("text/plain".toMediaTypeOrNull(), category.toString())
		// Only an answer with a positive id sends answerId. A new answer whose id is 0 omits the
		// field.
		if ((answerInfo?.id ?: 0) > 0) {
			map["answerId"] = RequestBody.create("text/plain".toMediaTypeOrNull(), (answerInfo?.id ?: 0).toString())
		}
		map["questionId"] = RequestBody.create("text/plain".toMediaTypeOrNull(), answerTitle?.questionId.toString())
		mActivity.showProgressDialog("上传中")
		//上传文件
		viewModel.writeChatAnswer(recAudioFile, map, answerInfo, lastAnswer, answerTitle)
	}
	
	/**
	 * Anchors a tip popup at the view's screen position. Delete is always offered, and copy only
	 * for text rows with non-null content.
	 */
	fun showDelete(atView: View, answerInfo: CampAnswerInfo?) {
		val location = IntArray(2)
		atView.getLocationOnScreen(location)
		val builder = ChatTipPopup.Builder(mActivity, atView, location[0], location[1]) //设置是否展示删除弹窗
			.addItem(TipItem("删除", TipItem.TipType.TYPE_DELETE))
		if (answerInfo != null && answerInfo.itemType == CampMessage.TYPE_TEXT_CONTENT) {
			//目前只有文本才可以复制
			builder.addItem(TipItem("复制", TipItem.TipType.TYPE_COPY))
		}
		builder //item点击回调
			.setOnItemClickListener(object : ChatTipPopup.OnItemClickListener {
				override fun onItemClick(tipItem: TipItem?, position: Int) {
					if (tipItem?.tipType == TipItem.TipType.TYPE_DELETE) {
						//如果点击的是删除按钮
						deleteSelfAnswer(answerInfo)
					} else if (tipItem?.tipType == TipItem.TipType.TYPE_COPY) {
						if (answerInfo?.content != null) {
							Utils.copyText(answerInfo?.content, mActivity)
						}
					}
				}
				
				override fun dismiss() {}
			})
		builder.create().init()
	}
	
	/**
	 * Asks the view model to delete, then clears the row's audio, duration and content locally.
	 * The row is removed only when the user has more than one own row: with two own rows selfCount
	 * is 2 and it goes, but with one it stays as an emptied row.
	 */
	fun deleteSelfAnswer(answerInfo: CampAnswerInfo?) {
		viewModel.deleteChatAnswer(answerInfo)
		answerInfo?.audioUrl = null
		answerInfo?.duration = 0L
		answerInfo?.content = null
		var selfCount = 0
		messageAdapter.data.forEach {
			if (it.msgIsSelf) {
				selfCount++
			}
		}
		if (selfCount > 1) {
			messageAdapter.data.remove(answerInfo)
		}
		messageAdapter.notifyDataSetChanged()
	}
	
	/**
	 * Edit closes the menu and reopens the recording flow for this answer. Delete removes the
	 * answer, then closes the menu.
	 */
	fun showMenuPopup(asView: View, position: Int) {
		val answerInfo = messageAdapter.getItem(position) as CampAnswerInfo
		val contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_discuss_reply_menu, null, false)
		
		val popupWindow = PopupWindow(contentView)
		//设置popupwindow长宽（此方法可以传入2个参数：宽和高，还可以再传入一个黏贴的view）
		popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
		popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
		//点击空白也可以使之消失
		popupWindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mActivity, R.color.transparent)))
		//设置popupWindow的动画
		popupWindow.animationStyle = R.style.PopupAnimation
		//设置点击其他地方是否可以使得popupWindow消失
		popupWindow.isFocusable = true
		contentView.findViewById<View>(R.id.menu_edit).setOnClickListener {
			popupWindow.dismiss()
			inputRecordChecked(answerInfo)
		}
		contentView.findViewById<View>(R.id.menu_delete).setOnClickListener {
			deleteSelfAnswer(answerInfo)
			popupWindow.dismiss()
		}
		
		// Undoes the open state when the menu closes: the tint is cleared and the icon rotates
		// from 90 back to 0 degrees over 300 ms.
		popupWindow.setOnDismissListener {
			if (asView is ImageView) {
				asView.setColorFilter(0)
				val rotateAnimation = RotateAnimation(90f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
				rotateAnimation.fillAfter = true
				rotateAnimation.duration = 300
				asView.startAnimation(rotateAnimation)
			}
		}
		// The offsets place the menu 110 dp to the left of the anchor's left edge and 31 dp above
		// its bottom edge.
		val offsetW = (-110).dp
		val ofHeight = (-31).dp
		//显示popupWindow，后面都是偏移量（需要计算像素密度）
		popupWindow.showAsDropDown(asView, offsetW, ofHeight, Gravity.LEFT)
		// While the menu is open, the anchor is tinted and rotated from 0 to 90 degrees, with
		// fillAfter keeping that pose.
		if (asView is ImageView) {
			asView.setColorFilter(ContextCompat.getColor(mActivity, R.color.primary_color))
			val rotateAnimation = RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
			rotateAnimation.duration = 300
			rotateAnimation.fillAfter = true
			asView.startAnimation(rotateAnimation)
		}
	}
	
	companion object {
		/**
		 * The title is kept in the arguments, so a fragment the system rebuilds keeps it, and read
		 * in initData to fill the header and the list.
		 */
		fun newInstance(campAnswerTitle: CampAnswerTitle): CampDiscussCardFragment {
			val fragment = CampDiscussCardFragment()
			fragment.arguments = Bundle().apply { putSerializable(Config.KEY.TITLE, campAnswerTitle) }
			return fragment
		}
	}
	
	override fun onDestroy() {
		super.onDestroy()
		// Lets the adapter release whatever it holds when the fragment is destroyed.
		messageAdapter.destroy()
		LOG.i(TAG, "onDestroy  ${campAnswerTitle?.msgTitle}")
	}
	
	override fun onPause() {
		super.onPause()
		// Stops the shared audio player so playback does not continue once the card is off screen.
		messageAdapter.pause()
		DiscussionAudioControl.getInstance(mActivity).stopAudio()
	}
	
	override fun onResume() {
		super.onResume()
		// Restarts the adapter's countdown, the counterpart of the pause call in onPause.
		messageAdapter.startCountDown()
	}
}
