/*
 * Supplies an identifier for the device installation, taken from Firebase Instance ID, with a
 * fixed fallback string.
 */
package fr.ixsator.product.presentation.infrastructure.phone;

import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;

public class UniquePhoneIDProvider {
    @Inject
    public UniquePhoneIDProvider() {}


    /**
     * Never returns null: when the Firebase instance or its id is missing, callers get the
     * constant "ANONYMOUS_USER_ID" instead.
     */
    public String getUniqueId() {
        FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
        // Calls getId a second time on return, so the null check and the returned value come from
        // separate calls.
        if (firebaseInstanceId != null && firebaseInstanceId.getId() != null) {
            return firebaseInstanceId.getId();
        }
        return "ANONYMOUS_USER_ID";
    }


}
