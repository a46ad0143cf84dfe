/*
 * Final value type carrying one refreshing flag; equals, hashCode and toString all depend on that
 * flag alone.
 */
package fr.ixsator.product.domain.eventbus.answer;

public final class RefreshTokenAnswer {

    public final boolean refreshing;

    public RefreshTokenAnswer(final boolean isRefreshing) {
        this.refreshing = isRefreshing;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RefreshTokenAnswer)) return false;
        final RefreshTokenAnswer that = (RefreshTokenAnswer) other;
        return refreshing == that.refreshing;
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false; the conditional on the next line leaves either value
        // unchanged, so two answers that are equal also hash alike.
        int result = refreshing ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        return "RefreshTokenAnswer(isRefreshing=" + this.refreshing + ")";
    }
}
