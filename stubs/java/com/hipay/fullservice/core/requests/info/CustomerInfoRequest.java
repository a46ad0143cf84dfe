// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
package com.hipay.fullservice.core.requests.info;

import com.hipay.fullservice.core.models.Order;

public class CustomerInfoRequest extends PersonalInfoRequest {

    protected String email;
    protected Order.Gender gender;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Order.Gender getGender() {
        return gender;
    }

    public void setGender(Order.Gender gender) {
        this.gender = gender;
    }
}
