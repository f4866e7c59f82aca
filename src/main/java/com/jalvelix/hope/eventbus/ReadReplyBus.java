/*
 * Carries one Hope in a public field set by the constructor.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Hope;

public class ReadReplyBus {

	public Hope hope;

	public ReadReplyBus(Hope hope) {
		this.hope = hope;
	}

}
