/*
 * Generic screen contract not tied to any model type: the loading, retry, empty, content,
 * dialog-dismissal and status-error states a view can be asked to show.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public abstract interface BaseView
{
    abstract void showLoading();

    abstract void showRetry();

    abstract void showEmptyView();

    abstract void showContent();

    abstract void dismissDialog();

    abstract void hideLoading();

    abstract void showStatusError(StatusCodeType statusCodeType);
}
