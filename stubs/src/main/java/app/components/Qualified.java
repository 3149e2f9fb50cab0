// Stand-in for Firebase's qualified component key (Firebase is not rebuilt): a type, with or without a qualifier.
package app.components;

public final class Qualified {
    public final Class<?> qualifier;
    public final Class<?> type;

    public Qualified(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static Qualified unqualified(Class<?> type) {
        return new Qualified(Unqualified.class, type);
    }

    private static final class Unqualified {
    }
}
