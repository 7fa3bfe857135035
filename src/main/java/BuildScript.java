/*
 * Runs a Gradle project script: it applies the Android application and protobuf plugins, then
 * configures the android and dependencies blocks through closure objects. Each call goes through
 * one of four named Groovy call sites. These are built lazily in a static array held by a soft
 * reference and shared by all instances.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "bd0cfa86615c075d61d8ac3cfe236370";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC = false;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    /**
     * Building the call-site array here means the first call to run normally finds it cached.
     */
    public BuildScript() {
        $getCallSiteArray();
    }

    /**
     * Calls sites 0 to 3 in order and returns only the dependencies call's result; the plugins are
     * applied before android and dependencies are configured.
     */
    public Object run() {
        try {
            CallSite[] callSites = $getCallSiteArray();
            callSites[0].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "com.android.application"}));
            callSites[1].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "com.google.protobuf"}));
            callSites[2].callCurrent(this, new AndroidClosure(this, this));
            return callSites[3].callCurrent(this, new DependenciesClosure(this, this));
        } catch (Throwable t) {
            // Checked throwables are rethrown as they are, without a wrapper, so callers see the
            // real cause.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // The ClassInfo is cached only when the runtime class is exactly BuildScript; a subclass
        // gets its meta class from initMetaClass on every call.
        if (this.getClass() == BuildScript.class) {
            ClassInfo classInfo = $staticClassInfo;
            if (classInfo == null) {
                classInfo = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
            }

            return classInfo.getMetaClass();
        } else {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "apply";
        names[1] = "apply";
        names[2] = "android";
        names[3] = "dependencies";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[4];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray siteArray;
        // The array is rebuilt when it was never created or the GC cleared the soft reference;
        // without locking, concurrent callers may each build one, and the last store wins.
        if ($callSiteArray == null) {
            siteArray = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(siteArray);
            return siteArray.array;
        } else {
            siteArray = (CallSiteArray) $callSiteArray.get();
            if (siteArray == null) {
                siteArray = $instrumentedCallSiteArray();
                $callSiteArray = new SoftReference(siteArray);
            }

            return siteArray.array;
        }
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray siteArray = $createCallSiteArray();
        Instrumented.groovyCallSites(siteArray);
        return siteArray;
    }
}
