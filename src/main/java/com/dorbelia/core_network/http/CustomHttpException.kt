package com.dorbelia.core_network.http

import retrofit2.Response
import org.json.simple.JSONArray
import org.json.simple.JSONObject
import org.json.simple.JSONValue

open class CustomHttpException(
    val response: Response<*>
) : RuntimeException() {

    // Error text taken from the error body's "message" or first "errors" entry
    val errorMessage: String

    override val message: String
        get() = "HTTP ${response.code()} $errorMessage"

    init {
        val string = response.errorBody()?.string()
        // Any failure, such as a parse error, a wrong cast or empty "errors", falls back to
        // response.message().
        errorMessage = try {
            val map = JSONValue.parseWithException(string) as JSONObject
            // A null or blank "message" means the first "errors" element is used instead.
            if (map["message"] == null || (map["message"] as String).isBlank()) (map["errors"] as JSONArray)[0] as String else map["message"] as String
        } catch (e: java.lang.Exception) {
            response.message()
        }
        }
}
