/*
 * A marker exception with no message, no cause and no fields of its own.
 */
package com.tech.bazaar.common.network

class RefreshTokenExpiredOrNotFoundException : Exception()
