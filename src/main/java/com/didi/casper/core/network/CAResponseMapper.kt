/*
 * Copies code and body text, then closes the response; the body can be read only once.
 */
package com.didi.casper.core.network

import okhttp3.Response

object CAResponseMapper {
    fun map(response: Response): CAResponse = response.use { CAResponse(it.code, it.body?.string()) }
}
