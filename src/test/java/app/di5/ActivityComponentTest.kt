package app.di5

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.categories.viewmodel.HomeViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import feature.ActivityComponent
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * HomeActivity's Hilt chain over the started app's graphs: the application's component gives the
 * retained and then the activity component, which injects HomeActivity's fields (Koin's among them)
 * and builds HomeActivity's view model through its view-model factory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class ActivityComponentTest {

    /** An activity whose component is built the way HomeActivity's Hilt base builds it. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val componentManager = ActivityComponentManager(this)
        override fun generatedComponent(): Any = componentManager.generatedComponent()
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    @Test
    fun injectsHomeActivityFromTheStartedGraphs() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val component = host.generatedComponent() as ActivityComponent

        val home = HomeActivity()
        component.inject(home)
        assertSame(component.analyticsInitializerProvider.get(), home.analyticsInitializer)
        assertNotNull(home.walletRepository)
        assertNotNull(home.clearSession)
        assertNotNull(home.bazaarGeneralDialogFactory)

        assertNotNull(ViewModelProvider(host)[HomeViewModel::class.java])
    }
}
