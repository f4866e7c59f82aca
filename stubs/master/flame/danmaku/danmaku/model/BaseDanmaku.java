// Stand-in for DanmakuFlameMaster's BaseDanmaku (not served): one danmaku item: its text, the caller's tag, its
// measured paint size and the time (on the view's clock) it appears.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public CharSequence text;
    public Object tag;
    public float paintWidth = -1;
    public float paintHeight = -1;
    private long time;

    public BaseDanmaku() {
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
