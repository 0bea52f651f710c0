/*
 * A component accessor: callers get the LogRepository by calling logRepository() instead of
 * receiving it through a constructor.
 */
package k7

import y5.LogRepository

/**
 * The application component's entry point for classes the SDKs create (OneSignalNotificationExtender);
 * app.di5.AppComponent implements it.
 */
interface AppComponent {
    fun logRepository(): LogRepository
}
