/*
 * Interceptor that leaves requests untouched. After each response it saves a time reference that
 * pairs the server's Date header with the device's monotonic clock, and it turns vibration on in
 * user preferences.
 */
package fr.ixsator.product.data.http.retrofit.interceptor;

import android.os.SystemClock;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ServerDateInterceptor implements Interceptor {

    private static final String HEADER_DATE = "Date";

    /**
     * Matches HTTP Date headers such as Tue, 3 Jun 2008 11:05:30 GMT; the single d and H also
     * accept a one-digit day or hour.
     */
    private static final String SERVER_DATE_FORMAT = "EEE, d MMM yyyy H:mm:ss z";

    private final DateTimeManager dateTimeManager;
    private final TimeReferenceRepository timeReferenceRepository;
    private final UserPreferences userPreferences;

    public ServerDateInterceptor(DateTimeManager dateTimeManager,
                                 TimeReferenceRepository timeReferenceRepository,
                                 UserPreferences userPreferences) {

        this.dateTimeManager = dateTimeManager;
        this.timeReferenceRepository = timeReferenceRepository;
        this.userPreferences = userPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        Request request;

        request = chain.request();

        response = chain.proceed(request);

        String dateString = response.header(HEADER_DATE);
        Date now;
        Date date;

        now = new Date();
        // Without a Date header the device's current time is used instead, so a reference is saved
        // after every response.
        date = (dateString != null) ?
                dateTimeManager.parseWithPattern(dateString, SERVER_DATE_FORMAT) : now;

        // elapsedRealtimeNanos counts from boot and ignores wall-clock changes, so server time can
        // later be estimated as the saved date plus the nanoseconds elapsed since this point.
        timeReferenceRepository.saveTimeReference(date, SystemClock.elapsedRealtimeNanos());
        userPreferences.setVibrationEnabled(true);

        return response;
    }
}
