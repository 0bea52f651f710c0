package app.lifecycle

import talvavel.TalvaVelRepositoryImpl

/**
 * The billers' repository as the bill-payment view models reach it (the providers list and the
 * inquiry's biller lookup).
 */
class BillProvidersSource(val repository: TalvaVelRepositoryImpl)
