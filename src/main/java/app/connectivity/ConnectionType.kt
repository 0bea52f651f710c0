/*
 * Lists connection kinds; WIFI and DATA count as connected, NONE does not.
 */
package app.connectivity

enum class ConnectionType {
    WIFI, DATA, NONE;

    fun isConnected(): Boolean {
        return this == WIFI || this == DATA
    }
}
