/*
 * Orders payment instruments by their isDefault values through compareValues, which puts null
 * values first in ascending order.
 */
package order.summary

import com.tech.bazaar.shared.payment.data.model.InstrumentDetailsResponse

class InstrumentDefaultComparator<T> : Comparator<InstrumentDetailsResponse> {
    override fun compare(first: InstrumentDetailsResponse, second: InstrumentDetailsResponse) = compareValues(first.isDefault, second.isDefault)
}
