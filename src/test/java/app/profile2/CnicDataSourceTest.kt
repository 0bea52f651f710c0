/*
 * Resolves the data source from Koin in StartTestApplication's container and runs it against a
 * backend that a ClassRule shares across the class. The test creates a customer, issues a session,
 * stores it through EligibilityRepository and brings the app online before any read. It then
 * uploads two generated JPEGs, saves details that name their ids, and reads them back, also
 * checking the record the backend stored. The container is stopped after each test.
 */
package app.profile2

import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.api.ApiResult
import bazaar.tech.com.BackendRule
import bazaar.tech.com.StartTestApplication
import com.tech.bazaar.shared.account.data.model.ImageResponseModel
import com.tech.bazaar.shared.profile.data.model.FenriMexModel
import com.tech.bazaar.shared.profile.data.model.FenriMexResponse
import eligibility.data.EligibilityRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The national id details as the KYC screens' data source (the app's Koin definition over
 * ProfileRemoteDataSource) saves and reads them: each side of the card is compressed and uploaded as
 * its own image, the details name the returned ids, and a later read gives them back with the
 * review's status. A customer without details reads an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class CnicDataSourceTest {

    companion object {
        /**
         * A ClassRule must be a static field, hence JvmField inside the companion. One backend
         * serves every test in the class.
         */
        @JvmField @ClassRule val backendRule = BackendRule()
        val backend get() = backendRule.stub
    }

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    /**
     * Writes a blank 40x25 bitmap as a JPEG at quality 90 into the app's cache directory and
     * returns its path, since the upload methods take a file path.
     */
    private fun picture(name: String): String {
        val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    @Test
    fun savedDetailsAreReadBackWithTheUploadedImages() = runBlocking {
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        val session = backend.accounts.issue(customer.id, customer.phoneNumber, false)
        val koin = GlobalContext.get()
        // Order matters here: the session is submitted, then the app is brought online, and only
        // then is the data source resolved and called.
        koin.get<EligibilityRepository>().submitApplication(session.accessToken, "900", session.refreshToken, customer.phoneNumber)
        StartTestApplication.goOnline()
        val source = koin.get<CnicDataSource>()

        // Before anything is saved, reading the details gives an Error.
        assertTrue(source.getCnicDetails() is ApiResult.Error)

        val front = (source.fetchNationalId(picture("front.jpg")) as ApiResult.Success).data as ImageResponseModel
        val back = (source.fetchCnicDetails(picture("back.jpg"), "nationalid") as ApiResult.Success).data as ImageResponseModel
        // The saved details reference the two image ids returned by the uploads, and a new save
        // reports status PENDING.
        val saved = (source.saveCnicDetails(FenriMexModel("4210112345671", front.id, back.id)) as ApiResult.Success).data as FenriMexResponse
        assertEquals("PENDING", saved.verificationStatus)

        val read = (source.getCnicDetails() as ApiResult.Success).data as FenriMexResponse
        assertEquals(listOf("4210112345671", front.id, back.id), listOf(read.nationalId, read.frontCnicImageId, read.backCnicImageId))
        // Checks the value the backend stored for this customer, not only what the client read
        // back.
        assertEquals(read.nationalId, backend.nationalIds.details(customer.id)["nationalId"])
    }
}
