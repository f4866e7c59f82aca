/*
 * Shows a full-screen dialog where the user writes a reply letter for a `hope` and posts it to the
 * server. `onCreateView` sets up the window and inflates the binding. `onViewCreated` starts
 * keyboard tracking through ImmersionBar and then runs `init`, which fills the views and restores
 * a saved draft. `submit` sends the letter. The draft sits in `HopeSession` and is written on
 * every edit, so it survives a dismiss; it is cleared only after a successful send, when
 * `listener` receives the created reply.
 */
package com.jalvelix.hope.ui.hope.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.databinding.DialogWriteLetterBinding
import com.jalvelix.hope.ui.hope.model.LetterReplay
import com.jalvelix.hope.ui.man.fragment.HomeFragment
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class WriteLetterPopup : BaseBottomDialog() {

    /**
     * Receives the server's reply after a successful submit; it may stay null.
     */
    var listener: WriteLetterListener? = null
    /**
     * When set, its id is sent as `lastLetterId`, so the new letter answers this one.
     */
    var letterReplay: LetterReplay? = null
    lateinit var mBind: DialogWriteLetterBinding
    /**
     * Set only by the ImmersionBar keyboard callback; `topView` reads it to decide whether to call
     * `KeyBoard`.
     */
    var isShowKeyBoard = false
    /**
     * Must be assigned before the dialog is shown; `init` dismisses the dialog when it is null.
     */
    var hope: Hope? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // `requestFeature` only works before the window's content is set, so it runs here before
        // the inflated view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_write_letter, container, false
        )
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                isShowKeyBoard = if (isPopup && keyboardHeight > 100) {
                    true
                } else {
                    false
                }
            }
            .init()
        init()
    }


    fun init() {
        if (hope==null){
            dismiss()
            return
        }
        // Restores the unsent draft; the watcher below overwrites it on every edit.
        mBind.etInput.setText(HopeSession.getLetterContent())
        mBind.topView.setOnClickListener { if (isShowKeyBoard) mActivity.KeyBoard(mBind.etInput, true) }
        mBind.tvSubmit.setOnClickListener { submit() }
        mBind.ivBack.setOnClickListener { dismiss() }
        //展示封装时间显示
        val time = HopeUtil.getSealDayNumber(hope!!.createDate)
        val isHomePage = mActivity is HomeFragment
        val numberIndex = StringUtils.getNumberIndex(time)
        // If `getNumberIndex` returns 0, the start becomes the text length, so the span covers an
        // empty range and nothing shrinks; otherwise the text from that index to the end is drawn
        // at 10 dip.
        val startIndex = if (numberIndex==0) time.length  else numberIndex
        val spannableString = SpannableString(time)
        //第二个参数boolean dip
        //如果为true，表示前面的字体大小单位为dip，否则为像素。
        val span = AbsoluteSizeSpan(10,true)
        spannableString.setSpan(span, startIndex, spannableString.length, 256)
        mBind.tvDistanceTime.text = spannableString
        mBind.etInput.hint = String.format("给%s的胶囊写封回信吧",time)
        mBind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                HopeSession.setLetterContent(mBind.etInput.text.toString())
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    fun submit() {
        // An empty field shows a prompt and no request is sent.
        if (mBind.etInput.text.toString().isEmpty()) {
            mActivity.showText("你还没有写回信内容哦")
            return
        }
        val map: HashMap<String, Any> = HashMap()
        map["userId"] = UserSession.getUser().id
        // A null hope id is sent as the string "0".
        map["hopeId"] = hope?.id?:"0"
        map["replyLetter"] = mBind.etInput.text.toString()
        if (letterReplay != null)
            map["lastLetterId"] = letterReplay!!.id
       // The request is delivered on the main thread and disposed with the dialog's lifecycle
       // through AutoDispose, so callbacks stop once that lifecycle ends.
       RetrofitUtils.getInstance().hopeserver.addReplyLetter(map)
            .compose(RxUtils.observableToMain())
            .`as`(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    lifecycle
                )
            ))
            .subscribe(object : MySubscriber<LetterReplay>(mActivity, "正在提交") {
                override fun onSuccess(t: LetterReplay?) {
                    // The draft is cleared only on success; a failed send leaves it for the next
                    // time the dialog opens.
                    HopeSession.setLetterContent(null)
                    listener?.writeSuccess(t)
                    dismiss()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    interface WriteLetterListener {
        fun writeSuccess(letterReplay: LetterReplay?)
    }
}
