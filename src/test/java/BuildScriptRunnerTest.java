/*
 * Evaluates the build script once against a temporary project folder, then checks through Groovy
 * property reads what it configured: plugins, Android settings, source folders, protobuf
 * generation and dependencies. The @BeforeAll step fills the shared static state (dir, project,
 * android) before any test runs, so every test reads the same evaluated project. The read helper
 * walks a dotted path through Groovy dispatch, as a build script would. The last two tests use
 * their own temporary folders to check two failures: a folder that does not exist and an SDK path
 * that does not exist.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.codehaus.groovy.runtime.InvokerHelper;
import org.gradle.api.Project;
import org.gradle.api.ProjectConfigurationException;
import org.gradle.api.plugins.ExtensionAware;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Evaluates the script once on an empty folder, as Gradle does, and reads what each block set. */
class BuildScriptRunnerTest {
    /**
     * Made absolute so the sdk.dir written into local.properties does not depend on the working
     * directory of the test run.
     */
    private static final File SDK = new File("stubs/android-sdk").getAbsoluteFile();

    @TempDir
    static Path folder;
    private static File dir;
    private static Project project;
    private static Object android;

    @BeforeAll
    static void evaluate() throws Exception {
        // Canonical form resolves symlinks, so the File values later tests build from dir compare
        // equal to paths the plugins resolved.
        dir = folder.toFile().getCanonicalFile();
        // The last test shows that evaluation fails when sdk.dir names a missing folder, so this
        // line must run before evaluate.
        Files.writeString(folder.resolve("local.properties"), "sdk.dir=" + SDK + "\n");
        project = BuildScriptRunner.evaluate(dir);
        android = project.getExtensions().getByName("android");
    }

    /** Reads a dotted chain of Groovy properties, as a build script would. */
    private static Object read(Object target, String path) {
        // split takes a regex, so the dot is escaped; "defaultConfig.minSdk" gives two lookups,
        // each applied to the previous result.
        for (String name : path.split("\\.")) {
            target = InvokerHelper.getProperty(target, name);
        }
        return target;
    }

    @Test
    void appliesTheAndroidAndProtobufPlugins() {
        assertTrue(project.getPlugins().hasPlugin("com.android.application"));
        assertTrue(project.getPlugins().hasPlugin("com.google.protobuf"));
    }

    @Test
    void setsTheAppSettings() {
        assertEquals("android-23", read(android, "compileSdkVersion"));
        assertEquals("tw.edu.cgu.ai.zenbo", read(android, "defaultConfig.applicationId"));
        assertEquals(23, read(android, "defaultConfig.minSdk"));
        assertEquals(23, read(android, "defaultConfig.targetSdk"));
        assertEquals(1, read(android, "defaultConfig.versionCode"));
        assertEquals("1.0", read(android, "defaultConfig.versionName"));
        assertEquals("tw.edu.cgu.ai.zenbo", read(android, "namespace"));
    }

    @Test
    void releaseIsNotMinifiedAndUsesTheDefaultAndOwnProguardFiles() {
        Object release = InvokerHelper.invokeMethod(read(android, "buildTypes"), "getByName", "release");
        assertEquals(false, read(release, "minifyEnabled"));
        List<?> files = (List<?>) read(release, "proguardFiles");
        assertEquals(2, files.size());
        // Only the name prefix of the default file is checked, while the second entry must be
        // exactly the project's own rules file.
        assertTrue(((File) files.get(0)).getName().startsWith("proguard-android.txt"), files.toString());
        assertEquals(new File(dir, "proguard-rules.pro"), files.get(1));
    }

    @Test
    void leavesPbFilesUncompressed() {
        assertTrue(((Collection<?>) read(android, "aaptOptions.noCompress")).contains("pb"));
    }

    @Test
    void buildsNativeCodeWithCmake() {
        assertEquals(new File(dir, "CMakeLists.txt"), read(android, "externalNativeBuild.cmake.path"));
        // The expected list holds one empty string, not zero elements, so an empty flags list
        // would fail.
        assertEquals(List.of(""), read(android, "defaultConfig.externalNativeBuild.cmake.cppFlags"));
    }

    @Test
    void addsTheJavaAndProtoSourceFolders() {
        Object main = InvokerHelper.invokeMethod(read(android, "sourceSets"), "getByName", "main");
        // Both are also the plugins' defaults: the whole sets show that nothing else was added.
        assertEquals(Set.of(new File(dir, "src/main/java")), read(main, "java.srcDirs"));
        Object proto = ((ExtensionAware) main).getExtensions().getByName("proto");
        // Set equality ignores order, so only the membership of the two folders matters.
        assertEquals(Set.of(new File(dir, "src/main/proto"), new File(dir, "build/extracted-protos/main")),
                read(proto, "srcDirs"));
    }

    @Test
    void generatesLiteJavaWithProtoc3124() {
        Object protobuf = project.getExtensions().getByName("protobuf");
        assertEquals("com.google.protobuf:protoc:3.12.4", read(protobuf, "tools.protoc.artifact"));
        for (String name : List.of("generateDebugProto", "generateReleaseProto")) {
            // Both variant tasks are checked; each must hold exactly one builtin, java, with the
            // single option lite.
            Collection<?> builtins = (Collection<?>) read(project.getTasks().getByName(name), "builtinsForCaching");
            assertEquals(1, builtins.size(), name);
            Object java = builtins.iterator().next();
            assertEquals("java", read(java, "name"), name);
            assertEquals(List.of("lite"), read(java, "options"), name);
        }
    }

    @Test
    void dependsOnTheProtobufLiteRuntime() {
        List<String> implementation = project.getConfigurations().getByName("implementation").getDependencies()
                .stream().map(d -> d.getGroup() + ":" + d.getName() + ":" + d.getVersion())
                .collect(Collectors.toList());
        // The whole list is compared, so any extra implementation dependency also fails the test.
        assertEquals(List.of("com.google.protobuf:protobuf-javalite:3.12.4"), implementation);
    }

    @Test
    void refusesAFolderThatDoesNotExist(@TempDir Path other) {
        File missing = other.resolve("no-app").toFile();
        assertThrows(IllegalArgumentException.class, () -> BuildScriptRunner.evaluate(missing));
        // This check shows that the rejected call did not create the folder.
        assertFalse(missing.exists());
    }

    @Test
    void failsWithTheSdkMessageWhenSdkDirDoesNotExist(@TempDir Path other) throws Exception {
        Files.writeString(other.resolve("local.properties"), "sdk.dir=" + other.resolve("no-sdk") + "\n");
        ProjectConfigurationException failure =
                assertThrows(ProjectConfigurationException.class, () -> BuildScriptRunner.evaluate(other.toFile()));
        // The cause is checked, not the wrapper, and String.valueOf turns a null message into
        // "null" so contains cannot throw.
        assertTrue(String.valueOf(failure.getCause().getMessage()).contains("SDK location not found"),
                String.valueOf(failure.getCause()));
    }
}
