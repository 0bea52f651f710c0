package app.products.presentation

import catalog.RecommendationsData
import catalog.RecommendationsResult
import kotlinx.coroutines.flow.FlowCollector

// Emits the data of a successful result, or empty data for an empty result.
class MappingFlowCollector(
  private val upstream: FlowCollector<RecommendationsData>
) : FlowCollector<RecommendationsResult> {

  override suspend fun emit(value: RecommendationsResult) {
    val data: RecommendationsData = when (value) {
      is RecommendationsResult.Empty -> {
        // One empty list fills both list fields; the count is 0.
        val defaultList = emptyList<Nothing>()
        RecommendationsData(defaultList, defaultList, 0)
      }
      is RecommendationsResult.Success -> value.data
    }
    upstream.emit(data)
  }
}
