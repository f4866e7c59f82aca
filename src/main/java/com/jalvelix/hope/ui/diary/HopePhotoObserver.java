/*
 * Shows each bitmap emitted by an RxJava stream in the owning WriteDiaryActivity's ivHopePhoto
 * view, and puts a default rectangle drawable there when the stream fails.
 */
package com.jalvelix.hope.ui.diary;

import android.graphics.Bitmap;

import com.jalvelix.hope.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HopePhotoObserver implements Observer<Bitmap> {
    final WriteDiaryActivity activity;

    HopePhotoObserver(WriteDiaryActivity act) {
        activity = act;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        if(activity.ivHopePhoto != null){
            activity.ivHopePhoto.setImageResource(R.drawable.ic_default_rect);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Bitmap res) {
        // A null bitmap or an unbound view is ignored, so the view keeps whatever image it already
        // had.
        if(res != null && activity.ivHopePhoto != null){
            activity.ivHopePhoto.setImageBitmap(res);
        }
    }

}
