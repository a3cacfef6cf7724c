/*
 * Checks InstrumentationPlugin and InstrumentationVisitorFactory without a Gradle run, using
 * dynamic proxies to fake the Gradle and Android interfaces they touch. The fakes append each call
 * they receive to one ordered list, and that list is compared in full with the expected sequence.
 * The second test checks that the factory's filter reads the includes list, and that its visitor
 * hands events to the next visitor unchanged.
 */
package com.selnenia.vpn.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.android.build.api.instrumentation.ClassContext;
import com.android.build.api.instrumentation.ClassData;
import com.android.build.api.instrumentation.FramesComputationMode;
import com.android.build.api.instrumentation.InstrumentationContext;
import com.android.build.api.instrumentation.InstrumentationScope;
import com.android.build.api.variant.AndroidComponentsExtension;
import com.android.build.api.variant.ApplicationVariant;
import com.android.build.api.variant.Instrumentation;
import com.android.build.api.variant.LibraryVariant;
import com.android.build.api.variant.Variant;
import com.android.build.api.variant.VariantSelector;
import com.selnenia.vpn.instrument.IncludesParameters;

import org.gradle.api.GradleException;
import org.gradle.api.Project;
import org.gradle.api.artifacts.dsl.DependencyHandler;
import org.gradle.api.file.ConfigurableFileCollection;
import org.gradle.api.plugins.ExtensionContainer;
import org.gradle.api.provider.ListProperty;
import org.gradle.api.provider.Property;
import org.junit.Test;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Plays Gradle's part with proxies: a project whose extensions hold an Android components extension. */
public class InstrumentationPluginTest {

    /**
     * Holds the call log in the order the calls happen. Only the first test asserts on it.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds a proxy for an interface. toString returns the simple type name, so "Variant" appears
     * in the expected error message. Every other method goes to answer with its name and an
     * argument array, and that array is empty rather than null when there are no arguments.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(InstrumentationPluginTest.class.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getName().equals("toString") ? type.getSimpleName()
                        : answer.apply(method.getName(), args == null ? new Object[0] : args));
    }

    /**
     * Every method of the fake variant returns the same fake Instrumentation. That fake logs the
     * method name with its first one or two arguments. For transformClassesWith it also runs the
     * configuration lambda passed as the third argument, giving it fake parameters whose includes
     * property asserts that it receives the very list object from the extension.
     */
    private Variant variant(Class<? extends Variant> kind, List<String> includes) {
        Instrumentation instrumentation = fake(Instrumentation.class, (name, args) -> {
            calls.add(kind.getSimpleName() + " " + name + " " + args[0] + (args.length > 1 ? " " + args[1] : ""));
            if (name.equals("transformClassesWith")) {
                ListProperty<?> property = fake(ListProperty.class, (n, a) -> {
                    assertSame(includes, a[0]);
                    calls.add(kind.getSimpleName() + " includes set");
                    return null;
                });
                ((Function1<Object, Unit>) args[2]).invoke(fake(IncludesParameters.class, (n, a) -> property));
            }
            return null;
        });
        return fake(kind, (name, args) -> instrumentation);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void applyAddsItsJarCreatesTheExtensionAndInstrumentsEachVariantByKind() {
        // A real PluginExtension is used so that the identity of its includes list can be checked
        // with assertSame.
        PluginExtension extension = new PluginExtension();
        List<Function1<Object, Unit>> onVariants = new ArrayList<>();
        VariantSelector[] selector = new VariantSelector[1];
        // The selector returns itself, so chained selector calls keep working. The one-element
        // array lets the lambda refer to the proxy it belongs to.
        selector[0] = fake(VariantSelector.class, (name, args) -> selector[0]);
        AndroidComponentsExtension<?, ?, ?> android = fake(AndroidComponentsExtension.class, (name, args) -> {
            // Captures the variant callback given to onVariants, so the test can call it later
            // with variants of different kinds.
            if (name.equals("onVariants")) onVariants.add((Function1<Object, Unit>) args[1]);
            return selector[0];
        });
        ExtensionContainer extensions = fake(ExtensionContainer.class, (name, args) -> {
            // getByType with the components class returns the fake extension. Every other call,
            // which in practice is create, is logged with its second argument, the type, and
            // returns the real PluginExtension.
            if (name.equals("getByType") && args[0] == AndroidComponentsExtension.class) return android;
            calls.add(name + " " + args[1]);
            return extension;
        });
        ConfigurableFileCollection[] files = new ConfigurableFileCollection[1];
        DependencyHandler dependencies = fake(DependencyHandler.class, (name, args) -> {
            // Logs whether the collection added to dependencies is the same object that
            // project.files returned, which gives "add true".
            calls.add(name + " " + (args[1] == files[0]));
            return null;
        });
        Project project = fake(Project.class, (name, args) -> {
            switch (name) {
                case "getDependencies": return dependencies;
                case "getExtensions": return extensions;
                case "files":
                    calls.add("files " + Arrays.toString((Object[]) args[0]));
                    return files[0] = fake(ConfigurableFileCollection.class, (n, a) -> null);
                // Any other Project method throws, so unexpected use by the plugin fails the test.
                default: throw new UnsupportedOperationException(name);
            }
        });

        new InstrumentationPlugin().apply(project);
        onVariants.get(0).invoke(variant(ApplicationVariant.class, extension.getIncludes()));
        onVariants.get(0).invoke(variant(LibraryVariant.class, extension.getIncludes()));

        // Location of the code source that holds the plugin classes, which the plugin is expected
        // to hand to project.files.
        String jar = InstrumentationPlugin.class.getProtectionDomain().getCodeSource().getLocation().toString();
        String factory = InstrumentationVisitorFactory.class.toString();
        String frames = FramesComputationMode.COMPUTE_FRAMES_FOR_INSTRUMENTED_METHODS.toString();
        // Application variants are expected to get scope ALL and library variants scope PROJECT.
        // Each kind then gets its includes set and then the frames mode.
        assertEquals(Arrays.asList(
                "files [" + jar + "]",
                "add true",
                "create " + PluginExtension.class,
                "ApplicationVariant transformClassesWith " + factory + " " + InstrumentationScope.ALL,
                "ApplicationVariant includes set",
                "ApplicationVariant setAsmFramesComputationMode " + frames,
                "LibraryVariant transformClassesWith " + factory + " " + InstrumentationScope.PROJECT,
                "LibraryVariant includes set",
                "LibraryVariant setAsmFramesComputationMode " + frames), calls);

        // A variant that is neither an application nor a library variant makes the callback throw
        // GradleException.
        GradleException failure = assertThrows(GradleException.class,
                () -> onVariants.get(0).invoke(variant(Variant.class, extension.getIncludes())));
        assertEquals("mint not support current variant: Variant", failure.getMessage());
    }

    @Test
    public void factorySelectsTheIncludedClassesAndPassesThemOnUnchanged() {
        // Every method of this property returns a list with only com.example.Kept.
        ListProperty<?> includes = fake(ListProperty.class, (name, args) -> List.of("com.example.Kept"));
        IncludesParameters parameters = fake(IncludesParameters.class, (name, args) -> includes);
        InstrumentationVisitorFactory factory = new InstrumentationVisitorFactory() {
            @Override public Property<IncludesParameters> getParameters() {
                return fake(Property.class, (name, args) -> parameters);
            }

            @Override public InstrumentationContext getInstrumentationContext() {
                // Any Property the context returns yields ASM9, which is the API level the created
                // visitor gets.
                return fake(InstrumentationContext.class, (name, args) -> fake(Property.class, (n, a) -> Opcodes.ASM9));
            }
        };

        // Only a class named in the includes list counts as instrumentable.
        assertTrue(factory.isInstrumentable(fake(ClassData.class, (name, args) -> "com.example.Kept")));
        assertFalse(factory.isInstrumentable(fake(ClassData.class, (name, args) -> "com.example.Other")));

        List<String> visited = new ArrayList<>();
        ClassVisitor next = new ClassVisitor(Opcodes.ASM9) {
            @Override public void visitSource(String source, String debug) {
                visited.add(source);
            }
        };
        // A visitSource call on the returned visitor must reach next with the same arguments.
        factory.createClassVisitor(fake(ClassContext.class, (name, args) -> null), next).visitSource("Kept.java", null);
        assertEquals(List.of("Kept.java"), visited);
    }
}
