/*
 * Application entry point that builds the dependency graph and wires global runtime behaviour.
 * onCreate runs its setup in a fixed order: native SQLCipher library, hidden menu, Dagger
 * components plus field injection, then crash reporting and payment setup, which use the injected
 * fields. It then wraps the default uncaught exception handler so that an unrecoverable database
 * error deletes the database and restarts the app through an alarm, and any other throwable goes
 * to the previous handler. It also hands out flavor activity components and remembers the last
 * activity that asked for one.
 */
package fr.ixsator.product.presentation;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.security.ProviderInstaller;
import com.google.common.primitives.Ints;

import fr.ixsator.hiddenmenu.api.EnvironmentCallback;
import fr.ixsator.hiddenmenu.api.HiddenMenuInterface;
import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporterWrapper;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerFlavorActivityComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerFlavorApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorActivityComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;
import fr.ixsator.product.presentation.infrastructure.payment.PaymentConfig;
import fr.ixsator.product.presentation.logging.LoggerActivityLifecycleCallbacks;
import fr.ixsator.product.presentation.view.activity.SplashScreenActivity;

import javax.inject.Inject;

public class ProductApplication extends Application implements V5Application, EnvironmentCallback {

    public AppCompatActivity currentActivity;
    public ApplicationComponent applicationComponent;
    public ServiceComponent serviceComponent;
    public FlavorApplicationComponent flavorApplicationComponent;

    @Inject UserNotificationPreferences userNotificationPreferences;
    @Inject CrashReporterWrapper crashReporterWrapper;
    @Inject PaymentConfig paymentConfig;

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered before anything else so that every activity created after startup passes
        // through the logging callbacks.
        registerActivityLifecycleCallbacks(new LoggerActivityLifecycleCallbacks());

        loadNativeLibraries();
        initHiddenMenu();
        // Must run before the next two lines: crashReporterWrapper and paymentConfig are only
        // assigned by the injection at the end of initComponents and are null before it.
        initComponents();
        crashReporterWrapper.initCrashReporting(this);
        paymentConfig.configure();

        // The previous handler is captured before being replaced, so throwables that are not
        // database errors still reach it.
        final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            handleUncaughtException(defaultUncaughtExceptionHandler, thread, throwable);
        });

        try {
            // Updates the security provider through Google Play services; any failure is only
            // printed, and startup continues.
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Context getAppContext() {
        return this;
    }

    private void handleUncaughtException(Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler, Thread thread, Throwable throwable) {
        // Only UnrecoverableDbException is intercepted; for it the previous handler is never
        // called and the process is ended by restart instead.
        if (throwable instanceof UnrecoverableDbException) {
            recoverFromDatabaseError();
        } else {
            defaultUncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }

    public final void recoverFromDatabaseError() {
        String errorMsg = getString(R.string.database_error_restart_message);
        // The toast is shown from a dedicated looper thread, since the throwing thread may be the main one
        new Thread(() -> {
            Looper.prepare();
            showToast(errorMsg);
            Looper.loop();
        }).start();

        try {
            // Gives the toast about two seconds on screen before the database is deleted and the
            // process exits.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The database is removed before restart so that the next launch starts without the data
        // that caused the error.
        deleteDatabase("rla_product");
        restart();
    }

    private void showToast(String errorMsg) {
        Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_LONG).show();
    }

    public final void loadNativeLibraries() {
        // Loaded first in onCreate, since encrypted database access depends on this native
        // library.
        System.loadLibrary("sqlcipher");
    }

    public final void initHiddenMenu() {
        HiddenMenuInterface hmi = HiddenMenuInterface.Companion.getInstance();
        // The hidden menu receives this application both as context and as the
        // EnvironmentCallback, so environment changes arrive in onEnvironmentReceived. The string
        // and flag come from resources, followed by five environment arrays.
        hmi.init(
                this,
                this,
                "prod",
                getString(R.string.hidden_menu_password),
                getResources().getBoolean(R.bool.hidden_menu_switch_env_allowed),
                R.array.env_prod,
                R.array.env_stage2,
                R.array.env_stage1,
                R.array.env_preprod,
                R.array.env_test
        );
    }

    public final void initComponents() {
        ApplicationModule applicationModule = createApplicationModule();

        // The flavor and main components are both built from the same ApplicationModule instance,
        // so both start from a single module object.
        flavorApplicationComponent = DaggerFlavorApplicationComponent.builder()
                .applicationModule(applicationModule)
                .build();

        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(applicationModule)
                .build();

        // The service component depends on applicationComponent, so applicationComponent has to be
        // built first.
        serviceComponent = DaggerServiceComponent.builder()
                .applicationComponent(applicationComponent)
                .serviceModule(new ServiceModule())
                .build();

        //inject 'this' instance of product application
        applicationComponent.injectProductApplication(this);
    }

    @Override
    public FlavorActivityComponent createFlavorActivityComponent(AppCompatActivity activity) {
        // Stores the activity as a side effect; getCurrentActivity returns the last activity
        // passed here, or null before the first call.
        this.currentActivity = activity;
        return DaggerFlavorActivityComponent
                .builder()
                .flavorApplicationComponent(getFlavorApplicationComponent())
                .activityModule(new ActivityModule(activity))
                .build();
    }

    @Override
    public AppCompatActivity getCurrentActivity() {
        return this.currentActivity;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public ApplicationModule createApplicationModule() {
        return new ApplicationModule(this);
    }

    public FlavorApplicationComponent getFlavorApplicationComponent() {
        return flavorApplicationComponent;
    }

    public final int getPendingIntentFlags() {
        // FLAG_IMMUTABLE exists only from API 23 (M), so older versions get FLAG_CANCEL_CURRENT
        // alone.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_CANCEL_CURRENT;
    }

    public ServiceComponent getServiceComponent() {
        return serviceComponent;
    }

    @Override
    public void onEnvironmentReceived(Environment environment) {
        Toast.makeText(this, R.string.hidden_menu_environment_received, Toast.LENGTH_LONG).show();
    }

    public void restart() {
        restartWithAlarm();
    }

    public final void restartWithAlarm() {
        Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // saturatedCast clamps the long millisecond time to int range, so any value above
        // 2147483647 becomes Integer.MAX_VALUE.
        int id = Ints.saturatedCast(System.currentTimeMillis());
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), id, intent, getPendingIntentFlags());
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The alarm fires 250 ms after scheduling and relaunches the splash screen; System.exit
        // then ends the current process.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 250, pendingIntent);
        System.exit(0);
    }
}
