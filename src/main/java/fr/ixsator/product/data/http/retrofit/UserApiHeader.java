package fr.ixsator.product.data.http.retrofit;

/**
 * Names and values of the headers the interceptors add to user API requests.
 */
public interface UserApiHeader
{
    String getAuthorizationField();

    String getAuthorizationValue();

    String getClientCredentialsAuthorization();

    String getDeviceField();

    String getDeviceValue();

    String getEmailField();

    String getEmailValue();

    String getPhoneIdField();

    String getPhoneIdValue();

    String getSessionIdField();

    String getSessionIdValue();

    String getTokenField();

    String getTokenValue();
}
