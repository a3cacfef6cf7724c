package com.selnenia.vpn.plugin

import com.android.build.api.instrumentation.AsmClassVisitorFactory
import com.android.build.api.instrumentation.ClassContext
import com.android.build.api.instrumentation.ClassData
import com.selnenia.vpn.instrument.IncludesParameters
import org.objectweb.asm.ClassVisitor

/**
 * Hands the classes that the includes name to a visitor. Hidden strings stay hidden here: the
 * visitor passes every class on unchanged.
 */
abstract class InstrumentationVisitorFactory : AsmClassVisitorFactory<IncludesParameters> {

    override fun createClassVisitor(classContext: ClassContext, nextClassVisitor: ClassVisitor): ClassVisitor =
        object : ClassVisitor(instrumentationContext.apiVersion.get(), nextClassVisitor) {}

    override fun isInstrumentable(classData: ClassData): Boolean =
        classData.className in parameters.get().includes.get()
}
