package fr.ixsator.product.presentation.infrastructure.config;

import fr.ixsator.product.domain.type.CommonUrlType;

/**
 * Pairs a label resource id and a URL resource id with each CommonUrlType.
 */
public enum CommonUrlRessourceType {

    /**
     * The label id comes first and the URL id second. New entries must keep this argument order,
     * because both are plain ints.
     */
    FEEDBACK(2131887179, 2131887178, CommonUrlType.FEEDBACK),
    HELP(2131887183, 2131887182, CommonUrlType.HELP),
    FORGOTTEN_PASSWORD(2131887181, 2131887180, CommonUrlType.FORGOTTEN_PASSWORD),

    PRIVACY_SETTINGS(2131887189, 2131887188, CommonUrlType.PRIVACY_SETTINGS),
    PRIVACY_POLICY(2131887191, 2131887190, CommonUrlType.PRIVACY_POLICY),
    LEGAL_NOTICES(2131887185, 2131887184, CommonUrlType.LEGAL_NOTICES),

    LINE_DISRUPTION(2131887187, 2131887186, CommonUrlType.LINE_DISRUPTION),
    DISRUPTION(2131887171, 2131887170, CommonUrlType.DISRUPTION),
    FARES(2131887177, 2131887176, CommonUrlType.FARES),
    TERMS_OF_USE(2131887193, 2131887192, CommonUrlType.TERMS_OF_USE),
    FAQ(2131887175, 2131887174, CommonUrlType.FAQ),
    ESHOP(2131887173, 2131887172, CommonUrlType.ESHOP);

    public final int labelResId;
    public final int urlResId;
    public final CommonUrlType urlType;

    CommonUrlRessourceType(int labelResId, int urlResId, CommonUrlType urlType) {
        this.labelResId = labelResId;
        this.urlResId = urlResId;
        this.urlType = urlType;
    }

    /**
     * Builds a new array on each call, in declaration order. A constant added to the enum must
     * also be added here, or it will be missing from the result.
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
