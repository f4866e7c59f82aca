/*
 * Subclasses JCommonService without adding or overriding any members.
 */
package com.jalvelix.hope.receivers;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
