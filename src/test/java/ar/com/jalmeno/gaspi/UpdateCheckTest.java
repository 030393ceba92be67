/*
 * Checks the update check that runs when MainActivity starts, reading a store page file on local
 * disk whose location comes from the appupdater.store system property. startWithStorePage writes
 * or removes that page, starts the activity, waits for the background thread named AppUpdater and
 * drains the main looper so its result callback has run. update presses the dialog's positive
 * button and returns the intent it started, and removeStorePage deletes the page after each test.
 */
package ar.com.jalmeno.gaspi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Job 10: the update check on start, against a store page on this machine (see the pom's appupdater.store). */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * The property is a URI prefix with the package name appended, giving the page the check
     * reads; new File(URI) throws for a URI that is not absolute.
     */
    private final File page = new File(URI.create(System.getProperty("appupdater.store") + "ar.com.jalmeno.gaspi"));

    private MainActivity startWithStorePage(String content) throws Exception {
        // Deleting first means a null content leaves no page, so the read fails and the error path
        // runs.
        page.delete();
        if (content != null) {
            page.getParentFile().mkdirs();
            Files.write(page.toPath(), content.getBytes(StandardCharsets.UTF_8));
        }
        MainActivity activity = MainActivityTest.start().get();
        // The check runs on its own thread; joining any thread named AppUpdater for up to five
        // seconds waits for it to post its result, and the idle afterwards delivers that post.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("AppUpdater")) thread.join(5000);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent update(MainActivity activity) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must not be cancelable, so it cannot be dismissed without a button.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing the button is expected to finish the activity as well as start the store
        // intent.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @After
    public void removeStorePage() {
        page.delete();
    }

    @Test
    public void newerVersionShowsTheDialogThatOpensTheStore() throws Exception {
        // The first dotted number on the page, 1.10, is taken as the store version; parts compare
        // as numbers, so 1.10 counts as newer than, say, 1.9.
        MainActivity activity = startWithStorePage("<div>Version actual</div><span>1.10</span>");
        Intent intent = update(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=ar.com.jalmeno.gaspi", intent.getDataString());
    }

    @Test
    public void withoutAStoreAppTheDialogOpensTheWebPage() throws Exception {
        String web = "https://play.google.com/store/apps/details?id=ar.com.jalmeno.gaspi";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // With activity checks on, only intents that resolve can start; registering a browser for
        // the web URL alone makes the store intent fail, so the dialog falls back to the web page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        MainActivity activity = startWithStorePage("Version 2.0");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web, update(activity).getDataString());
    }

    @Test
    public void installedVersionOrUnreachableStoreShowsNoDialog() throws Exception {
        // Version 1.5 is taken as the installed one, so no update is offered and the activity
        // keeps running.
        assertFalse(startWithStorePage("Version 1.5").isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        MainActivity activity = startWithStorePage(null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
        // A missing page sends the check down its failure path, which is expected to log this
        // message under the UPDATER tag.
        assertTrue(ShadowLog.getLogsForTag("UPDATER").stream().anyMatch(log -> log.msg.equals("Something went wrong")));
    }
}
