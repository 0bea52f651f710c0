package app.search.view

import androidx.compose.runtime.Composer
import q0.f5

object SearchPermissionComposables {
    /**
     * The integer is the lambda's stable key, so changing it makes the runtime treat this as a
     * different composable.
     */
    val permissionRequiredContent = B0.a_2(false, 2106613217, PermissionRequiredContent)

    object PermissionRequiredContent : pp.p_2 {
        override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
            val composer = composerArg as Composer
            // Bits 0-1 of the changed mask equal to 2 mean nothing changed; the body is skipped
            // only if the composer also allows skipping.
            if (((changedArg as Number).toInt() and 3) == 2 && composer.u()) {
                composer.A()
            } else {
                // Literal first argument with changed flag 6 marks the text as static, so it is
                // never compared on recomposition.
                f5.b(
                    "Permission Required",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070
                )
            }
            return ap.C_2.a
        }
    }

    /**
     * Distinct key from the title content so the two lambdas keep separate composition identity.
     */
    val permissionMessageContent = B0.a_2(false, -1066074880, PermissionMessageContent)

    object PermissionMessageContent : pp.p_2 {
        override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
            val composer = composerArg as Composer
            // Same skip rule as the title: unchanged mask and a skippable composer reuse the
            // previous output.
            if (((changedArg as Number).toInt() and 3) == 2 && composer.u()) {
                composer.A()
            } else {
                f5.b(
                    "This app requires certain permissions to function properly. Please enable them in the app settings.",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070
                )
            }
            return ap.C_2.a
        }
    }
}
