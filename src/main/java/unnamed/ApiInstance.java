package unnamed;

/** An API with the options a caller chose; instances with the same API and options share a key. */
public final class ApiInstance<O extends ApiDescriptor.Options> {
    private final ApiKey<O> apiKey;

    public ApiInstance(ApiDescriptor<O> api, O options) {
        this.apiKey = ApiKey.forApiWithOption(api, options);
    }

    public final ApiKey<O> getApiKey() {
        return apiKey;
    }
}
