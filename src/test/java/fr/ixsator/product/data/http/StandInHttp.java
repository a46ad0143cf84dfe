/*
 * Gives the tests the app's HTTP layer without its DI graph. environment reads the hidden menu's
 * default environment into a key-to-URL map. requestMaker uses that map to build one Retrofit API
 * per backend through api, and fills the request body factory's collaborators with unused proxies.
 * Each api call builds its own OkHttpClient and Retrofit instance, so no client state is shared
 * between the APIs.
 */
package fr.ixsator.product.data.http;

import android.content.Context;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import fr.ixsator.hiddenmenu.R;
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.product.data.http.retrofit.CancellableRequestControllerImpl;
import fr.ixsator.product.data.http.retrofit.CrowdsourcingRestApi;
import fr.ixsator.product.data.http.retrofit.DisruptionRestApi;
import fr.ixsator.product.data.http.retrofit.EShopRestApi;
import fr.ixsator.product.data.http.retrofit.MediaRestApi;
import fr.ixsator.product.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpCallbackFactory;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.TerRestApi;
import fr.ixsator.product.data.http.retrofit.TsiRestApi;
import fr.ixsator.product.data.http.retrofit.UserRetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.UserSsoRestApi;
import fr.ixsator.product.data.http.retrofit.UserV2RetrofitRestApi;
import fr.ixsator.product.data.http.retrofit.WebServiceConfig;
import fr.ixsator.product.data.http.retrofit.WebTrafficRestApi;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProvider;
import fr.ixsator.product.data.json.GsonParser;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.repository.NetworksRepository;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP layer as ApplicationModule builds it (provideHttpRequestMaker and the Retrofit APIs of buildRetrofit),
 * pointed at the stand-in backend by the hidden menu's default environment (res/values/hiddenmenu_environments.xml).
 * The interceptors (authentication header, logs) are left out: the stand-in does not need them for these calls.
 */
public final class StandInHttp {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private StandInHttp() {
    }

    /** The environment's values, key to URL, as the hidden menu reads its "key;value" items. */
    public static Map<String, String> environment(Context context) {
        // A later item with the same key replaces the earlier one in this map.
        Map<String, String> values = new HashMap<>();
        for (String item : context.getResources().getStringArray(R.array.env_prod)) {
            // The split is at the first ';', so "a;b;c" gives key "a" and value "b;c". An item
            // with no ';' gives -1 here, and substring(0, -1) then throws
            // StringIndexOutOfBoundsException.
            int split = item.indexOf(';');
            values.put(item.substring(0, split), item.substring(split + 1));
        }
        return values;
    }

    /** ApplicationModule.buildRetrofit without interceptors. */
    public static <T> T api(String baseUrl, Class<T> type) {
        // The read and connect timeouts are both 10 seconds, and a failed connection is retried,
        // so a stopped server still fails the call within that bound.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // Lenient Gson accepts some malformed JSON that strict parsing would reject. A body cut
        // off mid-value still fails to parse.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .client(client)
                .build()
                .create(type);
    }

    /** Collaborators that the GET requests never reach (the body factory's): any call fails the test. */
    public static <T> T unused(Class<T> type) {
        // The Object methods are answered so that the proxy can be compared, hashed or printed
        // without failing. equals is identity, hashCode is the identity hash and toString is the
        // interface's simple name.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            // AssertionError is an Error, so code under test that catches Exception does not
            // swallow it.
            throw new AssertionError(type.getSimpleName() + "." + method.getName() + " is not expected here");
        }));
    }

    /** ApplicationModule.provideHttpRequestMaker. */
    public static HttpRequestMaker requestMaker(Context context) {
        // The map is read once. base_url serves four APIs and media_url serves two, so those APIs
        // point at the same host.
        Map<String, String> env = environment(context);
        String baseUrl = env.get("base_url");
        // The arguments are positional and must keep the order of RetrofitHttpRequestMaker's
        // constructor, because several of them are Retrofit interfaces that could be confused.
        return new RetrofitHttpRequestMaker(
                new HttpBodyRequestFactory(unused(SpecificOptionProvider.class), unused(DateTimeManager.class),
                        unused(NetworksRepository.class), "android", context.getPackageName()),
                api(baseUrl, RetroFitRestApi.class),
                api(baseUrl, AlgoliaRestApi.class),
                api(baseUrl, UserRetroFitRestApi.class),
                api(baseUrl, UserV2RetrofitRestApi.class),
                api(env.get("sso_url"), UserSsoRestApi.class),
                api(env.get("eshop_url"), EShopRestApi.class),
                api(env.get("crowdsourcing_url"), CrowdsourcingRestApi.class),
                api(env.get("media_url"), MediaRestApi.class),
                api(env.get("media_url"), DisruptionRestApi.class),
                api(env.get("tsi_url"), TsiRestApi.class),
                api(env.get("road_event_url"), WebTrafficRestApi.class),
                api(env.get("tsvc_url"), TerRestApi.class),
                new CancellableRequestControllerImpl(),
                new RetrofitHttpCallbackFactory(new GsonParser()),
                new WebServiceConfig(context),
                context.getString(com.tenbis.library.R.string.android_facade));
    }
}
