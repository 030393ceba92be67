/*
 * Fills a list of sound entries from four parallel lists: names and subtitles for the text, raw
 * resource ids for playback, and file names that map to asset files for sharing. The Play button
 * starts a new MediaPlayer for each tap. The Share button copies the matching asset into the cache
 * directory once, exposes it through FileProvider and sends it with ACTION_SEND. ASSET_NAME and
 * cacheFile are shared state that each share tap resets in order: the name first, then
 * cacheFileDoesNotExist sets the file, and createCacheFile uses both.
 */
package ar.com.jalmeno.gaspi;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MyAdapter extends BaseAdapter {

    /**
     * Chunk size in bytes for copying an asset into the cache.
     */
    public static final int BUFFER_SIZE = 1024;
    //NombreArchivoaCompartir
    String ASSET_NAME = null;
    private File cacheFile = null;


    private Context context;
    private ArrayList<String> nameList;
    private ArrayList<String> subnameList;
    private ArrayList<String> nameFiles;
    /**
     * Raw resource ids passed to MediaPlayer.create, indexed by the same position as the name
     * lists.
     */
    private ArrayList<Integer> listId;

    public MyAdapter(Context context, ArrayList<Integer> listId, ArrayList<String> nameList, ArrayList<String> subnameList, ArrayList<String> nameFiles) {
        this.context = context;
        this.listId = listId;
        this.nameList = nameList;
        this.subnameList = subnameList;
        this.nameFiles = nameFiles;
    }

    @Override
    public int getCount() {
        // The count comes from nameList only; every position is also used to index the other three
        // lists, so each must be at least this long.
        return nameList.size();
    }

    @Override
    public Object getItem(int i) {
        return nameList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        View v = convertView;

        // Create the View
        if (v == null) {

            // A row is inflated only when there is no recycled view; recycled rows have their text
            // and listeners replaced below, so the captured position always matches the row shown.
            v = View.inflate(context, R.layout.layout_item_lista, null);
        }

        TextView Name = v.findViewById(R.id.titulo);
        TextView Subname = v.findViewById(R.id.subtitulo);
        ImageView IBPlay = v.findViewById(R.id.play);
        ImageView IBShare = v.findViewById(R.id.share);

        Name.setText(nameList.get(position));
        Subname.setText(subnameList.get(position));

        IBPlay.setOnClickListener(view -> {

            // Each tap creates its own player and releases it when playback completes, so repeated
            // taps play overlapping copies.
            final MediaPlayer player = MediaPlayer.create(context, listId.get(position));
            player.start();
            player.setOnCompletionListener(mediaPlayer -> player.release());
        });

        IBShare.setOnClickListener(view -> {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            // Strips the resource prefix and adds the extension: "R.raw.hola" becomes "hola.ogg",
            // and a name without the prefix just gets ".ogg" appended.
            ASSET_NAME = nameFiles.get(position).replace("R.raw.","")+".ogg";

            // The asset is copied only the first time; later shares of the same sound reuse the
            // cached file. This check must run first because it sets cacheFile.
            if (cacheFileDoesNotExist()) {
                createCacheFile();
            }

            // Uses the package name as the authority; FileProvider rejects a file outside the
            // paths configured for a provider with that authority.
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName(), cacheFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

            shareIntent.setType("audio/ogg");
            // Lets the receiving app read the content URI without any storage permission.
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(shareIntent);
        });

        return v;

    }

    private boolean cacheFileDoesNotExist() {
        // Assigns cacheFile as a side effect, and createCacheFile relies on that.
        cacheFile = new File(context.getCacheDir(), ASSET_NAME);
        return !cacheFile.exists();
    }

    private void createCacheFile() {
        InputStream input = null;
        OutputStream output = null;
        try {
            // Opens the asset by its bare name from the root of the assets folder.
            input = context.getAssets().open(ASSET_NAME);
            output = new FileOutputStream(cacheFile);
            byte[] buffer = new byte[BUFFER_SIZE];
            int byteCount;
            // read returns -1 at end of stream, which ends the loop.
            while ((byteCount = input.read(buffer)) > 0) {
                output.write(buffer, 0, byteCount);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally, even when opening or copying failed partway.
            close(input);
            close(output);
        }
    }

    private void close(Closeable closeable) {
        // A stream is null when opening it failed, so there is nothing to close.
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
