package player

/** Descriptive data of a media item (title, artist, artwork...). */
class MediaMetadata
