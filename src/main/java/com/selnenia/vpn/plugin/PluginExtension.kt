package com.selnenia.vpn.plugin

import com.selnenia.vpn.instrument.IncludeListHolder

/** The plugin's extension: the build script sets includes, the variant callback reads them. */
open class PluginExtension : IncludeListHolder() {
    fun includes(): List<String> = includes
}
