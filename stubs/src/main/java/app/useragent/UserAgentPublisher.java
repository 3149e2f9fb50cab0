// Stand-in for Firebase's user-agent publisher (Firebase is not rebuilt).
package app.useragent;

public interface UserAgentPublisher {
}
