/*
 * Text field that gives up focus when the user presses the keyboard's done action or the back key,
 * by moving focus to the parent set through setParentLayout; on done it also hides the soft
 * keyboard. setEditable switches between editable and read-only by swapping key listener, input
 * type and focus flags, restoring the values captured on its first call. Error text is also
 * announced when accessibility is on.
 */
package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.text.InputType
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.google.android.material.textfield.TextInputEditText

/** TextInputEditText that hide soft input and clear the focus
 * on done click. Can be set editable or not.**/
class ClearFocusEditText : TextInputEditText {

    /** Parent Layout from where the focus will be cleared **/
    private lateinit var parentLayout: View
    /**
     * Captured once by setEditable and put back whenever the field is made editable again.
     */
    private lateinit var editableKeyListener: KeyListener
    private var savedInputType = 0
    var manager: AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setParentLayout(parentLayout: View) {
        this.parentLayout = parentLayout
    }

    override fun onEditorAction(actionCode: Int) {
        // Until setParentLayout has been called, done falls through to the default handling only.
        if (actionCode == EditorInfo.IME_ACTION_DONE && ::parentLayout.isInitialized) {
            parentLayout.requestFocus()
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }
        super.onEditorAction(actionCode)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is seen here before the input method consumes it, so focus leaves the field as the
        // keyboard closes; the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && ::parentLayout.isInitialized) parentLayout.requestFocus()
        return super.onKeyPreIme(keyCode, event)
    }

    fun setEditable(isEditable: Boolean) {
        // The first call saves the listener and input type whatever its argument, so a first
        // setEditable(false) still lets a later setEditable(true) restore them.
        if (!::editableKeyListener.isInitialized) {
            editableKeyListener = keyListener
            savedInputType = inputType
        }
        if (isEditable) {
            inputType = savedInputType
            keyListener = editableKeyListener
        } else {
            inputType = InputType.TYPE_NULL
            keyListener = null
        }
        isClickable = isEditable
        isEnabled = isEditable
        isCursorVisible = isEditable
        isFocusable = isEditable
        isFocusableInTouchMode = isEditable
    }

    override fun setError(error: CharSequence?) {
        super.setError(error)

        // The error shown by super is also read out, only while an accessibility service is
        // enabled.
        if (manager.isEnabled) {
            with(AccessibilityEvent.obtain()) {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                text.add(error)
                manager.sendAccessibilityEvent(this)
            }
        }
    }
}
