package app.brand

import app.model.Brand
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a collector so each emitted list is mapped item by item before it goes downstream.
 */
private class ProductMappingCollector<T>(
    private val collector: FlowCollector<T>,
    private val mapper: DefaultBrandsRepository
) : FlowCollector<T> {

    /**
     * T must actually be a List of Brand; any other emission fails the cast.
     */
    override suspend fun emit(value: T) {
        // Maps every item of the emitted list before passing the list downstream
        val mappedResult = (value as List<Brand>).map { product ->
            mapper.toBrandModel(product)
        } as T

        collector.emit(mappedResult)
    }
}
