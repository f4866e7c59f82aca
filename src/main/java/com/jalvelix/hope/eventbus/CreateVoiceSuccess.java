/*
 * Field-less marker class; only its type carries meaning.
 */
package com.jalvelix.hope.eventbus;

public class CreateVoiceSuccess {
}
