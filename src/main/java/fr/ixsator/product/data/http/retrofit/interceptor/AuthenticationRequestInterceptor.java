/*
 * Interceptor that adds Authorization and Device headers to each request and saves any token the
 * server sends back. intercept reads the current user from UserRepository.
 * generateRequestWithHeaders then chooses Bearer with the stored token, or Basic with encoded
 * client credentials. After the call, a non-empty Token response header goes to retrieveToken
 * together with that user's token end validity. The response body is read fully and rebuilt, so
 * the returned response still has a readable body.
 */
package fr.ixsator.product.data.http.retrofit.interceptor;

import android.util.Base64;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AuthenticationRequestInterceptor implements Interceptor {

    public static final String TAG = "LOGGER_PREFIX" + AuthenticationRequestInterceptor.class.getSimpleName();

    private final LoggerWrapper loggerWrapper;

    private final DeviceIdProvider deviceIdProvider;
    private final UserRepository userRepository;

    public AuthenticationRequestInterceptor(LoggerWrapper loggerWrapper, DeviceIdProvider deviceIdProvider, UserRepository userRepository) {
        this.loggerWrapper = loggerWrapper;
        this.deviceIdProvider = deviceIdProvider;
        this.userRepository = userRepository;
    }

    /**
     * Returns the chain's request unchanged when userInfo is null or when the encoding step
     * throws, so in those cases no auth or device header is sent.
     */
    private Request generateRequestWithHeaders(Chain chain, User userInfo) {
        // New request based on the old one but with the new headers
        Request request = chain.request();
        Request.Builder builder;

        try {
            if (userInfo != null) {
                String nameValue;
                String passwordValue;
                String credentials;
                String deviceValue;

                // A non-empty stored token selects the Bearer scheme, and an empty one falls back
                // to Basic client credentials; getToken() must not return null here.
                if(!userInfo.getToken().isEmpty()){

                    nameValue = BASE64_PREFIX_CM;
                    passwordValue = userInfo.getToken();

                } else {
                    passwordValue = "YOUR_CLIENT_SECRET";
                    nameValue = BASE64_PREFIX;

                    // Basic credentials are the client id and secret joined by a colon and encoded
                    // as UTF-8 bytes. NO_WRAP then keeps any newline out of the Base64 header
                    // value.
                    String text = CLIENT_ID + SEPARATOR_FOR_BASE64 + passwordValue;
                    byte[] data = text.getBytes(CHARSET_NAME);
                    passwordValue = Base64.encodeToString(data, Base64.NO_WRAP);

                }
                // Both prefixes already end with a space, so a stored token abc gives the header
                // value Bearer abc.
                credentials = nameValue + passwordValue;

                builder = request.newBuilder();

                deviceValue = deviceIdProvider.getDeviceId();

                // header() replaces any existing value of these fields, and method() with the
                // original method and body leaves the request unchanged apart from the headers.
                builder.header(AUTHORIZATION_HEADER, credentials)
                    .header(DEVICE_HEADER, deviceValue)
                    .method(request.method(), request.body());
                request = builder.build();
            }

        } catch (UnsupportedEncodingException e) {
            loggerWrapper.error(TAG, "Base64 encoding failed", e);
        }

        return request;
    }

    /**
     * Only a non-null, non-empty token is saved, passed as both of the first two saveAccount
     * arguments.
     */
    private void retrieveToken(String newToken, Date tokenEndValidity) {
        if (newToken != null && !newToken.isEmpty()) {
            userRepository.saveAccount(newToken, newToken, tokenEndValidity);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Getting the user information

        User user = userRepository.getUser();


        Request request = generateRequestWithHeaders(chain,user);
        okhttp3.Response response = chain.proceed(request);

        // Retrieve the token from the header and save it locally with the user's end validity date
        String getHeaderValue = response.header(TOKEN_HEADER);

        // Get the body of the response as bytes
        ResponseBody responseBody = response.body();
        // A response body can be read only once, so it is buffered into a byte array here and a fresh
        // body with the same content type is built from it below.
        byte[] resBody = response.body().bytes();

        // A null user means no validity date is known, so null is passed as the end validity.
        retrieveToken(getHeaderValue, user != null ? user.getTokenEndValidity() : null);

        //Rebuild the response with the new converted body
        return response.newBuilder()
                .body(ResponseBody.create(responseBody.contentType(), resBody))
                .build();
    }

    private static final String DEVICE_HEADER = "Device";
    private static final String TOKEN_HEADER = "Token";
    private static final String AUTHORIZATION_HEADER = "Authorization";
    private static final String BASE64_PREFIX = "Basic ";
    private static final String BASE64_PREFIX_CM = "Bearer ";
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String SHARED_SECRET = "YOUR_SHARED_SECRET";
    private static final String CHARSET_NAME = "UTF-8";
    private static final String SEPARATOR_FOR_BASE64 = ":";
}
