/*
 * Service-provider interface whose implementation supplies the Application, city id, token,
 * environment tag, an optional HTTP adapter and update host, a logger and an optional poll
 * interval.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

@ServiceProviderInterface
interface PkgDownloadProvider {

    fun getApplication(): Application

    fun getCityId(): String?

    fun getToken(): String?

    fun getXenv(): String

    fun getHttpAdapter(): IHttpAdapter?

    fun getUpdateHost(): String?

    fun getLogger(): Logger

    /**
     * 自动轮询的间隔
     */
    fun pollInterval(): Int?
}
