/*
 * Reports whether the app's channel equals an activity channel constant in Config and the current
 * time lies in a fixed window.
 */
package com.jalvelix.hope.utils;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.ui.BaseActivity;

import java.util.Date;

public class XiaomiUtils {

	public static boolean isActivitying(BaseActivity mActivity) {
		Date date = new Date();
		String now = DateUtils.formatDateTime(date);
		// String comparison orders times correctly only if formatDateTime uses the literals'
		// zero-padded layout.
		boolean timeStart2 = now.compareTo("2019-02-11 23:00:00") >= 0;
		boolean timeEnd2 = now.compareTo("2019-02-15 23:59:59") <= 0;
		return Utils.getChannelName(mActivity).equals(Config.KEY.ACTIVITY_XIAO_MI) && timeStart2 && timeEnd2;
	}
}
