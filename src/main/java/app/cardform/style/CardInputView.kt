/*
 * Builds a card-entry form in code, with a card number field above a row holding the expiry and
 * CVC fields, and reports whether the form is valid. Each field's text watcher reformats what was
 * typed and calls checkValidity, which passes the combined result to validityCallback and
 * listener. Focus listeners switch a field between the focus style and the normal style, and show
 * an error message when the user leaves a field that is invalid. When the card number reaches 16
 * digits with a Visa or Mastercard prefix, its first six digits go out in an HMAC-signed POST. The
 * answer is stored in isBinAccepted and re-checked on the main thread, and both isCardNumberValid
 * and the card icon read that flag.
 */
package app.cardform.style

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * The key, the HMAC secret and the account id are used only by postSignedRequest and the card
 * watcher's payload. The style objects are read again each time a field changes style, not only
 * once when the view is built.
 */
class CardInputView(
    context: Context,
    private val publicKey: String,
    private val hmacSecretKey: String,
    private val accountId: String,
    inputFieldsConfig: InputFieldsConfig,
    private val inputFieldsStyle: InputFieldsStyle,
    private val onFocusInputFieldsStyle: OnFocusInputFieldsStyle,
    labelsStyle: LabelStyle,
    private val invalidStyle: InvalidStyle,
) : RelativeLayout(context, null, 0) {

    /**
     * This is called only when checkValidity runs with showError true, which is the default used
     * by all three text watchers. It receives true only when all three fields pass their checks.
     */
    var validityCallback: ((Boolean) -> Unit)? = null
    /**
     * This is called on every checkValidity call whatever its flag, with the inverse of the
     * result: true means at least one field is invalid.
     */
    var listener: OnCardInputListener? = null
    var callback: ((String) -> Unit)? = null
    var dialog: Dialog? = null

    /**
     * The invalid messages serve as the starting text of each error view, and showError replaces
     * that text when a field fails.
     */
    private val cardNumberInvalidMessage = "Card Number is invalid"
    private val expiryDateInvalidMessage = "Expiry Date is invalid"
    private val cvcInvalidMessage = "CVC is invalid"
    private val cardNumberRequiredMessage = "Card Number is required"
    private val expiryDateRequiredMessage = "Expiry Date is required"
    private val cvcRequiredMessage = "CVC is required"


    /**
     * This matches any run of digits that starts with 4, including the single digit "4", so it
     * works both as a full-number check and as a prefix check while typing.
     */
    private val visaPattern = Regex("^4[0-9]{0,}\$")
    /**
     * This accepts prefixes 51–55, 2221–2229, 223–229, 23–26, 270–271 and 2720, followed by any
     * digits. For example "52" matches at two digits, but "22" does not, because it needs a third
     * or fourth digit before either of its alternatives can match.
     */
    private val mastercardPattern = Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)[0-9]{0,}\$")

    /** The card gateway's answer for the last BIN it was asked about. */
    private var isBinAccepted = true

    /**
     * The trailing slash is dropped so that paths beginning with "/" are appended without a
     * doubled slash.
     */
    private val baseUrl = app.config.BackendUrl.resolve("https://api.example/").removeSuffix("/")
    private val contextRef = WeakReference(context)

    /**
     * The gateway answer arrives on an OkHttp worker thread, so the icon and validity work is
     * posted to the main looper, where views may be touched. A rejected BIN makes updateCardIcon
     * show the avatar icon. checkValidity(true) then passes the new result to both callbacks.
     */
    private fun postRevalidate(){
        Handler(Looper.getMainLooper()).post{
            updateCardIcon(cardNumberField.text.toString().filter { it.isDigit() }, !isBinAccepted)
            checkValidity(true)  // revalidate
        }
    }

    /**
     * Inserts the separator before every index that is a multiple of groupSize, except index 0.
     * For example, "4111111111" with size 4 becomes "4111 1111 11", and "1225" with size 2 becomes
     * "12/25". A trailing partial group gets no separator after it, and an empty input yields "".
     */
    private fun groupWithSeparator(input: String, groupSize: Int, separator: String): String {
        return input.foldIndexed(StringBuilder()) { i, acc, c ->
            if (i > 0 && i % groupSize == 0) acc.append(separator)
            acc.append(c)
        }.toString()
    }

    // Returns the value for the key, or null when the key is missing or explicitly null
    private fun JSONObject.optStringOrNull(key: String): String? =
        if (has(key) && !isNull(key)) getString(key) else null

    private fun JSONObject.optBooleanOrNull(key: String): Boolean? =
        if (has(key) && !isNull(key)) getBoolean(key) else null

    /**
     * This field is public so the host can reach it. Its text holds digits grouped by spaces, so
     * every check strips it to digits first.
     */
    val cardNumberField: EditText
    private val cardNumberErrorView: TextView
    val expiryDateField: EditText
    private val expiryDateErrorView: TextView
    /**
     * This exposes the private CVC field through a read-only getter.
     */
    val cvcNumberField: EditText get() = cvcField
    private val cvcField: EditText
    private val cvcErrorView: TextView


    /**
     * optJSONObject already yields null when the key is missing or its value is not an object, so
     * this returns null in those cases as well.
     */
    private fun JSONObject.optObjectOrNull(key: String): JSONObject? =
        optJSONObject(key).takeIf { it != JSONObject.NULL }

    /**
     * Builds a request to baseUrl + "/public/v1" + path with no method set, so OkHttp sends a GET,
     * and enqueues it on a new client. The callback runs on an OkHttp worker thread. On an
     * IOException, onResponse receives error JSON built from the exception message, falling back
     * to the payload text when the message is null. The Call is returned so the caller can cancel
     * it.
     */
    private fun enqueueRequest(payload: String, path: String, onResponse: (String) -> Unit): Call {
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.MINUTES)
            .readTimeout(10, TimeUnit.MINUTES)
            .writeTimeout(10, TimeUnit.MINUTES)
            .build()

        val request = Request.Builder()
            .url("$baseUrl/public/v1$path")
            .build()

        return client.newCall(request).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    onResponse.invoke(buildErrorJson(e.message ?: payload))
                }

                override fun onResponse(call: Call, response: Response) {
                    // Any HTTP status reaches this branch, and an empty string is passed when
                    // there is no body.
                    onResponse.invoke(response.body?.string() ?: "")
                }
            })
        }
    }

    companion object{
        val DEFAULT_FLAGS = 0

        /**
         * For example, buildErrorJson("timeout") gives a JSON object whose "error" is true and
         * whose "message" is "timeout".
         */
        fun buildErrorJson(message: String, status: Boolean = true): String {
            return JSONObject().apply {
                put("error", status)
                put("message", message)
            }.toString()
        }
    }

    /**
     * Draws the resource into a bitmap that is widthDp by 20dp, converted to pixels with the
     * screen density, so the image is stretched to that box whatever its own aspect ratio. At
     * density 2.0 and widthDp 32, the bitmap is 64 by 40 pixels.
     */
    private fun loadScaledDrawable(context: Context, resId: Int, widthDp: Int): Drawable {
        val density = context.resources.displayMetrics.density
        val heightDp = 20
        val targetWidth = (widthDp * density).toInt()
        val targetHeight = (heightDp * density).toInt()

        // If the resource cannot be loaded, this is null, which leaves scaledDrawable null.
        val originalDrawable = context.getDrawable(resId)
        val scaledDrawable = originalDrawable?.let {
            val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, targetWidth, targetHeight)
            it.draw(canvas)
            BitmapDrawable(context.resources, bitmap)
        }

        return scaledDrawable ?: context.getDrawable(resId)!! // fallback
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density 1.75
     * gives 17.5 + 0.5 = 18 px.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Builds a border-only rectangle with a transparent fill. Width and radius are given in dp and
     * converted here. Color.parseColor throws IllegalArgumentException for a color string it
     * cannot parse, and that applies to every style helper that calls this method.
     */
    private fun createBorderBackground(borderWidth: Int, borderRadius: Int, borderColor: String): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            setStroke(dpToPx(borderWidth), Color.parseColor(borderColor))
            cornerRadius = dpToPx(borderRadius).toFloat()
        }
    }

    /**
     * Keeps digits and spaces from the inserted range and drops everything else. For example,
     * pasting "4111-1111" inserts "41111111".
     */
    private class DigitsAndSpaceFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val builder = StringBuilder()
            for (i in start until end) {
                val char = source?.get(i)
                if (Character.isDigit(char ?: ' ') || char == ' ') {
                    builder.append(char)
                }
            }
            // Under the InputFilter contract, null accepts the inserted text unchanged. So the
            // builder is returned only when at least one character was removed.
            return if (builder.length == end - start) null else builder
        }
    }

    /**
     * This filter works the same way but allows '/' instead of a space, so the expiry can hold
     * "MM/YY".
     */
    private class DigitsAndSlashFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val builder = StringBuilder()
            for (i in start until end) {
                val char = source?.get(i)
                if (Character.isDigit(char ?: ' ') || char == '/') {
                    builder.append(char)
                }
            }
            return if (builder.length == end - start) null else builder
        }
    }

    /**
     * This filter keeps digits only. For example, typing "1a2" into the CVC field leaves "12".
     */
    private class DigitsOnlyFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val builder = StringBuilder()
            for (i in start until end) {
                val char = source?.get(i)
                if (Character.isDigit(char ?: ' ')) {
                    builder.append(char)
                }
            }
            return if (builder.length == end - start) null else builder
        }
    }

    /**
     * The check needs exactly 16 digits once spaces are removed, a Visa or Mastercard prefix, and
     * the last gateway answer. isBinAccepted keeps that answer until another 16-digit number gets
     * a reply, so it starts out true.
     */
    private fun isCardNumberValid(): Boolean {
        val number = cardNumberField.text.toString().filter { it.isDigit() }
        return number.length == 16 && (mastercardPattern.matches(number) || visaPattern.matches(number)) && isBinAccepted
    }

    /**
     * Only the shape is checked: "12/25" passes, while "1/25" and "12/2" do not.
     */
    private fun isExpiryDateValid(): Boolean {
        val date = expiryDateField.text.toString()
        val regex = Pattern.compile("\\d{2}/\\d{2}")
        return regex.matcher(date).matches()
    }

    /**
     * Sends payload as a JSON POST to baseUrl + path, so callers include "/public/v1" in the path
     * themselves. The request carries headers with the public key, the signature and the account
     * id. Both callbacks run on an OkHttp worker thread, not the main thread, and each call builds
     * a new client.
     */
    fun postSignedRequest(
            path: String,
            payload: String,
            onSuccess: (String) -> Unit,
            onFailure: (Call, IOException) -> Unit
    ) {
        val client = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .build()

        val body = payload.toRequestBody("application/json; charset=utf-8".toMediaType())

        // The payload is signed with HMAC-SHA256 and sent as a lowercase hex string
        val hashKey = SecretKeySpec(hmacSecretKey.toByteArray(StandardCharsets.UTF_8), "HmacSHA256")
        val mac = Mac.getInstance("HmacSHA256").apply {
            init(hashKey)
        }
        val signature = mac.doFinal(payload.toByteArray(StandardCharsets.UTF_8))
        // HMAC-SHA256 produces 32 bytes, so the header is 64 characters long. Java's formatter
        // treats a negative Byte as unsigned 8-bit, so -1 becomes "ff".
        val signatureHex = signature.joinToString("") { "%02x".format(it) }

        val method = "POST"
        val requestBuilder = Request.Builder()
                .url("$baseUrl$path")
                .addHeader("x-api-key", publicKey)
                .addHeader("x-signature", signatureHex)
                .addHeader("x-account-id", accountId)
        // With method fixed to "POST", this always takes the branch that attaches the JSON body.
        when (method.uppercase(Locale.ROOT)) {
            "GET" -> requestBuilder.method("GET", null)
            "PUT" -> requestBuilder.method("PUT", body)
            "POST" -> requestBuilder.method("POST", body)
            else -> throw IllegalArgumentException("HTTP method $method not supported")
        }

        client.newCall(requestBuilder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onFailure.invoke(call, e)
            }
            override fun onResponse(call: Call, response: Response) {
                // onSuccess receives the body for any HTTP status, error codes included, and
                // receives an empty string when there is no body.
                onSuccess(response.body?.string() ?: "")
            }
        })
    }

    /**
     * Shows the message under the field and gives the field the invalid text size, color and
     * border. Nothing here hides the message again. Only the focus listeners' valid branches set
     * the error view back to GONE.
     */
    private fun showError(input: EditText, errorView: TextView, message: String) {
        errorView.visibility = View.VISIBLE
        errorView.text = message
        val fontSize = invalidStyle.inputTextSize
        input.textSize = fontSize
        input.setTextColor(Color.parseColor(invalidStyle.inputTextColor))
        val errorDrawable = createBorderBackground(
                invalidStyle.borderWidth,
                invalidStyle.borderRadius,
                invalidStyle.borderColor
        )
        input.background = errorDrawable
    }

    /**
     * Called when a field gains focus. On focus loss, applyInputStyle runs first and showError may
     * then override it, so an invalid field ends up with the invalid style.
     */
    private fun applyFocusStyle(editText: EditText) {
        val fontSize = onFocusInputFieldsStyle.textSize
        editText.textSize = fontSize
        editText.setTextColor(Color.parseColor(onFocusInputFieldsStyle.textColor))
        val border = createBorderBackground(
                onFocusInputFieldsStyle.borderWidth,
                onFocusInputFieldsStyle.borderRadius,
                onFocusInputFieldsStyle.borderColor
        )
        editText.background = border
    }

    private fun applyInputStyle(editText: EditText) {
        val fontSize = inputFieldsStyle.textSize
        editText.textSize = fontSize
        editText.setTextColor(Color.parseColor(inputFieldsStyle.textColor))
        val border = createBorderBackground(
                inputFieldsStyle.borderWidth,
                inputFieldsStyle.borderRadius,
                inputFieldsStyle.borderColor
        )
        editText.background = border
    }


    /**
     * An invalid BIN takes priority over brand detection. The two brand patterns cannot both
     * match, because one needs a leading 4 and the other a leading 2 or 5. For example, "4" gives
     * the Visa icon, while "" or "3" gives the generic card icon at 70dp width.
     */
    private fun updateCardIcon(text: String, isInvalid: Boolean) {

        val (resId, size) =  when {
            isInvalid -> R.drawable.ic_avatar to 32
            mastercardPattern.matches(text) -> R.drawable.ic_mastercard to 32
            visaPattern.matches(text) -> R.drawable.ic_visa to 32
            else -> R.drawable.ic_credit_card to 70
        }
        val icon = loadScaledDrawable(cardNumberField.context, resId, size)
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        cardNumberField.setCompoundDrawables(null, null, icon, null)
    }

    /**
     * A CVC is valid at exactly three characters, and its filter allows digits only. The showError
     * flag only decides whether validityCallback is called. It never changes the error views.
     */
    fun checkValidity(showError: Boolean = true): Boolean {
        val cardValid = isCardNumberValid()
        val dateValid = isExpiryDateValid()
        val cvvValid = cvcField.text.toString().length == 3
        val isAllFieldsValid = cardValid && dateValid && cvvValid
        if (showError) {
            validityCallback?.invoke(isAllFieldsValid)
        }
        listener?.onInputStatusChanged(!isAllFieldsValid)
        return isAllFieldsValid
    }

    /**
     * validateInputs is the same as checkValidity with the flag given explicitly.
     */
    fun validateInputs(showError: Boolean): Boolean = checkValidity(showError)

    /** Each invalid field shows its message, as on leaving it. */
    fun showInvalidFields() {
        if (!isCardNumberValid()) showError(cardNumberField, cardNumberErrorView, cardNumberInvalidMessage)
        if (!isExpiryDateValid()) showError(expiryDateField, expiryDateErrorView, expiryDateInvalidMessage)
        // The CVC check reads the text length directly, because its filter allows only digits.
        if (cvcField.text.length != 3) showError(cvcField, cvcErrorView, cvcInvalidMessage)
    }

    /**
     * The card label, card field and card error view get generated ids, because RelativeLayout
     * BELOW rules refer to them. The views inside the LinearLayout columns are positioned by
     * order, so they need no ids.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val cardNumberLabel = TextView(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            textSize = labelsStyle.textSize
            setTextColor(Color.parseColor(labelsStyle.textColor))
            text = inputFieldsConfig.creditCardLabel
        }
        cardNumberField = EditText(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(BELOW, cardNumberLabel.id)
                topMargin = dpToPx(8)
            }
            hint = inputFieldsConfig.creditCardPlaceholder
            // InputType.TYPE_CLASS_PHONE asks for a phone keypad. DigitsAndSpaceFilter still
            // removes any character other than a digit or space.
            inputType = InputType.TYPE_CLASS_PHONE
            val icon = loadScaledDrawable(context, R.drawable.ic_credit_card, 70)
            icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            setCompoundDrawables(null, null, icon, null)
            setTextColor(Color.parseColor(inputFieldsStyle.textColor))
            setHintTextColor(Color.parseColor(inputFieldsStyle.placeholderColor))
            textSize = inputFieldsStyle.textSize
            background = createBorderBackground(inputFieldsStyle.borderWidth, inputFieldsStyle.borderRadius, inputFieldsStyle.borderColor)
            setPadding(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
            compoundDrawablePadding = dpToPx(8)
            // The limit of 19 is 16 digits plus the 3 spaces that groupWithSeparator inserts.
            filters = arrayOf(DigitsAndSpaceFilter(), InputFilter.LengthFilter(19))
        }
        cardNumberErrorView = TextView(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(BELOW, cardNumberField.id)
                topMargin = dpToPx(4)
            }
            text = cardNumberInvalidMessage
            visibility = View.GONE
            setTextColor(Color.parseColor(invalidStyle.errorTextColor))
            textSize = invalidStyle.errorTextSize
            setPadding(dpToPx(2), 0, 0, 0)
        }

        val middleRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(BELOW, cardNumberErrorView.id)
                topMargin = dpToPx(8)
            }
        }
        val expiryColumn = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            orientation = LinearLayout.VERTICAL
        }
        val cvvColumn = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = dpToPx(12)
            }
            orientation = LinearLayout.VERTICAL
        }
        val expiryLabel = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            textSize = labelsStyle.textSize
            setTextColor(Color.parseColor(labelsStyle.textColor))
            text =inputFieldsConfig.expiryLabel
        }
        expiryDateField = EditText(context).apply {
            // The expiry and CVC fields have a fixed height of 45dp, while the card field wraps
            // its content.
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(45)).apply {
                topMargin = dpToPx(8)
            }
            hint = inputFieldsConfig.expiryPlaceholder
            inputType = InputType.TYPE_CLASS_PHONE
            setTextColor(Color.parseColor(inputFieldsStyle.textColor))
            setHintTextColor(Color.parseColor(inputFieldsStyle.placeholderColor))
            textSize = inputFieldsStyle.textSize
            background = createBorderBackground(inputFieldsStyle.borderWidth, inputFieldsStyle.borderRadius, inputFieldsStyle.borderColor)
            filters = arrayOf(
                InputFilter.LengthFilter(5),
            )
            setPadding(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
            // The limit of 5 is exactly "MM/YY".
            filters = arrayOf(DigitsAndSlashFilter(), InputFilter.LengthFilter(5))
        }
        expiryDateErrorView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = dpToPx(4)
            }
            text = expiryDateInvalidMessage
            visibility = View.GONE
            setTextColor(Color.parseColor(invalidStyle.errorTextColor))
            textSize = invalidStyle.errorTextSize
            setPadding(dpToPx(2), 0, 0, 0)
        }
        val cvcLabel = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            textSize = labelsStyle.textSize
            setTextColor(Color.parseColor(labelsStyle.textColor))
            text = inputFieldsConfig.cvcLabel
        }
        cvcField = EditText(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(45)).apply {
                topMargin = dpToPx(8)
            }
            hint = inputFieldsConfig.cvcPlaceholder
            inputType = InputType.TYPE_CLASS_PHONE
            setTextColor(Color.parseColor(inputFieldsStyle.textColor))
            setHintTextColor(Color.parseColor(inputFieldsStyle.placeholderColor))
            textSize = inputFieldsStyle.textSize
            background = createBorderBackground(inputFieldsStyle.borderWidth, inputFieldsStyle.borderRadius, inputFieldsStyle.borderColor)
            filters = arrayOf(
                InputFilter.LengthFilter(3),
            )
            setPadding(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
            // The limit of 3 matches the three-character CVC rule in checkValidity.
            filters = arrayOf(DigitsOnlyFilter(), InputFilter.LengthFilter(3))
            // A help icon, 32dp wide, is shown at the end of the CVC field.
            val icon = loadScaledDrawable(context, R.drawable.ic_help, 32)
            icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            setCompoundDrawables(null, null, icon, null)
        }
        cvcErrorView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = dpToPx(4)
            }
            text = cvcInvalidMessage
            visibility = View.GONE
            setTextColor(Color.parseColor(invalidStyle.errorTextColor))
            textSize = invalidStyle.errorTextSize
            setPadding(dpToPx(2), 0, 0, 0)
        }
        expiryColumn.addView(expiryLabel)
        expiryColumn.addView(expiryDateField)
        expiryColumn.addView(expiryDateErrorView)
        cvvColumn.addView(cvcLabel)
        cvvColumn.addView(cvcField)
        cvvColumn.addView(cvcErrorView)
        middleRow.addView(expiryColumn)
        middleRow.addView(cvvColumn)
        // middleRow is added first but placed below the card error view by its BELOW rule, so the
        // order of children does not decide its position.
        addView(middleRow)
        addView(cardNumberLabel)
        addView(cardNumberField)
        addView(cardNumberErrorView)
        // Replacing the text inside afterTextChanged fires this watcher again, and isEditing makes
        // that nested call return at once. For example, typing a fifth digit turns "41111" into
        // "4111 1".
        cardNumberField.addTextChangedListener(object : TextWatcher {
            private var isEditing = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null || isEditing) return

                isEditing = true

                val originalText = s.toString()
                val rawNumber = originalText.filter { it.isDigit() }
                val formatted = groupWithSeparator(rawNumber, 4, " ")

                // Replacing only when the text differs avoids starting another edit cycle for text
                // that is already formatted.
                if (s.toString() != formatted) {
                    s.replace(0, s.length, formatted)
                }

                val isValidLength = rawNumber.length == 16
                val isValidPattern = mastercardPattern.matches(rawNumber) || visaPattern.matches(rawNumber)

                // A lookup is sent only for a complete 16-digit number with a known prefix. Any
                // edit that still leaves such a number sends another request.
                if (isValidLength && isValidPattern) {
                    // The BIN is the first six digits, for example "411111" from "4111 1111 1111
                    // 1111".
                    val bin = rawNumber.take(6)

                    // Whitespace is stripped from the template so the body is compact JSON with
                    // the account id and the six-digit bin.
                    val payload = """
        {
            "account_id": "$accountId",
            "bin":"$bin"
        }
    """.replace("\n", "").replace(" ", "")

                    // The callback runs on an OkHttp worker thread. The view is revalidated, with the
                    // gateway's answer, only when "accepted" is present and not null. Failures are
                    // ignored.
                    postSignedRequest("/public/v1/bin/config", payload, onSuccess = {
                        val responseBody = it

                        val json = runCatching { JSONObject(responseBody) }.getOrNull()

                            ?.optObjectOrNull("data")

                            ?.optObjectOrNull("attributes")
                        isBinAccepted = json?.optStringOrNull("accepted")?.toBoolean()?:return@postSignedRequest

                        postRevalidate()

                    }, { _, _ -> })
                }
                // The icon changes only when the prefix first becomes clear: at one digit for
                // Visa, at two digits for Mastercard, or when the field is emptied. For example,
                // after "5" the icon stays as it was, and "52" switches it to Mastercard.
                if ((mastercardPattern.matches(rawNumber) && rawNumber.length == 2) ||
                    (visaPattern.matches(rawNumber) && rawNumber.length == 1) ||
                    rawNumber.isEmpty()
                ) {
                    updateCardIcon(rawNumber, false)
                }

                // This runs after any replacement, so validity is judged on the formatted text.
                checkValidity()
                isEditing = false
            }

        })
        // The expiry field is rebuilt from its digits alone, so a slash the user types is removed
        // and put back only once there is a third digit. For example, "12/" becomes "12", and
        // "123" becomes "12/3".
        expiryDateField.addTextChangedListener(object : TextWatcher {
            private var isEditing = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null || isEditing) return

                isEditing = true

                val rawNumber = s.toString().filter { it.isDigit() }
                val formatted = groupWithSeparator(rawNumber, 2, "/")

                if (s.toString() != formatted) {
                    s.replace(0, s.length, formatted)
                }

                checkValidity()
                isEditing = false
            }
        })

        // The CVC text is never rewritten, so this watcher needs no guard against re-entry.
        cvcField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkValidity()  // <-- Update callback here
            }
        })

        // When the field gains focus, only the focus style is applied. When it loses focus, the
        // normal style is applied first and the validity is then shown. A valid number hides the
        // message and refreshes the brand icon from the current digits.
        val cardFocusListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (v != null) {
                    if (hasFocus) {
                        applyFocusStyle(v as EditText)
                    } else {
                        applyInputStyle(v as EditText)
                        if (!isCardNumberValid()) {
                            showError(cardNumberField, cardNumberErrorView, cardNumberInvalidMessage)
                        } else if (cardNumberField.text.toString().filter { it.isDigit() }.isEmpty()) {
                            showError(cardNumberField, cardNumberErrorView, cardNumberRequiredMessage)
                        } else {
                            cardNumberErrorView.visibility = View.GONE
                            updateCardIcon(cardNumberField.text.toString().filter { it.isDigit() }, false)
                        }
                    }
                }
            }
        }
        cardNumberField.onFocusChangeListener = cardFocusListener

        // This works like the card listener, using the expiry shape check and the expiry messages.
        val expiryFocusListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (v != null) {
                    if (hasFocus) {
                        applyFocusStyle(v as EditText)
                    } else {
                        applyInputStyle(v as EditText)
                        if (!isExpiryDateValid()) {
                            showError(expiryDateField, expiryDateErrorView, expiryDateInvalidMessage)
                        } else if (expiryDateField.text.toString().isEmpty()) {
                            showError(expiryDateField, expiryDateErrorView, expiryDateRequiredMessage)
                        } else {
                            expiryDateErrorView.visibility = View.GONE
                        }
                    }
                }
            }
        }
        expiryDateField.onFocusChangeListener = expiryFocusListener

        // This works like the card listener, with validity meaning exactly three characters.
        val cvcFocusListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (v != null) {
                    if (hasFocus) {
                        applyFocusStyle(v as EditText)
                    } else {
                        applyInputStyle(v as EditText)
                        // An empty CVC has length 0, so it already fails this test and gets the
                        // invalid message.
                        if (cvcField.text.toString().length != 3) {
                            showError(cvcField, cvcErrorView, cvcInvalidMessage)
                        } else if(cvcField.text.isEmpty()) {
                            showError(cvcField, cvcErrorView, cvcRequiredMessage)
                        } else {
                            cvcErrorView.visibility = View.GONE
                        }
                    }
                }
            }
        }
        cvcField.onFocusChangeListener = cvcFocusListener
    }
}
