/*
 * Parameters for an Android Gradle instrumentation, carrying a list of include strings.
 */
package com.selnenia.vpn.instrument

import com.android.build.api.instrumentation.InstrumentationParameters
import org.gradle.api.provider.ListProperty
import org.gradle.api.tasks.Input

interface IncludesParameters : InstrumentationParameters {

    @get:Input
    val includes: ListProperty<String>
}
