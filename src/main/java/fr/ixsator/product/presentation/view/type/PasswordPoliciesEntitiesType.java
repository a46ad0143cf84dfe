/*
 * Pairs each domain password policy with an optional string resource id, and renders a map of
 * policy values as requirement text. describe writes a header hint, then calls appendRequirement
 * for five count-based policies in a fixed order: length, lower case, upper case, symbols,
 * numbers. Policies outside these five, such as disallowed characters, never appear in that text.
 */
package fr.ixsator.product.presentation.view.type;

import android.content.Context;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.type.PasswordPoliciesType;

import java.util.Map;

public enum PasswordPoliciesEntitiesType {
    DISALLOWED_CHARS(PasswordPoliciesType.DISALLOWED_CHARS, -1),
    MAX_NO_OF_ALLOWED_REPETITIONS(PasswordPoliciesType.MAX_NO_OF_ALLOWED_REPETITIONS, -1),
    MIN_NO_OF_LOWER_CASE_CHARS(PasswordPoliciesType.MIN_NO_OF_LOWER_CASE_CHARS, -1),
    MIN_NO_OF_NUMBERS(PasswordPoliciesType.MIN_NO_OF_NUMBERS, R.string.password_policy_min_no_of_numbers),
    MIN_NO_OF_SYMBOLS(PasswordPoliciesType.MIN_NO_OF_SYMBOLS, R.string.password_policy_min_no_of_symbols),
    MIN_NO_OF_UPPER_CASE_CHARS(PasswordPoliciesType.MIN_NO_OF_UPPER_CASE_CHARS, R.string.password_policy_min_no_of_upper_case_chars),
    MIN_PASSWORD_LENGTH(PasswordPoliciesType.MIN_PASSWORD_LENGTH, R.string.password_policy_min_password_length),
    PWD_NOT_CONTAINS_LOGIN(PasswordPoliciesType.PWD_NOT_CONTAINS_LOGIN, R.string.password_policy_pwd_not_contains_login),
    PWD_NOT_EQUALS_LOGIN(PasswordPoliciesType.PWD_NOT_EQUALS_LOGIN, -1),
    UNICODE_CHAR_SET_RANGES(PasswordPoliciesType.UNICODE_CHAR_SET_RANGES, -1);
    /**
     * A value of -1 marks a policy that has no string resource of its own.
     */
    public final int resId;
    public final PasswordPoliciesType type;

    private PasswordPoliciesEntitiesType(PasswordPoliciesType type, int resId) {
        this.type = type;
        this.resId = resId;
    }

    /**
     * values() returns a new array on each call, so callers may change it without affecting the
     * enum.
     */
    public static PasswordPoliciesEntitiesType[] all() {
        return PasswordPoliciesEntitiesType.values();
    }

    // Appends a bullet line for the policy if the map defines a value for it.
    public static void appendRequirement(Map<PasswordPoliciesType, String> map, StringBuilder stringBuilder, PasswordPoliciesType policiesType, int pluralsId, Context context) {
        // Absent keys add nothing, so only policies present in the map produce a line.
        if (map.containsKey(policiesType)) {
            stringBuilder.append("\n");
            stringBuilder.append("  * ");
            // The stored string is parsed as a decimal int, and a non-numeric or null value throws
            // NumberFormatException. For "8" under MIN_PASSWORD_LENGTH, 8 selects the plural form
            // and also fills its format argument.
            int intValue = Integer.valueOf(map.get(policiesType)).intValue();
            stringBuilder.append(context.getResources().getQuantityString(pluralsId, intValue, new Object[]{Integer.valueOf(intValue)}));
        }
    }

    public static String describe(Map<PasswordPoliciesType, String> map, Context context) {
        // An empty map gives an empty string, without even the header hint.
        if (map.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The header is written whenever the map is non-empty, so a map holding only
        // DISALLOWED_CHARS yields the header alone.
        sb.append(context.getString(R.string.global_ter_change_password_hint));
        appendRequirement(map, sb, PasswordPoliciesType.MIN_PASSWORD_LENGTH, R.plurals.password_policy_min_number_of_characters, context);
        appendRequirement(map, sb, PasswordPoliciesType.MIN_NO_OF_LOWER_CASE_CHARS, R.plurals.password_policy_min_no_of_lower_case_chars, context);
        appendRequirement(map, sb, PasswordPoliciesType.MIN_NO_OF_UPPER_CASE_CHARS, R.plurals.password_policy_min_no_of_upper_case_chars, context);
        appendRequirement(map, sb, PasswordPoliciesType.MIN_NO_OF_SYMBOLS, R.plurals.password_policy_min_no_of_symbols, context);
        appendRequirement(map, sb, PasswordPoliciesType.MIN_NO_OF_NUMBERS, R.plurals.password_policy_min_no_of_numbers, context);
        return sb.toString();
    }
}
