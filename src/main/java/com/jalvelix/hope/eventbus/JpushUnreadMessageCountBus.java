/*
 * Carries one JpushMessage in a public field, assigned by the constructor as given.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.JpushMessage;

public class JpushUnreadMessageCountBus {

	public JpushMessage jpushMessage;

	public JpushUnreadMessageCountBus(JpushMessage jpushMessage) {
		this.jpushMessage = jpushMessage;
	}

}
