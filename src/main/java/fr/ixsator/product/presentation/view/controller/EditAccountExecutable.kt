/*
 * Declares the three callbacks that report an account edit's success, failure and state, with a
 * noOp instance that ignores all of them.
 */
package fr.ixsator.product.presentation.view.controller

import fr.ixsator.product.presentation.model.account.EditState

interface EditAccountExecutable {
    fun onAccountEdited()
    fun onEditError()
    fun updateEditState(editState: EditState)
    companion object {
        val noOp = object : EditAccountExecutable {
            override fun onAccountEdited() = Unit
            override fun onEditError() =  Unit
            override fun updateEditState(editState: EditState) = Unit
        }
    }
}
