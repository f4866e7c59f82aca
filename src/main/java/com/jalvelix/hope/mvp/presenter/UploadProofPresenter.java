/*
 * Sends activity proof to the server. submitActivity packs local image files, article URLs and ids
 * into a multipart map; cancelActivity and deleteActivityImg each make a single call for the
 * current user. Each success is passed to the UploadProofView in mView with SUCCESS, and no
 * failure callbacks are defined here.
 */
package com.jalvelix.hope.mvp.presenter;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HopeActivity;
import com.jalvelix.hope.api.model.HopeActivityImg;
import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.UploadProofView;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadProofPresenter extends BasePresenter<UploadProofView> {
    public void submitActivity(List<HopeActivityImg> upload, String[] articleUrls, HopeActivity hopeActivity) {
        Map<String,RequestBody> map = new HashMap<>();
        for (int i = 0; i < upload.size(); i++) {
            // Entries whose URL contains http are skipped as already uploaded; the rest are
            // treated as local file paths.
            if (!upload.get(i).getImgUrl().contains("http")) {
                File file = new File(upload.get(i).getImgUrl());
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                // Putting the filename into the key makes the part header carry a filename. The
                // number follows the list position, so skipped entries leave gaps: [remote, local]
                // yields only img2.
                map.put("img" + (i + 1) + "\";filename=\"" + file.getName(), requestBody);
            }
        }
        // Article URLs are sent together as one JSON text part.
        RequestBody articleUrls2 = RequestBody.create(MediaType.parse("text/plain"), GSON.toJSONString(articleUrls));
        map.put("articleUrls", articleUrls2);
        LOG.i("submitActivity", GSON.toJSONString(articleUrls) + "   " + articleUrls2.toString());
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId());
        map.put("userId", userId);
        RequestBody hopeId = RequestBody.create(MediaType.parse("text/plain"), hopeActivity.getId()+"");
        map.put("activityId", hopeId);

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeActivityService().submitActivity(map), new MySubscriber<HopeActivity>((BaseActivity)mView,"上传中...") {
            @Override
            public void onSuccess(HopeActivity activity) {
                mView.submitActivityCall(SUCCESS,activity);
            }
        });
    }

    public void cancelActivity(HopeActivity hopeActivity){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeActivityService().cancelActivity(hopeActivity.getId(),UserSession.getUser().getId()), new MySubscriber<Object>((BaseActivity)mView,"撤销中...") {
            @Override
            public void onSuccess(Object o) {
                mView.cancelActivityCall(SUCCESS);
            }
        });
    }

    public void deleteActivityImg(HopeActivity hopeActivity, int activityImg){
        // This subscriber gets no activity or loading text, unlike the other two.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeActivityService().deleteActivityImg(UserSession.getUser().getId(),hopeActivity.getId(),activityImg), new MySubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.deletePhotoCall(SUCCESS);
            }
        });
    }


}
