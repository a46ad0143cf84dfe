/*
 * Passes the clicked home menu item together with a WebViewKlientFactory, so the handler has a web
 * view client factory at hand when acting on the item.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.model.entity.HomeMenuIemEntity;

public interface HomeMenuItemClickedCallback {

    void onHomeMenuItemClicked(@NonNull HomeMenuIemEntity menuItem, @NonNull WebViewKlientFactory webViewKlientFactory);
}
