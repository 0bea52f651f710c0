package app.campaign2;

/**
 * Only the int constructor makes a usable instance.
 */
public final class Placeholder {

    // Not meant to be called; always throws a NullPointerException.
    public Placeholder() {
        throw null;
    }

    public Placeholder(int i) {
    }

}
