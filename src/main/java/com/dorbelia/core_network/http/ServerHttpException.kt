package com.dorbelia.core_network.http

import util.annotation.y_2

/**
 * Subtype of CustomHttpException, so handlers can tell it apart by type.
 */
class ServerHttpException(response: y_2<*>) : CustomHttpException(response) {
    constructor() : this(null!!)
}
