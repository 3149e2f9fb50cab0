/*
 * Converts stored database values back into objects: a kind name into its AdFormat constant, and a
 * millisecond count, or null, into a Date or null. For kind 19, get builds a new ServiceLogger on
 * every call. Instances made from two objects get kind -1 and only carry those two parts.
 */
package com.facebook;

import java.util.Date;

import app.files.AdFormat;
import app.playcore.ComponentProvider;
import app.playcore.ServiceLogger;

/**
 * Small classes that R8 merged under this name (not the Facebook SDK): the file tables' Room type
 * converters (a stored kind name to its AdFormat, a stored time to its Date), and the integrity
 * client's logger provider (kind 19). Other kinds are markers their holders keep; the two-argument
 * form keeps the two parts a provider was made from.
 */
public final class wWwwU_2 implements ComponentProvider {
    public final int kind;
    public final Object first;
    public final Object second;

    public wWwwU_2(int kind) {
        this.kind = kind;
        this.first = null;
        this.second = null;
    }

    public wWwwU_2(Object first, Object second) {
        this.kind = -1;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        if (kind == 19) {
            return new ServiceLogger("IntegrityService");
        }
        // Every other kind, including the -1 of the two-part constructor, throws instead of
        // providing.
        throw new UnsupportedOperationException("wWwwU_2 kind " + kind + " provides nothing");
    }

    /** The document kind stored under [name]. */
    public static AdFormat wWwvU(String name) {
        // valueOf throws IllegalArgumentException for a name with no matching constant and
        // NullPointerException for null.
        return AdFormat.valueOf(name);
    }

    /** The date stored as [time] (milliseconds), or null. */
    public static Date vvwvU(Long time) {
        return time == null ? null : new Date(time);
    }
}
