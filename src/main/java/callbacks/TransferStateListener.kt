/*
 * Receives notifications about a transfer. Each of its ten methods gets the
 * DefaultCreateOrderUseCase the event concerns. Six of them add one detail: a progress percentage,
 * transfer info, campaign type, text, source or status. None has a default body, so implementers
 * must supply all ten.
 */
package callbacks

import transfer.CampaignStatus
import transfer.CampaignType
import transfer.DefaultCreateOrderUseCase
import transfer.TransferInfo
import transfer.TransferSource

interface TransferStateListener {

    fun onStart(transferState: DefaultCreateOrderUseCase)

    fun onProgress(transferState: DefaultCreateOrderUseCase, percentage: Float)

    fun onStop(transferState: DefaultCreateOrderUseCase)

    fun onUpdate(transferState: DefaultCreateOrderUseCase, transferInfo: TransferInfo)

    fun onClose(transferState: DefaultCreateOrderUseCase)

    fun onSelect(transferState: DefaultCreateOrderUseCase, transferType: CampaignType)

    fun onText(transferState: DefaultCreateOrderUseCase, word: String)

    fun onReset(transferState: DefaultCreateOrderUseCase)

    fun onAssign(transferState: DefaultCreateOrderUseCase, transferSource: TransferSource)

    fun onBind(transferState: DefaultCreateOrderUseCase, transferStatus: CampaignStatus)
}
