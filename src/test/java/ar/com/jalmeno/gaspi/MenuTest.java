/*
 * Drives the toolbar menu of MainActivity under Robolectric: navigation to the settings and
 * contact screens and back, the link each contact card opens, the rate dialog, the share chooser,
 * the policy links, title colours by day and night, and recreation after a night-mode change.
 * select clicks an item and drains the main looper so navigation and dialogs are in place; viewed
 * pops the next started activity and checks that it is a view intent.
 */
package ar.com.jalmeno.gaspi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4 to 9: the menu, the contact screen, its links and night mode. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The idle after the click lets posted navigation and dialog work finish before the caller
     * inspects the result.
     */
    private static ShadowActivity select(MainActivity activity, int id) {
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
        return shadow;
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each call checks the next one
     * in order; when none is left it returns null and getAction then throws.
     */
    private static String viewed(ShadowActivity shadow) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void contactScreenOpensEachLinkAndGoesBackUp() {
        MainActivity activity = MainActivityTest.start().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        select(activity, R.id.action_settings);
        assertEquals(R.id.SecondFragment, nav.getCurrentDestination().getId());
        // Going up before the next selection puts navigation back on the first screen, so the
        // contact destination is reached from the start.
        activity.onSupportNavigateUp();
        ShadowActivity shadow = select(activity, R.id.gogaspi);
        assertEquals(R.id.ContactFragment, nav.getCurrentDestination().getId());

        // cards and links are matched by index, so both arrays must keep the same order and
        // length.
        int[] cards = {R.id.card_youtube1, R.id.card_youtube2, R.id.card_insta1, R.id.card_insta2,
                R.id.card_twitter, R.id.card_tiktok, R.id.card_telegram};
        String[] links = {"https://www.youtube.com/@ExampleCreator", "https://www.youtube.com/@ExampleChannel",
                "https://www.instagram.com/examplecreator/", "https://www.instagram.com/examplecreator2/",
                "https://twitter.com/examplecreator", "https://www.tiktok.com/@examplecreator3", "https://t.me/examplegroup"};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(links[i], viewed(shadow));
        }

        activity.onSupportNavigateUp();
        // The idle lets the up navigation finish before the current destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.FirstFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void rateShowsTheDialogWhoseButtonOpensTheStoreOrDoesNothing() {
        MainActivity activity = MainActivityTest.start().get();
        ShadowActivity shadow = select(activity, R.id.calificar_app);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("CALIFICAR", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.botonera", viewed(shadow));

        // Clearing the queue and turning on activity checks makes the second start throw, because
        // nothing registered here resolves that intent; the test then expects no started activity
        // and no finish, so the button's handler must absorb the failure.
        shadow.clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        select(activity, R.id.calificar_app);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareAppOpensAChooserForTheStoreLink() {
        // The share item wraps the send intent in a chooser, so the title and the inner send
        // intent are read from the chooser's extras.
        Intent chooser = select(MainActivityTest.start().get(), R.id.menu_item_share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Decirlo a un amigo...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Botonera de Gaspi", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Botonera de Gaspi\nDescargala desde el Playstore:\nhttps://play.google.com/store/apps/details?id=com.example.botonera",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicyAndTermsOpenTheirLinks() {
        MainActivity activity = MainActivityTest.start().get();
        assertEquals("https://studio.example/privacy-policy/", viewed(select(activity, R.id.politica)));
        assertEquals("https://studio.example/terms-of-use/", viewed(select(activity, R.id.terminos)));
    }

    @Test
    public void overflowTitlesAreWhiteAtNightAndBlackByDay() {
        // Each qualifier starts a new activity under that configuration, so the menu is built
        // afresh with the matching colour.
        for (String qualifier : new String[]{"notnight", "night"}) {
            RuntimeEnvironment.setQualifiers(qualifier);
            Toolbar toolbar = MainActivityTest.start().get().findViewById(R.id.toolbar);
            int colour = qualifier.equals("night") ? Color.WHITE : Color.BLACK;
            for (int id : new int[]{R.id.action_settings, R.id.calificar_app, R.id.menu_item_share, R.id.politica, R.id.terminos}) {
                Spanned title = (Spanned) toolbar.getMenu().findItem(id).getTitle();
                // Each title must be a Spanned carrying a ForegroundColorSpan, and only the first
                // span is checked.
                assertEquals(colour, title.getSpans(0, title.length(), ForegroundColorSpan.class)[0].getForegroundColor());
            }
        }
    }

    @Test
    public void nightModeChangedWhileAwayRecreatesOnResumeOnce() {
        ActivityController<MainActivity> controller = MainActivityTest.start();
        MainActivity before = controller.get();
        // Pausing and stopping before the qualifier changes makes the night switch happen while
        // the activity is in the background.
        controller.pause().stop();
        RuntimeEnvironment.setQualifiers("+night");
        controller.restart().resume();
        // Advancing the clock by 100 ms lets delayed recreation run; controller.get() then returns
        // the new instance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        MainActivity after = controller.get();
        assertNotSame(before, after);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, after.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // A second pause and resume with no mode change must keep the same instance, so recreation
        // happens once per change.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertSame(after, controller.get());
    }
}
