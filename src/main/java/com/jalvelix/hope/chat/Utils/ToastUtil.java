package com.jalvelix.hope.chat.Utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Must be called on a thread with a Looper, usually the main thread.
     */
    public static void shortToast(Context context, String desc) {
        Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
    }

}
