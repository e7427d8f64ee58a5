/*
 * Builds crossplatform trackers marked with platform "Offline" and SDK version 1.9.4, and sends
 * events that carry the environment tag read from PkgCore. track wraps a TrackModel in a new
 * PTracker. The model takes the module name, version and resource only when each one is non-empty.
 * getExtraMap builds the extra-field map. The two no-package helpers send start and end indicators
 * through a given tracker, with o_xenv as the only extra field.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackModel
import com.didichuxing.pkg.download.core.PkgCore

internal object TrackReporter {

    internal fun track(moduleName: String? = null, moduleVersion: String? = null, resource: String? = null): PTracker {
        val trackModel = TrackModel()
        trackModel.platform = "Offline"
        trackModel.sdkVersion = "1.9.4"
        if (!TextUtils.isEmpty(moduleName)) {
            trackModel.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            trackModel.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            trackModel.resource = resource
        }
        return PTracker(trackModel)
    }

    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // The !! cannot fail here, because TextUtils.isEmpty returns true for null, so
            // reaching this line means pkgType is non-null.
            map["o_pkgtype"] = pkgType!!
        }
        map["o_xenv"] = PkgCore.instance.xenv
        return map
    }

    /**
     * 无包的 CommonEngine 开始
     */
    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        val map = HashMap<String, Any>()
        map["o_xenv"] = PkgCore.instance.xenv
        track.track(indicator, map)
    }

    /**
     * 无包的 CommonEngine 结束
     */
    internal fun trackNoPkgCommonEngineEnd(
        track: PTracker,
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0
    ) {
        val map = HashMap<String, Any>()
        map["o_xenv"] = PkgCore.instance.xenv
        // The end event passes success, message and code. When the caller leaves them out, the
        // message is an empty string and the code is 0.
        track.track(indicator, success, errorMsg, errorCode, map)
    }

}
