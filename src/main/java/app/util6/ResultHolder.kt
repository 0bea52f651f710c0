/*
 * Wraps a single AnalyticsSender in an immutable value property.
 */
package app.util6

import app.search.AnalyticsSender

class ResultHolder(val value: AnalyticsSender)
