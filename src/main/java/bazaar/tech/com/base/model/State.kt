/*
 * Serializable enum naming outcome states: progress, success, empty, failure, authorization and
 * unknown.
 */
package bazaar.tech.com.base.model

import kotlinx.serialization.Serializable

@Serializable
enum class State{
    IN_PROGRESS,
    FAILURE,
    EMPTY,
    SUCCESS,
    UNAUTHORIZED,
    FORBIDDEN,
    UPDATE_PASSWORD,
    INVALIDATE,
    UNKNOWN;
}
