/*
 * Pairs each password policy with its key name, policyName, and a default value kept as a string.
 * Both are read through getPolicyName and getDefaultValue.
 */
package fr.ixsator.product.domain.type;

public enum PasswordPoliciesType {
    DISALLOWED_CHARS("DisallowedChars", ""),
    /**
     * Defaults are strings whatever the kind of setting: digit strings for the counts and the
     * length, "false" for the two login checks, and empty strings for the disallowed characters
     * and the character-set ranges.
     */
    MAX_NO_OF_ALLOWED_REPETITIONS("MaxNoOfAllowedRepetitions", "60"),
    MIN_NO_OF_LOWER_CASE_CHARS("MinNoOfLowerCaseChars", "0"),
    MIN_NO_OF_NUMBERS("MinNoOfNumbers", "0"),
    MIN_NO_OF_SYMBOLS("MinNoOfSymbols", "0"),
    MIN_NO_OF_UPPER_CASE_CHARS("MinNoOfUpperCaseChars", "0"),
    MIN_PASSWORD_LENGTH("MinPasswordLength", "0"),
    PWD_NOT_CONTAINS_LOGIN("PwdNotContainsLogin", "false"),
    PWD_NOT_EQUALS_LOGIN("PwdNotEqualsLogin", "false"),
    UNICODE_CHAR_SET_RANGES("UnicodeCharSetRanges", "");

    public final String policyName;
    public final String defaultValue;

    PasswordPoliciesType(String policyName, String defaultValue) {
        this.policyName = policyName;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns a new array per call, holding all ten policies in declaration order.
     */
    public static PasswordPoliciesType[] asArray() {
        return new PasswordPoliciesType[]{
                DISALLOWED_CHARS,
                MAX_NO_OF_ALLOWED_REPETITIONS,
                MIN_NO_OF_LOWER_CASE_CHARS,
                MIN_NO_OF_NUMBERS,
                MIN_NO_OF_SYMBOLS,
                MIN_NO_OF_UPPER_CASE_CHARS,
                MIN_PASSWORD_LENGTH,
                PWD_NOT_CONTAINS_LOGIN,
                PWD_NOT_EQUALS_LOGIN,
                UNICODE_CHAR_SET_RANGES
        };
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getPolicyName() {
        return policyName;
    }
}
