package ru.lanvidex.guest.domain.entity;

import A2.a_2;

import N3.b_2;

/**
 * Declaration order fixes the ordinals; reordering changes every later ordinal.
 */
public enum PassValidity {
    ACTIVE,
    NOT_STARTED,
    EXPIRED;

    private static final a_2 $ENTRIES = b_2.C(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
