package fr.ixsator.product.host;

/**
 * Steps that sign in, from the main screen, the account that the stand-in server holds from the start
 * (stubs/server/account-data.json): the account tab, then the sign-in form. Use after StartApp.TO_MAIN.
 */
public final class SignIn {
    public static final String EMAIL = "ana@example.org";
    public static final String PASSWORD = "Passw0rd1";

    /** From the main screen: signs in with EMAIL and PASSWORD; the app then shows the main screen as signed in. */
    public static final String STEPS = "tap:navigation_account;type:emailEditText=" + EMAIL
            + ";type:passwordEditText=" + PASSWORD + ";tap:actionButton;wait:1000";

    private SignIn() {
    }
}
