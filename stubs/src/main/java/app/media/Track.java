// Stand-in for a media player's track (the player is not rebuilt).
package app.media;

public interface Track {
}
