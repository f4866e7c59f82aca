/*
 * Provides a form for writing a contribution of type 1 and submitting it either as a new entry or
 * as an edit, through ContributeInfoVm. Typed text and the chosen tag are written into
 * VM.contribute and saved on every change. In edit mode the fragment shares the hosting activity's
 * ViewModel and returns the result to the caller. In add mode it uses its own ViewModel, restores
 * the cached draft, and on success clears that cache and opens ContributeManagerActivity. initData
 * reads VM, which init assigns, so init must run first.
 */
package com.jalvelix.hope.ui.elfcp.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.database.ContributeCache
import com.jalvelix.hope.database.DataChangeCache
import com.jalvelix.hope.databinding.VideoContributeFragmentBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.FansPartnerActivity
import com.jalvelix.hope.ui.elfcp.ContributeManagerActivity
import com.jalvelix.hope.ui.elfcp.model.ContributeTag
import com.jalvelix.hope.ui.elfcp.model.ElfContribute
import com.jalvelix.hope.ui.elfcp.popup.ContributeTagSetPopup
import com.jalvelix.hope.ui.elfcp.viewmodel.ContributeInfoVm
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils

class VideoContributeFragment :BaseFragment(){
    /**
     * Assigned in init; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var VM : ContributeInfoVm
    lateinit var mBind :VideoContributeFragmentBinding

    // Kept in the arguments, so a fragment rebuilt by the system stays in update mode.
    var isUpdate:Boolean
        get() = arguments?.getBoolean("isUpdate") ?: false
        set(value) { arguments = Bundle().apply { putBoolean("isUpdate", value) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBind= DataBindingUtil.inflate(inflater,R.layout.video_contribute_fragment,container,false)
        return mBind.root
    }

    override fun init() {
        // 修改时共用 Activity 的 ViewModel，新增时使用独立的 ViewModel
        if(isUpdate){
            VM=ViewModelProvider(mActivity).get(ContributeInfoVm::class.java)
        }else{
            // Keyed by a fixed string in this fragment's own store, so the instance lives and dies
            // with this fragment rather than the activity.
            VM=ViewModelProvider(this).get("VideoContributeFragment",ContributeInfoVm::class.java)
        }
        VM.isUpdate=isUpdate
        // The type value 1 recurs in the tag lookups, the submit calls and ContributeCache, so
        // these must stay in step.
        VM.contributeType= 1
        VM.lifecycle=this
        VM.getLocalTag(1)
        VM.getContributeTagList(1)

        mBind.autoTag.setOnClickListener {
            // 选择标签
            showChooseTag()
        }

        mBind.btnSubmit.setOnClickListener {
            val txt=mBind.etContent.text.toString()
            // Rejects empty text locally, so no request is made and nothing else happens.
            if(StringUtils.isEmpty(txt)){
                mActivity.showText("提交内容不能为空")
                return@setOnClickListener
            }
            if(isUpdate){
                // 修改
                VM.update(1
                    ,txt
                 ,VM.getTagType(mBind.autoTag.textContent.toString())
                    ,null,object : MySubscriber<ElfContribute>(mActivity,"提交中....") {
                        override fun onSuccess(t: ElfContribute?) {
                            mActivity.showText("修改成功")
                            // setText fires afterTextChanged, which writes the now-empty content
                            // into VM and saves it.
                            mBind.etContent.setText("")
                            var intent= Intent()
                            intent.putExtra(Config.KEY.ELF_CONTRIBUTE,t)
                            // The edited ElfContribute goes back to the caller under
                            // Config.KEY.ELF_CONTRIBUTE with RESULT_OK.
                            mActivity.setResult(Activity.RESULT_OK,intent)
                            mActivity.finish()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // Transport errors and non-success statuses both end with the same
                            // message after the base handling.
                            mActivity.showText("提交失败，待会再试试")
                        }
                        override fun onStatusError(tBaseJsonModel: BaseJsonModel<ElfContribute>?) {
                            super.onStatusError(tBaseJsonModel)
                            mActivity.showText("提交失败，待会再试试")
                        }
                    })
            }else{
                // 新增
                VM.addContribute(1
                    ,txt
                    ,VM.getTagType(mBind.autoTag.textContent.toString())
                    ,null,object : MySubscriber<ElfContribute>(mActivity,"提交中....") {
                        override fun onSuccess(t: ElfContribute?) {
                            mActivity.showText("提交成功")
                            mBind.etContent.setText("")
                            // 成功后
                            ContributeCache.saveContributeCache(1,null)
                            // Flags CONTRIBUTE_COUNT in the shared change map before leaving this
                            // screen.
                            DataChangeCache.changeMap.put(DataChangeCache.Spirit.CONTRIBUTE_COUNT,true)
                            var intent= Intent(mActivity,ContributeManagerActivity::class.java)
                            intent.putExtra(Config.KEY.ELF_CONTRIBUTE,t)
                            startActivity(intent)
                            mActivity.finish()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mActivity.showText("提交失败，待会再试试")
                        }
                        override fun onStatusError(tBaseJsonModel: BaseJsonModel<ElfContribute>?) {
                            super.onStatusError(tBaseJsonModel)
                            mActivity.showText("提交失败，待会再试试")
                        }
                    })
            }
        }

        mBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // If VM.contribute holds null, the text is not stored, but save still runs.
                VM.contribute.value?.content=mBind.etContent.text.toString()
                VM.save()
            }
        })

        mBind.tvQa.setOnClickListener {
            FansPartnerActivity.open(mActivity,true)
        }
    }
    override fun initData() {
        mBind.shadowLayout.setLayerType(View.LAYER_TYPE_HARDWARE,null)
        VM.contribute.observe(this){
            it?.let {
                // Setting the text here also fires the TextWatcher, so each emission is written
                // back and saved again.
                mBind.etContent.setText(it.content)
                // Without a tag, the fixed fallback label is shown.
                mBind.autoTag.setText(it.tag?.tagName?:"轻松时刻")
                // 修改模式下按钮显示为修改
                if(VM.isUpdate){
                    mBind.btnSubmit.text="修改"
                }
            }
        }
        VM.tagData.observe(this){
            // 新增且未选择标签时使用第一个标签
            if(!isUpdate && VM.contribute.value?.tag==null){
                mBind.autoTag.setText(it.getOrNull(0)?.tagName?:"轻松时刻")
            }
        }
        if(!VM.isUpdate){
            // postValue delivers the cached draft later on the main thread; a null draft is
            // skipped by the observer's let.
            VM.contribute.postValue(ContributeCache.getContributeCache(1))
        }
    }
    // 显示选择标签
    fun showChooseTag(){
        var popup=ContributeTagSetPopup(mActivity, Gravity.TOP)
        // The popup is only filled once the tag list has loaded; otherwise it opens empty.
        VM.tagData.value?.let { popup.initData(it,mBind.autoTag.textContent,VM.tagMiniSize) }
        popup.onViewClickListener = OnViewClickListener { item, position ->
            var data= item as ContributeTag
            // If VM.contribute is null, only the label changes, which is still what submission
            // reads.
            VM.contribute.value?.tag=data
            VM.save()
            mBind.autoTag.setText(data.tagName)
        }
        // Drops below the tag view, shifted up by 5dp.
        popup.showAsDropDown(mBind.autoTag,0,-5.dp)
    }

    companion object{
        fun newInstance(isUpdate: Boolean = false):VideoContributeFragment{
            var fragment=VideoContributeFragment()
            // Stored in the arguments through the isUpdate setter, which replaces the whole
            // bundle.
            fragment.isUpdate=isUpdate
            return fragment
        }
    }
}
