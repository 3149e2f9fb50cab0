/*
 * Holds sixteen mutable string fields of a record and maps the record to and from other forms
 * through the DataMapper interface. convert builds a fresh instance from a JSONObject, asMap
 * exports fourteen of the fields into a new HashMap, and mergeFrom overlays another instance's
 * non-empty fields onto this one. equals and hashCode both read all sixteen fields, and every
 * field is a var, so an instance stored as a key in a hash-based set or map must not be changed
 * while it is stored.
 */
package app.settings

import app.api.DataMapper
import app.util.SharedHelpers
import org.json.JSONObject

/**
 * All sixteen fields are public, non-null and mutable, and none has a default, so every
 * constructor call passes all of them by position, as convert does.
 */
class ProfileSettings(var title: String, var author: String, var publisher: String, var year: String, var genre: String, var language: String, var edition: String, var format: String, var series: String, var volume: String, var pages: String, var summary: String, var coverUrl: String, var previewUrl: String, var tags: String, var notes: String) : DataMapper {

    /**
     * Compares all sixteen fields by string content. A reference to itself short-circuits to true,
     * and any other type, including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileSettings) return false
        return title == other.title &&
            author == other.author &&
            publisher == other.publisher &&
            year == other.year &&
            genre == other.genre &&
            language == other.language &&
            edition == other.edition &&
            format == other.format &&
            series == other.series &&
            volume == other.volume &&
            pages == other.pages &&
            summary == other.summary &&
            coverUrl == other.coverUrl &&
            previewUrl == other.previewUrl &&
            tags == other.tags &&
            notes == other.notes
    }

    override fun hashCode(): Int {
        // Seeds the hash with title, then folds in the next fourteen fields through
        // SharedHelpers.hashCombine, in the same order that equals lists them.
        var h = title.hashCode() * 31
        h = SharedHelpers.hashCombine(h, 31, author)
        h = SharedHelpers.hashCombine(h, 31, publisher)
        h = SharedHelpers.hashCombine(h, 31, year)
        h = SharedHelpers.hashCombine(h, 31, genre)
        h = SharedHelpers.hashCombine(h, 31, language)
        h = SharedHelpers.hashCombine(h, 31, edition)
        h = SharedHelpers.hashCombine(h, 31, format)
        h = SharedHelpers.hashCombine(h, 31, series)
        h = SharedHelpers.hashCombine(h, 31, volume)
        h = SharedHelpers.hashCombine(h, 31, pages)
        h = SharedHelpers.hashCombine(h, 31, summary)
        h = SharedHelpers.hashCombine(h, 31, coverUrl)
        h = SharedHelpers.hashCombine(h, 31, previewUrl)
        h = SharedHelpers.hashCombine(h, 31, tags)
        // notes is added directly rather than through hashCombine.
        return h + notes.hashCode()
    }

    override fun toString(): String {
        return ""
    }

    /**
     * Copies only the non-empty values of other, so an empty string in other never clears a field
     * here. For example, a title of "A" stays "A" when other.title is "" and becomes "B" when
     * other.title is "B". other itself is not modified.
     */
    fun mergeFrom(other: ProfileSettings) {
        if (other.title.isNotEmpty()) title = other.title
        if (other.author.isNotEmpty()) author = other.author
        if (other.publisher.isNotEmpty()) publisher = other.publisher
        if (other.year.isNotEmpty()) year = other.year
        if (other.genre.isNotEmpty()) genre = other.genre
        if (other.language.isNotEmpty()) language = other.language
        if (other.edition.isNotEmpty()) edition = other.edition
        if (other.format.isNotEmpty()) format = other.format
        if (other.series.isNotEmpty()) series = other.series
        if (other.volume.isNotEmpty()) volume = other.volume
        if (other.pages.isNotEmpty()) pages = other.pages
        if (other.summary.isNotEmpty()) summary = other.summary
        if (other.coverUrl.isNotEmpty()) coverUrl = other.coverUrl
        if (other.previewUrl.isNotEmpty()) previewUrl = other.previewUrl
        if (other.tags.isNotEmpty()) tags = other.tags
        if (other.notes.isNotEmpty()) notes = other.notes
    }

    override fun convert(json: JSONObject?): ProfileSettings {
        // A null object returns this same instance. Every other call builds a new ProfileSettings
        // and leaves this one unchanged.
        if (json == null) return this
        // optString gives an empty string for a missing key, so no field ends up null.
        val title = json.optString(StringDecoder.StringDecoder.decode(byteArrayOf()))
        val author = json.optString(StringDecoder.StringDecoder.decode(byteArrayOf()))
        // the third key read fills year, the fourth fills publisher
        val year = json.optString(StringDecoder.StringDecoder.decode(byteArrayOf()))
        val publisher = json.optString(StringDecoder.StringDecoder.decode(byteArrayOf()))
        // Kotlin evaluates arguments from left to right, so after the four locals the remaining
        // twelve keys are read in field order, from genre through notes.
        return ProfileSettings(
            title,
            author,
            publisher,
            year,
            json.optString(StringDecoder.StringDecoder.decode(byteArrayOf())),
            json.optString(StringDecoder.StringDecoder.decode(byteArrayOf())),
            json.optString(StringDecoder.StringDecoder.decode(byteArrayOf())),
            json.optString(StringDecoder.StringDecoder.decode(byteArrayOf())),
            json.optString(StringDecoder.StringDecoder.decode(byteArrayOf())),
            json.optString(StringDecoder.StringDecoder.decode(byteArrayOf())),
            json.optString(StringDecoder.StringDecoder.decode(byteArrayOf())),
            json.optString(StringDecoder.StringDecoder.decode(byteArrayOf())),
            json.optString(StringDecoder.StringDecoder.decode(byteArrayOf())),
            json.optString(StringDecoder.StringDecoder.decode(byteArrayOf())),
            json.optString(StringDecoder.StringDecoder.decode(byteArrayOf())),
            json.optString(StringDecoder.StringDecoder.decode(byteArrayOf()))
        )
    }

    // publisher and pages are not part of the map
    override fun asMap(): HashMap<String, String> {
        // Each call builds a new map, so later changes to the map do not reach this object.
        val pairs = arrayOf(
            StringDecoder.StringDecoder.decode(byteArrayOf()) to title,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to author,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to year,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to genre,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to language,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to edition,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to format,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to series,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to volume,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to summary,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to coverUrl,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to previewUrl,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to tags,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to notes
        )
        // hashMapOf inserts the pairs in order, so if two decoded keys are equal, the later pair's
        // value replaces the earlier one.
        return hashMapOf(*pairs)
    }
}
