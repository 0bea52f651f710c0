/*
 * Contract for supplying a single non-null value of any type.
 */
package provider

interface ValueProvider {
    fun getValue(): Any
}
