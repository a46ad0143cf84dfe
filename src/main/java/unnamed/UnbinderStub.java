package unnamed;

import butterknife.Unbinder;

public abstract class UnbinderStub {
    static {
        // Reading Unbinder.EMPTY makes sure Unbinder is loaded and initialized.
        Unbinder unbinder = Unbinder.EMPTY;
    }

    // Calling this forces the static initializer to run.
    public static void load() {}
}
