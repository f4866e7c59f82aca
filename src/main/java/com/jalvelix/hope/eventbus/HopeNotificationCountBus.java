/*
 * Carries an int notification count in a public field, with no range check.
 */
package com.jalvelix.hope.eventbus;

public class HopeNotificationCountBus {

	public int notificationCount;

	public HopeNotificationCountBus(int notificationCount) {
		this.notificationCount = notificationCount;
	}

}
