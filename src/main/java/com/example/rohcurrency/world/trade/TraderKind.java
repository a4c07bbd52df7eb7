package com.example.rohcurrency.world.trade;

// The spawner's BASE_OFFSETS is indexed by ordinal, so the order matters.
public enum TraderKind {
    CHEF, ALCHEMIST, HERBALIST, BLACKSMITH;

    // An unknown ordinal falls back to BLACKSMITH.
    public static TraderKind fromOrdinal(int ordinal) {
        return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : BLACKSMITH;
    }
}
