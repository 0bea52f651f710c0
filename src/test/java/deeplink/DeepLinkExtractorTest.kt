package deeplink

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkExtractorTest {

    @Test
    fun readsHostAndQueryOfThePushLink() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bazaar-app://easy-khata-user?khata_user_phone_number=03001234567&empty="))
        val link = DeepLinkExtractor.fromIntent(intent)
        assertEquals("easy-khata-user", link.host)
        assertEquals(mapOf("khata_user_phone_number" to "03001234567", "empty" to ""), link.queryParams)
    }

    @Test
    fun intentWithoutDataGivesAnEmptyLink() {
        val link = DeepLinkExtractor.fromIntent(Intent())
        assertEquals("", link.host)
        assertEquals(emptyMap<String, String>(), link.queryParams)
    }
}
