package airtimeremote

import app.airtime.remote.AirtimeApi

/**
 * The airtime API behind the airtime repository.
 */
class AirtimeRemoteSource(val api: AirtimeApi)
