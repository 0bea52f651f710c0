/*
 * Single-method contract that supplies one CustomerAreaDetails on request, taking no arguments.
 */
package customerarea

interface CustomerAreaProvider {
    fun getCustomerAreaDetails(): CustomerAreaDetails
}
