/*
 * For each task it is given, this closure calls builtins on that task and passes a new
 * BuiltinsClosure. The call goes through a Groovy call-site array, which is built lazily,
 * instrumented by Gradle and cached in a static soft reference. doCall brackets the body with the
 * instrumentation enter and leave hooks. setDelegate and makeEffectivelyInstrumented share a
 * per-instance flag, so the order of those two calls decides which hooks a delegate gets.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.InstrumentableClosure;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.InstrumentedClosuresHelper;
import org.gradle.internal.classpath.InstrumentedGroovyMetaClassHelper;
import org.gradle.internal.scripts.ScriptOrigin;

public final class GenerateProtoTaskClosure extends Closure implements GeneratedClosure, ScriptOrigin, InstrumentableClosure {
    /**
     * Reported through ScriptOrigin, and each $_closure segment marks one level of closure nesting
     * within the script.
     */
    private static final String __originalClassName = "_BuildScript_$_run_closure1$_closure8$_closure17$_closure18";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return __originalClassName;
    }

    /**
     * getContentHash returns this constant unchanged.
     */
    private static final String __signature = "377d0eb97a48f48f20e8859ba0f8468c";

    public String getContentHash() {
        return __signature;
    }

    /**
     * Building the call sites here means the first doCall does not pay for creating them.
     */
    public GenerateProtoTaskClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    /**
     * The call uses call on the task rather than callCurrent, so builtins is resolved on the task
     * object itself and not through this closure's owner or delegate.
     */
    public Object doCall$original(Object task) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // Calls builtins on the given task with a fresh inner closure that shares this closure's
        // owner chain and this-object.
        return sites[0].call(task, new BuiltinsClosure(this, this.getThisObject()));
    }

    public Object doCall(Object task) throws Throwable {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        try {
            return this.doCall$original(task);
        } finally {
            // Runs in finally so every enter is matched by a leave even when the body throws.
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their own metaclass instead of the one cached for this class.
        if (this.getClass() != GenerateProtoTaskClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        // The ClassInfo is looked up once and kept in a static field, but the metaclass is read
        // from it on every call.
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            classInfo = ClassInfo.getClassInfo(this.getClass());
            $staticClassInfo = classInfo;
        }

        return classInfo.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        // This index is tied to sites[0] in doCall, so renaming or reordering entries here changes
        // which method doCall invokes.
        names[0] = "builtins";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Size must match the names set below; index 0 is used by doCall.
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(GenerateProtoTaskClosure.class, names);
    }

    // Call sites are held softly and rebuilt once collected.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The array is held in a local variable, so the sites returned to the caller stay
        // reachable even if the soft reference is cleared right afterwards.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray result = $createCallSiteArray();
        // Call sites are hooked before the array is cached, so every cached array is instrumented.
        Instrumented.groovyCallSites(result);
        return result;
    }

    @Override
    public void setDelegate(Object delegate) {
        // Hooks go onto the delegate before it is stored, using the flag as it stands now, so a
        // delegate set before makeEffectivelyInstrumented keeps the uninstrumented hooks.
        InstrumentedGroovyMetaClassHelper.addInvocationHooksInClosureDispatchObject(delegate, isEffectivelyInstrumented);
        super.setDelegate(delegate);
    }

    /**
     * The flag is per instance and starts false, so each new closure begins with the
     * uninstrumented delegate hooks.
     */
    private boolean isEffectivelyInstrumented;

    @Override
    public void makeEffectivelyInstrumented() {
        // Set first so later setDelegate calls pass true.
        this.isEffectivelyInstrumented = true;
        InstrumentedGroovyMetaClassHelper.addInvocationHooksToEffectivelyInstrumentClosure(this);
    }
}
