/*
 * Supplies the names and values of the headers that identify the user and device on requests. The
 * names are fixed constants, while values are fetched on each call: token and mail from the stored
 * user, the device id from its provider and the session value from preferences. Only phoneId is
 * fixed at construction, and nothing is cached here.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.database.model.UserDataBaseObject;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;

public class UserApiHeaderImpl implements UserApiHeader
{
    private static final String AUTHORIZATION = "Authorization";
    private static final String USER_ID = "user_id";
    private static final String TOKEN_HEADER = "Token";
    private static final String SESSION_FIELD = "SessionId";
    private static final String PHONE_ID_FIELD = "PhoneId";
    private static final String DEVICE_HEADER = "Device";

    protected static final String PREFIX_AUTHORIZATION_TOKEN = "Bearer ";
    protected static final String NO_MAIL = "";
    protected static final String NO_TOKEN_ID = "";

    private final UserDataReader userDataReader;
    private final DeviceIdProvider deviceIdProvider;
    private final UserPreferences userPreferences;
    private final String phoneId;

    public UserApiHeaderImpl(
            final UserDataReader userDataReader,
            final DeviceIdProvider deviceIdProvider,
            final UserPreferences userPreferences, final String phoneId) {
        this.userDataReader = userDataReader;
        this.deviceIdProvider = deviceIdProvider;
        this.userPreferences = userPreferences;
        this.phoneId = phoneId;
    }

    @Override
    public String getAuthorizationField(){
        return AUTHORIZATION;
    }

    @Override
    public String getAuthorizationValue(){
        return PREFIX_AUTHORIZATION_TOKEN + this.getTokenValue();
    }

    @Override
    public String getClientCredentialsAuthorization() {
        return PREFIX_AUTHORIZATION_TOKEN + this.getTokenValue();
    }

    @Override
    public String getDeviceField(){
        return DEVICE_HEADER;
    }

    @Override
    public String getDeviceValue(){
        return deviceIdProvider.getDeviceId();
    }

    @Override
    public String getEmailField(){
        // The mail value is sent under the user_id field name.
        return USER_ID;
    }

    @Override
    public String getEmailValue(){
            // Falls back to NO_MAIL when no user is stored or its mail is null, so the result is
            // never null.
            final UserDataBaseObject user = userDataReader.getUser();
            return (user != null && user.userMail != null) ? user.userMail : NO_MAIL;
    }

    @Override
    public String getPhoneIdField(){
        return PHONE_ID_FIELD;
    }

    @Override
    public String getPhoneIdValue(){
        return phoneId;
    }

    @Override
    public String getSessionIdField(){
        return SESSION_FIELD;
    }


    @Override
    public String getSessionIdValue(){
        return userPreferences.getThemeName();
    }

    @Override
    public String getTokenField(){
        return TOKEN_HEADER;
    }

    @Override
    public String getTokenValue(){
        // Same fallback rule as getEmailValue, using NO_TOKEN_ID.
        final UserDataBaseObject user = userDataReader.getUser();
        return (user != null && user.token != null) ? user.token : NO_TOKEN_ID;
    }
}
