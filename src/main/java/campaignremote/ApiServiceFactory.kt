package campaignremote

import retrofit2.Retrofit

/**
 * The two Retrofit clients of the application component that the feature service lookups create
 * their APIs from: [retrofitMain] on the main host, [retrofitSecure] on the pay host.
 */
class ApiServiceFactory(
    val retrofitMain: Retrofit,
    val retrofitSecure: Retrofit,
)
