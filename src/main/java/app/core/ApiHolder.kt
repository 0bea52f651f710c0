package app.core

/**
 * Holds a Retrofit service; callers cast [api] to the service they call.
 */
class ApiHolder(val api: Any)
