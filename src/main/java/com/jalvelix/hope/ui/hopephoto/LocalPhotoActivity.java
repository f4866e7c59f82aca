/*
 * Shows the current user's locally saved photos as groups, one group per folder, with the newest
 * first, and lets the user attach a description to each group. init sets up the list adapter and
 * loads the saved descriptions map from LocalPhotoCache. initData scans the user's photo directory
 * and shows either the groups or an empty panel with the current location and time. Tapping a
 * photo opens a preview for a result, and the result can delete a group's description or trigger a
 * rescan. Descriptions are written back on onStop, and UploadPhotoUtil is stopped while the screen
 * is in use and restarted in onDestroy.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.FileNode;
import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.BaseAnimationActivity;
import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.ui.hope.MapCapsuleActivity;
import com.jalvelix.hope.ui.presenter.FootPrintCityRightPresenter;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.popupwindow.CapsuleMenuPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LocalPhotoActivity extends BaseAnimationActivity {
    /**
     * Each item is a FileNode for one photo folder, and its children are that folder's photos in
     * the order getFile sorted them.
     */
    LocalPhotoAdapter localPhotoAdapter;
    /**
     * getFile appends to this list during each initData scan, and the filled list is then handed
     * to the adapter.
     */
    List<FileNode> AllFileNote;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.have_data)
    NestedScrollView haveData;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_hour_minute)
    TextView tvHourMinute;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.not_data)
    RelativeLayout notData;
    FootPrintCityRightPresenter footPrintCityRightPresenter;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_remind_2)
    TextView tvRemind2;

    /**
     * Maps a "parentFolderName/folderName" key to that group's description; it is read by getFile
     * and written back by savePhotoMap and onActivityResult.
     */
    Map<String,LocationPhoto> photoMap;
    /**
     * Key of the group last opened in the preview, kept so that onActivityResult can drop that
     * group's description when the preview asks for removal.
     */
    String tempKey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_local_photo;
    }

    @Override
    public void init() {
        immersionBar.titleBar(findViewById(R.id.title_bar)).transparentStatusBar().init();

        localPhotoAdapter = new LocalPhotoAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(localPhotoAdapter);
        // getFile looks up every folder in this map, so it has to be loaded before the first scan.
        photoMap=LocalPhotoCache.getLocalPhotoMap();

        localPhotoAdapter.setOnClickViewListener(new LocalPhotoAdapter.OnClickViewListener() {
            @Override
            public void onChildItemClick(int pIndex, int childIndex) {
                Intent intent=new Intent(mActivity,LocalPhotoPreviewActivity.class);
                // The whole group is sent as JSON along with the tapped photo's position; the
                // reply arrives in onActivityResult under the same request code.
                intent.putExtra("DATA",GSON.toJSONString(localPhotoAdapter.getItem(pIndex)));
                intent.putExtra(Config.KEY.INDEX,childIndex);

                mActivity.startActivityForResult(intent,10019);

                // The key is built the same way as in savePhotoMap, from the group folder's parent
                // name and its own name; for a folder named B inside a folder named A, the key is
                // "A/B".
                tempKey=localPhotoAdapter.getItem(pIndex).getParent().getParentFile().getName()+"/"+localPhotoAdapter.getItem(pIndex).getParent().getName();
            }
        });


        AllFileNote = new ArrayList<>();
        footPrintCityRightPresenter = new FootPrintCityRightPresenter(this);
        //提示文字末尾五个字变色
        SpannableString spannableString = new SpannableString(tvRemind.getText());
        int endIndex = spannableString.length();
        try {
            // The last five characters get the primary color, so a 12-character text is colored
            // from index 7 to 12; a text shorter than five characters makes setSpan throw, and the
            // catch then leaves both labels unchanged.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.primary_color)), endIndex - 5, endIndex, Spanned.SPAN_COMPOSING);
            tvRemind.setText(spannableString);
            tvRemind2.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initData() {
        // The list is cleared first so that a refresh from onActivityResult does not show each
        // group twice.
        AllFileNote.clear();
        //1.遍历拿到当前文件夹下所有文件
        getFile(ExternalStorageUtils.getAppLocalPhotoDir(mActivity, UserSession.getUser().getId()));

        // Groups are sorted newest first: creation times of 100 and 200 put the 200 group first,
        // and equal times keep their scan order because the sort is stable.
        Collections.sort(AllFileNote, new Comparator<FileNode>() {
            @Override
            public int compare(FileNode o1, FileNode o2) {
                if (o1.getmCreateTime() < o2.getmCreateTime()) {
                    return 1;
                } else if (o1.getmCreateTime() > o2.getmCreateTime()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        // When the scan finds no group, the empty panel is shown and filled with the current
        // location and time, and the adapter keeps whatever data it had before.
        if (AllFileNote.size() == 0) {
            //没有数据
            haveData.setVisibility(View.GONE);
            notData.setVisibility(View.VISIBLE);
            bindNoteData();
        } else {
            //有数据
            haveData.setVisibility(View.VISIBLE);
            notData.setVisibility(View.GONE);
            localPhotoAdapter.setDataList(AllFileNote);
        }
            // Uploads stay paused while this screen is in use; every refresh calls stop again, and
            // onDestroy starts them again.
            UploadPhotoUtil.getInstance().stop();

    }

    @OnClick(R.id.rl_not_data_center)
    public void takePhoto() {
        // Behaves the same as the first menu item: it goes back to the camera screen.
        myBack();

    }

    @OnClick({R.id.tv_remind, R.id.tv_remind_2})
    public void remind() {
        if (!drawerLayout.isDrawerOpen(llRight)) {
            drawerLayout.openDrawer(llRight);
        }
    }

    @Override
    protected void onDestroy() {
        // Restarts the uploads that initData paused.
        UploadPhotoUtil.getInstance().start();
        super.onDestroy();
    }

    //遍历两层文件夹中的照片文件
    public void getFile(File file) {
        // Walks the root, then the first-level folders, then the second-level folders; only a
        // second-level folder that holds entries becomes a group, and any level found empty is
        // deleted.
        if (file.exists()) {
            File[] files = file.listFiles();
            // listFiles returns null for a plain file or an unreadable entry, and that case is
            // handled like an empty folder, so the entry is deleted.
            if (files == null || files.length == 0) {
                LOG.i("HW", "文件夹是空的");
                //删除空的文件夹
                file.delete();
                return;
            } else {
                for (File childFile : files) {
                    File[] childFiles = childFile.listFiles();
                    if (childFiles == null || childFiles.length == 0) {
                        LOG.i("HW", "文件夹是空的");
                        //删除空的文件夹
                        childFile.delete();
                        continue;
                    } else {
                        for (File childChildFile : childFiles){
                            File[] childChildFiles = childChildFile.listFiles();
                            if (childChildFiles == null || childChildFiles.length == 0) {
                                LOG.i("HW", "文件夹是空的");
                                //删除空的文件夹
                                childChildFile.delete();
                                continue;

                            }else {
                                //对照片进行排序
                                Arrays.sort(childChildFiles, new Comparator<File>() {
                                    @Override
                                    public int compare(File o1, File o2) {
                                        if (LocalPhotoUtil.getFileCreateTime(o1)<LocalPhotoUtil.getFileCreateTime(o2)){
                                            return 1;
                                        }else if(LocalPhotoUtil.getFileCreateTime(o1)>LocalPhotoUtil.getFileCreateTime(o2)){
                                            return -1;
                                        }else {
                                            return 0;
                                        }
                                    }
                                });
                                //排序完成

                                FileNode fileNode = new FileNode(childChildFile);
                                for (int i = 0; i < childChildFiles.length; i++) {
                                    fileNode.addChild(new FileNode(childChildFiles[i]));
                                }
                                //设置照片描述
                                LOG.e("HW",childFile.getName()+"/"+childChildFile.getName()+"  KEY！！！");
                                // The lookup key is "firstLevelName/secondLevelName", which
                                // matches the key savePhotoMap and onChildItemClick derive for the
                                // same group.
                                LocationPhoto locationPhoto=photoMap.get(childFile.getName()+"/"+childChildFile.getName());
                                if(locationPhoto!=null){
                                fileNode.setLocationPhoto(locationPhoto);
                                }else{
                                    LOG.i("HW",childFile.getName()+"/"+childChildFile.getName()+"   有个一个空的 为什么！！！！！！");
                                    // A group with no saved description gets an empty
                                    // LocationPhoto, so every node built here has a non-null
                                    // description for the adapter to edit.
                                    fileNode.setLocationPhoto(new LocationPhoto());
                                }
                                //同层级加入到List
                                AllFileNote.add(fileNode);
                            }
                        }

                    }
                }
            }

        } else {
            LOG.i("HW", "文件不存在");
        }
    }

    public void bindNoteData() {
        // Fills the empty panel from the location values held by LocationHelperV2 and from the
        // current date and time.
        tvLocation.setText(HopeUtil.getLatitude(LocationHelperV2.mCurrentLat) + "  " + HopeUtil.getLongitude(LocationHelperV2.mCurrentLon));
        tvAddress.setText(LocationHelperV2.getAddressInfo());
        Date date = new Date();
        tvHourMinute.setText(DateUtils.formatDateHourMinute(date));
        tvTime.setText(DateUtils.formatDatePoint(date));
    }

    @OnClick(R.id.iv_add)
    public void showMeun() {
        // The three labels and icons line up in order with the one, two and three click handlers
        // below.
        String[] menu = new String[]{"足迹", "远方", "足迹说明"};
        int[] icoId = new int[]{R.drawable.ic_foot_menu_camare,
                R.drawable.ic_foot_menu_earth, R.drawable.ic_foot_menu_leaf};

        CapsuleMenuPopup capsuleMenuPopup = new CapsuleMenuPopup();
        capsuleMenuPopup.setItemValue(menu, icoId);
        capsuleMenuPopup.setMenuItemClickListener(new CapsuleMenuPopup.MenuItemClickListener() {
            @Override
            public void oneItemClickListener() {
                //回到拍照页面
                myBack();
            }

            @Override
            public void twoItemClickListener() {
                //跳转到地图
                intentActivity(MapCapsuleActivity.class);

            }

            @Override
            public void threeItemClickListener() {
                //展开右侧抽屉，显示说明文字
                if (!drawerLayout.isDrawerOpen(llRight)) {
                    drawerLayout.openDrawer(llRight);
                }
            }
        });
        // The popup is shown as a fragment through the support fragment manager.
        capsuleMenuPopup.show(mActivity.getSupportFragmentManager(), "capsuleMenuPopup");
    }

    //<editor-fold desc="权限检查">
    //判断当前Activity栈中是否有拍照Activity
    public void myBack() {
        // Looks through the open activities for the camera screen; if it is already open,
        // finishing this screen returns the user to it instead of opening a second one.
        Iterator<BaseActivity> iterator = activityList.iterator();
        boolean needCarema = true;
        while (iterator.hasNext()) {
            BaseActivity baseActivity = iterator.next();
            if (TakeLocalPhotoActivity.class.getName().equals(baseActivity.getComponentName().getClassName())) {
                needCarema = false;
                break;
            }
        }
        if (needCarema) {
            //栈中没有拍照页面  则检查相机权限后打开
            needCamera();
        } else {
            finish();
        }
    }

    void needCamera() {
        String[] permissions = PermissionExplainUtils.takeVideoAndChoosePhotoPermission();
        PermissionExplainUtils takePhotoPermission = new PermissionExplainUtils(mActivity);
        takePhotoPermission.checkPermission(mActivity, PermissionType.TYPE_VIDEO, permissions, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean accept) {
                if (accept) {
                    // This screen finishes before the camera opens, so the camera screen replaces
                    // it in the back stack.
                    finish();
                    TakeLocalPhotoActivity.open(mActivity,null,1,1,true,ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
                } else {
                    // If permission is refused, the same permission list is passed to the screen
                    // that explains the missing permission, and this screen stays open.
                    Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                    intent.putExtra(Config.KEY.PERMISSION, permissions);
                    startActivity(intent);
                }
            }
        });
    }
    //</editor-fold>

    //在页面停止的时候 保存描述数据
    @Override
    protected void onStop() {
        super.onStop();
        // Saving happens on every stop, so descriptions edited in the list are kept even if the
        // activity is later destroyed without a result.
        savePhotoMap();
    }

    public void savePhotoMap(){
        //转换成photoMap
        for (int j = 0; j < localPhotoAdapter.getDataList().size(); j++) {
            FileNode fileNode = (FileNode) localPhotoAdapter.getDataList().get(j);
            String key=fileNode.getParent().getParentFile().getName()+"/"+fileNode.getParent().getName();
            if (fileNode.getLocationPhoto() != null) {
                photoMap.put(key,fileNode.getLocationPhoto());
            }
        }
        // The whole map is written back, replacing what was stored before.
        LocalPhotoCache.setLocalPhotoMap(photoMap);
    }

    //拿到描述 更新页面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK){
            // Only the preview started with this request code is handled here; other results, and
            // results that are not OK, are ignored.
            if(requestCode==10019){
                boolean isNeedRefresh = data.getBooleanExtra("needRefresh", false);
                boolean isNeedRemove = data.getBooleanExtra("needRemove", false);
                if(isNeedRemove){
                    //清除在photoMap中的数据
                    photoMap.remove(tempKey);
                    LocalPhotoCache.setLocalPhotoMap(photoMap);
                    LOG.i("HW","清除失效的组别..........");
                }
                if(isNeedRefresh){
                    LOG.i("HW","刷新了页面..........");

                    // A rescan rebuilds the groups from disk and reattaches descriptions from the
                    // map, which already reflects any removal above.
                    initData();
                }
            }
        }
    }
}
