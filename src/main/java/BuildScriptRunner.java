/*
 * Builds a Gradle project for a folder and runs BuildScript on it through Gradle's own project
 * evaluator, so the script executes inside the normal evaluation lifecycle rather than as a bare
 * method call. The evaluator is wired in through the project's evaluation broadcaster, and main
 * prints the resulting task names or the failure chain.
 */
import java.io.File;
import java.util.TreeSet;

import org.gradle.api.Project;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.configuration.project.LifecycleProjectEvaluator;
import org.gradle.initialization.BuildCancellationToken;
import org.gradle.internal.operations.BuildOperationExecutor;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * The host's part: evaluates {@link BuildScript} on a project folder the way Gradle evaluates a
 * build.gradle, so that the plugins' afterEvaluate work (AGP's variants, the protobuf tasks) runs too.
 */
public final class BuildScriptRunner {
    private BuildScriptRunner() {
    }

    /** Builds a Gradle project for the folder, which must exist, evaluates the script on it and returns it. */
    public static Project evaluate(File projectDir) {
        // A missing path or a plain file is rejected here, before ProjectBuilder can create
        // anything inside it.
        if (!projectDir.isDirectory()) {
            throw new IllegalArgumentException("The project folder " + projectDir + " does not exist.");
        }
        // The cast to ProjectInternal gives access to the services and to stepEvaluationListener
        // used below, and the user home sits under the folder's build directory.
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder()
                .withProjectDir(projectDir)
                .withGradleUserHomeDir(new File(projectDir, "build/gradle-user-home"))
                .build();
        // The lambda ignores the state argument, so the script run is the only work this evaluator
        // does.
        LifecycleProjectEvaluator evaluator = new LifecycleProjectEvaluator(
                project.getServices().get(BuildOperationExecutor.class), (p, state) -> runScript(p),
                project.getServices().get(BuildCancellationToken.class));
        project.stepEvaluationListener(project.getProjectEvaluationBroadcaster(),
                ignored -> evaluator.evaluate(project, project.getState()));
        return project;
    }

    private static void runScript(ProjectInternal project) {
        BuildScript script = new BuildScript();
        // init must come before run, because it binds the project and its services as the script's
        // target.
        script.init(project, project.getServices());
        script.run();
    }

    /** Evaluates the folder in args[0] (the current folder when none is given) and prints its task names. */
    public static void main(String[] args) {
        try {
            Project project = evaluate(new File(args.length > 0 ? args[0] : ".").getCanonicalFile());
            // The TreeSet sorts the names alphabetically, so the output order does not depend on
            // task registration order.
            new TreeSet<>(project.getTasks().getNames()).forEach(System.out::println);
        } catch (Throwable failure) {
            // Each cause is printed on its own line, outermost first, before exiting with status
            // 1.
            for (Throwable t = failure; t != null; t = t.getCause()) {
                System.err.println(t);
            }
            System.exit(1);
        }
        // A Gradle thread that is not a daemon keeps the JVM alive otherwise.
        System.exit(0);
    }
}
