/*
 * Starts MainActivity under Robolectric with native graphics, prints the toolbar title, the row
 * count and the title and subtitle of the first five rows, then draws the window's decor view into
 * target/start.png. Native graphics mode is what lets the draw call produce real pixels.
 */
package ar.com.jalmeno.gaspi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: Robolectric hosts MainActivity as a device would, and this prints what its
 * first screen shows and draws the window into target/start.png. The test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity = MainActivityTest.start().get();

        ListView list = activity.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        System.out.println("Bar: " + activity.getSupportActionBar().getTitle());
        System.out.println("Rows: " + adapter.getCount());
        // Only the first five rows are printed; building them with getView needs no layout pass.
        for (int i = 0; i < 5; i++) {
            View row = adapter.getView(i, null, list);
            System.out.println("  " + ((TextView) row.findViewById(R.id.titulo)).getText()
                    + " - " + ((TextView) row.findViewById(R.id.subtitulo)).getText());
        }

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist or FileOutputStream throws; PNG is lossless, so the quality value of 100 has no
        // effect.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/start.png");
    }
}
