package app.priority;

/** Stand-in for the Firebase transport runtime's event priorities (the runtime is not rebuilt). */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
