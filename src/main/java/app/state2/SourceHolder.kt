/*
 * View model that only holds the DeleteAccountEvents it was constructed with.
 */
package app.state2

import app.account.analytics.DeleteAccountEvents
import app.base.BaseViewModel

class SourceHolder(val source: DeleteAccountEvents) : BaseViewModel()
