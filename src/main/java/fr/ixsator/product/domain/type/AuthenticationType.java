package fr.ixsator.product.domain.type;

public enum AuthenticationType {
    /**
     * providerName is not unique. NONE, CHANGE_PWD and GUEST all use "none", so only code
     * identifies a constant.
     */
    DEFAULT(0, "", false),
    FACEBOOK(1, "facebook", true),
    GOOGLE(2, "google", true),
    NONE(3, "none", false),
    CHANGE_PWD(4, "none", false),
    GUEST(5, "none", false);

    public final int code;
    public final String providerName;
    public final boolean external;

    /**
     * Init authentication type
     */
    AuthenticationType(int code, String providerName, boolean external) {
        this.code = code;
        this.providerName = providerName;
        this.external = external;
    }

    public int getCode() {
        return code;
    }

    public boolean isExternal() {
        return external;
    }

    /**
     * The e-mail of an account opened through an external provider comes from that provider and
     * cannot be edited.
     */
    public boolean isEmailLocked() {
        return external;
    }

    public static AuthenticationType[] asArray() {
        return new AuthenticationType[]{
                DEFAULT,
                FACEBOOK,
                GOOGLE,
                NONE,
                CHANGE_PWD,
                GUEST
        };
    }

    /**
     * Finds the authentication type for the given code.
     * Defaults to the default type if not found.
     */
    public static AuthenticationType fromCode(int code) {
        // Codes are distinct, so at most one constant matches. Unknown codes fall back to DEFAULT.
        for (AuthenticationType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }

        return DEFAULT;
    }

    /**
     * Same lookup as fromCode, for the id a fragment keeps in its arguments.
     */
    public static AuthenticationType fromId(int id) {
        return fromCode(id);
    }
}
