package monitoring

/**
 * The analytics sink slot of the application component's analytics dependencies.
 */
interface AnalyticsSink
