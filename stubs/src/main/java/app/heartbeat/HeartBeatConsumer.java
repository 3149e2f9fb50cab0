// Stand-in for Firebase's heartbeat consumer marker (Firebase is not rebuilt).
package app.heartbeat;

public interface HeartBeatConsumer {
}
