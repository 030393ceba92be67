/*
 * Checks, with MainActivity running under Robolectric, that a row of the main list plays and
 * shares its own clip. row builds a row view straight from the adapter. The play test registers
 * media info and a create listener before clicking, so the shadow player can be prepared and
 * captured. The share test clicks the first and last rows and compares the shared cache file with
 * the bundled asset byte for byte.
 */
package ar.com.jalmeno.gaspi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Jobs 2 and 3: each row of the list plays and shares its own clip. */
@RunWith(RobolectricTestRunner.class)
public class ClipsTest {

    /**
     * Asks the adapter for a fresh view with no recycled view, so the row's click handlers are
     * bound as the list would bind them, with no layout or scrolling needed.
     */
    private static View row(MainActivity activity, int position) {
        ListView list = activity.findViewById(R.id.listview);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void playStartsTheRowsClipAndReleasesItOnCompletion() {
        MainActivity activity = MainActivityTest.start().get();
        Uri clip = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.a006pobreninio);
        // ShadowMediaPlayer needs MediaInfo for each data source it is given; registering the
        // clip's URI with a 400 ms duration and no preparation delay lets the player reach
        // STARTED.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, clip), new ShadowMediaPlayer.MediaInfo(400, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // The listener collects every MediaPlayer created from here on, so players.get(0) is the
        // one the click made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        // Row position 5 is expected to play a006pobreninio, as the getSourceResId assertion
        // checks.
        row(activity, 5).findViewById(R.id.play).performClick();

        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(R.raw.a006pobreninio, player.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        player.invokeCompletionListener();
        // END is the state the shadow records after release, so this proves completion releases
        // the player.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void shareSendsTheCachedAssetOfTheFirstAndLastRows() throws Exception {
        MainActivity activity = MainActivityTest.start().get();
        // Positions 0 and 103 are the first and last of the 104 rows, expected to share
        // a001buenas.ogg and a104tucumano.ogg.
        for (int position : new int[]{0, 103}) {
            String name = position == 0 ? "a001buenas.ogg" : "a104tucumano.ogg";
            row(activity, position).findViewById(R.id.share).performClick();

            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("audio/ogg", sent.getType());
            // The flags must equal FLAG_GRANT_READ_URI_PERMISSION exactly, so any other flag added
            // to the intent fails the test.
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, sent.getFlags());
            Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", uri.getScheme());
            // The content URI's authority must be the package name, which the provider serving the
            // cache file has to match.
            assertEquals(activity.getPackageName(), uri.getAuthority());
            assertEquals(name, uri.getLastPathSegment());
            try (InputStream asset = activity.getAssets().open(name)) {
                // Sharing is expected to copy the asset into the cache directory under the same
                // name; byte equality proves the copy is whole.
                assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(activity.getCacheDir(), name).toPath()));
            }
        }
    }
}
