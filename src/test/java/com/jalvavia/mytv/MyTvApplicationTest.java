/*
 * Checks the application's start-up under Robolectric. The zone rules initializer must already be
 * installed, so a zone offset resolves and a second install is refused. The WorkManager
 * configuration must carry the application's own workerFactory, and a bare instance with no
 * factory set must refuse to build a configuration.
 */
package com.jalvavia.mytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;
import org.threeten.bp.zone.ZoneRulesInitializer;

@RunWith(RobolectricTestRunner.class)
public class MyTvApplicationTest {
    @Test
    public void startInstallsZoneRulesOnceAndGivesWorkManagerTheFactory() {
        MyTvApplication app = (MyTvApplication) RuntimeEnvironment.getApplication();
        // Rules come from the installed initializer (ThreeTenABP's assets).
        assertEquals("+01:00", ZoneId.of("Europe/Paris").getRules()
                .getOffset(org.threeten.bp.Instant.parse("2024-01-31T00:00:00Z")).getId());
        // ZoneRulesInitializer takes one initializer per process, so this throw proves start-up
        // already set one.
        assertThrows(IllegalStateException.class,
                () -> ZoneRulesInitializer.setInitializer(ZoneRulesInitializer.DO_NOTHING));

        Configuration configuration = app.getWorkManagerConfiguration();
        assertSame(app.workerFactory, configuration.getWorkerFactory());
        // Getting the instance makes WorkManager initialise from that configuration, and the test
        // fails if that throws.
        WorkManager.getInstance(app);
    }

    @Test
    public void unsetWorkerFactoryIsRefused() {
        assertThrows(UninitializedPropertyAccessException.class,
                () -> new MyTvApplication().getWorkManagerConfiguration());
    }
}
