package mvp;

/** Marker for every screen contract a presenter attaches to. */
public interface BaseView {
}
