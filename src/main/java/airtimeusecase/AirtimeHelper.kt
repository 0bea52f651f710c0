package airtimeusecase

import app.airtime.prefs.AirtimeViewModel

/**
 * The airtime preferences (telco config, wallet) the repository reads and writes.
 */
class AirtimeHelper(val sharedHelper: AirtimeViewModel)
