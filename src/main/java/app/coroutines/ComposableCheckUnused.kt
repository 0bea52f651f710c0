/*
 * Gathers several unrelated helpers in one class. An instance serves as a supplier through zza(),
 * with its source chosen by kind; as a locale source through b() and e(); and as a factory of
 * fresh concurrent maps through construct(). The companion holds a Compose screen that passes the
 * load-balance view model's state into a Scaffold, assertion helpers that throw when a check
 * fails, and host canonicalization. canonicalHost sends any host containing ':' to
 * inet6AddressToAscii, which parses the text into 16 bytes, and then prints those bytes in
 * compressed form. Every other host goes through IDN ASCII conversion and a character check.
 */
package app.coroutines

import airtime.balance.UpdateIdleCoroutine
import airtime.loadbalance.screen.LoadBalanceScaffoldContent
import airtime.loadbalance.screen.LoadBalanceTopBarContent
import airtime.loadbalance.screen.NetworkScreenEffect
import airtime.loadbalance.screen.UiStateValueProvider
import android.util.Log
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.okio.OkioSerializer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult
import com.dorbelia.database.user.UserDatastore
import com.dorbelia.database.user.UserDatastoreDefaults
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.U5_2
import com.google.android.gms.internal.measurement.X5_2
import com.google.gson.internal.ObjectConstructor
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import java.net.IDN
import java.net.InetAddress
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.internal.parseHexDigit
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource

/**
 * The value of kind picks which supplier zza() reads: 1 selects the U5_2 path, and any other value
 * selects the C4_2 path.
 */
class ComposableCheckUnused(@JvmField val kind: Int) :
    La.M_2<Any>,
    ObjectConstructor<Any>,
    u1.e_2 {
    /**
     * Returns a single-entry list holding the JVM default locale as read at call time.
     */
    override fun b(): u1.d_2 = u1.d_2(listOf(u1.c_2(Locale.getDefault())))


    /**
     * Locale.forLanguageTag does not throw on an ill-formed tag and returns an undetermined locale
     * instead. This check therefore only logs, and the "und" locale is still returned; for
     * example, "en_US" gives "und".
     */
    override fun e(s: String): Locale {
        val locale = Locale.forLanguageTag(s)
        // Ill-formed input is detected by comparing the round-tripped tag with "und", because
        // forLanguageTag reports no error itself. A caller who passes "und" on purpose is logged
        // as well.
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag " + s +
                    " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    /**
     * Each call returns a new, empty map.
     */
    override fun construct(): Any = ConcurrentHashMap<Any, Any>()

    /**
     * Each call reads the supplier again, and the value is cast before use, so a value of any
     * other type throws ClassCastException here.
     */
    override fun zza(): Any =
        when (kind) {
            1 -> (U5_2.b.get() as X5_2).zzc()
            else -> (C4_2.b.get() as B4_2).b()
        }

    companion object {
        @Composable
        @JvmStatic
        fun LoadBalanceContent(
            navController: androidx.navigation.e_2,
            viewModel: LoadBalanceViewModel = hiltViewModel(),
            sharedViewModel: AirtimeSharedViewModel
        ) {
            // Read during composition, because LocalContext.current can only be read there. It is
            // passed down to LoadBalanceScaffoldContent.
            val context = LocalContext.current

            // Shared state
            val amountInput = remember { mutableStateOf(sharedViewModel.uiState.value?.phoneNumber ?: "") }
            // Valid means exactly 11 characters. This is computed once, when first remembered,
            // from the initial amountInput value.
            val isAmountValid = remember { mutableStateOf(amountInput.value.length == 11) }
            // The holder is kept rather than its current value, so the when below and
            // LoadBalanceScaffoldContent each read the ApiResult that is current when they run.
            val loadBalanceState = viewModel.balanceState
            // Seeded from the state value at first composition. Being saveable, it survives
            // recreation.
            val resultData = rememberSaveable { mutableStateOf(loadBalanceState.value.data) }
            // Starts false at first composition and is restored after recreation.
            // NetworkScreenEffect receives the holder itself, so it is the code that can change
            // it.
            val isLoading = rememberSaveable { mutableStateOf(false) }
            // Keyed on Unit, so this runs once each time the composable enters composition, not on
            // recomposition.
            LaunchedEffect(key1 = Unit) {
                // Runs inside the effect's coroutine, so it is cancelled when the composable
                // leaves composition.
                NetworkScreenEffect(sharedViewModel, viewModel, isLoading)
            }
            // Built once from sharedViewModel and kept across recompositions, so it is not rebuilt
            // when recomposition runs again.
            val stringRes = rememberSaveable { UiStateValueProvider(sharedViewModel) }
            // This is evaluated on every recomposition. LoadingResult leaves resultData unchanged,
            // so the previous data stays visible while loading.
            when (val result = loadBalanceState.value) {
                is ApiResult.EmptyResult -> resultData.value = result.data
                is ApiResult.ErrorResult -> resultData.value = result.data
                is ApiResult.ListResult -> resultData.value = result.data
                is ApiResult.LoadingResult -> {}
                is ApiResult.SuccessResult -> {
                    resultData.value = result.data
                    // Launched in composition scope, so the work is cancelled when this composable
                    // leaves composition. It is launched once for each new SuccessResult observed.
                    LaunchedEffect(key1 = result) { UpdateIdleCoroutine(viewModel) }
                }
            }
            Scaffold(
                topBar = { LoadBalanceTopBarContent(sharedViewModel, navController) }
            ) {
                // The body receives the state holders themselves rather than their values, so any
                // change it makes to amountInput or isAmountValid is seen by every other reader of
                // those holders.
                LoadBalanceScaffoldContent(
                    amountInput, isAmountValid, stringRes, resultData,
                    loadBalanceState, viewModel, navController, context, sharedViewModel
                )
            }
        }

        /**
         * The job is created with a null parent, so it is a root job.
         */
        @JvmStatic
        fun newRootJob(): RootJob = RootJob(null)

        /**
         * Throws an [AssertionError] with the formatted message.
         */
        @JvmStatic
        fun fail(
            format: String,
            vararg args: Any?,
        ): Nothing {
            // String.format uses the default locale and throws IllegalFormatException when the
            // arguments do not fit the format. For example, fail("size %d", 3) throws with the
            // message "INTERNAL ASSERTION FAILED: size 3".
            throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))
        }

        /**
         * Check the invariant [condition], failing with an [AssertionError] with the formatted
         * message if [condition] is false.
         */
        @JvmStatic
        fun hardAssert(
            condition: Boolean,
            format: String,
            vararg args: Any?,
        ) {
            // The message is formatted only inside fail, so a passing check does no formatting
            // work even when arguments are given.
            if (!condition) {
                fail(format, *args)
            }
        }

        /**
         * Check the invariant [value], failing with an [AssertionError] with the formatted
         * message if [value] is null.
         */
        @JvmStatic
        fun hardAssertNotNull(
            `value`: Any?,
            format: String,
            vararg args: Any?,
        ) {
            // Only null fails. Every non-null value passes.
            if (`value` == null) {
                fail(format, *args)
            }
        }

        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun compositeKeyHash(composer: Composer): Int = composer.compoundKeyHash

        /**
         * Throw an [IllegalStateException] when the Applier is invalid.
         */
        @JvmStatic
        fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

        /**
         * Converts an IPv6 or non-ASCII domain name to a canonical form for comparison. If the input
         * is not a well-formed domain name, this returns null.
         */
        @JvmStatic
        fun canonicalHost(host: String): String? =
            if (":" in host) {
                // A bracketed form such as "[::1]" is parsed without its brackets.
                val inetAddress =
                    (
                        if (host.startsWith("[") && host.endsWith("]")) {
                            // Bounds are passed instead of a substring, so no copy of host is
                            // made.
                            inet6AddressToAscii(host, 1, host.length - 1)
                        } else {
                            // A host containing ':' without both brackets is parsed whole, so
                            // "[::1" fails at the '[' and yields null.
                            inet6AddressToAscii(host, 0, host.length)
                        }
                    )
                        ?: return null

                // address has 16 bytes for an IPv6 result and 4 bytes when getByAddress returns an
                // IPv4 address for an IPv4-mapped input. The branches below handle the two sizes
                // separately.
                val address = inetAddress.address
                // Produces the compressed text form. For example, 2001:db8:0:0:0:0:0:1 becomes
                // "2001:db8::1".
                if (address.size == 16) {
                    // Find the longest run of zero groups; on a tie the first one wins.
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    // For 1:0:0:2:0:0:0:3 this loop first finds a run of 4 bytes at offset 2. It
                    // then finds a longer run of 6 bytes at offset 8, which wins and gives
                    // "1:0:0:2::3".
                    while (i < address.size) {
                        // Every pass of the outer loop starts on a group boundary, so i stays even
                        // throughout.
                        val currentRunOffset = i
                        // The i < 16 test stops before address[i + 1] would go past the end.
                        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                            i += 2
                        }

                        val currentRunLength = i - currentRunOffset
                        // A single zero group (2 bytes) is never compressed. Only runs of 2 or
                        // more groups qualify, and the strict ">" keeps the earliest of equal
                        // runs.
                        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                            longestRunOffset = currentRunOffset
                            longestRunLength = currentRunLength
                        }
                        // Skips the non-zero group that ended the run.
                        i += 2
                    }

                    val result = Buffer()
                    // When no run qualifies, longestRunOffset stays -1 and never matches i, so
                    // every group is written in full, as in 1:0:2:0:3:0:4:0.
                    i = 0
                    while (i < address.size) {
                        if (i == longestRunOffset) {
                            result.writeByte(':'.code)
                            // Skipping longestRunLength bytes drops the whole run. For offset 8
                            // and length 6, writing resumes at byte 14.
                            i += longestRunLength
                            // A run reaching the end needs a second ':' so the text ends in "::".
                            // A run at the start gets its second ':' from the next group's
                            // separator, as in "::1".
                            if (i == 16) result.writeByte(':'.code)
                        } else {
                            // Every group after the first is preceded by ':'. This also supplies
                            // the second ':' after a run in the middle, as in "1::3".
                            if (i > 0) result.writeByte(':'.code)
                            // Masking each byte with 0xff undoes sign extension, so byte 0xb8
                            // contributes 184 rather than -72, and 0x0d with 0xb8 combine to
                            // 0x0db8.
                            val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                            // Each group is written as hex without leading zeros, so 0x0db8
                            // becomes "db8".
                            result.writeHexadecimalUnsignedLong(group.toLong())
                            i += 2
                        }
                    }
                    // readUtf8 drains the buffer into the returned string.
                    result.readUtf8()
                } else if (address.size == 4) {
                    inetAddress.hostAddress // An IPv4-mapped IPv6 address.
                } else {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
            } else {
                try {
                    // IDN.toASCII throws IllegalArgumentException for invalid input; that is
                    // mapped to null below. Locale.US keeps lowercasing independent of the default
                    // locale.
                    val result = IDN.toASCII(host).lowercase(Locale.US)
                    if (result.isEmpty()) return null

                    // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
                    if (result.none {
                            // Rejects control characters, DEL and anything above ASCII, as well as
                            // characters that delimit URL parts.
                            it <= '\u001F' || it >= '\u007F' || " #%/:?@[\\]".indexOf(it) != -1
                        }) {
                        result
                    } else {
                        null
                    }
                } catch (_: IllegalArgumentException) {
                    // Only IllegalArgumentException is caught, so any other exception from
                    // IDN.toASCII still reaches the caller.
                    null
                }
            }

        /**
         * Parses the IPv6 address in [input] between [pos] and [limit]. Returns null if it is
         * not a valid format.
         */
        @JvmStatic
        fun inet6AddressToAscii(
            input: String,
            pos: Int,
            limit: Int,
        ): InetAddress? {
            // addressIndex counts bytes written so far. compressIndex is the byte offset just
            // after "::", or -1 if none. groupOffset is where the current group's text starts.
            val addressOut = ByteArray(16)
            var addressIndex = 0
            var compressIndex = -1
            var groupOffset = -1

            // The parameter is shadowed by a var so that the scan can advance it.
            var pos = pos
            while (pos < limit) {
                // Nine or more groups cannot fit in 16 bytes.
                if (addressIndex == addressOut.size) return null

                // The pos + 2 <= limit test keeps the "::" match inside limit. Without it,
                // startsWith would look at text past limit, such as a closing ']'.
                if (pos + 2 <= limit && input.startsWith("::", pos)) {
                    // Full "::" means everything past here was zeros.
                    if (compressIndex != -1) return null
                    // "::" stands for at least one zero group, so two zero bytes are reserved for
                    // it.
                    addressIndex += 2
                    // compressIndex marks where the groups written after "::" begin. That tail is
                    // later moved to the end of the array.
                    compressIndex = addressIndex
                    pos += 2
                    // A trailing "::" ends the address.
                    if (pos == limit) break
                    // groupOffset is set here because the next group follows "::" directly, with
                    // no ':' separator to skip.
                    groupOffset = pos
                } else {
                    // The first group has no leading separator, so at addressIndex 0 the text must
                    // start straight away with hex digits.
                    if (addressIndex != 0) {
                        // Expect a : before all groups but the first.
                        if (input.startsWith(":", pos)) {
                            pos++
                        } else if (input.startsWith(".", pos)) {
                            // The previous group starts an embedded IPv4 address.
                            var addressOffset = addressIndex - 2
                            val startOffset = addressOffset
                            var segmentStart = groupOffset
                            while (segmentStart < limit) {
                                // More octets than fit in the remaining bytes.
                                if (addressOffset == 16) return null
                                // Every octet except the first must be preceded by a '.', which is
                                // consumed here.
                                if (addressOffset != startOffset) {
                                    if (input[segmentStart] != '.') return null
                                    segmentStart++
                                }

                                var digitPos = segmentStart
                                var octet = 0
                                while (digitPos < limit) {
                                    val c = input[digitPos]
                                    if (c < '0' || c > '9') break
                                    // Reject leading zeros.
                                    if (octet == 0 && segmentStart != digitPos) return null
                                    octet = octet * 10 + (c - '0')
                                    // The range test runs after each digit, so "256", or any
                                    // longer digit string, fails as soon as its value passes 255.
                                    if (octet > 255) return null
                                    digitPos++
                                }
                                // A segment with no digits is rejected, such as the empty one in
                                // "1..2" or the one after a trailing '.'.
                                if (digitPos - segmentStart == 0) return null

                                addressOut[addressOffset++] = octet.toByte()
                                segmentStart = digitPos
                            }
                            // Exactly four octets must have been written, covering the overwritten
                            // group plus one more. The embedded IPv4 part must also be last, hence
                            // the break.
                            if (addressOffset == addressIndex + 2) {
                                addressIndex += 2
                                break
                            }
                            // Any other number of octets ends here with null. For example,
                            // "::1.2.3" writes three octets, so addressOffset is 5 rather than 6.
                            return null
                        } else {
                            // Any character other than ':' or '.' after a group, such as the '-'
                            // in "1-2", makes the input invalid.
                            return null
                        }
                    }
                    groupOffset = pos
                }

                // Consume the next 16-bit hex group.
                pos = groupOffset
                var groupValue = 0
                while (pos < limit) {
                    // A result of -1 means a non-hex character, which ends the current group.
                    val hexDigit = input[pos].parseHexDigit()
                    if (hexDigit == -1) break
                    groupValue = (groupValue shl 4) + hexDigit
                    pos++
                }

                val groupLength = pos - groupOffset
                // Each group needs 1 to 4 hex digits.
                if (groupLength == 0 || groupLength > 4) return null
                // The high byte is stored first, so group 0x0db8 becomes bytes 0x0d, 0xb8, the
                // order that canonicalHost reads back.
                addressOut[addressIndex++] = ((groupValue ushr 8) and 0xff).toByte()
                addressOut[addressIndex++] = (groupValue and 0xff).toByte()
            }

            // All done. If compression happened, move the groups after it to the end.
            if (addressIndex != addressOut.size) {
                // Without "::", fewer than eight groups is invalid.
                if (compressIndex == -1) return null
                // For "1::2", group 1 fills bytes 0-1, "::" reserves bytes 2-3 and sets
                // compressIndex to 4, and group 2 fills bytes 4-5, so addressIndex is 6.
                // compressLength is then 2: bytes 4-5 move to 14-15 and bytes 4-13 are zeroed,
                // which gives 1:0:0:0:0:0:0:2.
                val compressLength = addressIndex - compressIndex
                // copyInto copes with overlapping ranges in the same array, so moving the tail to
                // the right does not overwrite bytes that have not yet been copied.
                addressOut.copyInto(addressOut, destinationOffset = 16 - compressLength, startIndex = compressIndex, endIndex = addressIndex)
                // The fill clears the bytes the moved groups used to occupy, up to where the moved
                // tail now begins.
                addressOut.fill(0, fromIndex = compressIndex, toIndex = compressIndex + 16 - addressIndex)
            }

            return InetAddress.getByAddress(addressOut)
        }
    }
}
