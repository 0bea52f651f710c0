package app.campaign

import selnorel.SelnoRelRepositoryImpl

/**
 * The bill inquiry's repository as the inquiry view model reaches it.
 */
class SelnoRelService(val repository: SelnoRelRepositoryImpl)
