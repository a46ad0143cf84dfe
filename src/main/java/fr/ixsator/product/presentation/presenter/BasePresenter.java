/*
 * Shared presenter base that reacts to answer events from the event bus by driving the attached
 * view. A presenter is given a view with setView and put on the bus with register, and unregister
 * takes it off again. The non-empty handlers each make one call that moves the view to a state
 * such as loading, empty, content, retry, dialog dismissed or status error, and the user and
 * password handlers do nothing.
 */
package fr.ixsator.product.presentation.presenter;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.AddFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.AddFavoriteErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.DeleteFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.DeleteFavoriteErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.EditFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.ObsoleteVersionAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdatePasswordAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdateUserAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdateUserErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdateVersionAvailableAnswer;
import fr.ixsator.product.presentation.view.BaseView;

public class BasePresenter {
    public final EventBus eventBus;
    public final LocalBroadcastManager localBroadcastManager;
    /**
     * Stays null until setView is called. Every non-empty handler dereferences it, so an event
     * that reaches this presenter before setView throws a NullPointerException.
     */
    public BaseView view;

    public BasePresenter(Context context, EventBus eventBus) {
        this.eventBus = eventBus;
        // LocalBroadcastManager.getInstance hands back one shared manager per application process,
        // so presenters built from different contexts of the same app hold the same instance.
        this.localBroadcastManager = LocalBroadcastManager.getInstance(context);
    }

    public void register() {
        eventBus.register(this);
    }

    /**
     * Must receive the same object that was passed to register, which is always this, so the two
     * calls stay paired for one presenter instance.
     */
    public void unregister() {
        eventBus.unregister(this);
    }

    public void setView(BaseView view) {
        this.view = view;
    }

    @Subscribe
    public void onObsoleteVersionDetected(ObsoleteVersionAnswer event) {
        view.showLoading();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onUserSuccessUpdate(UpdateUserAnswer answer) {

    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onUserErrorUpdated(UpdateUserErrorAnswer answer) {

    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onPasswordSuccessUpdate(UpdatePasswordAnswer answer) {

    }


    @Subscribe
    public void onAddFavoriteAnswer(AddFavoriteAnswer answer) {
        view.showEmptyView();
    }

    @Subscribe
    public void onAddFavoriteErrorAnswerReceived(AddFavoriteErrorAnswer answer) {
        // Forwards the status code type carried by the answer unchanged to the view, and the view
        // chooses how to present it.
        view.showStatusError(answer.getStatusCodeType());
    }

    @Subscribe
    public void onDeleteFavoriteAnswer(DeleteFavoriteAnswer answer) {
        view.hideLoading();
    }

    @Subscribe
    public void onDeleteFavoriteErrorAnswerReceived(DeleteFavoriteErrorAnswer answer) {
        view.dismissDialog();
    }

    @Subscribe
    public void onUpdateVersionAvailableDetected(UpdateVersionAvailableAnswer event) {
        view.showRetry();
    }
    /**
     * The missing blank line before this handler has no effect; it is subscribed exactly like the
     * others.
     */
    @Subscribe
    public void onEditFavoriteAnswer(EditFavoriteAnswer answer) {
        view.showContent();
    }

}
