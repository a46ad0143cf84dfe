/*
 * Combines AppView over TimeTableLineModel with OpenDateTimePickerCallback and adds a line alert
 * dialog, a timetable display and an EShop card display.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity;
import fr.ixsator.product.presentation.model.line.TimeTableLineModel;
import fr.ixsator.product.presentation.view.callback.OpenDateTimePickerCallback;

import java.util.Map;

public interface TimeTableLineFragmentView extends AppView<TimeTableLineModel>, OpenDateTimePickerCallback {
    void showLineAlertNotificationDialog();

    void showTimetable();

    void showEShopCard(EShopCardEntity topUpCard);

    /**
     * Lets callers read card selections back from the view as an untyped Map.
     */
    Map getCardSelections();
}
