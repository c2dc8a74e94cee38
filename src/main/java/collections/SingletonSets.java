/*
 * setOf wraps one element in an immutable Collections.singleton and runs a non-null check before
 * returning it.
 */
package collections;

import java.util.Collections;
import java.util.Set;

import checks.Preconditions;

class SingletonSets {
    public static final <T> Set<T> setOf(T element){
        Set<T> set = Collections.singleton(element);
        Preconditions.checkNotNullValue(set,"singleton(element)");
        return set;
    }
}
