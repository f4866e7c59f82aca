/*
 * Lets the user attach proof to a HopeActivity (up to five content links and a grid of
 * screenshots), submit it for review, cancel a pending review, or see the awards once it has
 * passed. init reads the activity from the launching intent, builds the link list and photo grid
 * adapters, wires their clicks, and requests fresh details. Each time details arrive, initData
 * repaints the page by joinStatus and reloads both adapters from activity.content. Picked images
 * are compressed with Luban into the app's link-photo directory before entering the grid. Submit
 * and cancel go through UploadProofPresenter, whose callbacks replace or reset activity, repaint,
 * cache it under "NEW_HOPE_ACTIVITY" and post a HopeActivityChangeEvent.
 */
package com.jalvelix.hope.ui.welfare

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.api.model.HopeActivityImg
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.databinding.ActivityUploadProofBinding
import com.jalvelix.hope.eventbus.HopeActivityChangeEvent
import com.jalvelix.hope.mvp.BaseMvpActivity
import com.jalvelix.hope.mvp.View.UploadProofView
import com.jalvelix.hope.mvp.presenter.UploadProofPresenter
import com.jalvelix.hope.ui.LostPermissionActivity
import com.jalvelix.hope.ui.accompany.popup.InputTomorrowPopup
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity
import com.jalvelix.hope.ui.welfare.adapter.LinkAdapter
import com.jalvelix.hope.ui.welfare.adapter.LinkAdapter.UpLoadLink
import com.jalvelix.hope.ui.welfare.adapter.LinkPhotoAdapter
import com.jalvelix.hope.ui.welfare.widget.ActivityAwardView
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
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

import org.greenrobot.eventbus.EventBus

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 上传内容截图
 */
class UploadProofActivity : BaseMvpActivity<UploadProofView, UploadProofPresenter>(), UploadProofView {
    /**
     * Rows are UpLoadLink items whose content is one link string; its status field mirrors
     * joinStatus and is reset whenever the activity state changes.
     */
    private var linkAdapter: LinkAdapter? = null
    /**
     * Grid items are HopeActivityImg whose imgUrl is either a server URL (contains "http") or a
     * local file path; deletePhoto branches on that difference.
     */
    var linkPhotoAdapter: LinkPhotoAdapter? = null
    /**
     * The activity being edited; getActivity and submitActivityCall replace it, and its joinStatus
     * decides what initData shows.
     */
    var activity: HopeActivity? = null
    /**
     * Filled in viewBind; init and initData reach every view through it, so the inflation must
     * already have happened or the lateinit access throws.
     */
    lateinit var mBind : ActivityUploadProofBinding
    /**
     * Returns 0 because the layout comes from the view binding in viewBind rather than from a
     * layout id.
     */
    override fun setContentLayout(): Int =0

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityUploadProofBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }
    override fun createPresenter() = UploadProofPresenter()

    override fun init() {
        super.init()
        // The as? cast yields null when the extra is missing or of another type; the early return
        // then leaves both adapters and all click listeners unset.
        activity = (intent?.getSerializableExtra("HOPE_ACTIVITY")) as? HopeActivity
        if (activity == null) {
            showText("网络异常稍后再试")
            return
        }
        // Only starts the detail request with the activity id and the current user id; initData
        // runs from its success callback, not from init.
        getActivity(activity?.id as Int)
        val status = activity?.joinStatus
        linkAdapter = LinkAdapter(null, status!!)
        mBind.recyclerLink.layoutManager = LinearLayoutManager(mActivity)
        mBind.recyclerLink.adapter = linkAdapter
        if (null != linkAdapter) {
            // cl_add opens the popup empty with position -1 (add mode); view_update opens it with
            // the row's current text and position (edit mode).
            linkAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.cl_add) {
                    showInputPopup(null, -1)
                } else {
                    if (view.id == R.id.view_update) {
                        showInputPopup(linkAdapter?.getItem(position)?.content, position)
                    }
                }
            }
        }

        linkPhotoAdapter = LinkPhotoAdapter(null, activity?.joinStatus!!, 0)
        mBind.recyclerPhoto.layoutManager = GridLayoutManager(mActivity, 3)
        mBind.recyclerPhoto.adapter = linkPhotoAdapter
        if (null != linkPhotoAdapter) {
            // Preview, add and delete are told apart by the id of the tapped child view inside a
            // grid cell.
            linkPhotoAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_photo -> {//预览
                        openLookPhoto(position)
                    }
                    R.id.iv_add -> {//添加
                        addImage()
                    }
                    R.id.iv_delete -> {//删除
                        deletePhoto(position)
                    }
                }
            }
        }
        //链接空
        mBind.clLinkContent.setOnClickListener {
            // The empty link area only opens the add popup while the list exists and holds no
            // rows; once rows exist, their own buttons take over.
            if (linkAdapter?.getData() != null && linkAdapter?.getData()?.size == 0) {
                showInputPopup(null, -1);
            }
        }
        //图片空
        mBind.clImageContent.setOnClickListener {
            // Same rule for images: the empty area starts the picker only while the grid has no
            // items.
            if (linkPhotoAdapter?.getData() != null && linkPhotoAdapter?.getData()?.size == 0) {
                addImage();
            }
        }
        mBind.tvSubmit.setOnClickListener {
            //审核中
            if (activity != null && activity?.joinStatus == 1) {
                // With joinStatus 1 the button shows the under-review state, so a tap does
                // nothing.
                return@setOnClickListener
            }
            //参与内容链接最少一条
            var linkCount  = linkAdapter?.getDataToArray()?.size ?: 0
            // Checks run in order: for example, 1 link and 1 photo passes this check but stops at
            // the photo check with the "at least 2" message.
            if (linkCount < 1) {
                showText("请提供内容链接，至少1条");
                return@setOnClickListener;
            }
            //截图最少2张
            var photoCount = linkPhotoAdapter?.getData()?.size ?: 0
            if (photoCount < 2) {
                showText("请提供内容截图，至少2张");
                return@setOnClickListener;
            }
            // Passes the current grid items, the link array and the activity; the outcome comes
            // back through submitActivityCall.
            mPresenter.submitActivity(linkPhotoAdapter
                    ?.getData(), linkAdapter
                    ?.getDataToArray(), activity)
        }
        // The result arrives in cancelActivityCall, which resets the page to the editable state.
        mBind.tvCancelLabel.setOnClickListener { //取消审核
            mPresenter.cancelActivity(activity)
        }
    }

    /**
     * May run several times: after the detail request and after each presenter callback. Any
     * status other than 1 or 3 (including 0, 2 and null) gets the editable submit button; 1 gets
     * the review look with the cancel label; 3 hands the page to bindAward. The title is set
     * separately for 3 and 2, and both adapters are reloaded at the end.
     */
    override fun initData() {
        LOG.i("HW","initDatainitData" + activity?.joinStatus)
        //未提交或未通过
        if (activity?.joinStatus != 1 && activity?.joinStatus != 3) {
            // Editable state: the orange submit button, with the cancel label and the award panel
            // hidden.
            mBind.tvSubmit.text = "提交"
            mBind.tvSubmit.setBackgroundResource(R.drawable.shape_bg_orange_round30dp)
            mBind.tvCancelLabel.setVisibility(View.GONE)
            mBind.clPass.setVisibility(View.GONE)
            mBind.tvSubmit.line = R.drawable.ic_support_next_arrow
            mBind.tvSubmit.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
        } else if (activity != null && activity?.joinStatus == 1) {//审核中
            mBind.clPass.setVisibility(View.GONE)
            mBind.tvSubmit.text = "审核中"
            mBind.tvSubmit.line = R.drawable.ic_support_next_arrow_orange
            mBind.tvSubmit.setTextColor(ContextCompat.getColor(mActivity, R.color.primary_color))
            mBind.tvSubmit.setBackgroundResource(R.drawable.shape_bg_white_border_orange_round30dp)
            mBind.tvCancelLabel.setVisibility(View.VISIBLE)
            // Under review, the bottom view is pushed down by 80dp, converted to pixels for this
            // screen.
            val params = mBind.tvBottom.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = DimenUtils.dip2px(mActivity,  80f)
        } else if (activity != null && activity?.joinStatus == 3) {//审核通过
            bindAward()
        }
        // The title depends only on statuses 3 and 2; other statuses leave it as it was.
        if (activity != null && activity?.joinStatus == 3) {
            setTitle("你已参与并获得奖励")
        } else if (activity != null && activity?.joinStatus == 2) {
            setTitle("审核未通过，请重新提交 ")
        }
        //加载照片
        loadPhoto()
        //加载链接
        loadLink()
    }


    /**
     * Fetches the latest activity for this user; on success it replaces the field and repaints
     * through initData, so whatever state the intent carried is overwritten.
     */
    private fun getActivity(activityId: Int) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().hopeActivityService.getActivityDetail(activityId, UserSession.getUser().id), object : MySubscriber<HopeActivity>(mActivity, null) {
            override fun onSuccess(t: HopeActivity) {
                activity = t;
                initData()
            }
        })
    }

    /**
     * 绑定奖励信息
     */
    private fun bindAward() {
        // Once approved, the submit, cancel and bottom views are hidden and only the award panel
        // is shown.
        mBind.tvSubmit.setVisibility(View.GONE);
        mBind.tvCancelLabel.setVisibility(View.GONE);
        mBind.tvBottom.setVisibility(View.GONE);
        mBind.clPass.setVisibility(View.VISIBLE);
        //通过时间
        if (activity?.activityJoinTime != null && activity?.activityJoinTime?.length!! >= 10) {
            // The join time is only parsed when it has at least 10 characters; shorter or null
            // values leave the pass time text untouched.
            val timeString: String? = DateUtils.dateFormatPoint_2.format(DateUtils.parseDateTime(activity?.activityJoinTime));
            mBind.tvPassTime.setText(timeString);
        }
        //活动奖励
        if (activity?.prize != null) {
            //土地证
            if (activity?.prize?.area ?: 0 > 0) {
                // Each prize kind whose count is above zero adds one award view to llPassAward;
                // the elvis makes a null count read as 0, so for example area = 2 yields "2枚" and
                // area = null adds nothing.
                val landView = ActivityAwardView(mActivity);
                val landCount = String.format("%d" + "枚", activity?.prize?.area);
                landView.setCount(landCount);
                landView.setImage(R.drawable.ic_activity_award_location);
                landView.setTvInfo("土地认领权");
                mBind.llPassAward.addView(landView)
                setWidget(landView);
            }
            //半价券
            if (activity?.prize?.halfCoupon ?: 0 > 0) {
                val couponView = ActivityAwardView(mActivity);
                val couponCount = String.format("%d" + "张", activity?.prize?.halfCoupon);
                couponView.setCount(couponCount);
                couponView.setImage(R.drawable.ic_activity_award_coupon);
                couponView.setTvInfo("实物抵扣券");
                mBind.llPassAward.addView(couponView)
                setWidget(couponView);
            }
            //陪伴符
            if (activity?.prize?.jujuTag ?: 0 > 0) {
                val tagView = ActivityAwardView(mActivity);
                val tagCount = String.format("%d" + "张", activity?.prize?.jujuTag);
                tagView.setCount(tagCount);
                tagView.setImage(R.drawable.ic_activity_award_jujutag);
                tagView.setTvInfo("陪伴符");
                mBind.llPassAward.addView(tagView)
                setWidget(tagView);
            }
            //叶子
            if (activity?.prize?.leaf ?: 0 > 0) {
                val leafView = ActivityAwardView(mActivity);
                val leafCount = String.format("%d" + "枚", activity?.prize?.leaf);
                leafView.setCount(leafCount);
                leafView.setImage(R.drawable.ic_activity_award_leaf);
                leafView.setTvInfo("叶子");
                mBind.llPassAward.addView(leafView)
                setWidget(leafView);
            }
        }
    }

    /**
     * 等分宽度
     *
     * @param leaf
     */
    fun setWidget(leaf: ActivityAwardView) {
        // Weight 1 with width 0 splits the row equally, so three award views each take a third.
        // The cast expects LinearLayout params, which the view has because it is called right
        // after addView on the LinearLayout.
        val params = leaf.layoutParams as LinearLayout.LayoutParams
        params.weight = 1f
        params.width = 0
        leaf.layoutParams = params
    }


    //查看图片
    private fun openLookPhoto(position: Int) {
        // Builds the viewer list from every grid item's imgUrl, local or remote alike, and opens
        // it at the tapped position with numbering and time hidden.
        val list = ArrayList<HopeImage>()
        if (null != linkPhotoAdapter?.getData()) {
            for (item in linkPhotoAdapter?.getData()!!) {
                val image = HopeImage()
                image.path = item?.getImgUrl()
                list.add(image)
            }
        }
        val intent = Intent(mActivity, HopePhotoActivity::class.java)
        intent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(list))
        intent.putExtra(HopePhotoActivity.IS_VIDEO, false);
        intent.putExtra(HopePhotoActivity.INDEX, position)
        intent.putExtra(HopePhotoActivity.SHOW_NUMBER, false)
        intent.putExtra(HopePhotoActivity.SHOW_TIME, false);
        intent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(list));
        // Request code 10020 is not handled in onActivityResult here, so nothing is read back from
        // the viewer.
        mActivity.startActivityForResult(intent, 10020)
    }

    /**
     * Each articleUrls string becomes one UpLoadLink row; when articleUrls is null the adapter
     * keeps its current rows and the add prompt is not refreshed.
     */
    private fun loadLink() {
        //链接
        val data = activity?.content?.articleUrls
        if (data != null) {
            val list = ArrayList<UpLoadLink>()
            for (item in data) {
                val ul = UpLoadLink()
                ul.content = item;
                list.add(ul)
            }
            linkAdapter?.status = activity?.joinStatus ?: 0;
            linkAdapter?.setNewData(list);
            bindLinkView();
        }
    }

    /**
     * 照片
     */
    private fun loadPhoto() {
        //设置状态
        linkPhotoAdapter?.status = activity?.joinStatus ?: 0;
        //照片
        linkPhotoAdapter?.setNewData(activity?.content?.imgs);
        // Status is set before setNewData so rows bind with the current state; imgs may be null,
        // and the add-image prompt is refreshed either way.
        bindLinkPhoto();
    }

    /**
     * 显示添加链接弹窗
     */
    private fun showInputPopup(content: String?, position: Int) {
        // Non-empty content opens the popup as type 6 with the text under "CONTENT"; otherwise it
        // opens as type 5 with no text.
        val inputTomorrowPopup = InputTomorrowPopup()
        val bundle = Bundle()
        val isUpdate = StringUtils.isNotEmpty(content);
        if (isUpdate) {
            bundle.putInt(Config.KEY.TYPE, 6)
            bundle.putString("CONTENT", content)
        } else {
            bundle.putInt(Config.KEY.TYPE, 5)
        }
        inputTomorrowPopup.setArguments(bundle);
        //弹窗监听
        inputTomorrowPopup.setViewClickListener { v, type ->
            val input = v as String;
            // The five-link cap is only checked when adding non-empty text: with 5 rows, a sixth
            // is rejected and the popup stays open.
            if (StringUtils.isNotEmpty(input) && !isUpdate) {
                if (null != linkAdapter?.getData() && linkAdapter?.getData()?.size == 5) {
                    showText("最多上传5条");
                    return@setViewClickListener
                }
            }
            // In edit mode, clearing the text deletes the row and new text replaces it, and the
            // popup is closed here; in add mode the input goes straight to addLink.
            if (isUpdate) {
                if (StringUtils.isNotEmpty(input)) {
                    updateLink(input, position);
                } else {
                    deleteLink(position);
                }
                inputTomorrowPopup.dismiss();
            } else {
                addLink(input);
            }
        }
        // The popup is shown on the hosting activity's fragment manager under the tag
        // "inputPopup".
        inputTomorrowPopup.show(mActivity.supportFragmentManager, "inputPopup")
    }

    /**
     * 添加链接 条目
     *
     * @param content
     */
    private fun addLink(content: String) {
        // New rows get type 0 and are appended at the end, after which the prompt visibility is
        // recalculated.
        val link = UpLoadLink()
        link.content = content
        link.type = 0;
        linkAdapter?.addData(link);
        //隐藏添加
        bindLinkView();
    }

    /**
     * 修改链接 条目
     *
     * @param content
     * @param position
     */
    private fun updateLink(content: String, position: Int) {
        // Edits the row object in place and redraws only that position, so the list order is kept.
        linkAdapter?.getItem(position)?.content = content;
        linkAdapter?.notifyItemChanged(position);
    }

    /**
     * 删除链接 条目
     *
     * @param position
     */
    private fun deleteLink(position: Int) {
        // Removes the row from the adapter's backing list and redraws everything, because the
        // positions after it shift down by one.
        linkAdapter?.getData()?.removeAt(position);
        linkAdapter?.notifyDataSetChanged();
        //隐藏添加
        bindLinkView();
    }

    /**
     * 显示添加
     */
    private fun bindLinkView() {
        // The reminder text always takes the opposite visibility to the add prompt.
        val count = linkAdapter?.getData()?.size ?: 0
        // The add prompt is hidden while at least one link exists and shown again once the list
        // is empty.
        if (count > 0) {
            //显示备注
            mBind.tvLinkRemind.setVisibility(View.VISIBLE);
            //隐藏添加
            mBind.tvAdd.setVisibility(View.GONE);
        } else {
            mBind.tvLinkRemind.setVisibility(View.GONE);
            mBind.tvAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On grant the picker opens; on denial LostPermissionActivity is started with the same
     * permission array that was requested.
     */
    private fun addImage() {
        val permissions: Array<String> = PermissionExplainUtils.takePhotoAndChoosePhotoPermission()
        val explainUtils = PermissionExplainUtils(mActivity)
        explainUtils.checkPermission(mActivity, PermissionType.TYPE_PHOTO, permissions, object : PermissionCallback {
            override fun permissionAccept(isAccept: Boolean) {
                if (isAccept) {
                    intentImage()
                } else {
                    val intent = Intent(mActivity, LostPermissionActivity::class.java)
                    intent.putExtra(Config.KEY.PERMISSION, permissions)
                    startActivity(intent);
                }
            }
        })
    }

    /**
     * 打开图片选择
     */
    private fun intentImage() {
        // Images only, with camera capture through the "<package>.fileprovider" authority. The
        // selection limit is 9 minus the current grid size: with 2 photos up to 7 more can be
        // picked. The result comes back to onActivityResult with request code 23.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(CaptureStrategy(true, "${mActivity.packageName}.fileprovider"))
                .maxSelectable(9 - (linkPhotoAdapter?.getData()?.size ?: 0))
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .showSingleMediaType(true)
                .setOnSelectedListener { uriList, pathList ->
                    Log.e("onSelected", "onSelected: pathList=$pathList")
                }
                .originalEnable(true)
                .maxOriginalSize(10)
                .setOnCheckedListener { isChecked: Boolean ->
                    Log.e("isChecked", "onCheck: isChecked=$isChecked")
                }
                .forResult(23)
    }

    /**
     * 添加图片
     *
     * @param data 结果
     */
    private fun addPhotoData(data: List<HopeActivityImg?>?) {
        // Replaces the grid's whole data set instead of appending, then refreshes the add-image
        // prompt.
        linkPhotoAdapter?.setNewData(data);
        linkPhotoAdapter?.notifyDataSetChanged();
        bindLinkPhoto();
    }

    /**
     * 删除图片
     *
     * @param position
     */
    private fun deletePhoto(position: Int) {
        // Server images, identified by "http" in the URL, need confirmation and a presenter delete
        // by image id. Local images are deleted from disk and removed at once. The final
        // bindLinkPhoto runs immediately in both cases, before any confirmation.
        LOG.i("HW", "deletePhoto position $position")
        var imge: HopeActivityImg? = null
        imge = linkPhotoAdapter?.getData()?.get(position)
        if (imge?.getImgUrl()?.contains("http") == true) {  //删除接口
            val dialog = HopeDialog(mActivity)
            dialog.setTitle("确认删除吗？");
            dialog.setContent("删除后无法找回哦，确认吗？");
            dialog.setOnclickListener(object : HopeDialog.OnclickListener {
                override fun OnClickSure() {
                    // The row is removed locally right after the delete request is issued;
                    // deletePhotoCall does nothing with the result.
                    mPresenter.deleteActivityImg(activity, imge!!.getActivityImgId())
                    linkPhotoAdapter?.getData()?.removeAt(position);
                    linkPhotoAdapter?.notifyDataSetChanged();
                    bindLinkPhoto();
                }

                override fun OnClickExit() {}
            })
            dialog.show()
        } else { //删除缓存图片
            // A null URL becomes an empty path here.
            FileUtils.deleteFile(imge?.getImgUrl() ?: "");
            linkPhotoAdapter?.getData()?.removeAt(position);
            linkPhotoAdapter?.notifyDataSetChanged();
        }
        bindLinkPhoto();
    }

    /**
     * 绑定照片布局
     */
    fun bindLinkPhoto() {
        // Only the add-image prompt depends on the count; the grid itself is left visible.
        val count = linkPhotoAdapter?.getData()?.size ?: 0
        if (count > 0) {
            mBind.tvAddImage.setVisibility(View.GONE);
        } else {
            mBind.tvAddImage.setVisibility(View.VISIBLE);
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results (code 23) with RESULT_OK are handled; a null or empty path list
        // starts no compression.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            val photoList = Matisse.obtainPathResult(data) as? ArrayList<String>
            if (photoList?.size ?: 0 > 0) {
                LOG.i("HW", requestCode.toString() + "takephoto" + resultCode + photoList)
                compress(photoList!!)
            }
        }
    }

    /**
     * size counts the callbacks still due: each success or error subtracts one, and the progress
     * dialog closes when it reaches 0. For 3 files with one failure, it closes after the third
     * callback. ignoreBy(100) leaves files under 100 KB uncompressed, at their original path.
     */
    fun compress(files: List<String>) {
        var size = files.size
        showProgressDialog("压缩中...")
        Luban.with(this)
                .load(files)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        size--
                        if (size == 0) {
                            dismissDialog()
                        }
                        if (file != null) {
                            val photo = HopeActivityImg()
                            // A returned path containing neither "link_photo" nor the package name
                            // is copied under a new name into the link-photo directory, so the
                            // grid points at a file inside that directory rather than at the
                            // user's original.
                            if (!file.absolutePath.contains("link_photo") && !file.absolutePath.contains("com.jalvelix.hope")) {
                                LOG.i("HW", "没有压缩的重新复制一份")
                                val emptyFile = File(getPath() + "/" + getNewFileName())
                                FileUtils.copyFile(file.absolutePath, emptyFile.absolutePath)
                                photo.setImgUrl(emptyFile.absolutePath)
                            } else {
                                photo.setImgUrl(file.absolutePath)
                            }
                            LOG.i("hw", "压缩成功" + file.absolutePath + "\n" + photo.getImgUrl())
                            // 压缩成功后调用，返回压缩后的图片文件
                            linkPhotoAdapter?.addData(photo)
                            // Called per file, so the prompt hides as soon as the first compressed
                            // image lands.
                            bindLinkPhoto()
                        }
                    }

                    // A failed file is simply not added, but the counter still drops so the dialog
                    // can close.
                    override fun onError(e: Throwable) {
                        size--
                        if (size == 0) {
                            dismissDialog()
                        }
                    }
                }).launch()
    }

    /**
     * Both the compression target and the copy destination live here, and onDestroy deletes this
     * path.
     */
    fun getPath(): String {
        return ExternalStorageUtils.getAppLinkPhotoDir(mActivity).absolutePath
    }

    fun getNewFileName(): String {
        // Produces names like "<millis>_42.jpg"; the random part, 0 to 9999, separates copies made
        // in the same millisecond.
        return System.currentTimeMillis().toString() + "_" + Random().nextInt(10000) + ".jpg"
    }

    override fun onDestroy() {
        // Deletes the link-photo directory before the activity goes away, taking any local images
        // that were picked but never uploaded with it.
        FileUtils.deleteFile(getPath())
        super.onDestroy()
    }

    /**
     * 取消审核成功
     */
    override fun cancelActivityCall(status: Int) { //刷新界面
        // Resets joinStatus to 0 on the activity and both adapters, so initData takes the editable
        // branch and the rows redraw as editable.
        activity?.setJoinStatus(0)
        linkAdapter?.status = 0;
        linkAdapter?.notifyDataSetChanged()
        linkPhotoAdapter?.status = 0
        linkPhotoAdapter?.notifyDataSetChanged()
        initData()
        //缓存最新活动
        UserCache.setCache("NEW_HOPE_ACTIVITY", GSON.toJSONString(activity))
        val event = HopeActivityChangeEvent(activity)
        EventBus.getDefault().post(event)
    }

    /**
     * The delete result is ignored; the row was already removed when the request was sent.
     */
    override fun deletePhotoCall(status: Int) {
    }

    /**
     * 页面数据改了
     */
    override fun submitActivityCall(status: Int, activity: HopeActivity?) {
        // The presenter's activity replaces the field as given and may be null; initData then
        // paints by its joinStatus. Here the event is posted before the cache write, the reverse
        // of cancelActivityCall.
        this.activity = activity
        //刷新界面
        initData()
        //通知活动变化
        val event = HopeActivityChangeEvent(activity)
        EventBus.getDefault().post(event)
        //缓存最新活动
        UserCache.setCache("NEW_HOPE_ACTIVITY", GSON.toJSONString(activity))
    }
}
