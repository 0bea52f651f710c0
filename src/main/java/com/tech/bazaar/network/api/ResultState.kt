/*
 * Covariant wrapper: Failure, as ResultState<Nothing>, fits any ResultState<T>, and its cause may
 * be null.
 */
package com.tech.bazaar.network.api

/**
 * The outcome of a repository call: its value, or the failure with its cause.
 */
sealed class ResultState<out T> {
    data class Success<out T>(val value: T) : ResultState<T>()

    data class Failure(val throwable: Throwable?) : ResultState<Nothing>()
}
