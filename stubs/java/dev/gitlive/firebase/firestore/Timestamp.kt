// Stand-in for the GitLive Firebase SDK's BaseTimestamp and Timestamp (dev.gitlive:firebase-firestore, Android variant not served by the registry).
package dev.gitlive.firebase.firestore

sealed class BaseTimestamp

/**
 * Unlike GitLive's, exposes no seconds or nanoseconds properties.
 */
class Timestamp(
    @get:JvmName("getNativeValue\$firebase_firestore_release")
    val nativeValue: com.google.firebase.Timestamp,
) : BaseTimestamp() {
    override fun equals(other: Any?): Boolean = other is Timestamp && nativeValue == other.nativeValue
    override fun hashCode(): Int = nativeValue.hashCode()
    override fun toString(): String = nativeValue.toString()

    /** Stands for "the server's time at the write" until the write happens. */
    object ServerTimestamp : BaseTimestamp()
}
