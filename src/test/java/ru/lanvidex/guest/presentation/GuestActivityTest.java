/*
 * Builds GuestActivity through setup(), which runs create, start and resume, and checks that it
 * runs under GuestApp and reaches RESUMED; the try-with-resources block closes the controller when
 * done.
 */
package ru.lanvidex.guest.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GuestActivityTest {
    @Test
    public void launchesWithTheApplication() {
        try (ActivityController<GuestActivity> controller = Robolectric.buildActivity(GuestActivity.class).setup()) {
            GuestActivity activity = controller.get();
            assertTrue(activity.getApplication() instanceof GuestApp);
            assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        }
    }
}
