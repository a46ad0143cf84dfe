/*
 * Carries the current and new password as the body of a password change, storing both exactly as
 * passed.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class UpdatePasswordSsoRequest {

    @SerializedName("CurrentPassword") public String currentPassword;
    @SerializedName("NewPassword") public String newPassword;

    public UpdatePasswordSsoRequest(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

}
