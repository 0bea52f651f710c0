/*
 * Wraps a Retrofit response as a CustomHttpException subtype, adding no behavior.
 */
package com.dorbelia.core_network.http

import retrofit2.Response

class ClientHttpException(response: Response<*>) : CustomHttpException(response) {
    constructor():this(null!!)
}
