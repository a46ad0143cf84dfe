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
 * is shown once the activity is finishing.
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
    fieldValidations[this] = validation
    addTextChangedListener(afterTextChanged {
        if (activity?.isFinishing != true) {
            showFieldError(this, layout, errorView, validation.firstError(text.toString()), hideWhenValid)
        }
    })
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
