/*
 * Main screen contract: binds MainViewModel and controls the splash, a loading flag, snack bars,
 * an e-shop card, status errors and navigation-bar fragments, plus refresh and nav bar reload. Its
 * DefaultImpls helper fills in a default for keepHistory before forwarding.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType;
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity;
import fr.ixsator.product.presentation.model.home.MainViewModel;
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType;

public abstract interface MainView extends AppView<MainViewModel>
{
    abstract void hideSplash();

    abstract void setLoadingVisible(boolean visibility);

    abstract void showSnackBar(final InfoSnackBarType model);

    abstract void showEShopCard(EShopCardEntity eshopCard);

    abstract void showStatusError2(StatusCodeType status);

    abstract void openNecessaryConnectedNavBarFragment(boolean isFromLogin, boolean keepHistory);

    abstract void openNavBarFragment(int position, NavBarFragmentType drawerItemsState);

    abstract void refresh();

    abstract void reloadNavBar();

    abstract class DefaultImpls
    {
        /**
         * Bit 1 of flag (value 2) marks keepHistory as omitted and forces it to false. Bit 0 is
         * never checked, so isFromLogin is always passed as given. Example: flag 2 with
         * keepHistory true calls openNecessaryConnectedNavBarFragment(isFromLogin, false).
         */
        public static void openNecessaryConnectedNavBarFragment(MainView view, boolean isFromLogin, boolean keepHistory, int flag, Object obj)
        {
            // Any non-null obj throws, so the trailing argument must be null.
            if (obj != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openNecessaryConnectedNavBarFragment");
            }
            if ((flag & 2) != 0)
            {
                keepHistory = false;
            }
            view.openNecessaryConnectedNavBarFragment(isFromLogin, keepHistory);
        }
    }
}
