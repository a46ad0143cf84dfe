package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.tenbis.library.consts.CardType
import fr.ixsator.product.R
import io.card.payment.CreditCard

/**
 * Card entry form: holder name, card number, expiry date (MM/YY) and CVV. The listener hears which field the
 * user is editing, so the card picture can show its back for the CVV.
 */
class CustomCardEntry @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    enum class Mode { HOLDER_NAME, CARD_NUMBER, EXPIRY_DATE, CVV }

    interface Listener {
        fun onCardFieldChanged(mode: Mode)
    }

    var listener: Listener? = null

    val cardHolderNameInput: EditText = field(R.string.card_entry_holder_name, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 26)
    private val numberInput: EditText = field(R.string.card_entry_number, InputType.TYPE_CLASS_NUMBER, 19)
    private val expiryInput: EditText = field(R.string.card_entry_expiry, InputType.TYPE_CLASS_DATETIME, 5)
    private val cvvInput: EditText = field(R.string.card_entry_cvv, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD, 4)

    var holderName: String
        get() = cardHolderNameInput.text.toString().trim()
        set(value) = cardHolderNameInput.setText(value)

    /** The card number as typed; setting it replaces the number field. */
    var number: String
        get() = numberInput.text.toString()
        set(value) = numberInput.setText(value)

    /** The card number without spaces. */
    val cardNumber: String
        get() = number.replace(" ", "")

    /** The expiry date as typed, MM/YY. */
    val expiryDate: String
        get() = expiryInput.text.toString()

    val cvv: String
        get() = cvvInput.text.toString()

    val cardType: CardType
        get() = CardType.fromNumber(cardNumber)

    /** The entered card; the month and the two-digit year are 0 while the expiry date is incomplete. */
    val creditCard: CreditCard
        get() {
            val parts = expiryDate.split("/")
            val month = parts.getOrNull(0)?.toIntOrNull() ?: 0
            val year = parts.getOrNull(1)?.toIntOrNull() ?: 0
            return CreditCard(cardNumber, month, year, cvv, null, holderName)
        }

    init {
        orientation = VERTICAL
        listOf(cardHolderNameInput, numberInput, expiryInput, cvvInput).forEach { addView(it) }
        watch(cardHolderNameInput, Mode.HOLDER_NAME)
        watch(numberInput, Mode.CARD_NUMBER)
        watch(expiryInput, Mode.EXPIRY_DATE)
        watch(cvvInput, Mode.CVV)
        listOf(cardHolderNameInput to Mode.HOLDER_NAME, numberInput to Mode.CARD_NUMBER, expiryInput to Mode.EXPIRY_DATE, cvvInput to Mode.CVV)
            .forEach { (input, mode) -> input.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) listener?.onCardFieldChanged(mode) } }
    }

    /** Writes the expiry date as MM/YY from a month and a year (the last two digits of the year are kept). */
    fun setExpiryDate(month: Int, year: Int) {
        expiryInput.setText(String.format("%02d/%02d", month, year % 100))
    }

    fun clear() {
        listOf(cardHolderNameInput, numberInput, expiryInput, cvvInput).forEach { it.text?.clear() }
    }

    private fun field(hintRes: Int, type: Int, maxLength: Int): EditText = AppCompatEditText(context).apply {
        setHint(hintRes)
        inputType = type
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    private fun watch(input: EditText, mode: Mode) {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                listener?.onCardFieldChanged(mode)
            }
        })
    }
}
