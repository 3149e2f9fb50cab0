/*
 * The reader screen's modes as constants; reordering them changes each one's ordinal.
 */
package reader

// What the PDF reader screen is doing: viewing, editing, searching, highlighting or selecting text.
enum class ReaderMode {
    VIEWING,
    EDIT,
    SEARCH,
    HIGHLIGHT,
    SELECT,
}
