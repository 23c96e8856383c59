/*
 * The three validity states a pass can have; getEntries returns the constants as a cached
 * immutable list.
 */
package ru.lanvidex.guest.domain.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum PassValidity {
    ACTIVE,
    NOT_STARTED,
    EXPIRED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
