/*
 * Builds DefaultRecommendationRepository from java.lang.reflect.Proxy implementations of its four
 * collaborators, each answering by method name. The API counts calls and returns answer, the
 * session store returns user, and the address repository emits one fixed address. The store reads
 * from and writes to a HashMap. The test changes user and answer between loads to walk through a
 * missing user, a failed call, and a successful answer reused from the cache.
 */
package app.recommendation

import address.AddressRepository
import app.api.BazaarApi
import app.api.SessionStore
import app.deeplink.model.User
import app.store2.Store
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.recommendation.data.model.GetRecommendationResponseModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import network.connectivity.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recommendation.RecommendationType
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DefaultRecommendationRepositoryTest {
    private var user: User? = null
    private var answer: ApiResult<GetRecommendationResponseModel> = ApiResult.Failure(RuntimeException("offline"))
    private var remoteCalls = 0
    private val cache = HashMap<Any?, Any?>()
    private val zone = Address.Zone("z1", "Zone", "ACTIVE")
    private val address = Address("a1", "Shop 4", "", 24.86, 67.0, "STORE_ADDRESS", Address.AddressZone(zone, zone, zone, zone))

    /**
     * Every interface method goes to the lambda with its name and arguments, and null arguments
     * become an empty array. The lambdas use check, so a method they do not expect fails with its
     * name as the message.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, a -> answer(m.name, a ?: arrayOf()) })

    private val repository = DefaultRecommendationRepository(
        proxy(BazaarApi::class.java) { name, _ -> check(name == "getRecommendations") { name }; remoteCalls++; answer },
        proxy(SessionStore::class.java) { name, _ -> check(name == "get") { name }; user },
        proxy(AddressRepository::class.java) { name, _ -> check(name == "getSelectedAddressFlow") { name }; flowOf(address) },
        // The response cache, keyed as the repository keys it.
        proxy(Store::class.java) { name, a -> if (name == "get") cache[a[0]] else cache.put(a[1], a[0]) })

    /**
     * Each load asks for page 0 of POPULAR_ITEMS for product p1 and takes only the first emitted
     * result.
     */
    private fun load() = runBlocking { repository.getRecommendedProductsByTypeAndPage(RecommendationType.POPULAR_ITEMS, listOf("p1"), 0).first() }

    @Test
    fun noUserAndFailedCallsAreErrorsOnlyAnAnswerIsKeptAndReused() {
        // With no user, the repository returns the error before calling the API, so remoteCalls
        // stays 0.
        assertEquals("User not found", (load() as RecommendationResult.Error).exception.message)
        assertEquals(0, remoteCalls)

        user = User(userId = "u1", firstName = "Guest User", customerChannel = "CONSUMER", storeType = "HOUSEHOLD", status = "GUEST")
        // With a user but the default failing answer, the API is called and the result is an
        // Error.
        assertTrue(load() is RecommendationResult.Error)
        val response = GetRecommendationResponseModel(meta = GetRecommendationResponseModel.Meta(15),
            recommendationType = RecommendationType.POPULAR_ITEMS, title = "Popular")
        answer = ApiResult.Success(response)
        assertEquals(RecommendationResult.Success(response), load())
        // The same request again is answered from the cache.
        assertEquals(RecommendationResult.Success(response), load())
        // The counted calls are the failure and the first success, so a total of 2 shows the
        // failed answer was not kept for reuse.
        assertEquals(2, remoteCalls)
    }
}
