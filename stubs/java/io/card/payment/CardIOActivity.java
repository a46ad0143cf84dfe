// Stand-in for card.io's CardIOActivity (io.card:android-sdk): the card scanner is a device service (its camera and
// native recognizer); the AAR's classes carry no stack map frames, so a Java 17 host refuses to load them. Only the
// members the app uses. With no camera here the scan recognizes no card: the activity ends as cancelled, without a
// result, as the scanner does when the user leaves it.
package io.card.payment;

import android.app.Activity;
import android.os.Bundle;

public class CardIOActivity extends Activity {
    public static final String EXTRA_REQUIRE_EXPIRY = "io.card.payment.requireExpiry";
    public static final String EXTRA_SCAN_RESULT = "io.card.payment.scanResult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
