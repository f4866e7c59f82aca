/*
 * Carries no data, so only its class identifies it.
 */
package com.jalvelix.hope.eventbus

class ElfCpUpdateMilestone
