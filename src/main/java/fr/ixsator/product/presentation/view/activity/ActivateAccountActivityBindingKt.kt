/*
 * Creates the activation screen binding by looking up the same seven view ids, either from an
 * activity or from a view hierarchy. JvmName fixes the Java class name that holds these top-level
 * functions.
 */
@file:JvmName("ActivateAccountActivityBindingKt")

package fr.ixsator.product.presentation.view.activity

import android.app.Activity
import android.view.View
import fr.ixsator.product.R

/**
 * The activity's content view must already be set, or the lookups find nothing.
 */
fun bindActivity(activity: Activity): ActivateAccountActivityBinding {
    return ActivateAccountActivityBinding(
        toolbarBackPress = activity.findViewById(R.id.navigate_back_button_activate),
        appLogo = activity.findViewById(R.id.app_logo),
        actionDoneTitle = activity.findViewById(R.id.action_done_title),
        actionDoneText = activity.findViewById(R.id.action_done_text),
        actionDoneIcon = activity.findViewById(R.id.action_done_icon),
        actionDoneResend = activity.findViewById(R.id.action_done_resend),
        inboxButton = activity.findViewById(R.id.inbox_button)
    )
}

/**
 * Same lookups as bindActivity but searched under the given view, for a layout that was inflated
 * separately.
 */
fun bindView(view: View): ActivateAccountActivityBinding {
    return ActivateAccountActivityBinding(
        toolbarBackPress = view.findViewById(R.id.navigate_back_button_activate),
        appLogo = view.findViewById(R.id.app_logo),
        actionDoneTitle = view.findViewById(R.id.action_done_title),
        actionDoneText = view.findViewById(R.id.action_done_text),
        actionDoneIcon = view.findViewById(R.id.action_done_icon),
        actionDoneResend = view.findViewById(R.id.action_done_resend),
        inboxButton = view.findViewById(R.id.inbox_button)
    )
}
