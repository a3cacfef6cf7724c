/*
 * Callbacks a printer calls while writing one structure, to emit the text at the start and end of
 * objects and arrays and between fields, entries and array values, each into a TokenWriter.
 */
package com.selnenia.vpn.printer;

import com.selnenia.vpn.output.TokenWriter;

/**
 * Writes the punctuation between the values of a structure.
 */
public interface StructurePrinter {
    void writeValueText(TokenWriter writer);

    void prepare(PrintContext writer);

    void beforeValues(TokenWriter writer);

    void writeStartObject(TokenWriter writer);

    void writeEndObject(TokenWriter writer, int index);

    void writeFieldValueSeparator(TokenWriter writer);

    void writeObjectEntrySeparator(TokenWriter writer);

    void writeStartArray(TokenWriter writer);

    void writeEndArray(TokenWriter writer, int index);

    void writeArrayValueSeparator(TokenWriter writer);
}
