/*
 * Answers the offline-package SDK's queries on demand. Each getter reads current values at call
 * time, from the stored application context, the saved driver prefs and the user info provider, so
 * a city or ticket saved later is seen by the next call.
 */
package com.peltelin.driver.app.third.pkg

import android.app.Application
import app.context.ApplicationContextHolder
import com.didi.sdk.business.api.UserInfoProvider
import com.didi.sdk.foundation.passport.store.DriverInfoPrefs
import com.didichuxing.pkg.download.config.PkgDownloadProvider
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger
import com.peltelin.driver.AppBuildConfig

/**
 * The app as host of the offline-package SDK (registered through SPI): the driver's city and
 * ticket, and the build type as the environment.
 */
class DriverPkgDownloadProvider : PkgDownloadProvider {

    private val logger = object : Logger {}

    /**
     * The cast holds because DriverApplication stores itself there at the start of onCreate.
     */
    override fun getApplication(): Application = ApplicationContextHolder.getApplicationContext() as Application

    /**
     * Returns null when no city id has been saved.
     */
    override fun getCityId(): String? =
        DriverInfoPrefs.getInstance(getApplication()).getString(DriverInfoPrefs.CITY_ID, null)

    override fun getToken(): String? = UserInfoProvider.getInstance().ticket

    override fun getXenv(): String = AppBuildConfig.buildType

    override fun getHttpAdapter(): IHttpAdapter? = null

    override fun getUpdateHost(): String? = null

    override fun getLogger(): Logger = logger

    override fun pollInterval(): Int? = null
}
