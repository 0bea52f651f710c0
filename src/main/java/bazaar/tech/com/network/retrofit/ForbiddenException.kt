/*
 * Marks a forbidden network response as an IOException so callers can catch it separately.
 */
package bazaar.tech.com.network.retrofit

import java.io.IOException

class ForbiddenException : IOException()
