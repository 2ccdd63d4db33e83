// Does what the Android Gradle build's Jetifier step does for libraries built on the old support library:
// rewrites their android.support.* references (classes, res/ XML, manifest) to AndroidX, in place.
// Usage: java -cp <jetifier-processor and its dependencies> Jetify.java <library.aar|.jar> ...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

@SuppressWarnings("deprecation")
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        File dir = Files.createTempDirectory("jetify").toFile();
        for (String arg : args) {
            File lib = new File(arg);
            String name = lib.getName();
            File out = new File(dir, name);
            processor.transform2(Set.of(new FileMapping(lib, out)), true, false);
            Files.move(out.toPath(), lib.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("Jetified " + name);
        }
        dir.delete();
    }
}
