// Stand-in for PlayerBase's RenderSurfaceView (not served): a SurfaceView that hands its surface to the player.
package com.kk.taurus.playerbase.render;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class RenderSurfaceView extends SurfaceView implements IRender, SurfaceHolder.Callback {

    private final RenderMeasure mRenderMeasure = new RenderMeasure();
    private IRenderCallback mRenderCallback;

    public RenderSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public void setRenderCallback(IRenderCallback renderCallback) {
        mRenderCallback = renderCallback;
        if (renderCallback != null && getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            renderCallback.onSurfaceCreated(getHolder().getSurface());
        }
    }

    @Override
    public void updateAspectRatio(AspectRatio aspectRatio) {
        mRenderMeasure.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    public void updateVideoSize(int videoWidth, int videoHeight) {
        mRenderMeasure.setVideoSize(videoWidth, videoHeight);
        if (videoWidth > 0 && videoHeight > 0) {
            getHolder().setFixedSize(videoWidth, videoHeight);
        }
        requestLayout();
    }

    @Override
    public void release() {
        getHolder().removeCallback(this);
        mRenderCallback = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mRenderMeasure.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(View.MeasureSpec.getSize(mRenderMeasure.getMeasureWidthSpec()),
                View.MeasureSpec.getSize(mRenderMeasure.getMeasureHeightSpec()));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mRenderCallback != null) {
            mRenderCallback.onSurfaceCreated(holder.getSurface());
        }
    }

    /**
     * Empty in this stub, so a change of surface size or format reaches no one; PlayerBase's
     * render view passes it on to the render callback's onSurfaceChanged.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mRenderCallback != null) {
            mRenderCallback.onSurfaceDestroy();
        }
    }
}
