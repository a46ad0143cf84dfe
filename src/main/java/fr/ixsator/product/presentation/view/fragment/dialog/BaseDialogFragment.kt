package fr.ixsator.product.presentation.view.fragment.dialog

import androidx.fragment.app.DialogFragment

/**
 * Abstract class of the app's dialog fragments; the fragment component injects it.
 */
abstract class BaseDialogFragment : DialogFragment()
