package fontscale

import java.util.Arrays
import kotlin.math.abs
import kotlin.math.sign

/**
 * Defines conversion functions between SP and DP.
 */

class FontScaleConverter(
    /**
     * An array of floats indicating the input SP/DP values which will be used in interpolation.
     * Input values must be sorted in ascending order.
     */
    fromSpValues: FloatArray,
    /**
     * An array of floats indicating the corresponding outputted SP/DP values. Must be the same
     * length as [fromSpValues].
     */
    toDpValues: FloatArray
) : FloatConverter {
    /**
     * Both arrays are kept as passed in. Later changes made through either reference alter
     * conversions, equality and the hash.
     */
    @JvmField
    val fromSpValues: FloatArray
    @JvmField
    val toDpValues: FloatArray
    override fun dpToSp(dp: Float): Float {
        return Interpolator.interpolate(dp, toDpValues, fromSpValues)
    }

    override fun spToDp(sp: Float): Float {
        return Interpolator.interpolate(sp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        if (other !is FontScaleConverter) {
            return false
        }
        return (Arrays.equals(
            fromSpValues,
            other.fromSpValues
        ) && Arrays.equals(toDpValues, other.toDpValues))
    }

    override fun hashCode(): Int {
        var result = 31 * Arrays.hashCode(fromSpValues)
        result += Arrays.hashCode(toDpValues)
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + Arrays.toString(fromSpValues) +
                ", toDpValues=" + Arrays.toString(toDpValues) +
                "}"
    }

    /**
     * Helper object which interpolates given values to calculate font sizes.
     */
    object Interpolator {
        @JvmStatic
        fun interpolate(
            /**
             * The value to convert.
             */
            input: Float,
            inputs: FloatArray,
            outputs: FloatArray
        ): Float {
            val absVal: Float = abs(input)
            val sign: Float = sign(input)
            val interpolatedResult: Float
            // Interpolation runs on the magnitude and the sign is put back afterwards, so negative
            // sizes mirror positive ones. binarySearch needs the search array ascending; dpToSp
            // searches toDpValues, so that array must be ascending as well.
            val idx: Int = Arrays.binarySearch(inputs, absVal)
            if (idx >= 0) {
                // Interpolated value is exactly given on the list.
                interpolatedResult = sign * outputs[idx]
            } else {
                // A miss returns -(insertion point) - 1, which decodes to the first entry above
                // absVal.
                val indexAfter: Int = -idx - 1
                val indexBefore: Int = indexAfter - 1
                // Above the last entry, the last point's ratio is applied to the signed input.
                // With a last pair of 100 to 200, an input of 150 gives 300 and -150 gives -300.
                if (indexBefore >= inputs.size - 1) {
                    // Cap growth for values out of range.
                    val lastInput: Float = inputs[inputs.size - 1]
                    val lastOutput: Float = outputs[inputs.size - 1]

                    // If the value of the last input value is 0, interpolation won't work.
                    interpolatedResult = if (lastInput == 0f) 0f else lastOutput / lastInput * input
                } else {
                    val inputBefore: Float
                    val inputAfter: Float
                    val resultBefore: Float
                    val resultAfter: Float
                    // Below the first entry, interpolation starts from the point (0, 0).
                    if (indexBefore == -1) {
                        inputBefore = 0f
                        inputAfter = inputs[0]
                        resultBefore = 0f
                        resultAfter = outputs[0]
                    } else { // indexAfter != 0
                        inputBefore = inputs[indexBefore]
                        inputAfter = inputs[indexAfter]
                        resultBefore = outputs[indexBefore]
                        resultAfter = outputs[indexAfter]
                    }
                    // Equal neighbouring inputs would divide by zero, so the interpolant becomes
                    // 0. Example: inputs 10 and 20 with outputs 15 and 30 give 22.5 for an input
                    // of 15.
                    val interpolantDenominator: Float =
                        if (inputBefore == inputAfter) 0f else (absVal - inputBefore) / (inputAfter - inputBefore)
                    val interpolantNumerator: Float = interpolantDenominator
                    // Clamps the fraction to [0, 1] so the result stays between the two
                    // neighbouring outputs.
                    val interpolant: Float =
                        interpolantNumerator.coerceAtLeast(0.0f).coerceAtMost(1.0f)
                    interpolatedResult =
                        sign * (resultBefore + interpolant * (resultAfter - resultBefore))
                }
            }
            return interpolatedResult
        }
    }

    init {
        // Empty arrays would leave no last entry for out-of-range input to use.
        require(!(fromSpValues.size != toDpValues.size || fromSpValues.size == 0)) { "Array lengths must match and be nonzero" }
        this.fromSpValues = fromSpValues
        this.toDpValues = toDpValues
    }
}
