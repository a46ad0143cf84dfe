/*
 * Wraps the fragment's preOpenSubscriptionFragment call in a no-argument function object that can
 * be passed as a callback.
 */
package fr.ixsator.product.presentation.view.fragment

private class AroundMePreOpenSubscriptionAction(
    private val fragment: AroundMeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.preOpenSubscriptionFragment()
    }
}
