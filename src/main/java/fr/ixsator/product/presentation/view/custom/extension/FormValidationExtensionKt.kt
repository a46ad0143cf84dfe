@file:JvmName("FormValidationExtensionKt")

package fr.ixsator.product.presentation.view.custom.extension

import android.app.Activity
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager

import java.lang.ref.WeakReference
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.WeakHashMap

/**
 * Form checks shared by the sign-in, account and e-shop forms. Each field keeps its rules, so the
 * form-level checks (bindSubmitButton, validateForm) ask the same rules that show the errors.
 */
private class FieldRule(val condition: (String) -> Boolean, val message: String)

private class FieldValidation(val rules: List<FieldRule>, val isOptional: Boolean) {
    /** The message of the first rule that fails, or null. An optional field passes while blank. */
    fun firstError(text: String): String? =
        if (isOptional && text.isBlank()) null else rules.firstOrNull { !it.condition(text) }?.message
}

private val fieldValidations = WeakHashMap<EditText, FieldValidation>()

private val fieldWatchers = WeakHashMap<EditText, WeakReference<TextWatcher>>()

private fun afterTextChanged(action: () -> Unit) = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = action()
}

/**
 * A field with rules is valid when they all pass; a field without rules needs some text. A switch
 * or check box must be checked. Other views (wrappers, layouts) do not take part.
 */
private fun View.isInputValid(emptyAllowed: Boolean = false): Boolean = when (this) {
    is EditText -> {
        val text = text.toString()
        (emptyAllowed && text.isEmpty()) ||
            fieldValidations[this]?.let { it.firstError(text) == null } ?: text.isNotBlank()
    }
    is CompoundButton -> isChecked
    else -> true
}

/**
 * The error goes to the TextInputLayout when there is one, else onto the field. With an errorView
 * the message is shown there instead. hideWhenValid also frees the room the error took.
 */
private fun showFieldError(field: EditText, layout: View?, errorView: TextView?, message: String?, hideWhenValid: Boolean) {
    if (errorView != null) {
        errorView.text = message ?: ""
        errorView.setVisible(message != null)
        (layout as? TextInputLayout)?.isErrorEnabled = message != null && !hideWhenValid
        return
    }
    when (layout) {
        is TextInputLayout -> {
            layout.error = message
            if (message == null && hideWhenValid) layout.isErrorEnabled = false
        }
        else -> field.error = message
    }
}

/**
 * Checks the field at each change, once the user has typed: the form opens without errors. Nothing
 * is shown once the activity is finishing, nor on a read-only (disabled) field that the code fills.
 */
private fun EditText.attachRules(
    rules: List<FieldRule>,
    activity: Activity?,
    layout: View?,
    errorView: TextView? = null,
    isOptional: Boolean = false,
    hideWhenValid: Boolean = false
) {
    val validation = FieldValidation(rules, isOptional)
    // Rules given again (a form opened again) replace the earlier ones, whose watcher took the form's clearing for the user's.
    if (fieldValidations.put(this, validation) != null) {
        removeTextChangedListener(fieldWatchers[this]?.get())
        showFieldError(this, layout, errorView, null, true)
    }
    fieldWatchers[this] = WeakReference(afterTextChanged {
        if (activity?.isFinishing != true && isEnabled) {
            showFieldError(this, layout, errorView, validation.firstError(text.toString()), hideWhenValid)
        }
    }.also { addTextChangedListener(it) })
}

/** Two checks in order: presence, then format. */
fun EditText.addFieldValidation(
    inputValidationCondition: (String) -> Boolean,
    inputValidationMessage: String,
    inputFormatValidationCondition: (String) -> Boolean,
    inputFormatValidationMessage: String,
    activity: Activity?,
    contentContainer: View?,
    inputLayout: View?
) {
    attachRules(
        listOf(FieldRule(inputValidationCondition, inputValidationMessage), FieldRule(inputFormatValidationCondition, inputFormatValidationMessage)),
        activity,
        inputLayout
    )
}

/** One check; an optional field passes while blank. */
fun EditText.addFieldValidation(
    validation: (String) -> Boolean,
    error: String,
    context: Activity?,
    scrollView: View?,
    editLayout: View?,
    isOptional: Boolean = false
) {
    attachRules(listOf(FieldRule(validation, error)), context, editLayout, isOptional = isOptional)
}

/** Like addFieldValidation, but the message goes to the password rules view under the field. */
fun EditText.addPasswordValidation(
    inputValidationCondition: (String) -> Boolean,
    inputValidationMessage: String,
    inputFormatValidationCondition: (String) -> Boolean,
    inputFormatValidationMessage: String,
    activity: Activity?,
    contentContainer: View?,
    inputLayout: View?,
    contentErrorTextView: TextView?
) {
    attachRules(
        listOf(FieldRule(inputValidationCondition, inputValidationMessage), FieldRule(inputFormatValidationCondition, inputFormatValidationMessage)),
        activity,
        inputLayout,
        errorView = contentErrorTextView
    )
}

/** One check; with shouldHideError the error room is freed once the field is valid again. */
fun EditText.addValidation(
    validationCondition: (String) -> Boolean,
    validationMessage: String,
    activity: Activity?,
    contentContainer: View?,
    inputLayout: View?,
    shouldHideError: Boolean = false
) {
    attachRules(listOf(FieldRule(validationCondition, validationMessage)), activity, inputLayout, hideWhenValid = shouldHideError)
}

/** The button is enabled while every switch is checked and onCompleted holds. */
fun List<CompoundButton>.addValidation(button: View, onCompleted: () -> Boolean = { true }) {
    bindSubmitButton(button, onCompleted)
}

fun EditText.setupSingleValidation(
    validationOperator: (String) -> Boolean,
    stringError: String,
    context: Activity?,
    scrollView: View?,
    layout: View?
) {
    attachRules(listOf(FieldRule(validationOperator, stringError)), context, layout)
}

/** Three checks in order; the button, when given, follows the field's validity. */
fun EditText.setupValidation(
    validationOperator1: (String) -> Boolean,
    stringError1: String,
    validationOperator2: (String) -> Boolean,
    stringError2: String,
    validationOperator3: (String) -> Boolean,
    stringError3: String,
    context: Activity?,
    scrollView: View?,
    containerLayout: View?,
    button: View?
) {
    attachRules(
        listOf(FieldRule(validationOperator1, stringError1), FieldRule(validationOperator2, stringError2), FieldRule(validationOperator3, stringError3)),
        context,
        containerLayout
    )
    button?.let { listOf(this).bindSubmitButton(it) }
}

/** False when the value is one of the refused values. */
fun String.validateFormat(refusedValues: List<String>): Boolean = this !in refusedValues

private fun List<View>.bindValidity(button: View, emptyAllowed: List<View>, predicate: () -> Boolean) {
    val refresh = { button.isEnabled = all { it.isInputValid(it in emptyAllowed) } && predicate() }
    forEach { view ->
        when (view) {
            is EditText -> view.addTextChangedListener(afterTextChanged { refresh() })
            // A switch holds one listener: this one replaces any set before.
            is CompoundButton -> view.setOnCheckedChangeListener { _, _ -> refresh() }
        }
    }
    refresh()
}

/**
 * The submit button is enabled while every field is valid, every switch checked and predicates
 * holds, and follows each change.
 */
fun List<View>.bindSubmitButton(button: View, predicates: () -> Boolean = { true }) {
    bindValidity(button, emptyList(), predicates)
}

/**
 * Same as bindSubmitButton; the fields of authorizedEmptyTextFields may stay empty. The picture,
 * when a form has one, is not required.
 */
fun List<View>.validateForm(button: View, bitmap: Bitmap? = null, authorizedEmptyTextFields: List<View> = emptyList()) {
    bindValidity(button, authorizedEmptyTextFields) { true }
}

/** Two checks in order (presence, then format), shown on parentLayout. */
fun EditText.addValidationRule(
    condition1: (String) -> Boolean,
    errorMsg1: String,
    condition2: (String) -> Boolean,
    errorMsg2: String,
    parentLayout: View?
) {
    attachRules(listOf(FieldRule(condition1, errorMsg1), FieldRule(condition2, errorMsg2)), null, parentLayout)
}

/** Two checks in order, shown on textInputLayout. */
fun EditText.bindFieldValidation(
    predicate1: (String) -> Boolean,
    error1: String,
    predicate2: (String) -> Boolean,
    error2: String,
    textInputLayout: View?
) {
    attachRules(listOf(FieldRule(predicate1, error1), FieldRule(predicate2, error2)), null, textInputLayout)
}

/** Two checks in order, shown on layout. */
fun EditText.validateField(
    conditionValidation: (String) -> Boolean,
    errorMessage: String,
    conditionExtra: (String) -> Boolean,
    extraErrorMessage: String,
    layout: View?
) {
    attachRules(listOf(FieldRule(conditionValidation, errorMessage), FieldRule(conditionExtra, extraErrorMessage)), null, layout)
}

/** Three checks in order: presence, format, then the date's range. */
fun EditText.addDateValidation(
    inputValidationCondition: (String) -> Boolean,
    inputValidationMessage: String,
    inputFormatValidationCondition: (String) -> Boolean,
    inputFormatValidationMessage: String,
    inputRangeValidationCondition: (String) -> Boolean,
    inputRangeValidationMessage: String,
    activity: Activity?,
    contentContainer: View?,
    textInputLayout: View?,
    shouldHideError: Boolean = false
) {
    attachRules(
        listOf(
            FieldRule(inputValidationCondition, inputValidationMessage),
            FieldRule(inputFormatValidationCondition, inputFormatValidationMessage),
            FieldRule(inputRangeValidationCondition, inputRangeValidationMessage)
        ),
        activity,
        textInputLayout,
        hideWhenValid = shouldHideError
    )
}

/** Two checks in order: presence, then the postal code's format. */
fun EditText.addPostalValidation(
    inputValidationCondition: (String) -> Boolean,
    inputValidationMessage: String,
    inputFormatValidationCondition: (String) -> Boolean,
    inputFormatValidationMessage: String,
    activity: Activity?,
    contentContainer: View?,
    textInputLayout: View?
) {
    attachRules(
        listOf(FieldRule(inputValidationCondition, inputValidationMessage), FieldRule(inputFormatValidationCondition, inputFormatValidationMessage)),
        activity,
        textInputLayout
    )
}

/** Three checks in order: presence, format, then age. */
fun EditText.addBirthDateValidation(
    emptyValidation: (String) -> Boolean,
    emptyError: String,
    formatValidation: (String) -> Boolean,
    formatError: String,
    ageValidation: (String) -> Boolean,
    ageError: String,
    context: Activity?,
    scrollView: View?,
    editLayout: View?,
    isOptional: Boolean = false
) {
    attachRules(
        listOf(FieldRule(emptyValidation, emptyError), FieldRule(formatValidation, formatError), FieldRule(ageValidation, ageError)),
        context,
        editLayout,
        isOptional = isOptional
    )
}

/** Two checks in order: presence, then the address's format. */
fun EditText.addEmailValidation(
    emptyValidation: (String) -> Boolean,
    emptyError: String,
    formatValidation: (String) -> Boolean,
    formatError: String,
    context: Activity?,
    scrollView: View?,
    editLayout: View?,
    isOptional: Boolean = false
) {
    attachRules(listOf(FieldRule(emptyValidation, emptyError), FieldRule(formatValidation, formatError)), context, editLayout, isOptional = isOptional)
}

/** The button is enabled while every field of the list is valid. */
fun List<View>.applyButtonState(button: View) {
    bindSubmitButton(button)
}

/** Removes the error shown on a TextInputLayout or on a field. */
fun View.clearErrorState() {
    when (this) {
        is TextInputLayout -> {
            error = null
            isErrorEnabled = false
        }
        is EditText -> error = null
    }
}

/** Removes the error of the field and of the TextInputLayout that holds it. */
fun EditText.clearFieldError() {
    error = null
    var parentView = parent
    while (parentView != null && parentView !is TextInputLayout) parentView = parentView.parent
    (parentView as? TextInputLayout)?.error = null
}

/** The field's error goes away as soon as its text changes. */
fun EditText.clearErrorOnChange() {
    addTextChangedListener(afterTextChanged { error = null })
}

/** The field's error goes away when the field takes the focus. */
fun EditText.clearErrorOnFocus() {
    setOnFocusChangeListener { _, hasFocus -> if (hasFocus) error = null }
}

/** Formats the typed digits as a date, "01021990" becoming "01/02/1990". */
fun applyDateMask(editText: EditText) {
    editText.addTextChangedListener(object : TextWatcher {
        private var isFormatting = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (isFormatting || s == null) return
            val digits = s.filter { it.isDigit() }.take(DATE_MASK_DIGITS)
            val masked = StringBuilder()
            digits.forEachIndexed { index, digit ->
                if (index == 2 || index == 4) masked.append(DATE_MASK_SEPARATOR)
                masked.append(digit)
            }
            if (masked.toString() != s.toString()) {
                isFormatting = true
                s.replace(0, s.length, masked)
                isFormatting = false
            }
        }
    })
}

private const val DATE_MASK_DIGITS = 8

private const val DATE_MASK_SEPARATOR = '/'

fun textOf(text: CharSequence): String = text.toString()

fun CharSequence.asString(): String = toString()

fun CharSequence.getTextValue(): String = toString()

/** The text without the spaces around it. */
fun trimmedText(text: CharSequence): String = text.toString().trim()

fun CharSequence.getTrimmedText(): String = toString().trim()

/** The text as the user meant it: without the spaces around it. */
fun CharSequence.toInputString(): String = toString().trim()

/** Exactly length characters. */
fun String.hasLength(length: Int): Boolean = this.length == length

fun String.isValidLength(length: Int): Boolean = hasLength(length)

/**
 * At most maxLength characters. The message is the one the form shows for the limit: the check
 * itself does not show it.
 */
fun String.validateLength(maxLength: Int, maxLengthMessage: String): Boolean = length <= maxLength

/** A card number: length digits. */
fun String.isValidCardNumber(length: Int): Boolean = hasLength(length) && all { it.isDigit() }

/** A real date written exactly in the pattern (SimpleDateFormat letters), "31/02/2000" failing. */
fun String.isValidDate(pattern: String): Boolean {
    val format = SimpleDateFormat(pattern, Locale.ROOT).apply { isLenient = false }
    val position = ParsePosition(0)
    return format.parse(this, position) != null && position.index == length
}

@JvmName("isValidDateOf")
fun isValidDate(date: String, pattern: String): Boolean = date.isValidDate(pattern)

fun String.isValidDateFormat(pattern: String): Boolean = isValidDate(pattern)

fun String.isDateFormatValid(pattern: String): Boolean = isValidDate(pattern)

/** A date in the pattern, not in the future and at most maxAge years ago. */
fun String.isAgeInRange(dateTimeManager: DateTimeManager, maxAge: Int, pattern: String): Boolean {
    val date = dateTimeManager.parseWithPattern(this, pattern) ?: return false
    val now = dateTimeManager.now
    val oldest = dateTimeManager.calendar.apply {
        time = now
        add(Calendar.YEAR, -maxAge)
    }.time
    return !date.after(now) && !date.before(oldest)
}

fun String.isBirthDateInRange(dateTimeManager: DateTimeManager, maxAge: Int, pattern: String): Boolean =
    isAgeInRange(dateTimeManager, maxAge, pattern)

/** The whole text matches the regular expression. */
fun String.matchesPattern(regex: String): Boolean = Regex(regex).matches(this)

fun String.isEmailValid(regex: String): Boolean = matchesPattern(regex)

/**
 * An address "name@domain.tld"; the name may also hold the characters of extraCharset.
 */
fun String.isValidEmail(extraCharset: String): Boolean {
    val extraCharacters = extraCharset.map { if (it.isLetterOrDigit()) "$it" else "\\$it" }.joinToString("")
    return Regex("[A-Za-z0-9._%+\\-$extraCharacters]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}").matches(this)
}
