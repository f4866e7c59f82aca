/*
 * Factory that returns a new DownLoadMsg and copies no fields from the given message.
 */
package com.jalvelix.hope.ui.im.model;

public class DownLoadMsg {


    public static DownLoadMsg HMessageToDown(HMessage msg) {
        DownLoadMsg downLoadMsg = new DownLoadMsg();

        return downLoadMsg;
    }
}
