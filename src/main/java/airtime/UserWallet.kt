/*
 * Gson-mapped wallet holding a nullable balance read from the availableBalance JSON field.
 */
package airtime

import com.google.gson.annotations.SerializedName

data class UserWallet(

    @field:SerializedName("availableBalance")
    var availableBalance: Double?
){

    /**
     * The no-argument constructor starts the balance at 0.0 rather than null.
     */
    constructor() : this(0.0)

    override fun toString(): String {
        return "UserWallet(availableBalance=$availableBalance)"
    }

}
