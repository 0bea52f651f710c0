/*
 * Starts a BackendStub and publishes its base URL as the backend.url system property, which the
 * application reads when it builds its clients. After the run it clears the property and stops the
 * stub.
 */
package bazaar.tech.com

import org.junit.rules.ExternalResource
import stubs.backend.BackendStub

/**
 * The backend stand-in of a test class (`@JvmField @ClassRule` in its companion) or of each test (`@get:Rule`):
 * started, and `backend.url` pointed at it, before the application builds its clients (as a class rule, before
 * the class's first application; the application is made before a test's `@Before`), and stopped after the last
 * `@After`, once the app's requests are done (StartTestApplication.stopContainer).
 */
class BackendRule : ExternalResource() {
    lateinit var stub: BackendStub

    override fun before() {
        // Port 0 lets the system choose a free port, so parallel runs do not collide.
        stub = BackendStub.start(0)
        System.setProperty("backend.url", stub.baseUrl())
    }

    override fun after() {
        System.clearProperty("backend.url")
        stub.stop()
    }
}
