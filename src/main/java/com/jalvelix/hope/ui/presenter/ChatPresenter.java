/*
 * Drives the chat screen's actions for a ChatActivity: it takes photos after a permission check,
 * opens the chat menu popup, copies text messages, uploads images and collected emoji through
 * RxUtils and Retrofit services, and keeps the collected-emoji page in the shared
 * SimpleCommonUtils.pageSetAdapter. The collectEmoji list is the state these methods share.
 * getAllCollect fills it from the server and swaps server URLs for matching local files through
 * getLocalPath. It then calls addSuccess(null), which rebuilds the collect page from that list.
 * The constructor wires the activity's views to the @OnClick handler, so showPopup runs when the
 * right button is tapped.
 */
package com.jalvelix.hope.ui.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.CollectEmoji;
import com.jalvelix.hope.chat.Utils.SimpleCommonUtils;
import com.jalvelix.hope.chat.Utils.keyboard.data.EmoticonEntity;
import com.jalvelix.hope.chat.Utils.keyboard.data.EmoticonPageSetEntity;
import com.jalvelix.hope.chat.Utils.keyboard.utils.imageloader.ImageBase;
import com.jalvelix.hope.chat.adapter.CollectEmotiAdapter;
import com.jalvelix.hope.chat.entity.FileInfo;
import com.jalvelix.hope.ui.chat.ChatActivity;
import com.jalvelix.hope.ui.hope.ChoosePaperActivity;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.utils.permission.PermissionUtils;
import com.jalvelix.hope.widght.popupwindow.ChatMenuPopup;
import com.mob.tools.utils.DH;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatPresenter {

    ChatActivity mActivity;
    /**
     * Passed to startActivityForResult by takePicture, so the activity's result handling must
     * match this code to find the captured photo at takePictureOutUri.
     */
    public static final int CODE_TAKE_PICTURE = 0x001;
    /**
     * Set only after the permission callback grants access. It stays null if no camera app is
     * available or creating the Uri fails, so the result handler must check for null.
     */
    public Uri takePictureOutUri;
    public static final int REQUEST_EXTERNAL_STORAGE_UPDATE = 2;
    public static final int REQ_CODE_CAMERA = 110;

    public ChatPresenter(ChatActivity activity) {
        // Binding looks up R.id.jmui_right_btn in the activity's view tree, so the activity's
        // layout must already be set when the presenter is built.
        ButterKnife.bind(this,activity);
        mActivity = activity;
    }



    /**
     * Only ever appended to, by addSuccess and getAllCollect. It is the full list handed to the
     * rebuilt collect page, so the page shows every entry it has gathered in this presenter's
     * lifetime.
     */
    ArrayList<EmoticonEntity> collectEmoji = new ArrayList<>();

    public void takePhoto(){
        String[] perms = PermissionExplainUtils.takePhotoPermission();
        PermissionExplainUtils explainUtils =  new PermissionExplainUtils(mActivity);
        // The Uri is stored on the presenter because the camera result arrives later, in the
        // activity's result callback, and the file location is needed then.
        explainUtils.checkPermission(mActivity, PermissionType.TYPE_PHOTO, perms, (granted) -> {
            if (granted) {
                takePictureOutUri = takePicture();
            } else {
                mActivity.showText("你没有开启hope的相机和存储权限，可在应用管理中开启");
            }
        });
    }

    /**
     * Creates a timestamped JPEG path in the app photo directory and asks the camera app to write
     * there. It returns that Uri, or null when no camera activity resolves or an exception occurs
     * before the Uri is built.
     */
    private Uri takePicture() {
        Uri output = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (PermissionUtils.isIntentAvailable(mActivity, intent)) {
            try {
                File cameraPath = ExternalStorageUtils.getAppPhotoDir(mActivity);
                if (!cameraPath.exists()) {
                    cameraPath.mkdirs();
                }
                // The name is "IMG_" + an 8-digit date + "_" + a 6-digit time; a photo taken at
                // 14:05:09 ends in "_140509.jpg".
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
                String fileName = format.format(new Date());
                File dest = new File(cameraPath, "IMG_" + fileName + ".jpg");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    output = FileProvider.getUriForFile(DH.SyncMtd.getApplication(),
                            DH.SyncMtd.getApplication().getPackageName() + ".fileprovider", dest);
                } else {
                    output = Uri.fromFile(dest);
                }
                // The grant flags let the camera app write into the content Uri; without them it
                // cannot save the image to the provider path.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                mActivity.startActivityForResult(intent, CODE_TAKE_PICTURE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mActivity.showText("不能拍摄照片,请确认权限是否开启.");
        }
        return output;
    }

    public File getTempCacheDir() {
        // The "temp" directory is created on demand inside the app's internal cache directory, so
        // callers always get an existing directory if mkdirs succeeds.
        File tempCacheDir = new File(mActivity.getCacheDir(), "temp");
        if (!tempCacheDir.exists()) {
            tempCacheDir.mkdirs();
        }
        return tempCacheDir;
    }

    @OnClick(R.id.jmui_right_btn)
    public void showPopup(){
        ChatMenuPopup popup = new ChatMenuPopup();
        popup.setOnItemClick(new ChatMenuPopup.OnItemClick() {
            @Override
            public void onClick(View view) {
                // Only the background item is handled: it opens the paper chooser in chat mode
                // under request code 10030, which the activity must handle to apply the chosen
                // skin.
                if(view.getId() == R.id.fl_background){
                    Intent intent = new Intent(mActivity, ChoosePaperActivity.class);
                    intent.putExtra(Config.KEY.TYPE,ChoosePaperActivity.TYPE_CHAT);
                    mActivity.startActivityForResult(intent, 10030);
                }
            }
        });

        popup.show(mActivity.getSupportFragmentManager(), "chatMenuPopup");
        // The chat partner id is passed after show, so the popup receives it once it is already
        // attached to the fragment manager.
        popup.setUser(mActivity.mTargetId);

    }

    public void savaFileToSD(String filename, byte[] bytes) throws Exception {
        // The filename is appended directly to the directory's absolute path, so it must carry its
        // own leading separator, for example "/avatar.jpg". Write or open failures propagate as
        // exceptions, and uploadFile runs only after a successful write.
        File file = new File(ExternalStorageUtils.getAppPhotoDir(mActivity.getApplicationContext()).getAbsolutePath() + filename);
        FileOutputStream output = new FileOutputStream(file.getAbsolutePath());
        output.write(bytes);
        //将bytes写入到输出流中
        output.close();
        //关闭输出流
        LOG.i("HW", "头像保存成功");
        uploadFile(file);
    }


    public void uploadFile(File file){
        Map<String, RequestBody> map = new HashMap<>();
        if(file.exists()){
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The part name embeds the filename in the map key. For a.jpg the key is
            // image";filename="a.jpg, so the multipart Content-Disposition reads name="image";
            // filename="a.jpg" and the server sees a file part. If the file is missing, the map
            // stays empty and the call is still made.
            map.put("image\";filename=\"" + file.getName(), requestBody);
        }

        // The returned FileInfo is ignored and errors are only printed, so callers get no signal
        // of success or failure.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().UploadResource(map), new DisposableObserver<FileInfo>() {
            @Override
            public void onNext(FileInfo fileInfo) {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void saveChatSkin(int imgId,String targetId){
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUser().getId());
        params.put("targetUserId",targetId);
        params.put("pictureId",imgId);
        // Records the chosen background picture for the current user and this chat partner; the
        // result is ignored.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().saveChatSkin(params), new MySubscriber<Object>(null,null) {
            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    public void copyText(HMessage message){
        // Only text messages reach the clipboard; any other type just shows a notice.
        if(message.getMsgType() == MsgTypeEnum.text){
            String text = message.getContent();
            final ClipboardManager clip = (ClipboardManager)mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData textCd = ClipData.newPlainText("Simple text", text);
            clip.setPrimaryClip(textCd);

            mActivity.showText("已复制");
        }else {
            mActivity.showText("只支持复制文字");
        }



    }

    /**
     * Finds the first page set whose icon Uri contains collectUri and then scans its emoticons. It
     * returns true when any icon Uri contains the given string, which is a substring match, not
     * equality. It returns false when the adapter is null or no collect page exists.
     */
    public boolean checked(String emoji){
        boolean isContient = false;
        if(SimpleCommonUtils.pageSetAdapter!=null)
        for(int i = 0;i<SimpleCommonUtils.pageSetAdapter.getPageSetEntityList().size();i++){
            if(SimpleCommonUtils.pageSetAdapter.get(i).getIconUri().contains(SimpleCommonUtils.collectUri)){
                 List<EmoticonEntity> entities = ((EmoticonPageSetEntity)SimpleCommonUtils.pageSetAdapter.getPageSetEntityList().get(i)).getEmoticonList();
                 for(int j = 0; j<entities.size();j++){
                     if(entities.get(j).getIconUri().contains(emoji)){
                         isContient = true;
                         break;
                     }
                 }
                // The outer loop stops at the first collect page whether or not a match was found,
                // so later pages are never searched.
                break;
            }
        }
        return isContient;
    }


    /**
     * With a non-null url, this saves a new entity for the current user and appends it to
     * collectEmoji. With null, it only rebuilds the collect page from the current list. Either way
     * the page is rebuilt as a 3-line by 4-row grid, 12 emoticons per page, and swapped in at the
     * same index.
     */
    public void addSuccess(String url){
        if(SimpleCommonUtils.pageSetAdapter!=null)
        for(int i = 0;i<SimpleCommonUtils.pageSetAdapter.getPageSetEntityList().size();i++){
            if(SimpleCommonUtils.pageSetAdapter.get(i).getIconUri().contains(SimpleCommonUtils.collectUri)){
                String uuid = ((EmoticonPageSetEntity)SimpleCommonUtils.pageSetAdapter.getPageSetEntityList().get(i)).getUuid();
                if(url!=null){
                    EmoticonEntity entity = new EmoticonEntity();
                    entity.setIconUri(url);
                    entity.setUserId(UserSession.getUser().getId());
                    entity.save();
                    collectEmoji.add(entity);
                }
                EmoticonPageSetEntity emoticonPageSetEntity
                        = new EmoticonPageSetEntity.Builder()
                        .setLine(3)
                        .setRow(4)
                        .setEmoticonList(collectEmoji)
                        .setIPageViewInstantiateItem(SimpleCommonUtils.getEmoticonPageViewInstantiateItem(CollectEmotiAdapter.class,mActivity.emoticonClickListener))
                        .setIconUri(ImageBase.Scheme.DRAWABLE.toUri(SimpleCommonUtils.collectUri))
                        .build();
                // Reusing the old page set's uuid keeps the replacement identified as the same
                // page set within the adapter.
                emoticonPageSetEntity.setUuid(uuid);
                SimpleCommonUtils.pageSetAdapter.replace(i,emoticonPageSetEntity);
                break;
            }
        }
        LOG.i("Hw",collectEmoji.size()+"                 %%%%%%%%%%%%%");
    }


    //添加收藏表情
    public void addCollect(String url){
        // url is a local file path; if the file doesn't exist, nothing is sent. The request
        // carries three parts: userId, the emoji file (named with the same filename-in-key form
        // used by uploadFile), and emojiName set to the file's name. The local collect list is not
        // changed here.
        File file = new File(url);
        if(file.exists()) {
            Map<String, RequestBody> map = new HashMap<>();

            map.put("userId", RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId()));

            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            String key1 = "emoji\";filename=\"" +file.getName();
            map.put(key1, requestBody);

            map.put("emojiName", RequestBody.create(MediaType.parse("text/plain"), file.getName()));

            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getEmojiService().emojiCollect(map), new MySubscriber<Object>(null,null) {
                @Override
                public void onSuccess(Object o) {
                }
            });
        }
    }


    //获取收藏的表情
    public void getAllCollect(){
        // The local cache is read once, before the request, and reused for every server entry so
        // that local files can replace remote URLs.
        List<EmoticonEntity> list = EmoticonEntity.getCache();
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getEmojiService().getEmokiList(UserSession.getUser().getId()), new MySubscriber<List<CollectEmoji>>(null,null) {
            @Override
            public void onSuccess(List<CollectEmoji> o) {
                for(int i = 0; i<o.size();i++){
                    EmoticonEntity entity = new EmoticonEntity();
                    entity.setIconUri(o.get(i).getUrl());
                    entity.setUserId(UserSession.getUser().getId());
                    entity.setEmojiId(o.get(i).getEmojiId());
                    entity.setContent("");
                    getLocalPath(list,entity);
                    collectEmoji.add(entity);
                }
                // Passing null rebuilds the collect page with the entries just added, without
                // saving a new entity.
                addSuccess(null);
            }
        });
    }

    /**
     * Compares the base name (the text between the last '/' and the last '.') of each cached icon
     * Uri with that of the server Uri. On a match, and only if the cached file exists, it replaces
     * the server Uri with the local path. The loop doesn't break, so the last matching file wins.
     * For example, a cached ".../abc.png" and a server URL ending in "/abc.gif" both give "abc"
     * and match.
     */
    public void getLocalPath( List<EmoticonEntity> list , EmoticonEntity url){
        String uri3 = url.getIconUri();
        for(int i =0; i<list.size();i++){
            String uri1 = list.get(i).getIconUri();

            String uri2 = "";
            int index = uri1.lastIndexOf('/') + 1;
            // A name is taken only when a '/' exists after the first character and a '.' follows
            // it; otherwise uri2 stays empty.
            if (index > 1 && uri1 != null && uri1.lastIndexOf('.') >= index) {
                uri2 = uri1.substring(index, uri1.lastIndexOf("."));
            }
            String uri4 = "";
            int index2 = uri3.lastIndexOf('/') + 1;
            if (index2 > 1 && uri3 != null && uri3.lastIndexOf('.') >= index2) {
                uri4 = uri3.substring(index2, uri3.lastIndexOf("."));
            } else {
                // When the server Uri has no usable name, a single space is used, so it can't
                // match a cached Uri whose name came out empty.
                uri4 = " ";
            }

            LOG.i("Hw","替换服务器的为本地url " + uri2 +"     " + uri4);
            if(uri2.equals(uri4)){
                if(new File(uri1).exists()){
                    url.setIconUri(uri1);
                }
            }
        }
    }
}
