package unnamed;

/**
 * The ClassCastException carries no message, so callers get no detail.
 */
public abstract class NullCastGuard {
    // Only null passes; any other object fails the cast.
    public static void ensureNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
