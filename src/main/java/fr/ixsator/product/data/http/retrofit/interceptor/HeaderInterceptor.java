/*
 * Interceptor that tags each request with a UserRequestRef header built by UserRequestRefProvider.
 * After the call, it reads the AndroidVersion response header and, when that header is present,
 * hands it to AppVersionChecker together with the version passed at construction.
 */
package fr.ixsator.product.data.http.retrofit.interceptor;

import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.data.infrastructure.preferences.AppVersionChecker;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private final AppVersionChecker appVersionChecker;
    private final String currentVersion;
    private final UserRequestRefProvider userRequestRefProvider;

    public HeaderInterceptor(AppVersionChecker appVersionChecker, String version, UserRequestRefProvider userRequestRefProvider) {
        this.appVersionChecker = appVersionChecker;
        currentVersion = version;
        this.userRequestRefProvider = userRequestRefProvider;
    }

    private Request addUserRequestRefToHeader(Chain chain) {
        // A new reference is built for every request, and addHeader appends to any existing
        // UserRequestRef value rather than replacing it.
        String userRequestRefHeaderValue = userRequestRefProvider.buildRequestRef();
        return chain.request().newBuilder()
                .addHeader(ANDROID_REQUEST_REF_HEADER_FIELD, userRequestRefHeaderValue)
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = addUserRequestRefToHeader(chain);

        Response response = chain.proceed(request);

        String androidVersion = response.header(ANDROID_VERSION_HEADER_FIELD);

        // Responses without the header skip the check, so checkVersion only ever receives a
        // non-null server version.
        if (androidVersion != null) {
            appVersionChecker.checkVersion(androidVersion, currentVersion);
        }

        return response;
    }

    private static final String ANDROID_VERSION_HEADER_FIELD = "AndroidVersion";
    private static final String ANDROID_REQUEST_REF_HEADER_FIELD = "UserRequestRef";
}
