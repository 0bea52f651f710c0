package app.annotation

/**
 * Runtime retention keeps the annotation readable through reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME) // To make the annotation available at runtime
@Target(AnnotationTarget.FUNCTION)
annotation class MethodAnnotation
