/*
 * Shows a bottom dialog that lists the custom name voices held in the view model's history and
 * lets the user pick or delete one. init loads the history into the adapter once, so viewmodel
 * must be set before the view is created. A row tap (outside manager mode) or the right arrow
 * marks the item as checked and in use in both the view model and HopeElfCache. The arrow also
 * closes the dialog. After a deletion, the first remaining item becomes the checked one.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.DialogCustomVoiceHistoryBinding
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfCustomVoiceVM
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup

class CustomVoiceHistoryPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCustomVoiceHistoryBinding

    /**
     * Read only once in init: history.value is copied into the adapter and not observed, so later
     * changes to history do not reach the list.
     */
    var viewmodel: ElfCustomVoiceVM ?= null

    val mAdapter = CustomNameVoiceAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //设置背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 去处ActionBar
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The window feature is requested before the binding's content is inflated, because
        // Android rejects requestFeature once content exists.
        mBind = DialogCustomVoiceHistoryBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        mBind.recycler.adapter = mAdapter
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        // A null view model or empty history leaves the list empty, and bindNotData then shows the
        // no-data view.
        viewmodel?.history?.value?.let {
            mAdapter.addData(it)
        }
        bindNotData()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(mAdapter.showManager) return@setOnItemClickListener
            val item = mAdapter.getItem(position)
            mAdapter.checkedIndex(position)
            bindChecked(item)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.iv_delete) {
                val customVoice = mAdapter.data[position]

                deleteItem(customVoice, position)
            }
            if(view.id == R.id.right_arrow) {
                val item = mAdapter.getItem(position)
                mAdapter.checkedIndex(position)
                // If getItem yields null, the dialog still closes but nothing is marked in use.
                if(item != null) {
                    viewmodel?.setVoiceInUse(item)
                    viewmodel?.bindChecked(item)
                    HopeElfCache.setOccupiedVoice(item)
                }
                dismiss()
            }
        }

        mBind.ivManager.setOnClickListener {
            // Toggling rotates the icon, swaps its image and rebinds every row, so the rows redraw
            // with the new showManager value.
            mAdapter.showManager = !this.mAdapter.showManager
            mBind.ivManager.animate().rotation(if (this.mAdapter.showManager) 180f else 0f).start()
            mBind.ivManager.setImageResource(if (this.mAdapter.showManager) R.drawable.ic_parallel_set_check else R.drawable.ic_parallel_set_normal)
            mAdapter.notifyDataSetChanged()
        }
    }

    fun bindNotData() {
        if (mAdapter.data.size == 0) {
            mBind.noData.visibility = View.VISIBLE
        } else {
            mBind.noData.visibility = View.GONE
        }
    }

    /**
     * A null item, such as after the last entry is deleted, binds an empty CustomNameVoice to
     * clear the checked state. The in-use voice and the cache are left untouched in that case.
     */
    fun bindChecked(item: CustomNameVoice?) {
        viewmodel?.bindChecked(item ?: CustomNameVoice())
        if(item != null) {
            viewmodel?.setVoiceInUse(item)
            HopeElfCache.setOccupiedVoice(item)
        }
    }

    fun deleteItem(customNameVoice: CustomNameVoice, index: Int) {
        when (customNameVoice.transcribeCode) {
            // These two codes mean a paid custom voice exists, so deletion waits for the confirm
            // button. The top "OK" button only closes the warning.
            CustomNameVoice.CODE_PAY_SUCCESS, CustomNameVoice.CODE_FINISH, -> {
                val deleteRemind = TipRemindPopup()
                deleteRemind.setTitle("有语音定制哦，慎重！")
                deleteRemind.setContent("这个称呼已经付费定制过专属语音了。一旦删除，定制语音也会被销毁，无法找回的哦，慎重啦！！")
                deleteRemind.setSureText("OK").setCancelText("想好了，确认删除")
                deleteRemind.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                    override fun onTopClick() {
                        deleteRemind.dismiss()
                    }

                    override fun onBottomClick() {
                        deleteItemByIndex(index)
                    }

                })
                deleteRemind.show(mActivity.supportFragmentManager, "deleteRemind")
            }
            else -> {
                deleteItemByIndex(index)
            }
        }
    }

    /**
     * The view model is told to delete first, falling back to voiceId 0 when the item is missing;
     * then the row is removed and the empty view refreshed. Deleting index 2 of [A,B,C] leaves
     * [A,B] and checks A.
     */
    fun deleteItemByIndex(index: Int) {
        val item = mAdapter.getItem(index)
        viewmodel?.delete(item?.voiceId ?: 0)
        mAdapter.remove(index)
        bindNotData()

        bindChecked(mAdapter.data.firstOrNull())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
