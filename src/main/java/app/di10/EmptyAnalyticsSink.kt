/*
 * Implements AnalyticsSink without overriding any member of the interface.
 */
package app.di10

import monitoring.AnalyticsSink

class EmptyAnalyticsSink : AnalyticsSink
