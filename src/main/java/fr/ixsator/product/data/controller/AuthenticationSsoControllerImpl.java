/*
 * Signs users in through an AuthenticationProvider and keeps the resulting session in
 * UserRepository. Each authenticate variant calls the provider and checks the reply's status code.
 * It saves login, token and expiration date only when that code reports success, and returns the
 * reply either way so callers can inspect failures. isLoggedIn reuses the stored refresh token to
 * renew the session of a user already marked as logged. The type-and-token variant also treats a
 * value from the reply as a dot-separated token and writes the sub value read from it into the
 * repository.
 */
package fr.ixsator.product.data.controller;

import android.content.Context;

import fr.ixsator.product.data.http.response.UserIdResponse;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.encryption.Base64Wrapper;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;
import fr.ixsator.product.domain.repository.DriverLicenseRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.PaymentMethodRepository;
import fr.ixsator.product.domain.repository.PrivateVehicleRepository;
import fr.ixsator.product.domain.repository.TicketingRepository;
import fr.ixsator.product.domain.repository.TrainTicketRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.AuthenticationReply;
import fr.ixsator.product.domain.type.AuthenticationType;

public class AuthenticationSsoControllerImpl implements AuthenticationController {

	public final AuthenticationProvider authenticationProvider;
	public final UserRepository userRepository;
	public final JsonParser jsonParser;
	public final Base64Wrapper base64Wrapper;
	public final Context context;
	public final FavoritesServerRepository favoritesServerRepository;
	public final AccountMobilityInfoRepository accountMobilityInfoRepository;
	public final DriverLicenseRepository driverLicenseRepository;
	public final PaymentMethodRepository paymentMethodRepository;
	public final PrivateVehicleRepository privateVehicleRepository;
	public final UserPreferences userPreferences;
	public final EventBus eventBus;
	public final AnswerFactory answerFactory;
	public final TicketingRepository ticketingRepository;
	public final TrainTicketRepository trainTicketRepository;

	/**
	 * Key passed to the provider by authenticateSaved, which signs in as a guest rather than with
	 * a login and password.
	 */
	public final String guestKey;

	public AuthenticationSsoControllerImpl(AuthenticationProvider authenticationProvider, UserRepository userRepository,
											JsonParser jsonParser, Base64Wrapper base64Wrapper, Context context,
											FavoritesServerRepository favoritesServerRepository,
											AccountMobilityInfoRepository accountMobilityInfoRepository,
											DriverLicenseRepository driverLicenseRepository,
											PaymentMethodRepository paymentMethodRepository,
											PrivateVehicleRepository privateVehicleRepository,
											UserPreferences userPreferences,
											EventBus eventBus, AnswerFactory answerFactory,
											TicketingRepository ticketingRepository,
											TrainTicketRepository trainTicketRepository, String guestKey) {

		this.authenticationProvider = authenticationProvider;
	    this.userRepository = userRepository;
		this.jsonParser = jsonParser;
		this.base64Wrapper = base64Wrapper;
		this.context = context;
		this.favoritesServerRepository = favoritesServerRepository;
		this.accountMobilityInfoRepository = accountMobilityInfoRepository;
		this.driverLicenseRepository = driverLicenseRepository;
		this.paymentMethodRepository = paymentMethodRepository;
		this.privateVehicleRepository = privateVehicleRepository;
		this.userPreferences = userPreferences;
		this.eventBus = eventBus;
		this.answerFactory = answerFactory;
		this.ticketingRepository = ticketingRepository;
		this.trainTicketRepository = trainTicketRepository;

		this.guestKey = guestKey;
	}

	@Override
	public boolean isLoggedIn() {

	    User user = userRepository.getUser();

		// The defaultUser check compares references, so only that exact sentinel instance is
		// excluded; a null, sentinel or not-logged user makes this return false without any
		// provider call.
		if (user != null && user != UserRepository.defaultUser && user.isLogged()) {

		    // Every call for a logged user performs a token refresh through the provider, so
		    // isLoggedIn can replace the stored token and expiration date as a side effect.
		    AuthenticationReply response = authenticationProvider.refreshToken(user.getRefreshToken(), user.getAuthenticationType());
		    boolean result = response.getStatusCode().isSuccess();

		    if (result) {
                // On a failed refresh nothing is saved, so the previously stored account stays in
                // place even though false is returned.
                userRepository.saveAccount(response.getLogin(), response.getToken(), response.getExpirationDate());
            }

		    return result;
		}

		return false;
	}

	@Override
	public AuthenticationReply authenticate(String login, String password) {

		AuthenticationReply response = authenticationProvider.authenticate(login, password);
		boolean result = response.getStatusCode().isSuccess();
		if (result) {
		    // Saving only on success leaves any previously stored account untouched when the
		    // credentials are rejected.
		    userRepository.saveAccount(response.getLogin(), response.getToken(), response.getExpirationDate());
        }

		return response;
	}

	@Override
	public AuthenticationReply authenticateSaved() {

		AuthenticationReply response = authenticationProvider.authenticateAsGuest(guestKey);
		boolean result = response.getStatusCode().isSuccess();
		if (result) {
			userRepository.saveAccount(response.getLogin(), response.getToken(), response.getExpirationDate());
		}

		return response;
	}

	public final UserIdResponse parseUserId(String jwtObject) {

		// The segment goes through base64Wrapper.encodeBase64 and the returned string is parsed as
		// JSON into UserIdResponse; handleIdToken copes with a null result from the parser.
		String bodyBase64 = base64Wrapper.encodeBase64(jwtObject);
		UserIdResponse payload = jsonParser.fromJson(bodyBase64, UserIdResponse.class);
		return payload;
	}

	public final void handleIdToken(String idToken) {

		// A null token leaves the stored login unchanged.
		if (idToken != null) {
			// the payload is the second part of the JWT
			String[] split = idToken.split("\\.");
			// split takes a regex, hence the escaped dot; a token with no dot yields one element
			// and nothing is read, while "h.p.s" gives three parts and "p" is parsed.
			if (split.length > 1) {
				UserIdResponse user = parseUserId(split[1]);
				if (user != null) {
					userRepository.setLogin(user.getSub());
				}
			}
		}
	}

	/**
	 * saveAccount runs first, so when the token yields a sub, setLogin then overwrites the login
	 * that was just saved with that value.
	 */
	public final void storeSession(AuthenticationReply response) {

		userRepository.saveAccount(response.getLogin(), response.getToken(), response.getExpirationDate());
		// The reply's login value itself is what gets split and parsed as the token.
		handleIdToken(response.getLogin());
	}

	@Override
	public AuthenticationReply authenticate(AuthenticationType type, String token) {

		// On success the whole session, including the sub-based login, is stored through
		// storeSession rather than a bare saveAccount.
		AuthenticationReply response = authenticationProvider.authenticate(type, token);
		boolean result = response.getStatusCode().isSuccess();
		if (result) {
			storeSession(response);
		}
		return response;
	}
}
