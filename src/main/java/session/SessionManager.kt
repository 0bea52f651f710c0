package session

/**
 * The app side's name for networkconfig.SessionManager.
 */
typealias SessionManager = networkconfig.SessionManager
