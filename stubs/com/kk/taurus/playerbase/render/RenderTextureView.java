// Stand-in for PlayerBase's RenderTextureView (not served): a TextureView that hands a Surface over its texture to the player.
package com.kk.taurus.playerbase.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

public class RenderTextureView extends TextureView implements IRender, TextureView.SurfaceTextureListener {

    private final RenderMeasure mRenderMeasure = new RenderMeasure();
    private IRenderCallback mRenderCallback;
    private Surface mSurface;

    public RenderTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public void setRenderCallback(IRenderCallback renderCallback) {
        mRenderCallback = renderCallback;
        if (renderCallback != null && mSurface != null) {
            renderCallback.onSurfaceCreated(mSurface);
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
        requestLayout();
    }

    @Override
    public void release() {
        setSurfaceTextureListener(null);
        mRenderCallback = null;
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mRenderMeasure.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(View.MeasureSpec.getSize(mRenderMeasure.getMeasureWidthSpec()),
                View.MeasureSpec.getSize(mRenderMeasure.getMeasureHeightSpec()));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mRenderCallback != null) {
            mRenderCallback.onSurfaceCreated(mSurface);
        }
    }

    /**
     * Empty in this stub, so a change of texture size reaches no one; PlayerBase's render view
     * passes it on to the render callback's onSurfaceChanged.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mRenderCallback != null) {
            mRenderCallback.onSurfaceDestroy();
        }
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
