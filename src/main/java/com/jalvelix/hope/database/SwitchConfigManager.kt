/*
 * Keeps the switch configuration in memory, loading it from AppCache the first time it is read,
 * and records the H5 version code as a string in AppCache.
 */
package com.jalvelix.hope.database

import com.jalvelix.hope.api.model.SwitchConfig
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.StringUtils

object SwitchConfigManager {

    private val H5_VERSION_CODE = "H5_VERSION_CODE"

    fun getSwitchConfig(): SwitchConfig? {
        // Loads only while the in-memory value is null, and an empty cache yields a default
        // SwitchConfig. After setSwitchConfig(null), the next call reloads from AppCache.
        if (switchConfig == null) {
            val config = AppCache.getCache(AppCache.SWITCH_CONFIG)
            switchConfig = if (StringUtils.isEmpty(config)) {
                SwitchConfig()
            } else {
                GSON.fromJSONString(config, SwitchConfig::class.java)
            }
        }
        return switchConfig
    }

    fun setSwitchConfig(config: SwitchConfig?) {
        switchConfig = config
        AppCache.setCache(AppCache.SWITCH_CONFIG, GSON.toJSONString(config))
    }


    fun getCacheH5Code(): Int {
        val code = AppCache.getCache(H5_VERSION_CODE)
        return if (StringUtils.isNotEmpty(code)) {
            Integer.parseInt(code)
        } else {
            0
        }
    }

    /**
     * Uses the in-memory config only, so it writes 0 unless getSwitchConfig or setSwitchConfig has
     * run and h5VersionCode is set.
     */
    fun setCacheH5Code() {
        AppCache.setCache(H5_VERSION_CODE, (switchConfig?.h5VersionCode ?: 0).toString())
    }


    private var switchConfig: SwitchConfig? = null
}
