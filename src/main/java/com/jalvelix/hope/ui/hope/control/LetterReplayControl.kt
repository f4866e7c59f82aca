/*
 * Runs the reply-letter section of the hope detail screen. It binds the write-back layout inside
 * the host activity, fills a list adapter with reply letters fetched from the server, and shows or
 * hides the write-back entries depending on ownership and letter count. Item child clicks go
 * either to voice playback on the activity's shared music player or to a popup menu, then a dialog
 * that deletes the letter on the server and in the list. The hope is read from the activity on
 * every access, so bindData must run after the activity has set it.
 */
package com.jalvelix.hope.ui.hope.control

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.databinding.ViewBackWriteBinding
import com.jalvelix.hope.eventbus.HopeContentChangeBus
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.hope.HopeInfoActivity
import com.jalvelix.hope.ui.hope.HopeWriteLetterActivity
import com.jalvelix.hope.ui.hope.adapter.HopeReplayLetterAdapter
import com.jalvelix.hope.ui.hope.model.LetterReplay
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.AudioPlayUIPlayPlayListener
import com.jalvelix.hope.widght.AudioPlayUIView
import com.jalvelix.hope.widght.HopeDialog
import com.chad.library.adapter.base.BaseViewHolder
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import org.greenrobot.eventbus.EventBus

/**
 * The activity's view must already contain cl_write_back, because construction binds it straight
 * away and asserts the binding is non-null.
 */
class LetterReplayControl(var mActivity: HopeInfoActivity) {
    lateinit var   mAdapter: HopeReplayLetterAdapter
    lateinit   var mBind: ViewBackWriteBinding
    var fontType = 0
    /**
     * The setter forwards to the adapter, which exists once construction ends; the initial empty
     * value never passes through the setter.
     */
    var  sealPath = ""
        set(value) {
            field = value
            this.mAdapter.sealPath = value
        }
    var isMaster = false;
    /**
     * The binding must come before initView, since initView reads mBind; fontType is then set to
     * 1, while the adapter's font only changes through bindFontType.
     */
    init {
        mBind =
            DataBindingUtil.bind<ViewDataBinding>(mActivity.findViewById<ConstraintLayout>(R.id.cl_write_back))!! as ViewBackWriteBinding
        initView()
       this.fontType= 1

    }

    private fun initView() {
        mActivity.lnWriteBack.textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10f)
        mBind.lnWriteBackV2.textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10f)
        mActivity.lnWriteBack.setOnClickListener {
            // The hope is read at click time, so a click before it has loaded does nothing.
            val hope = hope ?: return@setOnClickListener
            HopeWriteLetterActivity.start(mActivity, hope)

        }
        mBind.lnWriteBackV2.setOnClickListener {
            val hope = hope ?: return@setOnClickListener
            HopeWriteLetterActivity.start(mActivity, hope)
        }
        mBind.letterRecycle.layoutManager = LinearLayoutManager(mActivity)
        // The adapter receives whatever hope the activity holds at construction, which may still
        // be null.
        mAdapter = HopeReplayLetterAdapter(hope)
        mAdapter.bindToRecyclerView(mBind.letterRecycle)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.audio_play_ui_view){
                playLetterVoice(position,view)
            }else if(view.id==R.id.iv_letter_menu){
                showDeletePopup(view, position)
            }
        }
        mAdapter.photoClick = { position, index -> lockLetterPhoto(position, index)  }
        // Dragging an item's seek bar moves the activity's shared player, whichever letter it is
        // playing.
        mAdapter.audioPlayUIPlayPlayListener = object : AudioPlayUIPlayPlayListener {
            override fun seekTo(time: Int) {
                mActivity.musicPlayer.seekTo(time)
            }

        }
    }

    /**
     * Toggles playback for one letter. Items without an audio URL are ignored, and a playing item
     * is stopped. Otherwise the activity's own hope audio is stopped first, the item is marked
     * playing and its URL started. Each call replaces the player's completion listener, so only
     * the latest letter gets callbacks.
     */
    fun playLetterVoice(position: Int, view: View) {
        val item = mAdapter.getItem(position)
        var audUrl = item?.audioUrl
        if(audUrl.isNullOrEmpty()){
            return
        }
        if (item?.isPlaying == true) {
            item.isPlaying = false
            (view as AudioPlayUIView).stop()
            mActivity.musicPlayer.stopPlayer()
            return
        }
        //停止其他文件的播放
        mActivity.stopHopeAudio()

        item?.isPlaying = true
        (view as AudioPlayUIView).play()
        mActivity.musicPlayer.stopPlayer()
        mActivity.musicPlayer.playMicURL(item?.audioUrl)


        MusicPlayer.setKeepScreenOn(true,mActivity)
        mActivity.musicPlayer.setOnCompletionListener(
            object : MusicPlayer.OnCompletionListener {
                // Completion and stop both clear the flag and redraw the list, which resets the
                // play view, and release keep-screen-on.
                override fun onCompletion(mp: MediaPlayer) {
                    item?.isPlaying = false
                    mAdapter.notifyDataSetChanged()
                    MusicPlayer.setKeepScreenOn(false,mActivity)
                }

                override fun onStop(mp: MediaPlayer) {
                    item?.isPlaying = false
                    mAdapter.notifyDataSetChanged()
                    MusicPlayer.setKeepScreenOn(false,mActivity)
                }

                override fun onPlayProgressTime(mp: MediaPlayer, time: Long) {
                    // The position captured at start is used; if that row is scrolled off, no
                    // holder exists and the tick is skipped.
                    val vh = mBind.letterRecycle.findViewHolderForAdapterPosition(position) ?: return
                    if (vh is BaseViewHolder){
                        mActivity.runOnUiThread {
                            vh.getView<AudioPlayUIView>(R.id.audio_play_ui_view).updatePlayTime(time.toInt())
                        }
                    }
                }
            })

    }

    fun bindFontType(fontType: Int) {
        this.fontType=fontType
        mAdapter.bindFontType(fontType)
    }

    /**
     * Appends the letter and notifies listeners. The scroll waits 120 ms so the new row is laid
     * out before the root's bottom is measured. bindLetter then updates visibility and the
     * next-letter label.
     */
    fun addLetter(letterReplay: LetterReplay) {
        mAdapter.addData(letterReplay)
            EventBus.getDefault().post(HopeContentChangeBus(hope))
        mBind.letterRecycle.postDelayed(Runnable {
            mActivity.scrollToDistance(
                mBind.root.bottom)
        },120)


        bindLetter()
    }

    fun showDeleteDialog(letterReplay: LetterReplay?, index: Int) {
        val dialog = HopeDialog(mActivity)
        dialog.setTitle("确认删除吗？")
        dialog.setContent("确定删除这封回信吗？\n删除后将无法找回！")
        dialog.setOnclickListener(object : HopeDialog.OnclickListener {
            // The row is removed and the entries refreshed straight away, without waiting for the
            // server's reply to the delete.
            override fun OnClickSure() {
                deleteLetter(letterReplay)
                mAdapter.remove(index)
                bindLetter()
            }

            override fun OnClickExit() {

            }
        })
        dialog.show()
    }
    /*回信放大*/
    fun lockLetterPhoto(position: Int, index: Int) {
        val list = ArrayList<HopeImage>()
        var i = 0
        mAdapter.data.forEachIndexed { index, replay ->
            if (index < position) {
                i += replay.imageList.size
            }
            list.addAll(replay.imageList)
        }
        val path = Intent(mActivity, HopePhotoActivity::class.java)
        path.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(list))
        path.putExtra(HopePhotoActivity.SHOW_NUMBER, false)
        path.putExtra(HopePhotoActivity.SHOW_PROGRESS, true)
        path.putExtra(HopePhotoActivity.HOPE_IMAGE_TYPE, mActivity.hopeImageType)
        path.putExtra(HopePhotoActivity.INDEX, i + index)
        mActivity.startActivity(path)
    }

    /*绑定数据*/
    fun bindData() {
        // The user is an owner if their id matches either userId or user2Id.
        isMaster = UserSession.getUser().id == hope?.userId || UserSession.getUser().id == hope?.user2Id
        // Any status other than 2, including a null hope, hides the whole section and loads
        // nothing.
        if (hope?.getHopeOpenStatus(UserSession.getUser()) != 2) {
            mBind.clWriteBack.visibility = View.GONE
            return
        }
        mAdapter.isMaster = isMaster
        this.getLetterList()

    }

    /**
     * Both entry points start hidden. An owner with no letters gets the activity's button, and an
     * owner with letters gets the in-section button. Others see neither.
     */
    fun bindLetter() {
        mActivity.lnWriteBack.visibility = View.GONE
        mBind.flBackWrite.visibility = View.GONE
        if (mAdapter.data.size == 0) {
            if (isMaster) {
                mActivity.lnWriteBack.visibility = View.VISIBLE
                mBind.flBackWrite.visibility = View.GONE
            }
        } else {
            mBind.letterRecycle.visibility=View.VISIBLE
            if (isMaster) {
                mActivity.lnWriteBack.visibility = View.GONE
                mBind.flBackWrite.visibility = View.VISIBLE
            }
        }
        // The label numbers the next reply, so with 2 letters it shows 3.
        mBind.lnWriteBackV2.text = "第 ${mAdapter.data.size+1} 次回信"
        mBind.lnWriteBackV2.line=R.drawable.ic_support_next_arrow_3
    }

    val hope: Hope?
        get() = mActivity.hope

    /**
     * Rotates and tints the menu icon while the popup is open. The dismiss listener undoes both
     * for every way the popup closes.
     */
    fun showDeletePopup(view: View, position: Int) {
        view.animate()?.rotation(90f)?.start()
        (view as ImageView).imageTintList =
            AppCompatResources.getColorStateList(mActivity, R.color.primary_color)
        val popupView =
            LayoutInflater.from(mActivity).inflate(R.layout.popup_hope_letter_menu, null, false)
        val popup = PopupWindow(popupView)
        popup.width = 105.dp
        popup.height = 40.dp
        popup.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    mActivity,
                    R.color.transparent
                )
            )
        )
        popup.animationStyle = R.style.PopupAnimation
        popup.isFocusable = true
        popupView.findViewById<View>(R.id.menu_delete).setOnClickListener { v: View? ->
            showDeleteDialog(mAdapter.getItem(position), position)
            popup.dismiss()
        }
        popup.setOnDismissListener {
            view.imageTintList=null
            view.animate()?.rotation(0f)?.start()

        }
        // Negative offsets move the popup left and up relative to the icon.
        popup.showAsDropDown(view, (-90).dp, (-34).dp, Gravity.LEFT or Gravity.CENTER_VERTICAL)
    }

    /**
     * A null letter sends nothing. A missing hope id is sent as "0". The request is tied to the
     * activity's lifecycle through AutoDispose.
     */
    fun deleteLetter(letter: LetterReplay?) {
        if (letter == null) {
            return
        }
        val map = HashMap<String, Any>()
        map["hopeId"] = hope?.id ?: "0"
        map["letterId"] = letter.letterId.toString()
        RetrofitUtils.getInstance().getHopeserver().deleteReplyLetter(map)
            .compose(RxUtils.observableToMain())
            .`as`(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity))
            )
            .subscribe(object : MySubscriber<Any>(mActivity, "") {
                override fun onSuccess(t: Any?) {
                    // Success clears the hope's letterReplay and broadcasts the change so other
                    // screens can refresh.
                    hope?.letterReplay = null
                        EventBus.getDefault()
                            .post(HopeContentChangeBus(hope))
                }
            })
    }

    /**
     * Replaces the whole adapter list with the server's result, then recomputes the entry
     * visibility and label.
     */
    fun getLetterList() {
        if(hope==null){
            return
        }
        RetrofitUtils.getInstance().getHopeserver().getReplyLetters(hope?.id)
            .compose(RxUtils.observableToMain())
            .`as`(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity))
            )
            .subscribe(object : MySubscriber<List<LetterReplay>?>(mActivity, "") {
                override fun onSuccess(t: List<LetterReplay>?) {
                    mAdapter.setNewData(t)
                    bindLetter()
                }
            })
    }

}
