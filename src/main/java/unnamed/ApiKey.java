/*
 * Identifies an API for use as a map or set key, either alone or paired with an options value.
 * Keys made by forApi are equal only to themselves and hash by identity. Keys made by
 * forApiWithOption are equal when both API and option match, and they hash from those two values.
 */
package unnamed;

import java.util.Arrays;

public final class ApiKey<O extends ApiDescriptor.Options> {
    private final int hash;
    private final boolean noOptions;
    private final ApiDescriptor<O> api;
    private final O option;

    private ApiKey(ApiDescriptor<O> api) {
        this.noOptions = true;
        this.api = api;
        this.option = null;
        this.hash = System.identityHashCode(this);
    }

    private ApiKey(ApiDescriptor<O> api, O option) {
        this.noOptions = false;
        this.api = api;
        this.option = option;
        this.hash = Arrays.hashCode(new Object[]{this.api, this.option});
    }

    public static <O extends ApiDescriptor.Options> ApiKey<O> forApi(ApiDescriptor<O> api) {
        return new ApiKey<O>(api);
    }

    public static <O extends ApiDescriptor.Options> ApiKey<O> forApiWithOption(ApiDescriptor<O> api, O option) {
        return new ApiKey<O>(api, option);
    }

    public final String getApiName() {
        return this.api.getName();
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof ApiKey)) {
                return false;
            }
            ApiKey<?> otherKey = (ApiKey<?>) other;
            // A key without options fails this test against any key but itself, so two forApi keys
            // for the same API are never equal.
            if (this.noOptions || otherKey.noOptions || !ObjectUtil.equal(this.api, otherKey.api) || !ObjectUtil.equal(this.option, otherKey.option)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
