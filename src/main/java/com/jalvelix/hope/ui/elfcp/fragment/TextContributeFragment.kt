/*
 * Lets the user write a text contribution with photos and a tag, then either create it or update
 * an existing one through ContributeInfoVm. init wires the photo list, buttons and a text watcher.
 * initData observes the view model's contribute and tagData, and in create mode seeds contribute
 * from ContributeCache so an earlier draft comes back. Photos picked in Matisse return through
 * onActivityResult, are compressed by Luban into the directory from getPath, and are appended to
 * the adapter. After a successful submit, the files that were in that directory at click time are
 * deleted and the activity finishes; isUpdate must be set before init, since it decides which
 * owner holds the view model.
 */
package com.jalvelix.hope.ui.elfcp.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.HopeActivityImg
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.database.ContributeCache
import com.jalvelix.hope.database.DataChangeCache
import com.jalvelix.hope.databinding.TextContributeFragmentBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.FansPartnerActivity
import com.jalvelix.hope.ui.LostPermissionActivity
import com.jalvelix.hope.ui.elfcp.ContributeManagerActivity
import com.jalvelix.hope.ui.elfcp.model.ContributeTag
import com.jalvelix.hope.ui.elfcp.model.ElfContribute
import com.jalvelix.hope.ui.elfcp.popup.ContributeTagSetPopup
import com.jalvelix.hope.ui.elfcp.viewmodel.ContributeInfoVm
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity
import com.jalvelix.hope.ui.welfare.adapter.LinkPhotoAdapter
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.HopeDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

import java.io.File
import java.util.Random

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class TextContributeFragment : BaseFragment() {

    companion object {
        /**
         * The setter replaces arguments with a new Bundle, so call this before the fragment is
         * attached.
         */
        fun newInstance(isUpdate: Boolean = false): TextContributeFragment {
            return TextContributeFragment().apply { this.isUpdate = isUpdate }
        }
    }

    /**
     * In update mode this is the host activity's instance, so the activity and this fragment share
     * one contribute; in create mode it is scoped to this fragment under a fixed key.
     */
    lateinit var VM: ContributeInfoVm
    lateinit var mBind: TextContributeFragmentBinding
    lateinit var linkPhotoAdapter: LinkPhotoAdapter

    // Kept in the arguments, so a fragment rebuilt by the system stays in update mode.
    var isUpdate: Boolean
        get() = arguments?.getBoolean("isUpdate") ?: false
        set(value) { arguments = Bundle().apply { putBoolean("isUpdate", value) } }
    var photoChange: Boolean = false
    /**
     * Caps both the adapter and the picker; the picker is offered only the free slots, e.g. 3
     * minus 1 photo already listed leaves 2.
     */
    var maxPhotoSize = 3
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = DataBindingUtil.inflate(inflater, R.layout.text_contribute_fragment, container, false)
        return mBind.root
    }

    override fun init() {
        // The owner must be chosen here, before any observer is registered in initData.
        VM = if (isUpdate) ViewModelProvider(mActivity).get(ContributeInfoVm::class.java)
        else ViewModelProvider(this,).get("TextContributeFragment",ContributeInfoVm::class.java)
        VM.setLifecycle(this)
        VM.isUpdate = isUpdate
        // The 0 is the same contribute type this fragment passes to ContributeCache, update and
        // addContribute.
        VM.getLocalTag(0)
        VM.getContributeTagList(0)
        linkPhotoAdapter = LinkPhotoAdapter(null, 0, 1).apply { type = 1
            maxSize = maxPhotoSize
        }
        mBind.recycler.run {
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = linkPhotoAdapter
        }
        // position is the index into the adapter's data, which the preview and the deletion both
        // use.
        linkPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_add ->  addImage()
                R.id.iv_photo -> openLookPhoto(position)
                R.id.iv_delete -> deletePhoto(position)
            }
        }
        // bindLinkPhoto hides this button whenever the adapter holds at least one photo.
        mBind.ivAdd.setOnClickListener {
            addImage()
        }
        mBind.tvQa.setOnClickListener {
            FansPartnerActivity.open(mActivity,true)
        }
        mBind.btnSubmit.setOnClickListener {
            val content = mBind.etContent.text.toString()
            // Submission is refused only when both the text and the photo list are empty; text
            // alone or photos alone go through.
            if (StringUtils.isEmpty(content) && linkPhotoAdapter.data.size == 0){
                mActivity.showText("内容不能为空~")
                return@setOnClickListener
            }
            // The directory is listed before the request, so only these files are deleted on
            // success; listFiles gives null when the directory is missing, which the safe calls
            // absorb.
            val folder = File(getPath())
            val listFiles = folder.listFiles()
            val strings = mutableListOf<String>()
            listFiles?.forEach {
                strings.add(it.absolutePath)
            }
            if (isUpdate){
                // When the tag view has no text, the name falls back to "心理学" before getTagType
                // turns it into the type that is sent.
                VM.update(0,content,VM.getTagType(mBind.autoTag.textContent?:"心理学"),linkPhotoAdapter.data,object : MySubscriber<ElfContribute>(mActivity,"提交中....") {
                    override fun onSuccess(t: ElfContribute?) {
                        mActivity.showText("修改成功")
                        listFiles?.forEach {
                            FileUtils.deleteFile(it)
                        }
                        var intent = Intent()
                        intent.putExtra(Config.KEY.ELF_CONTRIBUTE,t)
                        // The edited contribute goes back to the caller as the result before the
                        // activity closes.
                        mActivity.setResult(Activity.RESULT_OK,intent)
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
            } else {
                VM.addContribute(0,content,VM.getTagType(mBind.autoTag.textContent?:"心理学"),linkPhotoAdapter.data,object : MySubscriber<ElfContribute>(mActivity,"提交中....") {
                    override fun onSuccess(t: ElfContribute?) {
                        mActivity.showText("提交成功")
                        listFiles?.forEach {
                            FileUtils.deleteFile(it)
                        }
                        // Marks the contribute count as changed and clears the type-0 draft, so
                        // the next create screen opens empty.
                        DataChangeCache.changeMap[DataChangeCache.Spirit.CONTRIBUTE_COUNT] = true
                        ContributeCache.saveContributeCache(0, null)
                        var intent = Intent(mActivity,ContributeManagerActivity::class.java)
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

        mBind.etContent.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Each edit is copied into the current contribute and saved; if contribute has no
                // value, the text is not kept but save still runs.
                VM.contribute.value?.content = mBind.etContent.text.toString()
                VM.save()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    /**
     * Builds one image per file in the contribute directory, with the absolute path as imgUrl; a
     * missing or empty directory gives an empty list.
     */
    fun getCacheImage() : List<HopeActivityImg>{
        val folder = File(getPath())
        val listFiles = folder.listFiles()
        val activityImgs = mutableListOf<HopeActivityImg>()
        listFiles?.forEach {
            val img = HopeActivityImg().apply {
                imgUrl = it.absolutePath
            }
            activityImgs.add(img)
        }
        return activityImgs
    }

    override fun initData() {
        // Default label; the contribute and tagData observers below may replace it.
        mBind.autoTag.setText("心理学")
        mBind.clickTag.setOnClickListener {
            showChooseTag()
        }
        mBind.shadowLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null) //使用硬件加速层
        // For each non-null contribute, calls removeUpdateFile with the cached draft for
        // VM.contributeType, then refills text and tag and loads server images in update mode or
        // cached local images in create mode; the button label is set even when the value is null.
        VM.contribute.observe(this) { it ->
            it?.let {
                ContributeCache.removeUpdateFile(mActivity, ContributeCache.getContributeCache(VM.contributeType))
                // This setText fires the text watcher, which writes the same content back and
                // saves again.
                mBind.etContent.setText(it.content)
                mBind.autoTag.setText(it.tag?.tagName?:"心理学")
                if(isUpdate){
                    linkPhotoAdapter.setNewData(it.hopeImages)
                } else {
                    linkPhotoAdapter.setNewData(it.cacheImages)
                }
                bindLinkPhoto()
            }
            if(isUpdate) mBind.btnSubmit.text = "修改"
        }
        // tagMiniSize keeps the tag count; only in create mode with no tag chosen does the first
        // tag's name show, and an empty list falls back to "心理学".
        VM.tagData.observe(this){
            VM.tagMiniSize = it.size
            if(!isUpdate && VM.contribute.value?.tag == null){
                mBind.autoTag.setText(it.getOrNull(0)?.tagName?:"心理学")
            }
        }
        // postValue delivers on the main thread after this returns, so the observers above receive
        // the draft; in update mode nothing is posted, because contribute comes from the shared
        // activity-scoped view model.
        if (!VM.isUpdate){
            VM.contribute.postValue(ContributeCache.getContributeCache(0))
        }
    }
    /**
     * Each adapter item becomes a HopeImage holding its imgUrl, and the list goes to the viewer as
     * JSON along with the clicked index.
     */
    private fun openLookPhoto(clickIndex: Int) {
        val imageList = arrayListOf<HopeImage>()
        linkPhotoAdapter?.data?.forEach { it ->
            val hopeImage = HopeImage().apply {
                path = it?.imgUrl
            }
            imageList.add(hopeImage)
        }
        val intent = Intent(mActivity, HopePhotoActivity::class.java).apply {
            putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(imageList))
            putExtra(HopePhotoActivity.IS_VIDEO, false)
            putExtra(HopePhotoActivity.INDEX, clickIndex)
            putExtra(HopePhotoActivity.SHOW_NUMBER, false)
            putExtra(HopePhotoActivity.SHOW_TIME, false)
            putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(imageList))
        }
        // Started on the activity, so its result goes to the activity; this fragment's
        // onActivityResult handles only request 23.
        mActivity.startActivityForResult(intent, 10020)
    }





    /**
     * If the camera and photo permissions are granted, the picker opens; if not,
     * LostPermissionActivity is shown with the same permission set.
     */
    private fun addImage() {
        val permission = PermissionExplainUtils.takePhotoAndChoosePhotoPermission()
        PermissionExplainUtils(mActivity).checkPermission(
            mActivity,
            PermissionType.TYPE_PHOTO,
            permission,
            object : PermissionCallback{
                override fun permissionAccept(boole: Boolean) {
                    if (boole){
                        intentImage()
                    } else {
                        var intent = Intent(mActivity,LostPermissionActivity::class.java)
                        intent.putExtra(Config.KEY.PERMISSION,permission)
                        startActivity(intent)
                    }
                }
            }
        )
    }

    /**
     * Started from the fragment, so the picked paths come back to this fragment's onActivityResult
     * under request code 23.
     */
    private fun intentImage() {
        Matisse.from(this)
            .choose(MimeType.ofImage(), false) // 选择 mime 的类型
            .countable(true) // true:选中后显示数字;false:选中后显示对号
            .capture(true) // 选择照片时，是否显示拍照
            .theme(R.style.Matisse_Dracula)
            .captureStrategy(
                CaptureStrategy(true, mActivity.packageName + ".fileprovider")
            )//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置
            .maxSelectable(maxPhotoSize - (linkPhotoAdapter?.data?.size?:0))
            .thumbnailScale(0.85f) // 缩略图的比例
            .imageEngine(GlideEngine()) // 使用的图片加载引擎
            .showSingleMediaType(true)
            .setOnSelectedListener { uriList, pathList -> // 图片选择回调监听
                Log.e("onSelected", "onSelected: pathList=" + pathList.toString())
            }
            .originalEnable(true) // 是否显示原图，也可通过操作控制
            .maxOriginalSize(10) // 原图的最大尺寸（MB）
            .setOnCheckedListener { isChecked -> Log.e("isChecked", "onCheck: isChecked=$isChecked") }
            .forResult(23)
    }

    /**
     * A URL containing "http" counts as an uploaded image and needs confirmation before removal;
     * any other path is a local file, removed at once.
     */
    private fun deletePhoto(position: Int) {
        LOG.i(  "HW", "deletePhoto position $position")
        val element: HopeActivityImg? = linkPhotoAdapter.data?.get(position)
        var isHttpImge = false
        element?.imgUrl?.let {
            if (it.contains("http")) {
                isHttpImge = true
            }
        }
        if (isHttpImge) {
            val dialog = HopeDialog(mActivity).apply {
                setTitle("确认删除吗？")
                setContent("删除已经上传的图片会无法找回哦，确认吗？")
            }
            dialog.setOnclickListener(object : HopeDialog.OnclickListener {
                override fun OnClickExit() {

                }

                override fun OnClickSure() {
                    // The adapter is reloaded from hopeImages after deletePhoto, so it shows
                    // whatever list the view model holds afterwards.
                    VM.deletePhoto(element!!.activityImgId)
                    linkPhotoAdapter.setNewData(VM.contribute.value?.hopeImages)
                    bindLinkPhoto()
                    val intent = Intent().apply {
                        putExtra(Config.KEY.ELF_CONTRIBUTE,VM.contribute.value)
                    }
                    // The result is set right away, so the caller receives the changed contribute
                    // even if the user leaves without submitting.
                    mActivity.setResult(Activity.RESULT_OK,intent)
                }

            })
            dialog.show()
        } else {
            // The local file is deleted from disk; an empty path is passed when imgUrl is null.
            FileUtils.deleteFile(element?.imgUrl ?: "")
            val imge = linkPhotoAdapter.data.removeAt(position)

            linkPhotoAdapter.notifyDataSetChanged()
            bindLinkPhoto()
        }
    }

    /**
     * Only toggles the standalone add button; the adapter draws its own items.
     */
    fun bindLinkPhoto() {
        if (linkPhotoAdapter.data.size > 0)  {
            mBind.ivAdd.visibility = View.GONE
        } else {
            mBind.ivAdd.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results with RESULT_OK are handled; a null or empty path list is ignored.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            val uri = Matisse.obtainPathResult(data)
            val list = uri as? ArrayList
            if (list != null && list.size > 0) {
                LOG.i(  "HW", "${requestCode}takephoto$resultCode$list")
                compress(list as MutableList<String>)
            }
        }
    }

    /**
     * position counts outstanding files, and each success or error lowers it by one; e.g. with 3
     * files the progress dialog closes on the third callback, when the count reaches 0.
     */
    fun compress(files : MutableList<String>){
        var position = files.size
        mActivity.showProgressDialog("压缩中...")
        // Luban's ignoreBy(100) leaves files under 100 KB uncompressed and hands back the original
        // file, which the check below handles.
        Luban.with(mActivity).load(files)
            .ignoreBy(100)
            .setTargetDir(getPath())
            .setCompressListener(object : OnCompressListener {

                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    position--
                    if (position == 0){
                        mActivity.dismissDialog()
                    }
                    file?.let {
                        val hopeImage = HopeActivityImg().apply {
                            // A path already in the contribute directory or under the app's
                            // package is used as is; any other file is copied into the contribute
                            // directory, so the post-submit cleanup can find it.
                            if (it.absolutePath.contains(ExternalStorageUtils.spirit_contribute) || it.absolutePath.contains("com.jalvelix.hope")) {
                               imgUrl = it.absolutePath
                            }
                            else {
                                LOG.i(  "HW", "没有压缩的重新复制一份")
                                val newFile = File(getPath() + "/" + getNewFileName())
                                FileUtils.copyFile(it.absolutePath, newFile.absolutePath)
                                imgUrl = newFile.absolutePath
                            }
                            LOG.i("hw", "压缩成功${it.absolutePath}\n" + imgUrl)
                        }
                        // In create mode each path is also added to the draft and saved, so the
                        // photo survives a restart; in update mode only the adapter gets it.
                        if (!VM.isUpdate){
                            VM.contribute.value?.addCacheFile(hopeImage.imgUrl ?: file.absolutePath)
                            VM.save()
                        }
                        linkPhotoAdapter.addData(hopeImage)
                        bindLinkPhoto()
                    }
                }

                override fun onError(e: Throwable?) {
                    position--
                    if (position == 0){
                        mActivity.dismissDialog()
                    }
                }
            }).launch()

    }

    /**
     * Both the compression target and the post-submit cleanup use this directory.
     */
    fun getPath(): String{
        return ExternalStorageUtils.getAppSpiritContributeDir(mActivity).absolutePath
    }

    fun getNewFileName() : String{
        // Gives names like "<millis>_<0 to 9999>.jpg", so copies made in the same millisecond
        // rarely collide.
        val name = System.currentTimeMillis().toString() + "_" + Random().nextInt(10000) + ".jpg"
        return name
    }

    /**
     * The popup sits above the tag label: its bottom offset is screen height minus the label's
     * top, plus its height, plus 5dp; e.g. a 2000 px screen, top 1500, height 60 and 15 px for 5dp
     * gives 575.
     */
    fun showChooseTag(){
        var location = IntArray(2)
        mBind.autoTag.getLocationOnScreen(location)
        val contributeTagSetPopup = ContributeTagSetPopup(mActivity, Gravity.BOTTOM)
        // The chosen tag is stored in the contribute, saved, and shown as the label.
        contributeTagSetPopup.onViewClickListener = OnViewClickListener { any, i ->
            val tag = any as ContributeTag
            VM.contribute.value?.tag = tag
            VM.save()
            mBind.autoTag.setText(tag.tagName)
        }
        // The popup is filled only when tagData has a value; it gets the current label and the
        // size of tagListOne.
        VM.tagData.value?.let { contributeTagSetPopup.initData(it,mBind.autoTag.textContent,VM.tagListOne.size) }
        contributeTagSetPopup.showAtLocation(mBind.root, Gravity.BOTTOM, 0, BaseActivity.mScreenHeight - location[1] + mBind.autoTag.height + 5.dp)
    }

}
