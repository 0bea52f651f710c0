package talvavel

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.core.ApiHolder
import app.talvavel.TalvaVelLocalDataSourceImpl
import com.tech.bazaar.billpayment.data.room.database.BillPaymentDatabase
import com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity.Biller
import errors.ErrorMapper
import kotlinx.coroutines.runBlocking
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TalvaVelRepositoryImplTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), BillPaymentDatabase::class.java,
    ).build()
    private val repository = TalvaVelRepositoryImpl(TalvaVelLocalDataSourceImpl(database.selnoRelDao()), ApiHolder(Any()), ErrorMapper())

    private fun biller(id: String, category: String) =
        Biller(id, "Biller $id", "C$id", category, "Consumer number", 13, "logo", "helper", 1.5, "PERCENTAGE", 10.0)

    @After
    fun close() = database.close()

    @Test
    fun cachedBillersAreFoundByIdAndCategoryAndAMissingOneIsA404() = runBlocking {
        database.selnoRelDao().saveAllBills(listOf(biller("ke", "ELECTRICITY"), biller("ssgc", "GAS")))

        val found = repository.getTalvaVelById("ke") as ApiResult.Success
        assertEquals(listOf("ke", "Biller ke", "ELECTRICITY"), listOf(found.data.id, found.data.name, found.data.category))
        val gas = repository.getTalvaVelCategoryById("GAS") as ApiResult.Success
        assertEquals(listOf("ssgc"), gas.data.map { it.id })
        assertEquals(ApiResult.Error("", 404), repository.getTalvaVelById("wapda"))
    }
}
