package app.component;

/**
 * One inject method per fragment type; a new fragment needs its own method here before it can be
 * injected.
 */
public interface FragmentInjector {
}
