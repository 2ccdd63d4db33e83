package com.jalvatro.huanke.page.classroom.schoolwork;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.jalvatro.huanke.page.classroom.ClassroomTest;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Homework screens: the camera, storage and microphone allowed, and files to pick (an empty one fails to upload). */
public abstract class HomeworkTest extends ClassroomTest {

    @Before
    public void allowCameraStorageAndMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** A file of the given name on the device, as a picker would hand it over. */
    protected static File file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[2048]);
        return file;
    }

    /** The recorder writes nothing here: puts sound into the takes (cache/recorde/sound) as the microphone would. */
    protected static void speak() throws IOException {
        for (File take : new File(RuntimeEnvironment.getApplication().getCacheDir(), "recorde/sound").listFiles()) {
            Files.write(take.toPath(), new byte[2048]);
        }
    }
}
