package app.launcher

// How the launcher screen was started, passed as an ordinal in its intent.
enum class ResultKind {
    FIRST,
    SECOND,
    ROUTED,
    EXTERNAL_FILE,
}
