package unnamed;

/** The scope a script function runs in. */
public final class Scope {
}
