package com.jalvatro.huanke;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program as a user would (README: "Run"): the backend replacement, then MyApplication and the launcher
 * under Robolectric, following the start to the screen it reaches, saved as target/screen.png. With
 * -Dhuanke.user=UID a seeded user is signed in first. Not part of the test run (no Test suffix).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun extends AppTest {

    @Test
    public void run() throws Exception {
        String uid = System.getProperty("huanke.user");
        if (uid != null && !uid.isEmpty()) {
            signIn(uid);
        }
        Activity screen = startApp();
        idleFor(java.time.Duration.ofSeconds(2));
        waitFor(() -> true);
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getSimpleName() + ", saved " + png.getAbsolutePath());
    }
}
