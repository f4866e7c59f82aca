/*
 * Carries one JpushMessage in a public field, assigned by the constructor.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.JpushMessage;

public class JpushReseverHopeBus {

	public JpushMessage jpushMessage;

	public JpushReseverHopeBus(JpushMessage jpushMessage) {
		this.jpushMessage = jpushMessage;
	}

}
