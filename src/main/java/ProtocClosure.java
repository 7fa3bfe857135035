import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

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
import org.gradle.internal.classpath.declarations.GroovyDynamicDispatchInterceptors;
import org.gradle.internal.scripts.ScriptOrigin;

public final class ProtocClosure extends Closure
        implements GeneratedClosure, ScriptOrigin, InstrumentableClosure {
    private static final String originalClassName = "_BuildScript_$_run_closure1$_closure8$_closure16";
    private static final String contentSignature = "38af7476170bc7dec10c854b2a2b3b6b";
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;
    private boolean isEffectivelyInstrumented;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentSignature;
    }

    public ProtocClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSiteArray();
    }

    public Object doCall$original(Object it) throws Throwable {
        getCallSiteArray();

        String coord = "com.google.protobuf:protoc:3.12.4";
        // Assigns the "artifact" property through Gradle's dynamic dispatch interceptor.
        GroovyDynamicDispatchInterceptors.intercept_setGroovyObjectProperty(coord,
                ProtocClosure.class, this, "artifact",
                "ProtocClosure");

        return coord;
    }

    // Runs the closure body between the instrumentation enter/leave hooks.
    public Object doCall(Object args) throws Throwable {

        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        try {
            return doCall$original(args);
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }
    }

    @Generated
    public Object doCall$original() throws Throwable {
        getCallSiteArray();

        return doCall(null);
    }

    public Object doCall() throws Throwable {

        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        try {
            return doCall$original();
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != ProtocClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo localClassInfo = staticClassInfo ;

            if (localClassInfo == null) {
                localClassInfo = ClassInfo.getClassInfo(this.getClass());
                staticClassInfo = localClassInfo;
            }

            return localClassInfo.getMetaClass();
        }
    }

    private static CallSiteArray createCallSiteArray() {
        String[] names = new String[0];
        return new CallSiteArray(ProtocClosure.class, names) ;
    }

    // Lazily (re)creates the call site array when the soft reference has been cleared.
    private static CallSite[] getCallSiteArray() {
        CallSiteArray callSiteArray ;
        SoftReference arrayRef = $callSiteArray ;

        if (arrayRef == null || (callSiteArray = (CallSiteArray)arrayRef.get()) == null) {
            callSiteArray = instrumentedCallSiteArray() ;

            $callSiteArray = new SoftReference(callSiteArray);
        }
        return callSiteArray.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray callSiteArray = createCallSiteArray() ;

        Instrumented.groovyCallSites(callSiteArray);

        return callSiteArray;
    }

    @Override
    public void setDelegate(Object object) {
        InstrumentedGroovyMetaClassHelper.addInvocationHooksInClosureDispatchObject(object, isEffectivelyInstrumented);
        super.setDelegate(object);
    }

    public void makeEffectivelyInstrumented() {
        isEffectivelyInstrumented = true;
        InstrumentedGroovyMetaClassHelper.addInvocationHooksToEffectivelyInstrumentClosure(this);
    }
}
