package com.smart.tvremote.all.tv.control.universal.tet;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): Robolectric as the host creates RemoteApp from the manifest and
 * launches the launcher activity; the app runs on, and each activity that comes to the front is
 * printed. Settings given as {@code -Dpref.<key>=<value>} are written to the app's preferences
 * (PREF_REMOTE) first, e.g. {@code -Dpref.ssdp_address=127.0.0.1:19000} ({@code -Dprefint.<key>} for a
 * number); {@code -Dshot=file.png}
 * saves a picture of the last screen. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost().printing();
        // Mode 0 is private mode; PREF_REMOTE is the file the app reads its settings from.
        SharedPreferences.Editor prefs = host.app.getSharedPreferences("PREF_REMOTE", 0).edit();
        for (Map.Entry<Object, Object> e : System.getProperties().entrySet()) {
            String key = e.getKey().toString();
            // -Dpref.ssdp_address=x stores "x" under "ssdp_address".
            if (key.startsWith("pref.")) prefs.putString(key.substring(5), e.getValue().toString());
            // A non-number stops the run with NumberFormatException before launch.
            if (key.startsWith("prefint.")) prefs.putInt(key.substring(8), Integer.parseInt(e.getValue().toString()));
        }
        // commit writes synchronously, so the values are in place before launch.
        prefs.commit();
        host.launch();
        String shot = System.getProperty("shot");
        if (shot != null && host.front() != null) {
            View root = host.front().getWindow().getDecorView();
            // The bitmap is at least 1 × 1 because createBitmap rejects a zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(shot))) {
                // PNG is lossless, so the quality of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + shot);
        }
    }
}
