/*
 * Names three use cases, each tagged with a step number from 0 to 2 that follows the declaration
 * order. No lookup by step is provided here.
 */
package fr.ixsator.product.domain.type;

public enum MandatoryUseCaseForSplashScreenType {
    GET_REMOTE_CONFIGS(0),
    GET_USER_LOCAL(1),
    FAVORITE_USE_CASE(2);

    public final int step;

    MandatoryUseCaseForSplashScreenType(int step) {
        this.step = step;
    }

    public static MandatoryUseCaseForSplashScreenType[] asArray() {
        return new MandatoryUseCaseForSplashScreenType[]{
                GET_REMOTE_CONFIGS,
                GET_USER_LOCAL,
                FAVORITE_USE_CASE
        };
    }
}
