package airtimerepo

import airtimeremote.AirtimeRemoteSource
import airtimeusecase.AirtimeHelper

/**
 * Airtime calls go through [connection]; results are kept through [helper].
 */
class AirtimeRepository(val connection: AirtimeRemoteSource, val helper: AirtimeHelper)
