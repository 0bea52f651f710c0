/*
 * Converts one i0_2 into an e0_2 through a single map call.
 */
package basket.usecase

import Nq.e0_2
import Nq.i0_2

interface ResponseMapper {
    fun map(from: i0_2): e0_2
}
