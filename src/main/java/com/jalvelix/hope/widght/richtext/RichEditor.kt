/*
 * Presents a scrollable rich-text editor in which one vertical LinearLayout (allLayout) holds text
 * editors (RichEditTextView) and media groups (RichIvPView) in document order. Each text change,
 * media insertion or media deletion rebuilds the list of EditData from the children in view order
 * and passes it to iCache. Inserting media splits the focused editor at the cursor. Removing the
 * last image of a group lets the shared LayoutTransition finish, then merges the editors on either
 * side of the removed group. bindEditHeight must run after the child order changes, so that only
 * the last editor stretches to the bottom.
 */
package com.jalvelix.hope.widght.richtext

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.FontUtils
import com.hw.function.richtext.RichImageView
import com.hw.function.richtext.RichIvPView
import java.io.File
import java.util.ArrayList

class RichEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs), IRich {

    /**
     * Index in allLayout of the media group that last lost an image. After that group is removed,
     * mergeEditText reads its neighbours at this index minus one and at this index, because the
     * following view shifts down into it.
     */
    private var disappearingImageIndex: Int = 0
    /**
     * TOP and BOTTOM are location codes for addImageViewAtIndex: TOP looks for a group to join at
     * child index-1, BOTTOM at child index.
     */
    val TOP = 0
    val BOTTOM = 1
    /**
     * Counter for view tags: each editor or image layout created takes the current value and
     * increments it, so tags rise from 1.
     */
    var viewTagIndex = 1
    lateinit var inflater: LayoutInflater
    lateinit var allLayout: LinearLayout
    /**
     * Insertion point for media and the target for the keyboard. It is set by the focus listener,
     * initUi, importData and the merge paths, and several methods dereference it with !!.
     */
    private var lastFocusEdit: EditText? = null
    var iCache: ICache? = null
    var richOnImageViewClick: IRichChildClick? = null
    private var focusListener: View.OnFocusChangeListener? = null
    private var keyListener: View.OnKeyListener? = null
    var editNormalPadding = 10
    /**
     * Shared transition, detached around editor adds and removes so that only media changes
     * animate and fire endTransition.
     */
    private var mTransitioner //渐变动画
            : LayoutTransition? = null


    /**
     * It is attached to each editor, so every edit runs saveContent and rebuilds the whole data
     * list.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            Log.i("hw", "位置变化")
            saveContent()
        }
    }


    /**
     * allLayout must exist before setupLayoutTransitions, which attaches the transition to it.
     */
    private fun initUi() {
        this.isFillViewport = true
        inflater = LayoutInflater.from(context)
        allLayout = LinearLayout(context)
        allLayout.orientation = LinearLayout.VERTICAL
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.addView(allLayout, layoutParams)
        setupLayoutTransitions()
        // The cast assumes this listener is only set on EditText views; every focused editor
        // becomes the new insertion point.
        focusListener = OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                lastFocusEdit = view as EditText
                Log.i("HW", lastFocusEdit!!.text.toString())
            }
        }
        val EditLp =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        editNormalPadding = DimenUtils.dip2px(context, 0F)

        // The first editor is given MATCH_PARENT height, so with isFillViewport an empty document
        // still fills the viewport with a tappable area.
        val firstEdit = createEditText("", DimenUtils.dip2px(context, 0F))
        firstEdit?.addTextChangedListener(textWatcher)
        allLayout.addView(firstEdit, EditLp)
        lastFocusEdit = firstEdit

    }


    /**
     * Walks the children; the last child, if it is an editor, gets MATCH_PARENT height and a 40 dp
     * minimum, and every other editor gets WRAP_CONTENT with a 20 dp minimum. For [edit, media,
     * edit], index 0 wraps and index 2 fills. If the last child is media, no editor fills. Layout
     * params are reassigned only when the height differs, to avoid needless relayouts.
     */
    fun bindEditHeight() {
        val childCount = allLayout.childCount
        var index = 0
        while (index < childCount) {
            if (allLayout.getChildAt(index) != null && allLayout.getChildAt(index) is RichEditTextView) {
                val layoutParams = allLayout.getChildAt(index).layoutParams
                if (index == childCount - 1) {
                    if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        (allLayout.getChildAt(index) as RichEditTextView).minHeight = 40.dp
                        allLayout.getChildAt(index).layoutParams = layoutParams
                    }
                } else {
                    if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        (allLayout.getChildAt(index) as RichEditTextView).minHeight = 20.dp
                        allLayout.getChildAt(index).layoutParams = layoutParams
                    }
                }
            }
            index++
        }
    }

    /**
     * Styles a new editor from the current defaults. The HKSZT face is used only when
     * defaultFontType is Typeface.BOLD. The result is never null despite the nullable return type.
     */
    private fun createEditText(hint: String?, paddingTop: Int): RichEditTextView? {
        val editText = RichEditTextView(context)
        editText.tag = viewTagIndex++
        editText.setPadding(editNormalPadding, paddingTop, editNormalPadding, 0)
        editText.hint = hint
        editText.setTextColor(defaultColor)
        editText.gravity = Gravity.TOP
        editText.onFocusChangeListener = focusListener
        editText.background = null
        if (defaultFontType == Typeface.BOLD) {
            FontUtils.setTypeface(editText, FontUtils.getHKSZT(context))
        } else {
            FontUtils.setDefaultTypeFace(editText)
        }
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultTextSize)
        editText.setLineSpacing(6f.dp, 1f)
        return editText
    }


    private fun createImageLayout(index: Int = 0): RichImageView {
        val layout = RichImageView(context)
        layout.tag = viewTagIndex++
        if (null != richOnImageViewClick) {
            layout.setOnClickListener(richOnImageViewClick!!)
        }
        return layout
    }


    /**
     * Acts only when the caret is at position 0. If the previous sibling is an EditText, the
     * current text is appended to it and the current editor is removed. For example, "ab" and then
     * "cd" become "abcd" with the caret at 2.
     */
    private fun onBackspacePress(editTxt: EditText) {
        val startSelection = editTxt.selectionStart
        if (startSelection == 0) {
            val editIndex = allLayout.indexOfChild(editTxt)
            val preView = allLayout.getChildAt(editIndex - 1)
            if (null == preView) {
            } else if (preView is FrameLayout) {
                Log.i("HW", "需要删除图片吗")
            } else if (preView is EditText) {
                val str1 = editTxt.text.toString()
                val preEdit =
                    preView
                val str2 = preEdit.text.toString()
                // Detaching the transition keeps this removal from animating or triggering the
                // merge in endTransition.
                allLayout.layoutTransition = null
                allLayout.removeView(editTxt)
                allLayout.layoutTransition = mTransitioner
                preEdit.setText(str2 + str1)
                preEdit.requestFocus()
                preEdit.setSelection(str2.length, str2.length)
                lastFocusEdit = preEdit
            }
        }
    }


    /**
     * Pushes the rebuilt list to iCache; with no cache set the list is built and discarded.
     */
    override fun saveContent() {
        val list = buildEditData()
        if (iCache != null) {
            iCache!!.contentChange(list)
        }
    }

    /**
     * Wraps the path in a RichMediaData named after the file without its extension.
     */
    override fun insertImage(imagePath: String) {
        val richDate = RichMediaData()
        richDate.mediaUrl = imagePath
        val file = File(imagePath)
        richDate.mediaName = file.nameWithoutExtension
        insertMedia(richDate)
    }


    /**
     * Splits the focused editor at the cursor. For "hello world" with the cursor at 5, the editor
     * keeps "hello", a new editor gets "world", and the media goes between them. Both halves are
     * trimmed of characters up to a space. If the cursor is at 0 or only blanks precede it, the
     * media goes before the editor, using TOP so it can join the group above.
     */
    fun insertMedia(media: RichMediaData) {
        val imagePath = media.mediaUrl ?: return
        val editStr1 = lastFocusEdit!!.text.toString() // 焦点EditText的全部内容
        val cursorIndex = lastFocusEdit!!.selectionStart
        val editStr2 = editStr1.substring(0, cursorIndex).trim { it <= ' ' }
        val lastEditIndex = allLayout.indexOfChild(lastFocusEdit)
        if (editStr1.isEmpty() || editStr2.isEmpty() || cursorIndex == 0) {
            // 如果焦点之前的内容为空或者第一行，直接插入图片
            addImageViewAtIndex(lastEditIndex, imagePath, TOP, false, media)
        } else {
            // 将焦点EditText的内容清除掉之前的内容并重新赋值为之前的内容
            lastFocusEdit!!.setText(editStr2)
            // 取出焦点EditText之后的内容
            val str = editStr1.substring(cursorIndex).trim { it <= ' ' }
            // A trailing editor is added when the focused editor is the last child, so text can
            // follow the media, or when text remains after the cursor.
            if (allLayout.childCount - 1 == lastEditIndex || str.isNotEmpty()) {
                addEditTextAtIndex(lastEditIndex + 1, str)
            }
            // 在之前焦点EditText之后插入一个ImageView
            addImageViewAtIndex(lastEditIndex + 1, imagePath, BOTTOM, true, media)
            lastFocusEdit!!.requestFocus()
            lastFocusEdit!!.setSelection(editStr2.length, editStr2.length)
        }
        // Adding views does not trigger the text watcher, so heights and the save are refreshed
        // here after the layout is final.
        hideKeyBoard(true)
        bindEditHeight()
        saveContent()
    }

    override fun insertVideo(path: String) {

    }


    /**
     * Always reports that text changes need saving.
     */
    override fun textChangeNeedSave(): Boolean {
        return true
    }

    /**
     * 字体大小
     */
    var defaultTextSize = 16f

    /**
     * Updates the default for future editors and reapplies the size, in dip, to existing editors.
     */
    override fun setFontSize(size: Float) {
        defaultTextSize = size
        val count = allLayout.childCount
        for (i in 0 until count) {
            if (allLayout.getChildAt(i) is RichEditTextView) {
                (allLayout.getChildAt(i) as RichEditTextView).setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    defaultTextSize
                )
            }
        }
    }

    /**
     * 字体样式
     */
    var defaultFontType = Typeface.BOLD
    /**
     * Existing editors get the default face only for type 0, and any other value applies the HKSZT
     * face; createEditText instead picks that face only for Typeface.BOLD.
     */
    override fun setFontType(type: Int) {
        defaultFontType = type
        val count = allLayout.childCount
        for (i in 0 until count) {
            if (allLayout.getChildAt(i) is RichEditTextView) {
                if (defaultFontType == 0) {
                    FontUtils.setDefaultTypeFace(allLayout.getChildAt(i) as RichEditTextView)
                } else {
                    FontUtils.setTypeface(
                        allLayout.getChildAt(i) as RichEditTextView,
                        FontUtils.getHKSZT(context)
                    )
                }
            }
        }
    }

    /**
     * Showing focuses lastFocusEdit first, since the input method shows for the focused view; it
     * does nothing if there is no last editor.
     */
    override fun showKeyBord(isShow: Boolean) {
        if (isShow) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            lastFocusEdit?.let {
                it.requestFocus()
                imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
            }
        } else {
            hideKeyBoard(true)
        }
    }

    /**
     * 字体颜色
     */
    var defaultColor = ContextCompat.getColor(context, R.color.color_22)
    override fun setFontColor(color: Int) {
        defaultColor = color
        val count = allLayout.childCount
        for (i in 0 until count) {
            if (allLayout.getChildAt(i) is RichEditTextView) {
                (allLayout.getChildAt(i) as RichEditTextView).setTextColor(
                    defaultColor
                )
            }
        }
    }

    /**
     * 字体占位符颜色
     */
    var defaultHintColor = ContextCompat.getColor(context, R.color.color_99)
    override fun setHintTextColor(color: Int) {
        defaultHintColor = color
        val count = allLayout.childCount
        for (i in 0 until count) {
            if (allLayout.getChildAt(i) is RichEditTextView) {
                (allLayout.getChildAt(i) as RichEditTextView).setHintTextColor(
                    defaultHintColor
                )
            }
        }
    }


    // 默认样式属性初始化完成后再创建界面
    init {
        // Kotlin runs initializers and init blocks in declaration order; placed here,
        // createEditText sees the default size, type and colour already set rather than unset
        // values.
        initUi()
    }


    /**
     * 隐藏小键盘
     */
    fun hideKeyBoard(close: Boolean) {
        // Uses the window token of lastFocusEdit, which must be non-null here.
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(lastFocusEdit!!.windowToken, 0)
    }


    /**
     * 在特定位置插入EditText
     * @param index 位置
     * @param editStr EditText显示的文字
     */
    private fun addEditTextAtIndex(
        index: Int,
        editStr: String?
    ) {
        // The watcher is attached before setText, so the initial text already triggers
        // saveContent. Height starts as WRAP_CONTENT and is adjusted later by bindEditHeight.
        val editText1 = createEditText("", 0)
        editText1!!.addTextChangedListener(textWatcher)
        editText1.setText(editStr)
        val lp2 =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        editText1.gravity = Gravity.TOP
        editText1.onFocusChangeListener = focusListener

        // 请注意此处，EditText添加、或删除不触发LayoutTransition
        allLayout.layoutTransition = null
        allLayout.addView(editText1, index, lp2)
        allLayout.layoutTransition = mTransitioner
    }

    /**
     * 在特定位置添加ImageView
     * @param index
     * @param imagePath
     */
    private fun addImageViewAtIndex(
        index: Int,
        imagePath: String,
        location: Int,
        isFirst: Boolean = false,
        selectedMedia: RichMediaData? = null
    ) {
        Log.i("HW", "index$index")

        // Finds an adjacent group to join: it must not be for a path containing "mp4", must sit at
        // index-1 for TOP or at index for BOTTOM, and must have at most two child views.
        fun lastEditIsSlave(): RichIvPView? {
            if (!imagePath.contains("mp4") && location == TOP && index > 0 && allLayout[index - 1] is RichIvPView && (allLayout[index - 1] as ViewGroup?)!!.childCount <= 2) {
                return allLayout[index - 1] as RichIvPView
            } else if (!imagePath.contains("mp4") && location == BOTTOM && allLayout[index] is RichIvPView && (allLayout[index] as ViewGroup?)!!.childCount <= 2) {
                return allLayout[index] as RichIvPView
            }
            return null
        }

        val childCount = allLayout.childCount
        var slave: RichIvPView? = lastEditIsSlave()
        // A group typed as video never takes further media, so a new group is created instead.
        if (slave?.imgData?.type == RichType.TYPE_VIDEO) {
            slave = null
        }
        // A passed-in media object is reused, with its URL and name overwritten from the path.
        val pVideo: RichMediaData = selectedMedia ?: RichMediaData()
        val imageFile = File(imagePath)
        pVideo.mediaUrl = imagePath
        // The name is everything before the last '.', so "a.b.jpg" gives "a.b". A name with no '.'
        // is kept whole.
        pVideo.mediaName =
            imageFile.name.substringBeforeLast(".")
        if (slave != null) {
            // isFirst is forwarded only when true; otherwise the single-argument addPath is used.
            if (isFirst) {
                slave.addPath(pVideo, isFirst)
            } else {
                slave.addPath(pVideo)
            }
        } else {
            // A new group is typed as video when the path contains "mp4" anywhere, otherwise as
            // image. It is added with the transition attached, so its appearance animates.
            val imageView = RichIvPView(context)
            if (imagePath.contains("mp4")) {
                imageView.imgData.type = RichType.TYPE_VIDEO
            } else {
                imageView.imgData.type = RichType.TYPE_IMAGE
            }
            imageView.itemClickListener = richOnImageViewClick
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.gravity = Gravity.CENTER
            imageView.layoutParams = lp
            imageView.addPath(pVideo)
            allLayout.addView(imageView, index)
        }
    }


    /**
     * 处理图片删除事件
     *
     * @param view
     *
     */
    fun onImageCloseClick(view: RichImageView) {
        // While a transition is running the image is not removed, but the empty-group check, save
        // and height update still run. The group index is recorded before removal for
        // mergeEditText. The files are deleted from storage as well as from the group.
        val parentView =
            view.parent as RichIvPView
        if (!mTransitioner!!.isRunning) {
            disappearingImageIndex = allLayout.indexOfChild(parentView)
            parentView.removeView(view)
            val content = view.path
            if (content != null) {
                deleteFile(content)
                parentView.removePath(content)
            }
        }
        if (parentView.childCount == 0) {
            val parent = parentView.parent as ViewGroup
            // Removing the empty group fires a CHANGE_DISAPPEARING transition whose end triggers
            // the merge of the editors around it.
            parent.removeView(parentView)
        }
        saveContent()
        bindEditHeight()
    }

    /**
     * For a live photo the companion video file is deleted too, then the main media file.
     */
    fun deleteFile(path: RichMediaData) {
        if (path.isLivePhoto) {
            val liveVideoPath = path.liveVideoPath
            if (liveVideoPath != null) {
                FileUtils.deleteFile(liveVideoPath)
            }
        }
        FileUtils.deleteFile(path.mediaUrl)
    }

    /**
     * 初始化transition动画
     *
     */
    private fun setupLayoutTransitions() {
        // A CHANGE_DISAPPEARING end with no other animation running merges the editors around the
        // removed group and rebinds heights. Animations last 300 ms.
        mTransitioner = LayoutTransition()
        allLayout.layoutTransition = mTransitioner
        if (mTransitioner != null) {
            mTransitioner!!.addTransitionListener(object : LayoutTransition.TransitionListener {

                override fun startTransition(
                    transition: LayoutTransition,
                    container: ViewGroup?,
                    view: View?,
                    transitionType: Int
                ) {

                }

                override fun endTransition(
                    transition: LayoutTransition,
                    container: ViewGroup?,
                    view: View?,
                    transitionType: Int
                ) {
                    if (!transition.isRunning && transitionType == LayoutTransition.CHANGE_DISAPPEARING) {
                        mergeEditText()
                        bindEditHeight()
                    }
                }
            })
        }
        if (mTransitioner != null) {
            mTransitioner!!.setDuration(300)
        }
    }

    /**
     * 图片删除的时候，如果上下都是text，就合并
     */
    private fun mergeEditText() {
        // Merges only when both neighbours are EditTexts. "ab" and "cd" become "ab\ncd" with the
        // caret at 2, and an empty next editor is simply dropped. The transition is detached so
        // this removal does not re-enter endTransition.
        val preView = allLayout.getChildAt(disappearingImageIndex - 1)
        val nextView = allLayout.getChildAt(disappearingImageIndex)
        if (null != preView && preView is EditText && null != nextView && nextView is EditText) {
            Log.d("LeiTest", "合并EditText")
            val preEdit = preView
            val str1 = preEdit.text.toString()

            val str2 = nextView.text.toString()
            val str = if (str2.isNotEmpty()) {
                str1 + "\n" + str2
            } else {
                str1
            }
            allLayout.layoutTransition = null
            allLayout.removeView(nextView)
            preEdit.setText(str)
            preEdit.requestFocus()
            preEdit.setSelection(str1.length, str1.length)
            allLayout.layoutTransition = mTransitioner
        }
    }

    /**
     * Entries follow view order. Editors with empty text, or with no textData, are skipped, while
     * every media group is added.
     */
    override fun buildEditData(): MutableList<EditData> {
        val dataList: MutableList<EditData> = ArrayList()
        val num = allLayout.childCount
        for (index in 0 until num) {
            val itemView = allLayout.getChildAt(index)
            if (itemView is RichEditTextView) {//如果是文本
                val text = itemView.text.toString()
                if (text.isNotEmpty()) {
                    itemView.textData?.let { dataList.add(it) }
                }
            } else if (itemView is RichIvPView) {
                val imageData = itemView.imgData
                dataList.add(imageData)
            }
        }
        return dataList
    }

    /**
     * Appends a centred group at the end, typed from the data and filled with each file in
     * fileList.
     */
    fun addRichPView(imageData: EditData) {
        val imageView = RichIvPView(context)
        imageView.itemClickListener = richOnImageViewClick
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER
        imageView.layoutParams = lp
        allLayout.addView(imageView)
        imageView.imgData.type = imageData.type
        imageData.fileList?.let {
            for (item in it) {
                imageView.addPath(item)
            }
        }
    }

    /**
     * Rebuilds all children from the list in order, treating any type other than image or video as
     * text. Each editor's setText triggers a save of the partly built list.
     */
    override fun importData(listData: List<EditData>) {
        allLayout.removeAllViews()
        listData.forEachIndexed { index, data ->
            if (data.type == RichType.TYPE_IMAGE || data.type == RichType.TYPE_VIDEO) {
                addRichPView(data)
            } else {
                addEditTextAtIndex(allLayout.childCount, data.text)
            }
        }
        // The last child is forced to be an editor: when the list is empty or ends with media, an
        // empty editor is appended, so the check below always succeeds.
        val lastView = allLayout.getChildAt(allLayout.childCount - 1)
        if (lastView != null && lastView is RichEditTextView) {
            val lastLayoutParams = lastView.layoutParams
            lastLayoutParams.width = LayoutParams.MATCH_PARENT
            lastLayoutParams.width = LayoutParams.MATCH_PARENT
        } else {
            val lp2 =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            editNormalPadding = DimenUtils.dip2px(context, 0F)
            val editText = createEditText("", DimenUtils.dip2px(context, 0F))
            editText?.addTextChangedListener(textWatcher)
            allLayout.addView(editText, lp2)
        }
        // Focus moves to the last editor with the caret at its end.
        if (allLayout.getChildAt(allLayout.childCount - 1) is RichEditTextView) {
            val lastEdit = allLayout.getChildAt(allLayout.childCount - 1) as RichEditTextView
            lastFocusEdit = lastEdit
            lastEdit.setSelection(lastEdit.text.toString().length)
        }
        bindEditHeight()
    }

    /**
     * 按isNarrate切换文本框显示的内容
     * @param listData
     * @param isNarrate
     */
    fun replaceNarrate(listData: List<EditData>, isNarrate: Boolean) {
        // Pairs listData entries with children by position, so item i updates child i. A text item
        // whose child is not an editor still gets its flag set but shows no change. Narrate mode
        // shows tempText, otherwise text.
        listData.forEachIndexed { index, data ->
            if (data.type == RichType.TYPE_TEXT) {
                val child = allLayout.getChildAt(index)
                val childEdit: RichEditTextView? = if (child is RichEditTextView) {
                    child
                } else {
                    null
                }
                data.isNarrate = isNarrate
                if (isNarrate) {
                    childEdit?.setText(data.tempText)
                } else {
                    childEdit?.setText(data.text)
                }
            }
        }
        // The caret is moved to the end of the last focused editor after its text may have been
        // replaced.
        lastFocusEdit?.let {
            it.setSelection(it.text.length)
        }
    }
}
