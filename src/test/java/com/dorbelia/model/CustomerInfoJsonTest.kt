/*
 * Parses and writes customer profiles through the app's configured Moshi instance. A profile with
 * only its required fields plus an unknown key decodes with defaults for the missing parts and
 * survives a round trip unchanged. An address without latitude and longitude makes the whole parse
 * throw.
 */
package com.dorbelia.model

import com.squareup.moshi.JsonDataException
import netutil.JsonConfig
import org.junit.Assert.assertEquals
import org.junit.Test

/** The customer profile through the Moshi instance of the app's Retrofit converters (its generated adapters). */
class CustomerInfoJsonTest {
    private val adapter = JsonConfig.provide().adapter(CustomerInfoDto::class.java)
    /**
     * The address object is shared by the first test and compared field by field against
     * CustomerInfoDto.Address after decoding.
     */
    private val address = """{"id":"a1","address":"Shop 4, Mall Road","latitude":31.55,"longitude":74.34,"zoneId":"z9"}"""

    @Test
    fun aProfileWithOnlyTheRequiredFieldsTakesTheDefaultsAndWritesBackTheSame() {
        // The unknown "extra" key does not fail the parse. user and isProfileVerified are absent
        // here, so the assertions below see their defaults.
        val json = """{"id":"c1","name":"Ali Store","ownerName":"Ali","phoneNumber":"03001234567","address":$address,
            "customerChannel":"RETAIL","partnerChannels":[{"partnerId":"p1"}],"extra":1}"""

        val customer = adapter.fromJson(json)!!

        assertEquals(CustomerInfoDto.Address("a1", "Shop 4, Mall Road", 31.55, 74.34, "z9"), customer.address)
        assertEquals(listOf(CustomerInfoDto.PartnerChannel(partnerId = "p1")), customer.partnerChannels)
        assertEquals(CustomerInfoDto.User(), customer.user)
        assertEquals(false, customer.isProfileVerified)
        // Encoding and then decoding gives an equal object, so the default values written out read
        // back the same.
        assertEquals(customer, adapter.fromJson(adapter.toJson(customer)))
    }

    /**
     * The exception escapes fromJson for the whole profile, not just its address, and the expected
     * attribute turns that into a pass.
     */
    @Test(expected = JsonDataException::class)
    fun anAddressWithoutCoordinatesFailsTheProfile() {
        adapter.fromJson("""{"id":"c1","name":"n","ownerName":"o","phoneNumber":"p","customerChannel":"RETAIL",
            "address":{"id":"a1","address":"x","zoneId":"z9"}}""")
    }
}
