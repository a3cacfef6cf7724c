/*
 * Holds two untyped objects and runs either as an IO function, handing both Nodes and a File to
 * FileHandler, or as a task that registers the second with the first's registry.
 */
package com.selnenia.vpn.file;

import com.selnenia.vpn.task.Tasks;
import com.selnenia.vpn.model.Entry;

import java.io.File;
import java.io.IOException;

public final class FileTask implements com.selnenia.vpn.function.IOFunction, Tasks.Task {
    public final Object first;
    public final Object second;

    public FileTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object input) throws IOException {
        // The casts throw ClassCastException unless input is a File and both fields are Nodes.
        File file = (File) input;
        return FileHandler.handle(
                (com.selnenia.vpn.core.Node) first,
                (com.selnenia.vpn.core.Node) second,
                file);
    }

    @Override
    public Object execute() {
        // Here first must be a Controller and second an Entry.
        return ((com.selnenia.vpn.service.Controller) first)
                .registry
                .register((Entry) second);
    }

}
