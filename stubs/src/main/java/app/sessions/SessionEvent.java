// Stand-in for a Firebase Sessions event (Firebase is not rebuilt).
package app.sessions;

public interface SessionEvent {
}
