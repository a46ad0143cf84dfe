package fr.ixsator.product.data.http.retrofit;

/**
 * User endpoints reached through the authentication interceptor with the user request timeout.
 * No call of the app goes through it yet; the module only provides it.
 */
public interface UserSecureRestApi {
}
