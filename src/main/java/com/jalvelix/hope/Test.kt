/*
 * Standalone JVM entry point that prints one fixed line to standard output.
 */
package com.jalvelix.hope

class Test {
    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            println("哈哈哈")
        }
    }
}
