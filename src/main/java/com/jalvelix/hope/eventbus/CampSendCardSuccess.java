/*
 * Field-less marker class; its type alone serves as the signal.
 */
package com.jalvelix.hope.eventbus;

public class CampSendCardSuccess {
}
