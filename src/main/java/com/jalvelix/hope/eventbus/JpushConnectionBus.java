/*
 * Carries one JpushMessage in a public field set by the constructor.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.JpushMessage;

public class JpushConnectionBus {
	public JpushMessage jpushMessage;

	public JpushConnectionBus(JpushMessage jpushMessage) {
		this.jpushMessage = jpushMessage;
	}

}
