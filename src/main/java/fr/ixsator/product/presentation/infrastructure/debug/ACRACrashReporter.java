/*
 * Starts ACRA crash reporting for the application. Crashes show a toast with a localized message
 * and send a report by mail to an address held in string resources. The report is limited to the
 * listed fields, which include version info, device model, custom data, the stack trace and
 * logcat.
 */
package fr.ixsator.product.presentation.infrastructure.debug;

import android.app.Application;

import java.util.Arrays;

import fr.ixsator.product.R;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.MailSenderConfigurationBuilder;
import org.acra.config.ToastConfigurationBuilder;

public class ACRACrashReporter implements CrashReporter {

    /**
     * Only these fields are put into each report; the list is handed to ACRA as-is.
     */
    public static final ReportField[] reportFields = {
            ReportField.APP_VERSION_CODE, ReportField.APP_VERSION_NAME, ReportField.ANDROID_VERSION,
            ReportField.PHONE_MODEL, ReportField.CUSTOM_DATA, ReportField.STACK_TRACE, ReportField.LOGCAT
    };

    @Override
    public void init(Application application) {
        // Strings are read from the application context, so they follow its current locale.
        CoreConfigurationBuilder builder = new CoreConfigurationBuilder()
                .withPluginConfigurations(
                        new ToastConfigurationBuilder()
                                .withText(application.getString(R.string.str_crash_dialog_msg))
                                .withEnabled(true)
                                .build(),
                        new MailSenderConfigurationBuilder()
                                .withMailTo(application.getResources().getString(R.string.mail_acra))
                                .withEnabled(true)
                                .build())
                .withReportContent(Arrays.asList(reportFields));
        // Must be given the Application itself, since ACRA hooks crash handling at the process
        // level.
        ACRA.init(application, builder, false);
    }
}
