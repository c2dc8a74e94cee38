/*
 * emptySet forwards to SetBuilders.emptySetValue, so it returns the shared EmptySet.instance as a
 * raw Set.
 */
package collections;

import java.util.Set;

public final class SetsKt
        extends SetsKtBase {
    public static Set emptySet() {
        return SetBuilders.emptySetValue();
    }
}
