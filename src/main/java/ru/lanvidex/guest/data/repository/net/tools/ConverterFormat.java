package ru.lanvidex.guest.data.repository.net.tools;

import A2.a_2;

import N3.b_2;

public enum ConverterFormat {
    HTML,
    JSON,
    TEXT;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final a_2 $ENTRIES = b_2.C(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
