package app.topup.data

import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail

/**
 * The top-up options' two sources: the config API and the top-up preferences.
 */
class TopUpOptionsState(val remote: TopUpOptionsRemoteSource, val local: TopUpOptionsLocalSource) {

    /** The stored option of this type (its limits and fee); null before the options are loaded. */
    fun findOptionDetail(type: OptionDetailType): TopUpOptionsDetail? =
        local.preferences.topUpOptions?.list?.find { it.optionDetail == type }
}
