package unnamed;

/** A message that may keep unknown fields; see ExtendableMessage. */
public abstract class Message extends Mergeable {
}
