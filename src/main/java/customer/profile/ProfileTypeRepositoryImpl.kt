/*
 * Holds a session store and an app cache repository for profile-type data.
 */
package customer.profile

import app.cache2.AppCacheRepository
import app.api.SessionStore

class ProfileTypeRepositoryImpl(
    private val profileApi: SessionStore,
    private val dataStore: AppCacheRepository
) : ProfileTypeRepository
