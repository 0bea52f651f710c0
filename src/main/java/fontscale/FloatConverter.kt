package fontscale

/**
 * Converts values between DP and SP.
 */
interface FloatConverter {
    /**
     * dpToSp and spToDp map in opposite directions between the same units.
     */
    fun dpToSp(dp: Float): Float
    fun spToDp(sp: Float): Float
}
