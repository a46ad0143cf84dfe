package fr.ixsator.product.presentation.view.fragment.stack

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import fr.ixsator.product.R
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType

/**
 * Keeps the activity's screens as one stack of fragments in a container. Each screen is named by
 * the title of its fragment type, which is both its fragment tag and its back stack entry, so that
 * a screen can be found again or popped back to by that name.
 */
class StackFragmentController(private val fragmentManager: FragmentManager) {

    /**
     * Shows [fragment] over the current screen. With [backStack] the previous screen comes back on
     * Back; [clearBackStack] first empties the stack. An account edit screen is added above the
     * account screen instead of replacing it, so the account screen keeps its state underneath; that
     * screen is paused meanwhile and resumes (reading the account again) when Back pops the edit screen.
     */
    fun pushFragment(
        fragmentType: FragmentType,
        fragment: Fragment,
        containerId: Int,
        tag: String? = fragmentType.title,
        backStack: Boolean = true,
        clearBackStack: Boolean = false,
        isEditAccount: Boolean = false
    ) {
        if (clearBackStack) {
            clearStack()
        }
        val transaction = fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_right_enter)
        // A screen added over the stack in another container (a shortcut's around-me screen) is hidden under the
        // screen opened from it, and shown again when Back pops that screen.
        fragmentManager.fragments.filter { it.id != containerId && it.id == R.id.container_main_fragment && !it.isHidden }
            .forEach { transaction.hide(it) }
        if (isEditAccount) {
            fragmentManager.findFragmentById(containerId)?.let { transaction.setMaxLifecycle(it, Lifecycle.State.STARTED) }
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.replace(containerId, fragment, tag)
        }
        if (backStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    /** Empties the stack and makes [fragment] the only screen, as when a tab is selected. */
    fun showRootFragment(fragmentType: FragmentType, fragment: Fragment, containerId: Int) {
        clearStack()
        fragmentManager.beginTransaction()
            .replace(containerId, fragment, fragmentType.title)
            .commit()
    }

    /** Adds [fragment] above the current screen, which stays in place underneath. */
    fun addFragment(fragmentType: FragmentType, fragment: Fragment, containerId: Int) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_right_enter)
            .add(containerId, fragment, fragmentType.title)
            .addToBackStack(fragmentType.title)
            .commit()
    }

    /** Pops every screen down to the one named [tag], that one included. */
    fun popBackStackInclusive(tag: String) {
        fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** Pops every screen above the one named [tag], which becomes the current screen. */
    fun popBackStackTo(tag: String) {
        fragmentManager.popBackStack(tag, 0)
    }

    /** Goes back one screen, or closes the activity when it shows its root screen. */
    fun navigateBack(activity: Activity) {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }

    /**
     * Queues the pop of every screen, so that it runs in one batch with the transaction that
     * follows (a tab's root): the popped screens' views leave the container with it.
     */
    private fun clearStack() {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
