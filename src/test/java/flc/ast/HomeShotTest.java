/*
 * Starts the launcher under Robolectric's native graphics at the xxhdpi density. It checks that
 * the list and grid on the first page each hold ten items, then draws the whole window into a PNG
 * at target/home.png.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start command: starts the app's launcher and writes its first screen to target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class HomeShotTest {

    @Test
    public void startsOnTheCartoonPage() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(10, ((RecyclerView) home.findViewById(R.id.listView)).getAdapter().getItemCount());
        assertEquals(10, ((RecyclerView) home.findViewById(R.id.gridView)).getAdapter().getItemCount());
        View root = home.getWindow().getDecorView();
        // The bitmap matches the laid-out decor view. NATIVE graphics mode makes draw() produce
        // real pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
