package app.bindingadapters;

/**
 * Implemented by items that expose a string id.
 */
public interface Identifiable {
    String getId();
}
