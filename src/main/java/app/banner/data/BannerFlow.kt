/*
 * Adapts a flow of banner lists into a flow of single banners: collecting it collects the upstream
 * flow through a private collector that passes one selected banner, or null, downstream for each
 * emitted list.
 */
package app.banner.data

import com.tech.bazaar.shared.banner.data.model.MultiBannerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerFlow(
        private val bannersFlow: Flow<List<MultiBannerModel>>,
        private val title: String,
        private val bannerId: String) :
        Flow<MultiBannerModel?> {

        override suspend fun collect(collector: FlowCollector<MultiBannerModel?>) {
            return bannersFlow.collect(
                BannerFilterCollector(
                    downstream = collector,
                    title = title,
                    bannerId = bannerId))
        }

        private class BannerFilterCollector(
            private val downstream: FlowCollector<MultiBannerModel?>,
            private val title: String,
            private val bannerId: String
        ) : FlowCollector<List<MultiBannerModel>> {

            override suspend fun emit(value: List<MultiBannerModel>) {
                // The first banner in list order that matches either the title or the ID wins; an
                // empty list or no match emits null.
                downstream.emit(value.firstOrNull { it.title == title || it.id == bannerId })
            }
        }
    }
