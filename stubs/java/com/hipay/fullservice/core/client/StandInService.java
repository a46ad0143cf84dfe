// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): the payment service that the SDK's
// clients call is the stand-in server on loopback (port -Dstandin.port, 8089), whose routes /hipay/... hold the
// secure vault and the order gateway. Requests run off the main thread; their answers come back on it.
package com.hipay.fullservice.core.client;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

final class StandInService {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private StandInService() {
    }

    /** Posts the JSON body to the service's path; the answer (null when it is not a success) reaches the callback on the main thread. */
    static void post(String path, JsonObject body, Consumer<JsonObject> answer, Consumer<Exception> failure) {
        String url = "http://127.0.0.1:" + System.getProperty("standin.port", "8089") + path;
        new Thread(() -> {
            JsonObject result = null;
            Exception error = null;
            try (Response response = CLIENT.newCall(new Request.Builder().url(url)
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build()).execute()) {
                String text = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    result = JsonParser.parseString(text).getAsJsonObject();
                } else {
                    error = new IOException("payment service answered " + response.code() + ": " + text);
                }
            } catch (IOException | RuntimeException e) {
                error = e;
            }
            JsonObject finalResult = result;
            Exception finalError = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (finalError != null) {
                    failure.accept(finalError);
                } else {
                    answer.accept(finalResult);
                }
            });
        }, "hipay-stand-in").start();
    }
}
