/*
 * Launches the main screen once under Robolectric against the stub server and records what
 * appeared. The server starts first, so HttpUtils points at it before MainActivity is built and
 * any request that MainActivity makes goes to the stub. After a fixed wait, the finally block
 * always draws the screen, saves it, prints its texts and stops the server.
 */
package com.sylatix.zhilu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylatix.zhilu.base.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.ZhiluServer;

/**
 * The app's start here: the replacement server runs, MainActivity is launched under Robolectric,
 * its screen is written to target/screen.png and the texts on it are printed.
 * Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        ZhiluServer server = AppTestSupport.startServer();
        System.out.println("Server replacement at " + server.getBaseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waitUntil runs the main looper every 20 ms until its condition holds. Here the condition
        // is only the clock, which gives a 3 s run well inside waitUntil's 15 s limit, so the wait
        // does not fail.
        long end = System.currentTimeMillis() + 3000;
        try {
            AppTestSupport.waitUntil("the screen", () -> System.currentTimeMillis() > end);
        } finally {
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The path is relative, so the file lands in the target folder under the working
            // directory, and that folder must exist.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/screen.png; texts on screen:");
            printTexts(decor);
            server.stop();
        }
    }

    /**
     * Walks the view tree depth-first and skips an invisible or gone view together with its whole
     * subtree. Buttons and edit fields are printed too, since they are TextView subclasses.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
