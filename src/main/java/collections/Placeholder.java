/*
 * Declares an empty package-private class with no fields or methods.
 */
package collections;

class Placeholder {
}
