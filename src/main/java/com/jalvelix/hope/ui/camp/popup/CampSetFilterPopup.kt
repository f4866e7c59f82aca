/*
 * A full-screen dialog where the user picks filter tags from a three-column grid, types up to
 * CUSTOM_MAX custom tags, and saves the result to the view model. Tags flow from campAllTag into
 * addData, which restores earlier choices from the saved userTag and fills the grid and chip rows.
 * Grid clicks and typed input go through addChooseTag/removeChooseTag and
 * commitInput/checkedCustomTag/addCustomTag. These keep mytaglist and customTagList in step with
 * the chip rows, and submit reads both lists. The tags held in sexTAG and distanceTAG stay out of
 * mytaglist and become the near and oppositeSexPrefer flags instead.
 */
package com.jalvelix.hope.ui.camp.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.CampDialogSetFilterBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.camp.adapter.CampSetFilterAdapter
import com.jalvelix.hope.ui.camp.model.CampFilterTag
import com.jalvelix.hope.ui.camp.model.CampUserTag
import com.jalvelix.hope.ui.man.viewModel.CampViewModel
import com.gyf.immersionbar.ImmersionBar

class CampSetFilterPopup : BaseDialogFragment() {

    /**
     * Selected grid tags that submit writes to selectedTags; addChooseTag adds a tag only when its
     * canAddTagList is true, which addData sets false for the sexTAG and distanceTAG items.
     */
    var mytaglist: MutableList<CampFilterTag> = mutableListOf()
    /**
     * Typed tags in the order they were added; its size is compared with CUSTOM_MAX before each
     * new entry.
     */
    var customTagList: MutableList<CampFilterTag> = mutableListOf()
    /**
     * Assigned in addData; submit reads only its isSelect to set oppositeSexPrefer.
     */
    var sexTAG: CampFilterTag? = null
    var distanceTAG: CampFilterTag? = null
    lateinit var mAdapter: CampSetFilterAdapter
    /**
     * When null, initdata observes nothing and submit saves nothing, so it must be set before the
     * view is created.
     */
    var mViewModel: CampViewModel? = null

    /**
     * With 8 custom tags already present, commitInput refuses a ninth.
     */
    var CUSTOM_MAX = 8

    lateinit var mBind: CampDialogSetFilterBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before content is added to the window, so it comes before
        // inflation returns the root view.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = CampDialogSetFilterBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.popupLightInAnimation)
        return mBind.root
    }


    override fun onStart() {
        super.onStart()
        setFullScreen()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // init must run first because addData, reached through initdata's observer, uses the
        // mAdapter that init creates.
        initdata()
    }

    fun init() {
        val layoutManager = GridLayoutManager(context, 3)
        mAdapter = CampSetFilterAdapter()
        mBind.rvTag.layoutManager = layoutManager
        mBind.rvTag.adapter = mAdapter
        // Headers span the whole row, tags take one column
        mAdapter.setSpanSizeLookup { gridLayoutManager, position ->
            var span = 1
            // Header rows span all 3 columns, so each group of tags starts on a new row.
            if (mAdapter.getItem(position)?.isHeader!!) {
                span = 3
            }
            span
        }
        // Header rows are not selectable; for tags, the isSelect flag and the chip row are toggled
        // together.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            if (item.isHeader) {
                return@setOnItemClickListener
            }
            item.isSelect = !item.isSelect
            mAdapter.notifyItemChanged(position)
            if (item.isSelect) {
                addChooseTag(item)
            } else {
                removeChooseTag(item)
            }
        }



        mBind.next.setOnClickListener {
            submit()
        }


        mBind.ivBack.setOnClickListener {
            dismiss()
        }


        mBind.btnSubmitInput.setOnClickListener {
            commitInput()
        }

        mBind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                bindBtnSubmit()
            }

        })
    }

    /**
     * Checks run in order: count limit, then empty text, then length. Only input that passes all
     * three clears the field, so refused text stays for editing. For example, a six-character
     * entry keeps the text and shows a reminder only when showRemind is true. A duplicate, or a
     * match with a grid tag, still clears the field, because checkedCustomTag returns false after
     * it has acted.
     */
    private fun commitInput(showRemind: Boolean = true) {

        if (customTagList.size >= CUSTOM_MAX) {
            if (showRemind) {
                mActivity.showText("最多只能添加${CUSTOM_MAX}个自定义标签")
            }
            return
        }

        val inputTag = mBind.etInput.text.toString().trim()
        // Empty or whitespace-only input returns quietly, even when showRemind is true.
        if (inputTag.isEmpty()) {
            return
        }

        if (inputTag.length > 5) {
            if (showRemind) {
                mActivity.showText("关键字最多5个字")
            }
            return
        }

        mBind.etInput.setText("")

        if (checkedCustomTag(inputTag)) {
            val customTag = CampFilterTag().apply {
                content = inputTag
                isSelect = true
            }
            addCustomTag(customTag)
        }
    }

    /**
     * The button is shown only for non-blank trimmed text; "  " hides it.
     */
    fun bindBtnSubmit() {

        val inputTag = mBind.etInput.text.toString().trim()
        val isInput = inputTag.isNotEmpty()

        mBind.btnSubmitInput.visibility = if (isInput) View.VISIBLE else View.GONE
        mBind.btnSubmitInput.setBackgroundResource(R.drawable.shape_bg_orange_round30dp)
    }


    fun initdata() {
        // Each emission runs addData again on the new list.
        mViewModel?.campAllTag?.observe(this){
            addData(it)
        }

        // Setting the text fires afterTextChanged, so bindBtnSubmit hides the submit button at the
        // start.
        mBind.etInput.setText("")
    }

    /**
     * Returns true only for text that is not yet a tag. The reserved opposite-sex text selects
     * sexTAG without adding a chip. Text matching a chosen or custom tag shows a message, whatever
     * showRemind is. Text matching an unselected grid item selects that item and adds its chip.
     */
    fun checkedCustomTag(tag: String): Boolean {

        if (tag == "异性优先") {
            sexTAG?.isSelect = true
            mAdapter.notifyDataSetChanged()
            return false
        }

        //和已选择标签重复
        for (item in mytaglist) {
            if (item.content == tag) {
                mActivity.showText("这个标签已经添加过了")
                return false
            }
        }

        //和自定义标签重复
        for (item in customTagList) {
            if (item.content == tag) {
                mActivity.showText("这个标签已经添加过了")
                return false
            }
        }

        // Every adapter row is compared by content, headers included, so typing a header's text is
        // consumed here and no custom tag is created.
        for (item in 0 until mAdapter.data.size) {
            if ((mAdapter.data[item] as CampFilterTag).content == tag) {
                val campFilterTag = mAdapter.data[item] as CampFilterTag
                if (!campFilterTag.isSelect) {
                    campFilterTag.isSelect = true
                    addChooseTag(campFilterTag)
                    mAdapter.notifyDataSetChanged()
                }
                return false
            }
        }
        return true
    }






    /**
     * commitInput(false) runs first, so text still in the field is saved without showing any
     * reminder.
     */
    private fun submit(){
        commitInput(false)
        val customTags: MutableList<String>   = mutableListOf()
        val selectedTags: MutableList<String>   = mutableListOf()

        for (tag in mytaglist){
            selectedTags.add(tag.content)
        }

        for (tag in customTagList){
            customTags.add(tag.content)
        }
       // The current userTag is changed in place when one exists, and a new CampUserTag is made
       // only when it is null.
       val userTag = mViewModel?.userTag?.value ?: CampUserTag()
        // Only the isSelect flags of the reserved tags decide these two values, 1 or 0.
        userTag.near = if (distanceTAG?.isSelect == true) 1 else 0
        userTag.oppositeSexPrefer = if (sexTAG?.isSelect == true) 1 else 0
        userTag.customTags = customTags.toTypedArray()
        userTag.selectedTags = selectedTags.toTypedArray()
        mViewModel?.setUserTag(userTag)
        dismiss()
    }

    /**
     * The chip and the tag share content text, which removeChooseTag uses to find the chip again.
     * The chip's click handler refreshes the whole grid because the tag's position is not known
     * there.
     */
    private fun addChooseTag(tag: CampFilterTag) {
        val tagView = CampFilterChooseTagView(mActivity)
        tagView.setText(tag.content)
        mBind.chooseTag.addView(tagView)
        if (tag.canAddTagList) {
            mytaglist.add(tag)
        }


        tagView.setOnClickListener {
            removeChooseTag(tag)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Removes only the first chip whose text equals the tag's content.
     */
    private fun removeChooseTag(tag: CampFilterTag) {
        mytaglist.remove(tag)
        tag.isSelect = false
        for (i in 0 until mBind.chooseTag.childCount) {
            val tagView = mBind.chooseTag.getChildAt(i) as CampFilterChooseTagView
            if (tagView.getText().toString() == tag.content) {
                mBind.chooseTag.removeView(tagView)
                mytaglist.remove(tag)
                break
            }
        }
    }

    private fun addCustomTag(tag: CampFilterTag) {
        val tagView = CampFilterChooseTagView(mActivity)
        tagView.setText(tag.content)
        mBind.customChooseTag.addView(tagView)
        customTagList.add(tag)
        tagView.setOnClickListener {
            removeCustomTag(tag)
        }
    }

    /**
     * Walks the children backwards so that removing a view does not shift indices not yet visited;
     * every chip with equal text is removed.
     */
    private fun removeCustomTag(tag: CampFilterTag) {
        tag.isSelect = false
        for (i in mBind.customChooseTag.childCount - 1 downTo 0) {
            val tagView = mBind.customChooseTag.getChildAt(i) as CampFilterChooseTagView
            if (tagView.getText().toString() == tag.content) {
                mBind.customChooseTag.removeView(tagView)
                customTagList.remove(tag)
            }
        }
    }

    /**
     * Each item's isSelect is reset first, then restored from the saved userTag. The reserved tags
     * are found by contains, not equality. A non-header item whose content equals an entry in
     * selectedTags is selected and gets a chip; for example, a saved ["A"] selects an item with
     * content "A".
     */
    fun addData(list: List<CampFilterTag>) {
        val data = mViewModel?.userTag?.value
        list.forEach{
            it.isSelect = false
            if (it.content.contains("异性优先") == true) {
                sexTAG = it
                sexTAG?.canAddTagList=false
                if (data?.oppositeSexPrefer == 1) {
                    sexTAG?.isSelect = true
                    addChooseTag(it)
                }
            }
            if (it.content.contains("距离近") == true) {
                distanceTAG = it
                distanceTAG?.canAddTagList=false
                if (data?.near == 1) {
                    distanceTAG?.isSelect = true
                    addChooseTag(it)
                }
            }
            if (!it.isHeader && data != null  ) {
                val selectedTags = data.selectedTags
                if (selectedTags != null) {
                    for (item in selectedTags) {
                        if (it.content == item) {
                            it.isSelect =true
                            addChooseTag(it)
                        }
                    }
                }
            }
        }
        // Saved custom tags are rebuilt as new CampFilterTag objects after the grid is filled, and
        // each gets a chip in customChooseTag.
        mAdapter.setNewData(list)
        if (data != null) {
            val savedCustomTags = data.customTags
            if (savedCustomTags != null) {
                for (js in savedCustomTags){
                    var  customTag = CampFilterTag().apply {
                        content = js
                        isSelect = true
                    }
                    addCustomTag(customTag)
                }
            }

        }
    }
}
