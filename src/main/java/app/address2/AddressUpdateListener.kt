/*
 * Reports an address edit, with extra detail and where the edit came from.
 */
package app.address2

interface AddressUpdateListener {
    fun trackAddressUpdate(additionalInfo: String, editSource: String)
}
