package fr.ixsator.product.domain.config;

/**
 * Settings the app reads at start (web page addresses and numeric settings), stored ones first,
 * built-in defaults otherwise.
 */
public interface AppSettingsConfiguration {

    void loadSettings();

    String getFeedbackUrl();

    String getForgottenPasswordUrl();

    String getFaresUrl();

    String getEshopUrl();

    String getTermsOfUseUrl();

    String getPrivacySettingsUrl();

    String getUrlByKey(String key);

    String getHelpUrl();

    int getIntSetting(String key);

    String getFaqUrl();
}
