/*
 * Immutable pair of a Firebase installation id and auth token, either possibly null.
 */
package firebase.installation

data class FirebaseInstallationId(val fid: String?, val authToken: String?)
