package com.selnenia.vpn.schema;

/**
 * A field of a record and the column that stores it.
 */
public final class FieldInfo {
    public final Column column;

    public FieldInfo(Column column) {
        this.column = column;
    }

    /** A named column. */
    public static final class Column {
        public final String name;

        public Column(String name) {
            this.name = name;
        }
    }
}
