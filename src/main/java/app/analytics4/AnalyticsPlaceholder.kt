/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package app.analytics4

class AnalyticsPlaceholder
