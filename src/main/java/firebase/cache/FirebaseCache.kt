/*
 * Holds the injected FireBaseGet and a CreditGateway that Koin resolves lazily on first access.
 */
package firebase.cache

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import user.repository.FireBaseGet
import wallet2.CreditGateway

class FirebaseCache(
    val firebaseGet: FireBaseGet,
) : KoinComponent {
    private val lazyService: CreditGateway by inject()
}
