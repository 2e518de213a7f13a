package unnamed;

/** A user property that the service sets once its trigger event happens. */
public final class ConditionalUserProperty {
    public String appId;
    public String origin;
    public String name;
    public Object value;
    public String triggerEventName;
}
