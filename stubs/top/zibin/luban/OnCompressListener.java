// Stand-in for Luban's OnCompressListener (not served): compression started, one file done (compressed or kept), or failed.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
