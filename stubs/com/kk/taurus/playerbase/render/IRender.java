// Stand-in for PlayerBase's IRender (not served): the view the video is drawn on, sized to the video and the aspect ratio.
package com.kk.taurus.playerbase.render;

import android.view.Surface;
import android.view.View;

public interface IRender {

    int RENDER_TYPE_TEXTURE_VIEW = 0;
    int RENDER_TYPE_SURFACE_VIEW = 1;

    View getRenderView();

    void setRenderCallback(IRenderCallback renderCallback);

    void updateAspectRatio(AspectRatio aspectRatio);

    void updateVideoSize(int videoWidth, int videoHeight);

    void release();

    interface IRenderCallback {

        void onSurfaceCreated(Surface surface);

        void onSurfaceDestroy();
    }
}
