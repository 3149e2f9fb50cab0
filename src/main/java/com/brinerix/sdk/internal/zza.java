package com.brinerix.sdk.internal;

/** The SDK's load callback under its obfuscated name (events.ActionListener casts to it): {@link AdLoadCallbackAdapter}. */
public interface zza {
}
