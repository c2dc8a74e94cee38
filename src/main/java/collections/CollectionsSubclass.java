/*
 * Declares an empty package-private subclass of CollectionsKtBase that adds no members.
 */
package collections;

class CollectionsSubclass extends CollectionsKtBase{
}
