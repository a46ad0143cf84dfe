package fr.ixsator.product.domain;

import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseKaseFactory;
import fr.ixsator.product.domain.type.Either;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.domain.usecase.UseKase;
import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorActivityComponent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Use cases as the app builds them: ProductApplication starts, an activity asks it for its component, and the
 * UseCaseFactory and UseKaseFactory come from that component, over the real repositories, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppUseCases {

    // Unlike the other tests, the server is per test here, started in @Before and stopped in
    // @After.
    protected StandInServer server;
    protected UseCaseFactory factory;
    protected UseKaseFactory kaseFactory;
    protected FlavorActivityComponent component;
    /** What the use cases posted on the app's event bus. */
    protected final List<Object> posted = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        server = StandInServer.start();
        // Because the application loads lazily, this id is set before getApplication below creates
        // ProductApplication.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5tand1nd3v1c3");
        ProductApplication app = (ProductApplication) RuntimeEnvironment.getApplication();
        // The activity is only instantiated, never created, since the component just needs an
        // activity instance.
        component = app.createFlavorActivityComponent(
                Robolectric.buildActivity(AppCompatActivity.class).get());
        // The field names must match the provider fields of the generated component, or
        // getDeclaredField throws NoSuchFieldException.
        factory = (UseCaseFactory) provided(component, "provideUseCaseFactoryProvider");
        kaseFactory = (UseKaseFactory) provided(component, "provideUseKaseFactoryProvider");
        // Registering this instance routes every posted event to onEvent.
        factory.getEventBus().register(this);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Subscribe
    public void onEvent(Object event) {
        // An Object parameter makes this subscriber receive every event type posted on the bus.
        posted.add(event);
    }

    protected static Object provided(Object component, String name) throws Exception {
        Field field = component.getClass().getDeclaredField(name);
        field.setAccessible(true);
        // Each call asks the provider for an instance rather than reading a stored one.
        return ((Provider<?>) field.get(component)).get();
    }

    /** Runs a suspend use case to its end. */
    protected static Either<?, ?> run(UseKase<?, ?> useKase) throws InterruptedException {
        // runBlocking holds the test thread until the use case finishes on the IO dispatcher.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useKase.invoke(Dispatchers.getIO(), continuation));
    }

    /** Runs an event-bus use case on the main thread; returns the last answer it posted. */
    @SuppressWarnings("unchecked")
    protected <T> T answer(UseCase useCase) {
        // posted is cleared first so that only this run's events are considered.
        posted.clear();
        try { // as UseCaseRunner.executeUseCase
            // The try block mirrors the app's runner, so a thrown exception goes through the use
            // case's own onError path.
            useCase.execute();
        } catch (Exception e) {
            useCase.onError(e);
        }
        // In PAUSED looper mode, posts to the main thread run only when the looper is idled, so
        // answers sent there appear only after this call.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The last posted event is returned, or null if nothing was posted.
        return posted.isEmpty() ? null : (T) posted.get(posted.size() - 1);
    }

    protected static Object success(Either<?, ?> result) {
        if (!(result instanceof Either.Successful)) {
            throw new AssertionError("not a success: " + result);
        }
        // The wrong branch throws AssertionError with the result printed, so the test fails with
        // the actual value.
        return ((Either.Successful<?>) result).getSuccess();
    }

    @SuppressWarnings("unchecked")
    protected static <T> T failure(Either<?, ?> result) {
        if (!(result instanceof Either.Failure)) {
            throw new AssertionError("not a failure: " + result);
        }
        return (T) ((Either.Failure<?>) result).getFail();
    }

    /** The simple class names of what was posted, in order. */
    protected String postedKinds() {
        StringBuilder kinds = new StringBuilder();
        for (Object event : posted) {
            // The names are comma-separated with no trailing comma, for example "A,B".
            kinds.append(kinds.length() == 0 ? "" : ",").append(event.getClass().getSimpleName());
        }
        return kinds.toString();
    }
}
