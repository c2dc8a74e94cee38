/*
 * Normalizes sets to compact forms: an empty input becomes the shared EmptySet instance, one
 * element becomes an immutable singleton, and larger sets are returned as given.
 */
package collections;

import java.util.Set;

import checks.Preconditions;

class SetBuilders extends SingletonSets {

    public static <T> Set<T> emptySetValue(){
        Set set = EmptySet.instance;
        return (Set<T>) set;
    }

    public static final <T> Set<T> toSet(Set<? extends T> sp){
        Preconditions.checkNotNullParameter(sp,"<this>");
        Set<? extends T> result;
        // For example, {x} yields a new singleton of x, while {x, y} returns the same object
        // passed in.
        switch(sp.size()){
            case 0:
                result = SetsKt.emptySet();
                break;
            case 1:
                result = SingletonSets.setOf(sp.iterator().next());
                break;
            default:
                result = sp;
        }

        return (Set<T>) result;
    }

}
