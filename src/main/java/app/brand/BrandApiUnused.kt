/*
 * Declares two members as an interface: a flow-like k0_2 of Int values, and a flow of one brand's
 * remote-key entity looked up by brand id.
 */
package app.brand

import Nq.k0_2
import kotlinx.coroutines.flow.Flow

/**
 * BrandApi's members that nothing calls and whose behaviour no file shows (the remote-key entity is in no file),
 * verbatim; kept out of the build.
 */
interface BrandApiUnused {
     fun createNumberFlow() : k0_2<Int>

     fun getBrandRemoteKey(brandId: String): Flow<BrandProductsRemoteKeyEntity>
}
