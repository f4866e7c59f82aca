/*
 * Shows one contribution that has passed review, taking its data from a ContributeInfoVm shared at
 * activity scope, so whatever the host posts into contribute is drawn here. initData observes that
 * value and fills the status, text, time, reply and tag views, then hands the images to bindImage,
 * which shows at most three thumbnails. Tapping a thumbnail turns the contribution's whole image
 * list into HopeImage entries and opens HopePhotoActivity at the tapped position.
 */
package com.jalvelix.hope.ui.elfcp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.databinding.FragmentContributePassBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.elfcp.model.ContributeImg
import com.jalvelix.hope.ui.elfcp.model.ElfContribute
import com.jalvelix.hope.ui.elfcp.viewmodel.ContributeInfoVm
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.ImageLoaderUtil

/**
 * 投稿审核通过页面
 */
class ContributePassFragment : BaseFragment() {

    lateinit var mBind : FragmentContributePassBinding
    /**
     * Scoped to mActivity, so the activity and its other fragments get this same instance; it is
     * created on first access.
     */
    val mViewModel : ContributeInfoVm by lazy {
        ViewModelProvider(mActivity).get(ContributeInfoVm ::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mBind is lateinit and only assigned here, so touching it before onCreateView throws
        // UninitializedPropertyAccessException.
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_contribute_pass,container,false)
        return mBind.root
    }

    override fun init() {

    }

    override fun initData() {
        // A null value blanks the status, content and tag texts through the null-safe calls, but
        // leaves the status background, images and time as they were.
        mViewModel.contribute.observe(this, Observer {
            mBind.tvStatus.text = it?.statusContent
            it?.let {
                mBind.tvStatus.setBackgroundResource(it.statusBg)
            }

            mBind.tvContent.text = it?.content
            it?.let {
                bindImage(it)
            }
            // The date is only parsed when the string has at least 8 characters; a null or shorter
            // value keeps whatever tvTime already showed.
            if (it?.createDate != null && (it.createDate?.length ?: 0) >= 8){
                mBind.tvTime.text = DateUtils.dateFormatPoint_3.format(DateUtils.parseDate(it.createDate))
            }
            // With no audit reply, the fixed text "已通过" is shown.
            mBind.tvReplay.text = it?.auditContent ?: "已通过"
            mBind.tvTag.text = it?.tag?.tagName
        })
    }

    /**
     * 渲染图片
     */
    fun bindImage(contribute : ElfContribute){
        // All three are hidden first, so if a contribution with three images is followed by one
        // with a single image, only ivImage1 stays visible.
        mBind.ivImage1.visibility = View.GONE
        mBind.ivImage2.visibility = View.GONE
        mBind.ivImage3.visibility = View.GONE
        val arrayOf = arrayOf(mBind.ivImage1, mBind.ivImage2, mBind.ivImage3)
        contribute.imgs.forEachIndexed { index, contributeImg ->
            val getOrNull = arrayOf.getOrNull(index)
            getOrNull?.let {
                it.visibility = View.VISIBLE
                ImageLoaderUtil.load(mActivity, contributeImg.imgUrl, it)
                it.setOnClickListener {
                    // index is the position in the full image list, which becomes the viewer's
                    // INDEX.
                    openLookPhoto(index, contribute.imgs)
                }
            }
        }
    }


    /**
     * 打开图片查看
     */
    private fun openLookPhoto(clickIndex : Int,images : List<ContributeImg>?){
        val list = arrayListOf<HopeImage>()
        // A null list gives an empty image list.
        images?.forEach { contributeImg ->
            val hopeImage = HopeImage()
            hopeImage.path = contributeImg.imgUrl
            list.add(hopeImage)
        }
        // The images are passed as one JSON string, marked as not video, with the number and time
        // display off.
        val createIntent = Intent(mActivity, HopePhotoActivity::class.java)
        createIntent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(list))
        createIntent.putExtra(HopePhotoActivity.IS_VIDEO, false)
        createIntent.putExtra(HopePhotoActivity.INDEX, clickIndex)
        createIntent.putExtra(HopePhotoActivity.SHOW_NUMBER, false)
        createIntent.putExtra(HopePhotoActivity.SHOW_TIME, false)
        createIntent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(list))
        // Started through the activity with request code 10020, so any result goes to the
        // activity's onActivityResult.
        mActivity.startActivityForResult(createIntent, 10020)
    }



    companion object {
        /**
         * Takes no arguments; all data reaches the fragment through the shared view model.
         */
        fun newInstance() : ContributePassFragment{
            return ContributePassFragment()
        }
    }
}
