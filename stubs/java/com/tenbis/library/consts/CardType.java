// Stand-in for com.tenbis.library.consts.CardType (card-entry widget library, not found on Maven Central): the card
// networks the card entry recognises from the first digits of a number.
package com.tenbis.library.consts;

public enum CardType {
    VISA_ELECTRON, VISA, MASTERCARD, AMERICAN_EXPRESS, MAESTRO, UNKNOWN;

    /** The network of a card number (spaces ignored), UNKNOWN when no prefix matches. */
    public static CardType fromNumber(String number) {
        String digits = number == null ? "" : number.replace(" ", "");
        if (digits.matches("^(4026|417500|4405|4508|4844|4913|4917)\\d*")) {
            return VISA_ELECTRON;
        }
        if (digits.matches("^4\\d*")) {
            return VISA;
        }
        if (digits.matches("^(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720)\\d*")) {
            return MASTERCARD;
        }
        if (digits.matches("^3[47]\\d*")) {
            return AMERICAN_EXPRESS;
        }
        if (digits.matches("^(5018|5020|5038|5893|6304|6759|676[1-3])\\d*")) {
            return MAESTRO;
        }
        return UNKNOWN;
    }
}
