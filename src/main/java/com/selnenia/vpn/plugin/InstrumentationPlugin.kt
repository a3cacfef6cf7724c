package com.selnenia.vpn.plugin

import com.android.build.api.instrumentation.FramesComputationMode
import com.android.build.api.instrumentation.InstrumentationScope
import com.android.build.api.variant.AndroidComponentsExtension
import com.android.build.api.variant.ApplicationVariant
import com.android.build.api.variant.LibraryVariant
import com.selnenia.vpn.security.EmojiCodec
import com.selnenia.vpn.strings.EncodedString

import org.gradle.api.GradleException
import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.api.artifacts.dsl.DependencyHandler
import org.gradle.api.plugins.ExtensionContainer

class InstrumentationPlugin : Plugin<Project> {
    override fun apply(project: Project) {
        // The jar this plugin was loaded from
        val pluginJar = arrayOf<Any>(
            InstrumentationPlugin::class.java.protectionDomain.codeSource.location.toURI()
        )
        val dependencies: DependencyHandler = project.dependencies
        // The plugin's own jar is registered as a file dependency under the encoded configuration
        // name, so its classes reach the consuming project.
        dependencies.add(
            EncodedString(longArrayOf(
                EmojiCodec.applePen("\ud83c\udfd8\ud83c\udf01\ud83c\udfd3\ud83c\udf12\ud83c\udf8d\ud83c\udf93\ud83c\udf66\ud83c\udf6a"),
                EmojiCodec.applePen("\ud83c\udf38\ud83c\udf6c\ud83c\udfa9\ud83c\udfe3\ud83c\udf58\ud83c\udf9f\ud83c\udf44\ud83c\udf9b"),
                EmojiCodec.applePen("\ud83c\udf6f\ud83c\udfd0\ud83c\udf85\ud83c\udff0\ud83c\udf9b\ud83c\udf36\ud83c\udfc9\ud83c\udfb6")
            )).toString(),
            project.files(*pluginJar)
        )

        // getByType throws when no Android plugin has been applied, so this plugin must come after
        // it.
        val androidComponents = project.extensions.getByType(AndroidComponentsExtension::class.java)
        val extensions: ExtensionContainer = project.extensions
        // The extension is created during apply, but its includes are only read in the variant
        // callback, after the build script has configured it.
        val extension = extensions.create(
            EncodedString(longArrayOf(
                EmojiCodec.applePen("\ud83c\udf6e\ud83c\udfd2\ud83c\udff3\ud83c\udfd6\ud83c\udfb0\ud83c\udfca\ud83c\udf18\ud83c\udfc3"),
                EmojiCodec.applePen("\ud83c\udf4f\ud83c\udfd7\ud83c\udf19\ud83c\udf90\ud83c\udfc6\ud83c\udf0a\ud83c\udf4e\ud83c\udf84")
            )).toString(),
            PluginExtension::class.java
        )

        androidComponents.onVariants(androidComponents.selector().all()) { variant ->
            val isApplication = variant is ApplicationVariant
            // Any variant that is neither application nor library fails the build.
            if (!isApplication && variant !is LibraryVariant) {
                throw GradleException("mint not support current variant: $variant")
            }
            // Applications instrument all classes, libraries only their own
            val scope = if (isApplication) InstrumentationScope.ALL else InstrumentationScope.PROJECT
            variant.instrumentation.transformClassesWith(
                InstrumentationVisitorFactory::class.java,
                scope
            ) { params ->
                params.includes.set(extension.includes())
            }
            // Frames are recomputed only for methods the visitor changed, so untouched methods
            // keep their original frames.
            variant.instrumentation.setAsmFramesComputationMode(FramesComputationMode.COMPUTE_FRAMES_FOR_INSTRUMENTED_METHODS)
        }
    }
}
