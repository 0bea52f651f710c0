/*
 * Base activity that shares logout handling among its subclasses. onLogout starts clearSession in
 * a main-thread scope, and that method wipes the injected repositories and stores. The scope is
 * cancelled in onDestroy, so a logout still suspended at that point may stop partway.
 * navController is looked up from the main container fragment on first use.
 */
package session2

import android.content.Context
import androidx.navigation.NavController
import app.database2.ClearDatabasesUseCase
import app.onboarding.LendingInitialRepository
import app.security.EncryptedPrefsFactory
import androidx.navigation.fragment.NavHostFragment
import bazaar.tech.com.R
import app.wallet3.WalletRepository
import eventhandler.UpdateManager
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import session.usecase.ClearSession
import user.repository.AppStorage
import bazaar.tech.com.base.BazaarUserRepository

abstract class BaseActivity : UpdateManager() {

    @Inject
    lateinit var bazaarUserRepository: BazaarUserRepository

    @Inject
    lateinit var walletRepository: WalletRepository

    @Inject
    lateinit var lendingRepository: LendingInitialRepository

    @Inject
    lateinit var clearDatabasesUseCase: ClearDatabasesUseCase

    @Inject
    lateinit var clearSession: ClearSession

    @Inject
    lateinit var prefsHelper: AppStorage

    // The main graph's host; DeferredAction kind 11 (the decompiler's merged lambda) did this lookup.
    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment).navController
    }

    @Inject
    lateinit var context: Context

    val logoutScope = MainScope()

    override fun onDestroy() {
        logoutScope.cancel()
        super.onDestroy()
    }

    fun onLogout() {
        logoutScope.launch {
            clearSession()
        }
    }

    /**
     * Resets the lending cache first, then clears the user, encrypted and Game preference files
     * with apply, which writes them asynchronously. After that it clears the databases and runs
     * the injected ClearSession, and it sets the current user to null only once both return. If
     * either step throws, the steps after it are skipped and the user stays set.
     */
    suspend fun clearSession() {
        lendingRepository.cachedLendingStatus = null
        lendingRepository.lastFetchTime = 0L
        val prefs = prefsHelper
        val userPrefs = prefs.getUserPreferences()
        userPrefs.edit().clear().apply()
        val appContext = prefs.appContext
        val securePrefs = EncryptedPrefsFactory.createEncryptedPrefs(appContext)
        securePrefs.edit().clear().apply()
        val gamePrefs = appContext.getSharedPreferences("Game", Context.MODE_PRIVATE)
        gamePrefs.edit().clear().apply()
        clearDatabasesUseCase.invoke()

        // This calls the injected ClearSession property through invoke, not this suspend method of
        // the same name.
        clearSession.invoke()

        bazaarUserRepository.currentUser = null
    }

    companion object {
        const val defaultFlags = 0
    }
}
