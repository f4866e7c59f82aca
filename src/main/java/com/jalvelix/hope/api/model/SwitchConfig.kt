/*
 * Groups four integer switch values, each zero until assigned.
 */
package com.jalvelix.hope.api.model

class SwitchConfig {
    var campCard: Int = 0
    var h5VersionCode: Int = 0
    var subscribeAgreement: Int = 0//五要素 预约开关
    var setUp: Int = 0
}
