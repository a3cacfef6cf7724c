package com.selnenia.vpn.format;

import com.selnenia.vpn.printer.PrintContext;

import java.io.Serializable;

/**
 * Writes structure tokens with no whitespace between them.
 */
public final class CompactStructurePrinter
        implements com.selnenia.vpn.printer.StructurePrinter,
        Serializable {
    private static final long serialVersionUID = 1L;
    public String value;
    public SeparatorConfig separators;

    @Override
    public final void writeValueText(com.selnenia.vpn.output.TokenWriter writer) {
        // A null value writes nothing at all, not the text "null".
        String text = value;
        if (text != null) {
            writer.writeText(text);
        }
    }

    /**
     * Nothing to set up, since no indentation state is kept.
     */
    @Override
    public final void prepare(PrintContext writer) {}

    @Override
    public final void beforeValues(com.selnenia.vpn.output.TokenWriter writer) {}

    @Override
    public final void writeEndObject(com.selnenia.vpn.output.TokenWriter writer,
            int index) {
        // The index is not used: every close is a bare brace with no newline or indentation.
        writer.writeChar('}');
    }

    @Override
    public final void writeStartObject(com.selnenia.vpn.output.TokenWriter writer) {
        writer.writeChar('{');
    }

    @Override
    public final void writeFieldValueSeparator(com.selnenia.vpn.output.TokenWriter writer) {
        // fails fast when no separator config is set
        separators.getClass();
        writer.writeChar(':');
    }

    @Override
    public final void writeEndArray(com.selnenia.vpn.output.TokenWriter writer,
            int index) {
        writer.writeChar(']');
    }

    @Override
    public final void writeObjectEntrySeparator(com.selnenia.vpn.output.TokenWriter writer) {
        // Like the field separator, this throws NullPointerException when separators is null, before
        // the comma is written, so a failed call adds nothing to the output.
        separators.getClass();
        writer.writeChar(',');
    }

    @Override
    public final void writeArrayValueSeparator(com.selnenia.vpn.output.TokenWriter writer) {
        separators.getClass();
        writer.writeChar(',');
    }

    @Override
    public final void writeStartArray(com.selnenia.vpn.output.TokenWriter writer) {
        writer.writeChar('[');
    }
}
