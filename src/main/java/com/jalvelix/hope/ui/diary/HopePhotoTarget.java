/*
 * Glide target that puts a loaded bitmap straight into the ivHopePhoto view of the
 * WriteDiaryActivity passed at construction.
 */
package com.jalvelix.hope.ui.diary;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class HopePhotoTarget extends SimpleTarget<Bitmap> {
    final WriteDiaryActivity activity;

    HopePhotoTarget(WriteDiaryActivity act) {
        activity = act;
    }

    @Override
    public void onResourceReady(Bitmap res, Transition<? super Bitmap> glideAnimation) {
        activity.ivHopePhoto.setImageBitmap(res);
    }

}
