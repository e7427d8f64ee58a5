/*
 * Declares a logging contract that takes one message string per call.
 */
package com.didi.drn.logger

interface DRNLogger {
    fun log(msg:String)

}
