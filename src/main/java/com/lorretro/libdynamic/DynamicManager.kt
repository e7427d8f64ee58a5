/*
 * Holds the host's DynamicConfig; each init call replaces the previous one.
 */
package com.lorretro.libdynamic

object DynamicManager {

    /**
     * init 之前为 null
     */
    var config: DynamicConfig? = null
        private set

    fun init(config: DynamicConfig) {
        this.config = config
    }
}
