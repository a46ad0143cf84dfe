/*
 * Singleton callback whose invocation only forwards to doNothing, imported from the extension
 * package.
 */
package fr.ixsator.product.presentation.view.adapter

import fr.ixsator.product.presentation.view.custom.extension.doNothing

internal object LineViewHolderBindRunToolsAction : () -> Unit {
    private fun runToolsAction() {
        doNothing()
    }

    override fun invoke() = runToolsAction()
}
