/*
 * Holds the entered name and profile type, which default to empty and customer.
 */
package signup

import user.CustomerType

data class SignUpProfileTypeModel(
    val name: String = "",
    val profileType: CustomerType? = CustomerType.CUSTOMER,
)
