/*
 * Declares one read-only id, a string that may be null, which each implementer supplies.
 */
package app.bindingadapters

interface Identifiable {
    val id: String?
}
