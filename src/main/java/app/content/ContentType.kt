package app.content

/** A content type by its code; NONE when the code is unknown. */
enum class ContentType(val code: String) {
    NONE("");
}
