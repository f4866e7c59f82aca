/*
 * Shows a swipeable, full-screen preview of the local files listed in a JSON-encoded FileNode
 * passed in the intent. From the preview the user can delete the current file, attach writing
 * through a popup, or turn the file into a capsule draft. init fills LocalPhotoPreviewAdapter with
 * the node's children and opens the requested page; selectIndex follows the selected page.
 * deletePhoto changes the adapter's list and sets flags that finish reports back to the caller.
 * toCapsule needs addDigAnimation to run first, copies files on an io thread, then opens
 * CreateSpaceTimeActivity on the main thread.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.FileNode;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.eventbus.PhotoStoryWriteBus;
import com.jalvelix.hope.helper.HopeStoryDownLoad;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.presenter.HopeRecordPresenter;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.MyTitleBar;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocalPhotoPreviewActivity extends BaseActivity{

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.my_title_bar)
    MyTitleBar myTitleBar;


    /**
     * Its data list is the live list of pages; deletePhoto removes entries from it directly.
     */
    LocalPhotoPreviewAdapter localPhotoPreviewAdapter;

    /**
     * Starting page taken from the Config.KEY.INDEX extra, 0 when absent.
     */
    int index = 0;

    List<FileNode> fileNodeList;

    /**
     * Page that deletePhoto acts on; set by onPageSelected and, in init, to the starting page.
     */
    int selectIndex;

    //是否需要刷新列表页面
    boolean needRefresh;

    //列表页面是否需要移除这一页
    boolean needRemove;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        // Immersion bar settings; titleBar pads the title bar so it sits below the transparent
        // status bar.
        immersionBar.with(mActivity)
                .transparentStatusBar()
                .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.primary)
                .titleBar(R.id.my_title_bar)
                .init();

        myTitleBar.setbackResource(R.drawable.ic_story_back);
        index = getIntent().getIntExtra(Config.KEY.INDEX,0);
       String dataStr = getIntent().getStringExtra("DATA");
       // Without the "DATA" extra there is nothing to show, so the screen closes before any view
       // setup; the overridden finish still returns both flags as false.
       if(dataStr == null){
           this.finish();
           return;
       }
      FileNode fileNode =  GSON.fromJSONString(dataStr, FileNode.class);
       fileNodeList = fileNode.getChilds();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Kept so deletePhoto knows which entry to remove without asking the pager.
                selectIndex = position;
                LOG.i("Hw", "dddddddddddddddddddddddd" + selectIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        localPhotoPreviewAdapter = new LocalPhotoPreviewAdapter(mActivity);
        viewPager.setAdapter(localPhotoPreviewAdapter);
        // Data is added and notified before setCurrentItem, so the requested index points at a
        // page that exists.
        localPhotoPreviewAdapter.addData(fileNodeList);
        localPhotoPreviewAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(index);
        // Set here so deletePhoto targets the starting page even if the user deletes before
        // swiping.
        this.selectIndex = index;

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_local_photo_preview;
    }

    /**
     * Only the dialog's confirm button leads to deletePhoto; the exit callback does nothing.
     */
    @OnClick(R.id.iv_delete)
    public void delete(){
        HopeDialog dialog = new HopeDialog(mActivity);
        dialog.setTitle("确认删除吗？");
        dialog.setContent("确定删除这张照片吗？\n删除后将无法找回！");
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickExit() {

            }

            @Override
            public void OnClickSure() {
                deletePhoto();
            }
        });
        dialog.show();
    }

    public void deletePhoto(){
        // Guards against a selectIndex past the end, for example selectIndex 3 on a list of 3
        // returns without deleting.
        if(selectIndex >= localPhotoPreviewAdapter.getData().size()){
            return;
        }

        FileNode fileNode = (FileNode)localPhotoPreviewAdapter.getData().get(selectIndex);
        // getParent yields the File on disk, which is removed before the adapter entry.
        ExternalStorageUtils.deleteFile(fileNode.getParent());
        localPhotoPreviewAdapter.getData().remove(selectIndex);
        // Because the adapter's getItemPosition returns POSITION_NONE, every page is rebuilt and
        // the removed one disappears.
        localPhotoPreviewAdapter.notifyDataSetChanged();
        needRefresh = true;
        // When the last page is deleted the screen closes with needRemove true so the list page
        // can drop this entry.
        if(localPhotoPreviewAdapter.getData().size() == 0){
            needRemove = true;
            this.finish();
        }
    }

    /**
     * Asks PhotoService to delete the photo with this id; only the success case is handled, by
     * logging.
     */
    public void delPhoto(String photoId){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).delPhoto(photoId)
                , new MySubscriber<Object>(null,null) {

                    @Override
                    public void onSuccess(Object t) {
                        LOG.i("UploadPhotoUtil", "删除服务器 成功一张   ");
                    }
                });
    }


    @OnClick(R.id.iv_write)
    public void showWrite(){
        // Uses the pager's current item rather than selectIndex.
        FileNode fileNode = (FileNode)localPhotoPreviewAdapter.getData().get(viewPager.getCurrentItem());
        // Key is the grandparent and parent directory names, e.g. a file under .../A/B/ gives
        // "A/B", the same form LocalPhotoUtil.getMapKey produces for directory B.
        String key = fileNode.getParent().getParentFile().getParentFile().getName()
                + "/" + fileNode.getParent().getParentFile().getName();
        // May be null when the folder has no cached LocationPhoto; the popup then gets only the
        // file.
        LocationPhoto locationPhoto = LocalPhotoCache.getLocalPhotoMap().get(key);
        LocalPhotoWritePopup localPhotoWritePopup = new LocalPhotoWritePopup();
        localPhotoWritePopup.setFileNote(fileNode);
        if(locationPhoto != null){
            localPhotoWritePopup.setLocationPhoto(locationPhoto);
        }
        localPhotoWritePopup.setToCapsuleListener(new LocalPhotoWritePopup.ToCapsuleListener() {
            @Override
            public void changeCapsule(String content) {
                // locationPhoto is passed through even when null; toCapsule checks it before using
                // its id.
                toCapsule(content,locationPhoto);
            }
        });
        localPhotoWritePopup.setWriteDiaryPopupLinstener(new LocalPhotoWritePopup.WriteDiaryPopupListener() {
            @Override
            public void createSuccess(Photo photo) {
                // After writing succeeds, listeners get the new photo, the local file is deleted
                // and the story screen opens in place of this one.
                EventBus.getDefault().post(new PhotoStoryWriteBus(photo));
                deletePhoto();
                finish();
                HopeStoryActivity.open(mActivity, HopePhoto.createHopePhotoByPhoto(photo));
            }
        });
        localPhotoWritePopup.show(mActivity.getSupportFragmentManager(),"localPhotoWritePopup");

    }

    /**
     * Every close path goes through here, so the caller always receives RESULT_OK with both flags.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK,new Intent().putExtra("needRefresh",needRefresh).putExtra("needRemove",needRemove));
        super.finish();
    }

    public void  toCapsule(String content,LocationPhoto locationPhoto) {

       // Must run first: it creates the animationDrawable that the shovel image uses below.
       addDigAnimation(1);
        // Translucent full-screen loading dialog shown while the copies run; it is dismissed in
        // onNext.
        Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading_create_hope_layout, null, false);
        TextView tv_text = contentView.findViewById(R.id.tv_text);
        tv_text.setText("正在转成胶囊…");
        ImageView iv_shovel = contentView.findViewById(R.id.iv_shovel);
        iv_shovel.setBackground(animationDrawable);
        animationDrawable.start();
        dialog.setContentView(contentView);
        dialog.show();

        // The map step runs on an io thread because of subscribeOn, and its result is delivered on
        // the main thread.
        Observable.just(content).map(new Function<String, Boolean>() {
            @Override
            public Boolean apply(String s) {
                try {
                    // Reads the page that is current when the background step runs.
                    FileNode fileNode = (FileNode) localPhotoPreviewAdapter.getData().get(viewPager.getCurrentItem());
                    File file = HopeStoryDownLoad.getPhotoFile(mActivity,fileNode.getParent().getAbsolutePath());
                    // Copies the current file to the path HopeStoryDownLoad.getPhotoFile gives for
                    // it.
                    FileUtils.copyFile(fileNode.getParent().getAbsolutePath(),file.getAbsolutePath());

                    File recordFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity),HopeRecordPresenter.VOICE_HOPE_PHOTO);
                    // If a VOICE_HOPE_PHOTO recording exists, it replaces any VOICE_HOPE_SELF file
                    // with a copy of itself.
                    if(recordFile.exists()) {
                        File recordNewFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), HopeRecordPresenter.VOICE_HOPE_SELF);
                        if(recordNewFile.exists()){
                            recordNewFile.delete();
                        }
                        FileUtils.copyFile(recordFile.getAbsolutePath(), recordNewFile.getAbsolutePath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }


                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean s) {
                    // On failure the dialog closes and no capsule screen opens.
                    if(!s){
                        dialog.dismiss();
                        return;
                    }
                     // Resets the draft hope to its default before the capsule screen starts.
                     HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()));
                    Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                    intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                    // A photo id of 0 is treated as no id and not passed on.
                    if(locationPhoto != null && locationPhoto.getPhotoId() != 0) {
                        intent.putExtra(Config.KEY.PHOTO_ID, locationPhoto.getPhotoId());
                    }
                    dialog.dismiss();
                    mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Replaced with a new instance on each addDigAnimation call.
     */
    AnimationDrawable animationDrawable ;
    /**
     * Builds count rounds of 13 frames, ic_dig_frame1 to ic_dig_frame13, looked up by name at 50
     * ms each; count 1 gives 13 frames, 650 ms per cycle.
     */
    public void addDigAnimation(int count){

        animationDrawable = new AnimationDrawable();
        for(int j = 0; j < count;j++) {
            for (int i = 1; i <= 13; i++) {
                int aid = mActivity.getResources().getIdentifier("ic_dig_frame" + i, "drawable", mActivity.getPackageName());
                Drawable drawable = ContextCompat.getDrawable(mActivity, aid);
                animationDrawable.addFrame(drawable, 50);
            }
        }

    }

}
