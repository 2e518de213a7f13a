package unnamed;

/** The account a result was produced for. */
public final class AccountInfo {
}
