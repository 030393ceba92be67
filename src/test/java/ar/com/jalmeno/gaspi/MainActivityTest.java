/*
 * Starts MainActivity under Robolectric and checks the toolbar title, the list of clips and the
 * notification permission request. start is shared with the other test classes: it runs the
 * activity up to resumed and drains the main looper, so posted work has run before any assertion.
 */
package ar.com.jalmeno.gaspi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static ActivityController<MainActivity> start() {
        // setup() drives create, start, postCreate, resume and visible in order; the idle that
        // follows runs tasks those callbacks posted, without which the list and its adapter may
        // not yet be in place.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void startShowsTheToolbarAndAllClips() {
        MainActivity activity = start().get();
        assertEquals("Botonera de Gaspi", activity.getSupportActionBar().getTitle().toString());

        ListView list = activity.findViewById(R.id.listview);
        assertEquals(104, list.getAdapter().getCount());
        // Position 103 is the last of the 104 rows; building its view directly avoids depending on
        // which rows the list has laid out.
        View row = list.getAdapter().getView(103, null, list);
        assertEquals("Tucumano!", ((TextView) row.findViewById(R.id.titulo)).getText().toString());
        assertEquals("Gaspi", ((TextView) row.findViewById(R.id.subtitulo)).getText().toString());
        assertNotNull(row.findViewById(R.id.play));
        assertNotNull(row.findViewById(R.id.share));
    }

    @Test
    public void startAsksForNotificationsWithCode101() {
        // Only the last request is read, so the POST_NOTIFICATIONS request must be the most recent
        // one made during start.
        ShadowActivity.PermissionsRequest request = shadowOf(start().get()).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
    }
}
