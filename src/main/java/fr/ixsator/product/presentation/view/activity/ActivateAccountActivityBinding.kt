package fr.ixsator.product.presentation.view.activity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

/**
 * Being a data class, equality compares view references. appLogo is kept but has no getter.
 */
data class ActivateAccountActivityBinding(
    private val toolbarBackPress: View,
    private val appLogo: ImageView,
    private val actionDoneTitle: TextView,
    private val actionDoneText: TextView,
    private val actionDoneIcon: ImageView,
    private val actionDoneResend: TextView,
    private val inboxButton: Button
)
{

    /**
     * Get the value of Action Done Icon.
     *
     * @return icon action done
     */
    fun getActionDoneIcon(): ImageView {
        // The getters return the same view instances found at bind time, not copies.
        return actionDoneIcon
    }

    /**
     * Get the value of Action Done Resend.
     *
     * @return resend order
     */
    fun getActionDoneResend(): TextView {
        return actionDoneResend
    }

    /**
     * Get the value of Action Done Text.
     *
     * @return Text order
     */
    fun getActionDoneText(): TextView {
        return actionDoneText
    }

    /**
     * Get the value of Action Done Title.
     *
     * @return title order
     */
    fun getActionDoneTitle(): TextView {
        return actionDoneTitle
    }

    /**
     * Get the value of Inbox Button.
     *
     * @return inbox button
     */
    fun getInboxButton(): Button {
        return inboxButton
    }

    /**
     * Get the value of Toolbar Back Press.
     *
     * @return back
     */
    fun getToolbarBackPress(): View {
        return toolbarBackPress
    }
}
