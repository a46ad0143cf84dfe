/*
 * Wraps the fragment's resetViewState call in a no-argument function object that can be passed as
 * a callback.
 */
package fr.ixsator.product.presentation.view.fragment

private class AroundMeResetViewStateAction(
    private val fragment: AroundMeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.resetViewState()
    }
}
