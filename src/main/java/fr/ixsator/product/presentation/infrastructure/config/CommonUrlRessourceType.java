/*
 * Pairs each shared link with a label string resource, a URL string resource and the matching
 * domain CommonUrlType. getAll returns all twelve constants in declaration order, in a new array
 * each call. The URL itself is read as text from resources by whoever holds urlResId.
 */
package fr.ixsator.product.presentation.infrastructure.config;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.type.CommonUrlType;

public enum CommonUrlRessourceType {

    /**
     * Each constant maps to the CommonUrlType of the same name; there is no reverse lookup from a
     * CommonUrlType in this enum.
     */
    FEEDBACK(R.string.feedback, R.string.url_feedback, CommonUrlType.FEEDBACK),
    HELP(R.string.help, R.string.url_help, CommonUrlType.HELP),
    FORGOTTEN_PASSWORD(R.string.forgotten_password, R.string.url_forgotten_password, CommonUrlType.FORGOTTEN_PASSWORD),

    PRIVACY_SETTINGS(R.string.privacy_settings, R.string.url_privacy_settings, CommonUrlType.PRIVACY_SETTINGS),
    PRIVACY_POLICY(R.string.privacy_policy, R.string.url_privacy_policy, CommonUrlType.PRIVACY_POLICY),
    LEGAL_NOTICES(R.string.legal_notices, R.string.url_legal_notices, CommonUrlType.LEGAL_NOTICES),

    LINE_DISRUPTION(R.string.line_disruption, R.string.url_line_disruption, CommonUrlType.LINE_DISRUPTION),
    DISRUPTION(R.string.disruption, R.string.url_disruption, CommonUrlType.DISRUPTION),
    FARES(R.string.fares, R.string.url_fares, CommonUrlType.FARES),
    TERMS_OF_USE(R.string.terms_of_use, R.string.url_terms_of_use, CommonUrlType.TERMS_OF_USE),
    FAQ(R.string.faq, R.string.url_faq, CommonUrlType.FAQ),
    ESHOP(R.string.eshop, R.string.url_eshop, CommonUrlType.ESHOP);

    /**
     * Both ids point to string resources: one is shown as the label, the other holds the address.
     */
    public final int labelResId;
    public final int urlResId;
    public final CommonUrlType urlType;

    CommonUrlRessourceType(int labelResId, int urlResId, CommonUrlType urlType) {
        this.labelResId = labelResId;
        this.urlResId = urlResId;
        this.urlType = urlType;
    }

    /**
     * Same constants and order as values(); a new constant has to be added here as well, or it
     * will be left out of this list.
     */
    public static CommonUrlRessourceType[] getAll() {
        return new CommonUrlRessourceType[]{FEEDBACK, HELP, FORGOTTEN_PASSWORD, PRIVACY_SETTINGS, PRIVACY_POLICY, LEGAL_NOTICES, LINE_DISRUPTION, DISRUPTION, FARES, TERMS_OF_USE, FAQ, ESHOP};
    }

    public CommonUrlType getUrlType() {
        return this.urlType;
    }

    public int getUrlResId() {
        return this.urlResId;
    }

    public int getLabelResId() {
        return this.labelResId;
    }

}
