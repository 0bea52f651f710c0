package com.dorbelia.database.user

import kotlinx.serialization.Serializable

@Serializable
data class Addresses constructor (
    val selectedId: String = "",
    val addresses: List<Address>
    )

{

    /**
     * Returns a new copy and leaves this instance unchanged; duplicate ids are not checked.
     */
    fun addAddress(address: Address): Addresses {
        val currentAddresses = this.addresses.toMutableList()
        currentAddresses.add(address)
        return this.copy(addresses = currentAddresses)
    }

    // Replaces any address with the given id by the new one, appended at the end
    fun updateAddressBy(id: String, address: Address): Addresses {
        // Every entry with a matching id is dropped, so duplicates collapse to one; with no match
        // this just appends. Position is not kept.
        val updatedAddresses = this.addresses.filterNot { it.id == id }.toMutableList()
        updatedAddresses.add(address)
        return this.copy(addresses = updatedAddresses)
    }




}
