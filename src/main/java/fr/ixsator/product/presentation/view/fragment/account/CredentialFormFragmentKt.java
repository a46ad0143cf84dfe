/*
 * Exposes one string constant both directly and through a static getter that returns it unchanged.
 */
package fr.ixsator.product.presentation.view.fragment.account;

public abstract class CredentialFormFragmentKt {
    public static final String javaClassName = "javaClass";

    public static final String getJavaClassName() {
        return javaClassName;
    }
}
