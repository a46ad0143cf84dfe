/*
 * Parameterless listener fired when the send-message action is clicked.
 */
package fr.ixsator.product.presentation.view.callback;

public interface CarpoolingSendMessageCallback {

    void onSendMessageClicked();
}
