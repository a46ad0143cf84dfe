package fr.ixsator.product.presentation.model.message;

/**
 * An errorId does not identify a unique constant. PHONE_EMPTY and PHONE_FORMAT both use 13,
 * PIN_CODE_EMPTY and CONFIRM_PIN_CODE_EMPTY both use 18, and the PIN format pair both use 19.
 * Compare constants, not ids. Each constant's stringError value is distinct, and getStringError is
 * the only field exposed.
 */
public enum FormValidationMessage {
  EMAIL_EMPTY(
      0,
      2131887108
  ),
  EMAIL_FORMAT(
      1,
      2131887109
  ),
  PASSWORD_EMPTY(
      2,
      2131887115
  ),
  PASSWORD_FORMAT(
      3,
      2131887116
  ),
  CONFIRM_PASSWORD_EMPTY(
      4,
      2131887102
  ),
  CONFIRM_PASSWORD_EQUALITY(
      5,
      2131887103
  ),
  FIRST_NAME_EMPTY(
      6,
      2131887110
  ),
  LAST_NAME_EMPTY(
      7,
      2131887111
  ),
  BIRTH_DATE_EMPTY(
      8,
      2131887095
  ),
  BIRTH_DATE_FORMAT(
      9,
      2131887096
  ),
  ADDRESS_EMPTY(
      10,
      2131887093
  ),
  POSTAL_CODE_EMPTY(
      11,
      2131887122
  ),
  CITY_EMPTY(
      12,
      2131887100
  ),
  PHONE_EMPTY(
      13,
      2131887117
  ),
  PHONE_FORMAT(
      13,
      2131887118
  ),
  LICENSE_NUMBER_EMPTY(
      14,
      2131887112
  ),
  LICENSE_NUMBER_LENGTH(
      15,
      2131887113
  ),
  LICENSE_CREATION_DATE_EMPTY(
      16,
      2131887105
  ),
  LICENSE_CREATION_DATE_FORMAT(
      17,
      2131887106
  ),
  PIN_CODE_EMPTY(
      18,
      2131887119
  ),
  PIN_CODE_FORMAT(
      19,
      2131887120
  ),
  CONFIRM_PIN_CODE_EMPTY(
      18,
      2131887104
  ),
  CONFIRM_PIN_CODE_FORMAT(
      19,
      2131887101
  ),
  REGISTRATION_EMPTY(
      20,
      2131887124
  ),
  BRAND_EMPTY(
      21,
      2131887097
  ),
  FAVORITE_ADDRESS_NAME_EMPTY(
      22,
      2131887094
  ),
  CARD_NUMBER_EMPTY(
      23,
      2131887098
  ),
  CARD_NUMBER_FORMAT(
      24,
      2131887099
  ),
  PIN_CODE_INVALID(
      25,
      2131887121
  ),
  POSTAL_CODE_FORMAT(
      26,
      2131887123
  ),
  DATE_IN_FUTUR(
          27,
          2131887107
  ),
  NEW_PASSWORD_EMPTY(
          28,
          2131887114
  ),
  BIRTH_DATE_INVALID(
          29,
          2131886477
  ),
  AGE_INVALID(
          30,
          2131886261
  );

  private final int errorId;
  private final int stringError;

  FormValidationMessage(int errorId, int stringError) {
    this.errorId = errorId;
    this.stringError = stringError;
  }

  public final int getStringError() {
    return stringError;
  }
}
