package com.selnenia.vpn.callbacks;

import com.google.android.material.chip.ChipGroup;

// Holds two captured values and serves both as a chip-group listener and as a file mapper.
public final class CheckedChipMapper
        implements com.selnenia.vpn.functional.IoFunction,
        ChipGroup.OnCheckedStateChangeListener {
    public final java.lang.Object first;

    public final java.lang.Object second;

    /**
     * Value types depend on the role in use; each method casts them, so a mismatched pair throws
     * ClassCastException only when that method runs.
     */
    public CheckedChipMapper(java.lang.Object first, java.lang.Object second) {
        this.first = first;
        this.second = second;
    }

    @java.lang.Override
    public void onCheckedChanged(com.google.android.material.chip.ChipGroup group, java.util.List<java.lang.Integer> items) {
        // As a chip listener, first must be a MainClass, second the status sheet's ServerListAdapter.
        ((com.selnenia.vpn.MainClass) (first)).onServerStatusChipSelected(((com.selnenia.vpn.adapters.ServerListAdapter) (second)), group, items);
    }

    @java.lang.Override
    public java.lang.Object apply(java.lang.Object input) throws java.io.IOException {
        java.io.File file = ((java.io.File) (input));
        // As a mapper, both must be FileSource; input must be a File.
        return FileTasks.mapFile(((com.selnenia.vpn.data.FileSource) (first)), ((com.selnenia.vpn.data.FileSource) (second)), file);
    }
}
