// Stand-in for DanmakuFlameMaster's AndroidDisplayer (not served): only its DisplayerConfig, passed to a cache stuffer's draw.
package master.flame.danmaku.danmaku.model.android;

public class AndroidDisplayer {
    public static class DisplayerConfig {
    }
}
