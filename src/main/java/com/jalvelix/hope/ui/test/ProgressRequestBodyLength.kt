/*
 * Adds up written byte counts against a total length and reports whole percent, so 250 of 1000
 * gives 25, and a zero length gives 0.
 */
package com.jalvelix.hope.ui.test

class ProgressRequestBodyLength {

    var bytesWritten = 0L
    var contentLength = 0L
    var done = false

    fun addByte(byteCount: Long) {
        bytesWritten += byteCount
    }

    fun getProgress(): Int {
        return if (contentLength == 0L) 0 else (bytesWritten * 1.0 / contentLength * 100).toInt()
    }
}
