/*
 * Gives a static factory, HMessageToDown, that returns a new DownLoadMsg instance.
 */
package com.jalvelix.hope.ui.im.modle;

public class DownLoadMsg {


	public static DownLoadMsg HMessageToDown(HMessage msg){
		DownLoadMsg downLoadMsg = new DownLoadMsg();
		return downLoadMsg;
	}
}
