package fr.ixsator.product.host;

/**
 * Steps that sign in, from the main screen, the account that the stand-in server holds from the start
 * (stubs/server/account-data.json): the account tab, its sign-in row, then the sign-in form. Use after StartApp.TO_MAIN.
 */
public final class SignIn {
    public static final String EMAIL = "ana@example.org";
    public static final String PASSWORD = "Passw0rd1";

    /** From the main screen, signed out: the account tab (the account menu) and its row that opens the sign-in form. */
    public static final String FORM = "tap:navigation_account;tap:firstLayout";

    /** From the main screen: signs in with EMAIL and PASSWORD; the app then shows the account menu of the account. */
    public static final String STEPS = FORM + ";type:emailEditText=" + EMAIL
            + ";type:passwordEditText=" + PASSWORD + ";tap:signInActionButton;wait:1000";

    private SignIn() {
    }

    /** Asserts that each view is shown with a height, each below the one before it (none drawn over another). */
    public static void assertStacked(android.view.View... views) {
        int bottom = Integer.MIN_VALUE;
        for (android.view.View view : views) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            org.junit.Assert.assertTrue(view + " not shown", view.isShown() && view.getHeight() > 0);
            org.junit.Assert.assertTrue(view + " over the view above it", at[1] >= bottom);
            bottom = at[1] + view.getHeight();
        }
    }

    /** The shown fragment of that class on the current screen of the app, or null. */
    public static <T extends androidx.fragment.app.Fragment> T shown(StartApp app, Class<T> type) {
        if (app.current() instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment f
                    : ((androidx.fragment.app.FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible()) {
                    return type.cast(f);
                }
            }
        }
        return null;
    }
}
