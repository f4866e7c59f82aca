/*
 * Callbacks from the audio player view: a seek position, and an optional content tap.
 */
package com.jalvelix.hope.widght

 interface AudioPlayUIPlayPlayListener {

    fun seekTo(pos: Int);

    fun contentClick(){

    }

}
