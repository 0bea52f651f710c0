package personalization

import bazaar.tech.com.base.BazaarUserRepository

/**
 * Personalization state keyed on the running user; built by the Hilt component with the shared
 * user repository and injected into the application.
 */
class PersonalizationRepository(
    val userRepository: BazaarUserRepository,
)
