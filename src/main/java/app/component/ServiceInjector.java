package app.component;

/**
 * Injector for non-activity, non-fragment classes; at present it only fills GoogleUtilService.
 */
public interface ServiceInjector {
}
