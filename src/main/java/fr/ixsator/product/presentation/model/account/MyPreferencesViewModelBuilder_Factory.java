/*
 * Injection provider for MyPreferencesViewModelBuilder. get resolves UserPreferences from the
 * stored provider on every call and passes it to newInstance, which calls the builder's
 * constructor. create is the static equivalent, and the provider's scope decides whether
 * preferences are shared.
 */
package fr.ixsator.product.presentation.model.account;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import javax.inject.Provider;

public final class MyPreferencesViewModelBuilder_Factory implements Provider<MyPreferencesViewModelBuilder> {
	private final Provider<UserPreferences> userPreferencesProvider;

	public MyPreferencesViewModelBuilder_Factory(Provider<UserPreferences> userPreferencesProvider) {
		this.userPreferencesProvider = userPreferencesProvider;
	}

	public static MyPreferencesViewModelBuilder_Factory create(Provider<UserPreferences> userPreferencesProvider) {
		return new MyPreferencesViewModelBuilder_Factory(userPreferencesProvider);
	}

	public static MyPreferencesViewModelBuilder newInstance(UserPreferences userPreferences) {
		return new MyPreferencesViewModelBuilder(userPreferences);
	}

	@Override
	public MyPreferencesViewModelBuilder get() {
		return newInstance(userPreferencesProvider.get());
	}
}
