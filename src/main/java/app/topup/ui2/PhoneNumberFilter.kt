/*
 * Makes an input callback that strips leading zeros from the entered number and stores the
 * formatted result in phoneState.
 */
package app.topup.ui2

import androidx.compose.runtime.MutableState
import common.InputFormatter

internal fun PhoneNumberFilter(phoneState: MutableState<String>): (String) -> Unit {
    return { enteredNumber: String ->
        phoneState?.value = InputFormatter.format(enteredNumber.trimStart('0'))
    }
}
