// Stand-in for PlayerBase's AspectRatio (not served): how the render view fits the video in its container.
package com.kk.taurus.playerbase.render;

public enum AspectRatio {
    AspectRatio_FIT_PARENT,
    AspectRatio_FILL_PARENT,
    AspectRatio_MATCH_PARENT
}
