/*
 * Links push-messaging tokens to the signed-in user. isSubscribed stores a token, and isEnabled
 * and isConnected then send that stored token with the current user to UserProvider, to subscribe
 * and to unsubscribe respectively. Both return false without calling the provider unless four
 * things hold: a user exists, it is not the defaultUser sentinel, it is logged, and a stored token
 * is present. isSubscribed must therefore have run first.
 */
package fr.ixsator.product.data.controller;

import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.MessagingRegistrationRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.SubscribeToPushReply;

public class MessagingControllerImpl implements MessagingController  {

	public final MessagingRegistrationRepository messagingRegistrationRepository;
	public final UserRepository userRepository;
	public final UserProvider userProvider;

	public MessagingControllerImpl(MessagingRegistrationRepository messagingRegistrationRepository, UserRepository userRepository, UserProvider userProvider) {
		this.messagingRegistrationRepository = messagingRegistrationRepository;
		this.userRepository = userRepository;
		this.userProvider = userProvider;
	}

	@Override
	public boolean isEnabled() {

		User mUser = userRepository.getUser();
		boolean isLogged = mUser != null && mUser != UserRepository.defaultUser && mUser.isLogged();
		if(isLogged){
			String dataToken = messagingRegistrationRepository.getToken();
			if(dataToken != null) {
				SubscribeToPushReply resp = userProvider.subscribeToPush(dataToken, mUser);
				// A null reply counts as false, as does a reply whose isSubscribed flag is false.
				return resp != null && resp.isSubscribed();
			}
		}
		return false;
	}

	@Override
	public boolean isSubscribed(String token) {
		// Returns true for any token once saveToken returns.
		messagingRegistrationRepository.saveToken(token);
		return true;
	}

	@Override
	public boolean isConnected() {

		User mUser = userRepository.getUser();
		boolean isLogged = mUser != null && mUser != UserRepository.defaultUser && mUser.isLogged();
		if(isLogged){
			String dataToken = messagingRegistrationRepository.getToken();
			if(dataToken != null)
			{
				SubscribeToPushReply resp = userProvider.unsubscribeFromPush(dataToken, mUser);
				return resp != null && resp.isSubscribed();
			}
		}
		return false;
	}
}
