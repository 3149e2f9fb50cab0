package app.playcore;

import app.async.ValueSource;

/** Provides one component of the integrity client (Play Core's provider). */
public interface ComponentProvider extends ValueSource {
}
