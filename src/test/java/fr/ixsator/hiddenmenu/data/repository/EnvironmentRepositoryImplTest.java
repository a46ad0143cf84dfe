/*
 * Checks what EnvironmentRepository keeps between starts of the app, with each call to
 * HiddenMenuHost.initAsTheApp playing a new start over the same stored state. A first start
 * defaults to PROD with the bundled prod values, and CUSTOM begins as a copy of them. A chosen
 * type and custom edits survive a start. An edit to a fixed environment is put back to the bundled
 * value at the next start. A key set only at run time does not stop later starts from keeping the
 * chosen type.
 */
package fr.ixsator.hiddenmenu.data.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.ixsator.hiddenmenu.HiddenMenuHost;
import fr.ixsator.hiddenmenu.R;
import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.hiddenmenu.data.model.EnvironmentType;

/**
 * What the menu keeps from one start of the app to the next: HiddenMenuInterface.init runs on every start
 * (ProductApplication.onCreate) with the bundled environment arrays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvironmentRepositoryImplTest {

    private Application app;
    /**
     * Fetched when the test object is built, before setUp runs, so every test works on the shared
     * instance through the companion.
     */
    private final EnvironmentRepository repository = EnvironmentRepository.Companion.getInstance();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HiddenMenuHost.initAsTheApp(app);
    }

    @Test
    public void firstStartUsesTheDefaultEnvironmentAndCopiesItToCustom() {
        Environment environment = repository.getEnvironment();

        assertEquals(EnvironmentType.PROD, environment.getEnvironmentType());
        // Only counts are compared: the test expects one data entry per line of the env_prod
        // array.
        assertEquals(app.getResources().getStringArray(R.array.env_prod).length, environment.getData().size());

        repository.setEnvironmentType(EnvironmentType.CUSTOM);
        // Switching to CUSTOM right after the first start must give the same map as PROD did,
        // since custom starts as a copy of the default.
        assertEquals(environment.getData(), repository.getEnvironment().getData());
    }

    @Test
    public void chosenEnvironmentAndCustomValuesOutliveARestart() {
        // The custom value is set before the type is chosen; the restart below must keep both.
        repository.setEnvironmentValue(EnvironmentType.CUSTOM, "base_url", "http://10.0.2.2:8089/");
        repository.setEnvironmentType(EnvironmentType.CUSTOM);

        HiddenMenuHost.initAsTheApp(app);

        assertEquals(EnvironmentType.CUSTOM, repository.getEnvironment().getEnvironmentType());
        assertEquals("http://10.0.2.2:8089/", repository.getEnvironment().getData().get("base_url"));
    }

    @Test
    public void valuesThatDifferFromTheBundledOnesAreResetAtStart() {
        // Changes a value of a fixed environment, which the next start is expected to put back.
        repository.setEnvironmentValue(EnvironmentType.STAGE1, "base_url", "http://old-stage1/");

        HiddenMenuHost.initAsTheApp(app);

        repository.setEnvironmentType(EnvironmentType.STAGE1);
        // The value expected back is the bundled stage1 base_url.
        assertEquals("http://127.0.0.1:8089/", repository.getEnvironment().getData().get("base_url"));
    }

    @Test
    public void aKeyNoLongerBundledGoesAtTheNextStartAndTheChoiceOutlivesTheOneAfter() {
        // old_url is a key set only here, so the next start finds a key the bundled values do not
        // give.
        repository.setEnvironmentValue(EnvironmentType.STAGE1, "old_url", "http://old-stage1/");
        HiddenMenuHost.initAsTheApp(app);
        repository.setEnvironmentType(EnvironmentType.CUSTOM);

        // A second start, after the one that met the extra key, must still keep the CUSTOM choice
        // made in between.
        HiddenMenuHost.initAsTheApp(app);

        assertEquals(EnvironmentType.CUSTOM, repository.getEnvironment().getEnvironmentType());
    }
}
