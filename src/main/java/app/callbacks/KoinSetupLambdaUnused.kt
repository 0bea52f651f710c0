/*
 * Runs one (Any?) -> Any? callback chosen by branch, with two captured values whose types change
 * with the branch. Branch 0 passes both strings and the BrazeUser argument to
 * UserJavascriptInterfaceBase.c and returns its result. Branch 2 turns a picked Uri into a file
 * path for the profile-type view model. Every other branch rewrites the address of a captured
 * StoreAddressInfoDto and hands the copy to a captured callback.
 */
package app.callbacks

import android.content.Context
import android.net.Uri
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import profiletype.model.DocumentType
import files.FileUtils

/**
 * The branches of KoinSetupLambda that the app does not use (branch 1, the Koin start that
 * AppApplication runs, stays in KoinSetupLambda). Kept out of the build.
 *
 * Single callable that dispatches on branch; first and second are captured values whose types
 * depend on the branch, and value is the runtime argument.
 */
class KoinSetupLambdaUnused(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    /**
     * Each branch casts its inputs unchecked, so a mismatched branch and argument combination
     * fails with ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (branch) {
        // Only branch 0 returns the callee's own result; every other branch returns Unit.
        0 -> UserJavascriptInterfaceBase.c(first as String?, second as String?, value as BrazeUser?)
        // Branch 2 resolves the picked Uri to a path and reports it as the CNIC back-side
        // document.
        2 -> {
            val uri = value as Uri
            // first must be a Context or null and second an UpdateProfileTypeViewModel; the path
            // is passed on exactly as FileUtils.getPath returns it.
            val path = FileUtils.getPath(first as Context?, uri)
            val documentType = DocumentType.CNIC_BACK
            (second as UpdateProfileTypeViewModel).onDocumentSelected(documentType, path)
            Unit
        }
        else -> {
            // Remaining branches expect a String and replace only the address field of a copy of
            // the captured DTO before passing it on.
            val target = value as String
            // copy leaves the captured DTO unchanged, so repeated calls each start from its
            // original address and only the latest string appears in each copy.
            val updated = (first as StoreAddressInfoDto).copy(
                address = target,
            )
            (second as (Any?) -> Any?).invoke(updated)
            Unit
        }
    }
}
