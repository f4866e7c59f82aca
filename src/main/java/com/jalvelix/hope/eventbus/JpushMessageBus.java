/*
 * Carries one JpushMessage in a public field set at construction.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.JpushMessage;

public class JpushMessageBus {
	public JpushMessage jpushMessage;

	public JpushMessageBus(JpushMessage jpushMessage) {
		this.jpushMessage = jpushMessage;
	}

}
