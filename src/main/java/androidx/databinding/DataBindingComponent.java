package androidx.databinding;

/**
 * The app's binding component, normally generated. The app declares no instance binding
 * adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
