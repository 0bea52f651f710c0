/*
 * Holds addresses and a selected id; each change returns a new copy and never mutates this one.
 */
package com.tech.bazaar.shared.address.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Addresses(
    val selectedId: String = "",
    val addresses: List<Address>
){
    fun addAddress(address: Address): Addresses{
        val list = this.addresses.toMutableList()
        list.add(address)
        return this.copy(
            addresses = list
        )
    }

    fun updateAddressBy(id: String, address:Address): Addresses{
        // Drops every entry with this id and then appends the new one, so an unknown id simply
        // adds it and an updated address moves to the end.
        val list = this.addresses.filter { it.id!=id }.toMutableList()
        list.add(address)
        return this.copy(
            addresses = list
        )
    }
}
