/*
 * Subclasses inherit the runner, the application configuration and the class rule through the
 * companion, so a start test declares none of them. The one-second pause of stopContainer runs as
 * every start test's @After.
 */
package bazaar.tech.com

import org.junit.After
import org.junit.ClassRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The frame of every start test: Robolectric runs it on [StartTestApplication], [backend] is the class's
 * stand-in ([BackendRule]), and after each test the start's background work gets its time
 * ([StartTestApplication.stopContainer]). A start test extends it and adds its compose rule (if any), its
 * job's steps and assertions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
abstract class StartTest {

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    companion object {
        @JvmField @ClassRule val backendRule = BackendRule()
        // A getter, so the stub is read only when asked for, after the rule's before has set it;
        // reading it earlier throws for the unset lateinit.
        val backend get() = backendRule.stub
    }
}
