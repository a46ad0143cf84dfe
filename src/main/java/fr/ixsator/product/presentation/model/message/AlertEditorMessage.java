/*
 * Outcomes of validating an alert's times, each with an id, an error string resource and a success
 * flag.
 */
package fr.ixsator.product.presentation.model.message;

import fr.ixsator.product.R;

public enum AlertEditorMessage {
  /**
   * SUCCESS carries 0 as its message, which is not an Android resource id, so the message is only
   * usable when isSuccess is false.
   */
  SUCCESS(
      0,
      0,
      true
  ),
  END_BEFORE_START(
      1,
      R.string.alert_editor_error_end_before_start,
      false
  ),
  TIME_BEFORE_CURRENT_TIME(
      2,
      R.string.alert_editor_error_time_before_current_time,
      false
  );

  private final int id;
  private final int message;
  private final boolean isSuccess;

  AlertEditorMessage(int id, int message, boolean isSuccess) {
    this.id = id;
    this.message = message;
    this.isSuccess = isSuccess;
  }

  public int getId() {
    return this.id;
  }

  public int getMessage() {
    return this.message;
  }

  public boolean isSuccess() {
    return this.isSuccess;
  }
}
