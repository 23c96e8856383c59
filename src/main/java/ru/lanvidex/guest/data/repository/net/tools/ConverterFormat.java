/*
 * The formats a body can use, selected per method through RequestFormat and ResponseFormat;
 * getEntries returns the constants as an immutable list.
 */
package ru.lanvidex.guest.data.repository.net.tools;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ConverterFormat {
    HTML,
    JSON,
    TEXT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
