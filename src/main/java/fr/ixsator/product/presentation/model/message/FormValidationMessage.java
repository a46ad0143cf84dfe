/*
 * Lists each reason a form field can fail validation and pairs it with a number and the string
 * resource that describes the failure. getStringError is the only accessor, so callers turn a
 * constant into displayed text through its resource id. Constants are identified by the enum
 * itself, not by that number.
 */
package fr.ixsator.product.presentation.model.message;

import fr.ixsator.product.R;

public enum FormValidationMessage {
  EMAIL_EMPTY(
      0,
      R.string.form_validation_error_email_empty
  ),
  EMAIL_FORMAT(
      1,
      R.string.form_validation_error_email_format
  ),
  PASSWORD_EMPTY(
      2,
      R.string.form_validation_error_password_empty
  ),
  PASSWORD_FORMAT(
      3,
      R.string.form_validation_error_password_format
  ),
  CONFIRM_PASSWORD_EMPTY(
      4,
      R.string.form_validation_error_confirm_password_empty
  ),
  CONFIRM_PASSWORD_EQUALITY(
      5,
      R.string.form_validation_error_confirm_password_equality
  ),
  FIRST_NAME_EMPTY(
      6,
      R.string.form_validation_error_first_name_empty
  ),
  LAST_NAME_EMPTY(
      7,
      R.string.form_validation_error_last_name_empty
  ),
  BIRTH_DATE_EMPTY(
      8,
      R.string.form_validation_error_birth_date_empty
  ),
  BIRTH_DATE_FORMAT(
      9,
      R.string.form_validation_error_birth_date_format
  ),
  ADDRESS_EMPTY(
      10,
      R.string.form_validation_error_address_empty
  ),
  POSTAL_CODE_EMPTY(
      11,
      R.string.form_validation_error_postal_code_empty
  ),
  CITY_EMPTY(
      12,
      R.string.form_validation_error_city_empty
  ),
  PHONE_EMPTY(
      13,
      R.string.form_validation_error_phone_empty
  ),
  /**
   * Carries 13, the same number as PHONE_EMPTY, so the number cannot tell the two phone errors
   * apart; only the string resource differs.
   */
  PHONE_FORMAT(
      13,
      R.string.form_validation_error_phone_format
  ),
  LICENSE_NUMBER_EMPTY(
      14,
      R.string.form_validation_error_license_number_empty
  ),
  LICENSE_NUMBER_LENGTH(
      15,
      R.string.form_validation_error_license_number_length
  ),
  LICENSE_CREATION_DATE_EMPTY(
      16,
      R.string.form_validation_error_license_creation_date_empty
  ),
  LICENSE_CREATION_DATE_FORMAT(
      17,
      R.string.form_validation_error_license_creation_date_format
  ),
  PIN_CODE_EMPTY(
      18,
      R.string.form_validation_error_pin_code_empty
  ),
  PIN_CODE_FORMAT(
      19,
      R.string.form_validation_error_pin_code_format
  ),
  /**
   * Reuses 18 from PIN_CODE_EMPTY, and CONFIRM_PIN_CODE_FORMAT below reuses 19 from
   * PIN_CODE_FORMAT; the confirm-field variants differ only by their string resource.
   */
  CONFIRM_PIN_CODE_EMPTY(
      18,
      R.string.form_validation_error_confirm_pin_code_empty
  ),
  CONFIRM_PIN_CODE_FORMAT(
      19,
      R.string.form_validation_error_confirm_pin_code_format
  ),
  REGISTRATION_EMPTY(
      20,
      R.string.form_validation_registration_empty
  ),
  BRAND_EMPTY(
      21,
      R.string.form_validation_error_brand_empty
  ),
  FAVORITE_ADDRESS_NAME_EMPTY(
      22,
      R.string.form_validation_error_favorite_address_name_empty
  ),
  CARD_NUMBER_EMPTY(
      23,
      R.string.form_validation_error_card_number_empty
  ),
  CARD_NUMBER_FORMAT(
      24,
      R.string.form_validation_error_card_number_format
  ),
  PIN_CODE_INVALID(
      25,
      R.string.form_validation_error_pin_code_invalid
  ),
  POSTAL_CODE_FORMAT(
      26,
      R.string.form_validation_postal_code_format
  ),
  DATE_IN_FUTUR(
          27,
          R.string.form_validation_error_date_in_future
  ),
  NEW_PASSWORD_EMPTY(
          28,
          R.string.form_validation_error_new_password_empty
  ),
  BIRTH_DATE_INVALID(
          29,
          R.string.form_validation_error_birth_date_invalid
  ),
  AGE_INVALID(
          30,
          R.string.form_validation_error_age_invalid
  );

  /**
   * Not unique across constants, as the repeats at 13, 18 and 19 show, so it cannot serve as a
   * lookup key the way the enum constant can.
   */
  private final int errorId;
  private final int stringError;

  FormValidationMessage(int errorId, int stringError) {
    this.errorId = errorId;
    this.stringError = stringError;
  }

  /**
   * Declared final, so constant-specific bodies cannot override it; it returns the R.string id,
   * which is resolved through Android resources before display.
   */
  public final int getStringError() {
    return stringError;
  }
}
