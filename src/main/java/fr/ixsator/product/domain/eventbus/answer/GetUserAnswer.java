/*
 * Wraps a single User reference in a final field with a getter.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.User;

public class GetUserAnswer {

    public final User user;

    public GetUserAnswer(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
