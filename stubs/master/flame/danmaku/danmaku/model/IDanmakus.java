// Stand-in for DanmakuFlameMaster's IDanmakus (not served): a group of danmakus (the ones under a click).
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
    int size();

    BaseDanmaku last();
}
