/*
 * Declares a supplier whose provideValue returns a non-null value of any type.
 */
package app.provider

interface ObjectSupplier {
    fun provideValue(): Any
}
