/*
 * Hook for rewriting a computed type per class id. The identity version returns the type
 * unchanged, even when the id is null.
 */
package classdescriptors

import names.ClassId
import types.PaymentMethodDetails

internal interface TypeTransformer {
    fun transformType(classId: ClassId?, computedType: PaymentMethodDetails): PaymentMethodDetails

    object IdentityTypeTransformer : TypeTransformer {
        override fun transformType(classId: ClassId?, computedType: PaymentMethodDetails): PaymentMethodDetails = computedType
    }
}
