// Stand-in for PlayerBase's RenderMeasure (not served): measures a render view from the video size and the aspect ratio.
package com.kk.taurus.playerbase.render;

import android.view.View;

public class RenderMeasure {

    private int mVideoWidth;
    private int mVideoHeight;
    private AspectRatio mAspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private int mMeasureWidth;
    private int mMeasureHeight;

    public void setVideoSize(int videoWidth, int videoHeight) {
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        mAspectRatio = aspectRatio;
    }

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || mAspectRatio == AspectRatio.AspectRatio_MATCH_PARENT
                || width == 0 || height == 0) {
            mMeasureWidth = width;
            mMeasureHeight = height;
            return;
        }
        float videoRatio = mVideoWidth / (float) mVideoHeight;
        float viewRatio = width / (float) height;
        boolean widthBound = videoRatio > viewRatio;
        if (mAspectRatio == AspectRatio.AspectRatio_FILL_PARENT) {
            widthBound = !widthBound;
        }
        if (widthBound) {
            mMeasureWidth = width;
            mMeasureHeight = (int) (width / videoRatio);
        } else {
            mMeasureHeight = height;
            mMeasureWidth = (int) (height * videoRatio);
        }
    }

    public int getMeasureWidthSpec() {
        return View.MeasureSpec.makeMeasureSpec(mMeasureWidth, View.MeasureSpec.EXACTLY);
    }

    public int getMeasureHeightSpec() {
        return View.MeasureSpec.makeMeasureSpec(mMeasureHeight, View.MeasureSpec.EXACTLY);
    }
}
