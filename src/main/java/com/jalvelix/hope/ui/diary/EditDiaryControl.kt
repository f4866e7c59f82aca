/*
 * Connects the diary screen's rich text editor to the note held by WriteDiaryActivity. On
 * construction it registers for EventBus, installs the image click and content change callbacks,
 * then loads the note's saved blocks into the editor. Edits flow back through the ICache callback
 * into the note's rich text list and the activity's cache. A PhotoDeleteEvent removes matching
 * images from the editor, and takePhotoSize reports how many photos fit next to the cursor. The
 * EventBus registration is released only by destroy.
 */
package com.jalvelix.hope.ui.diary

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.eventbus.PhotoDeleteEvent
import com.jalvelix.hope.ui.diary.mode.DiaryRichTextInfo
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.widght.richtext.EditData
import com.jalvelix.hope.widght.richtext.ICache
import com.jalvelix.hope.widght.richtext.IEditView
import com.jalvelix.hope.widght.richtext.IRichChildClick
import com.jalvelix.hope.widght.richtext.RichEditTextView
import com.jalvelix.hope.widght.richtext.RichType
import com.hw.function.richtext.RichImageView
import com.hw.function.richtext.RichIvPView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EditDiaryControl(mActivity: WriteDiaryActivity) : LifecycleObserver {
    var defaultPhotoSize = 0
    var mActivity: WriteDiaryActivity = mActivity
    var mViewModel = mActivity.mViewModel
    var mBind = mActivity.mBind
    /**
     * Property initializers run before this block, so mBind and mViewModel are already set when
     * init() uses them; defaultPhotoSize is still 0 during init() and becomes 3 only afterwards.
     */
    init {
        init()
        defaultPhotoSize = 3
    }
    fun init() {
        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The viewer opens only for views with image data. The casts expect a RichImageView inside
        // a RichIvPView, and INDEX is its position among that group's children, so the viewer
        // starts at the tapped item.
        mBind.richEditor.richOnImageViewClick = (object : IRichChildClick {
            override fun onClick(v: View,iEditView: IEditView) {
                if (iEditView.getImageData() != null) {
                    val view = iEditView as RichImageView
                    val parentView = view.parent as RichIvPView
                    val intent = Intent(mActivity, HopePhotoActivity::class.java)
                    intent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(getHopeImagesV2(parentView.imgData)));
                    intent.putExtra(HopePhotoActivity.IS_VIDEO, iEditView.getImageData()?.isVideo()?:false);
                    intent.putExtra(HopePhotoActivity.HOPE_IMAGE_TYPE, 0)
                    intent.putExtra(HopePhotoActivity.INDEX, parentView.indexOfChild(view))
                    intent.putExtra(HopePhotoActivity.DELETE_STATUS, 1);
                    mActivity.startActivity(intent);
                }
            }

            override fun deleteOnClick(v: View,iEditView: IEditView) {
                LOG.i("HW","点击删除");
                mBind.richEditor.onImageCloseClick(iEditView as RichImageView)
            }
        })
        // data 是自己本地的数据
        mBind.richEditor.iCache = (object : ICache{
            // Does nothing in narrate mode, so those edits never reach the note or the cache.
            // Otherwise the editor's whole block list replaces richTextInfo, and noteInfo2 is
            // created first if it is missing. Once content exists the hints are hidden, and they
            // are not shown again here.
            override fun contentChange(data: MutableList<EditData>) {
                if(!mViewModel.isNarrate) {
                    if (mActivity.note.noteInfo2 == null) {
                        mActivity.note.noteInfo2 = DiaryRichTextInfo()
                    }
                    mActivity.note.noteInfo2.richTextInfo = data
                    mActivity.setCache()
                    if (StringUtils.isNotEmpty(mActivity.note.noteInfo) || (mActivity.note?.noteInfo2?.richTextInfo?.size ?: 0) > 0) {
                        mBind.tvElfRemind.visibility = View.GONE
                        mBind.flDiaryCount.visibility = View.GONE
                    }
                }
            }
        })

        //展示文章数据
        mActivity.note.noteInfo2
        mBind.richEditor.importData(mActivity.note.myData);
        //刷新数据
        mBind.richEditor.saveContent();

        if (StringUtils.isNotEmpty(mActivity.note.noteInfo) || (mActivity.note?.noteInfo2?.richTextInfo?.size ?: 0) > 0) {
            mBind.tvElfRemind.visibility = View.GONE
            mBind.flDiaryCount.visibility = View.GONE
        }
    }
    /**
     * Gives one HopeImage per file of the group, carrying its media URL and live preview source; a
     * null fileList gives an empty list.
     */
    fun getHopeImagesV2(data: EditData): List<HopeImage> {
        val images = mutableListOf<HopeImage>()
        data.fileList?.forEach {
            val image = HopeImage();
            image.path = it.mediaUrl;
            image.liveVideoPath =it.livePreviewSource();
            images.add(image)
        }
        return images
    }
    // 订阅 EventBus 事件
    @Subscribe
    fun deletePhotoEventBus(event: PhotoDeleteEvent) {
        // 遍历 richEditor 中的所有子视图
        for (i in 0 until mBind.richEditor.allLayout.childCount) {
            // Only RichImageView children of top-level RichIvPView groups are checked. A child is
            // removed when its path's mediaUrl equals the event image's path, the same field that
            // getHopeImagesV2 puts into HopeImage.path.
            val view = mBind.richEditor.allLayout.getChildAt(i)
            if (view is RichIvPView ) {
                for (j in 0 until view.childCount) {
                    val child = view.getChildAt(j)
                    if (child is RichImageView) {
                        // 判断是否是需要删除的图片
                        if (child.path?.mediaUrl == event.image.path) {
                            LOG.i("HW", "点击看大图里面的删除");
                            // 调用 onImageCloseClick 方法删除图片
                            mBind.richEditor.onImageCloseClick(child)
                        }
                    }
                }
            }
        }
    }

    // Lifecycle 监听器，单独管理销毁时解绑 EventBus
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // The isRegistered check makes a repeated call harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * Returns how many photos may still be added: defaultPhotoSize less the child count of an
     * image group directly before or after the cursor's text block. Every other case returns 3.
     */
    fun takePhotoSize(): Int {
        // With no focused child, indexOfChild gives -1 and the first block is used. An empty
        // layout yields null, which is not a RichEditTextView, so the result is 3.
        var view: View? = mBind.richEditor.allLayout.focusedChild
        var position = mBind.richEditor.allLayout.indexOfChild(view)
        if (position == -1) {
            view = mBind.richEditor.allLayout.getChildAt(0)
        }
        if (view is RichEditTextView) {
            val text: String = view.text.toString().substring(0, view.selectionStart).trim { it <= ' ' }
            position = mBind.richEditor.allLayout.indexOfChild(view)
            // When the cursor is at the start, or only whitespace precedes it, the previous block
            // is checked. Example: at position 2, with block 1 a TYPE_IMAGE group of 2 children,
            // the result is 3 - 2 = 1. At position 0, getChildAt(-1) is null and 3 is returned.
            if (view.text.toString().isEmpty() || text.length == 0 || view.selectionStart==0) {
                if (mBind.richEditor.allLayout.getChildAt(position-1) is RichIvPView && (mBind.richEditor.allLayout.getChildAt(position-1) as ViewGroup).childCount <= 2) {
                    if ((mBind.richEditor.allLayout.getChildAt(position-1) as RichIvPView).imgData.type == RichType.TYPE_IMAGE) {
                        return defaultPhotoSize - (mBind.richEditor.allLayout.getChildAt(position-1) as ViewGroup).childCount
                    }
                }
            } else {
                // The next block is checked only when just whitespace follows the cursor and this
                // is not the last block; otherwise the full defaultPhotoSize is returned.
                val childText = view.text.toString().substring(view.selectionStart).trim { it <= ' ' }
                if ((mBind.richEditor.allLayout.childCount - 1 != position) && childText.length <= 0) {
                    if ((position+1) < mBind.richEditor.allLayout.childCount && mBind.richEditor.allLayout.getChildAt(position+1) is RichIvPView && (mBind.richEditor.allLayout.getChildAt(position+1) as ViewGroup).childCount <= 2) {
                        if ((mBind.richEditor.allLayout.getChildAt(position+1) as RichIvPView).imgData.type == RichType.TYPE_IMAGE) {
                            return defaultPhotoSize - (mBind.richEditor.allLayout.getChildAt(position+1) as ViewGroup).childCount
                        }
                    }
                } else {
                    return defaultPhotoSize
                }
            }
        }
        return 3
    }
}
