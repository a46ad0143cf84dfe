/*
 * Maps a StatusCodeType from the account mobility creation response to the string resource shown
 * to the user, falling back to UNKNOWN_ERROR when no constant lists that status.
 */
package fr.ixsator.product.presentation.model.message;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public enum AccountMobilityCreationMessage {
  SUCCESS(
      200,
      StatusCodeType.SUCCESS,
      R.string.account_mobility_creation_success
  ),
  ITEM_ALREADY_EXIST(
      409,
      StatusCodeType.ITEM_ALREADY_EXIST,
      R.string.account_mobility_creation_already_exists
  ),
  UNKNOWN_ERROR(
      -1,
      StatusCodeType.UNKNOWN_ERROR,
      R.string.account_mobility_creation_unknown_error
  );

  private final int errorId;
  private final StatusCodeType statusCodeType;
  private final int errorMessageId;

  AccountMobilityCreationMessage(int errorId, StatusCodeType statusCodeType, int errorMessageId) {
    this.errorId = errorId;
    this.statusCodeType = statusCodeType;
    this.errorMessageId = errorMessageId;
  }

  public static AccountMobilityCreationMessage fromStatus(StatusCodeType statusCodeType) {
    // Scans constants in declaration order and compares by identity; for ITEM_ALREADY_EXIST the
    // second constant is returned, while a null or unlisted status matches none and falls through
    // to the fallback.
    for (AccountMobilityCreationMessage errorInfo : values()) {
      if (errorInfo.statusCodeType == statusCodeType) {
        return errorInfo;
      }
    }
    return UNKNOWN_ERROR;
  }

  public int getErrorMessageId() {
    return errorMessageId;
  }
}
