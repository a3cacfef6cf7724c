/*
 * Wraps one copy or move of a file as an IOSupplier, so the work runs only when get is called and
 * returns whatever FileUtil gives back.
 */
package com.selnenia.vpn.tasks;

import com.selnenia.vpn.util.IOSupplier;

import java.io.File;
import java.io.IOException;

public final class FileOperation
        implements IOSupplier {

    public final int operation;
    public final File source;
    public final File destination;


    /**
     * Arguments are stored unchecked, so a bad path only shows up once get runs.
     */
    public FileOperation(File source, File destination, int operation) {

        this.operation = operation;
        this.source = source;
        this.destination = destination;

    }


    @Override
    public final Object get() throws IOException {

        // operation 0 copies, any other value moves
        switch (operation) {

            case 0:
                return FileUtil.copy(source, destination);

            default:
                return FileUtil.move(source, destination);

        }

    }


}
