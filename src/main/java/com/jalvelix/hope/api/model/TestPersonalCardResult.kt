/*
 * Holds four nullable strings describing one test result.
 */
package com.jalvelix.hope.api.model

class TestPersonalCardResult {
    var testResultUrl: String? = null
    var testType: String? = null
    var type: String? = null
    var typeDes: String? = null
}
