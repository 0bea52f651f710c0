// Stand-in for the GitLive Firebase SDK's GeoPoint (dev.gitlive:firebase-firestore, Android variant not served by the registry).
package dev.gitlive.firebase.firestore

/**
 * Unlike GitLive's, exposes no latitude or longitude properties.
 */
class GeoPoint(val nativeValue: com.google.firebase.firestore.GeoPoint) {
    override fun equals(other: Any?): Boolean = other is GeoPoint && nativeValue == other.nativeValue
    override fun hashCode(): Int = nativeValue.hashCode()
    override fun toString(): String = "GeoPoint(latitude=${nativeValue.latitude}, longitude=${nativeValue.longitude})"
}
