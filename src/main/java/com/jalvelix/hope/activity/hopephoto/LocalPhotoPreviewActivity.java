/*
 * Shows the children of a FileNode, passed as JSON in the DATA extra, in a swipeable pager that
 * starts at the INDEX extra. selectIndex follows the visible page and is what deletion removes.
 * Deleting asks first, then removes the file from storage and from the list. The write action
 * opens a popup for the current file and, on success, broadcasts the new Photo and deletes the
 * local file. Every exit passes through finish(), which returns needRefresh and needRemove.
 */
package com.jalvelix.hope.activity.hopephoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.BaseActivity;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.FileNode;
import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.rxbus.PhotoStoryWriteBus;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.MyTitleBar;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocalPhotoPreviewActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    int index = 0;
    List<FileNode> fileNodeList;
    LocalPhotoPreviewAdapter localPhotoPreviewAdapter;
    @BindView(R.id.my_title_bar)
    MyTitleBar myTitleBar;
    int selectIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init() {
        ImmersionBar.with(mActivity).destroy();
        ImmersionBar.with(mActivity).transparentStatusBar().flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.primary).titleBar(R.id.my_title_bar).init();
        myTitleBar.setbackResoure(R.drawable.ic_story_back);
        index = getIntent().getIntExtra(Config.KEY.INDEX, 0);
        String data = getIntent().getStringExtra("DATA");
        // Without DATA there is nothing to show, so the screen closes at once and reports both
        // flags as false.
        if (data != null) {
            FileNode fileNode = GSON.fromJSONString(data, FileNode.class);
            // Each child becomes one page; the parent node itself is not shown.
            fileNodeList = fileNode.getChilds();
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    selectIndex = position;
                    LOG.i("Hw", "dddddddddddddddddddddddd" + selectIndex);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            localPhotoPreviewAdapter = new LocalPhotoPreviewAdapter(mActivity);
            viewPager.setAdapter(localPhotoPreviewAdapter);
            localPhotoPreviewAdapter.addData(fileNodeList);
            localPhotoPreviewAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(index);
            // Set directly so a delete before any swipe targets the page shown, without relying on
            // a page-selected callback for the starting item.
            selectIndex = index;
        } else {
            finish();
        }

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_local_photo_preview;
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_delete)
    public void delete() {
        HopeDialog hopeDialog = new HopeDialog(mActivity);
        hopeDialog.setTitle("确认删除吗？");
        hopeDialog.setContent("确定删除这张照片吗？\n删除后将无法找回！");
        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickExit() {

            }

            @Override
            public void OnClickSure() {
               // Only the confirm button deletes; dismissing the dialog changes nothing.
               deletePhoto();
            }
        });
        hopeDialog.show();
    }

    /**
     * Set once the last page is deleted; both flags are returned in finish().
     */
    boolean needRemove;
    boolean needRefresh;

    public void deletePhoto() {
        // Returns without deleting when selectIndex no longer points into the list, e.g.
        // selectIndex 2 with only 2 items left.
        if (selectIndex >= localPhotoPreviewAdapter.getData().size()) {
            return;
        }
        // The file on storage is deleted before the list entry is removed, so the index still
        // refers to the node on screen.
        ExternalStorageUtils.deleteFile(((FileNode) localPhotoPreviewAdapter.getData().get(selectIndex)).getParent());
        localPhotoPreviewAdapter.getData().remove(selectIndex);
        localPhotoPreviewAdapter.notifyDataSetChanged();
        needRefresh = true;
        if (localPhotoPreviewAdapter.getData().size() == 0) {
            needRemove = true;
            // With the last page gone the screen closes, returning needRemove and needRefresh both
            // true.
            finish();
        }
    }
    /**
     * Asks the server to delete a photo by id; only success is logged and no local state changes.
     */
    public void delPhoto(String photoId) {
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getService(PhotoService.class)
                        .delPhoto(photoId), new MySubscriber<Void>(null, null) {
            @Override
            public void onSuccess(Void result) {
                LOG.i("UploadPhotoUtil", "删除服务器 成功一张   " );
            }
        });
    }

    @OnClick(R.id.iv_write)
    public void showWrite() {
        FileNode fileNode = (FileNode) localPhotoPreviewAdapter.getData().get(viewPager.getCurrentItem());
        // The cache key is the grandparent and parent folder names, e.g. root/A/B/img.jpg gives
        // A/B.
        String key = fileNode.getParent().getParentFile().getParentFile().getName() + "/"
                + fileNode.getParent().getParentFile().getName();
        // With no cached entry, the popup gets no photo id.
        LocationPhoto localPhoto = LocalPhotoCache.getLocalPhotoMap().get(key);
        LocalPhotoWritePopup localPhotoWritePopup = new LocalPhotoWritePopup();
        localPhotoWritePopup.setFileNote(fileNode);
        if (localPhoto != null) {
            localPhotoWritePopup.setPhotoId(localPhoto.getPhotoId());
        }
        localPhotoWritePopup.setWriteDiaryPopupLinstener(new LocalPhotoWritePopup.WriteDiaryPopupListener() {
            @Override
            public void createSuccess(Photo photo) {
                // On success the Photo is broadcast first, then the local file is deleted and the
                // screen closes.
                EventBus.getDefault().post(new PhotoStoryWriteBus(photo));
                deletePhoto();
                finish();
            }
        });
        localPhotoWritePopup.show(mActivity.getSupportFragmentManager(), "localPhotoWritePopup");

    }

    @Override
    public void finish() {
        // Every close returns RESULT_OK with both flags, including the closes from init and
        // deletePhoto; unset flags are false.
        setResult(RESULT_OK, new Intent().putExtra("needRefresh", needRefresh).putExtra("needRemove", needRemove));
        super.finish();
    }
}
