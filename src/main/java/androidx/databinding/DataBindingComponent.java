package androidx.databinding;

/**
 * Holds the binding adapters that need an instance. The app declares no @BindingAdapter methods,
 * so the interface has no getters.
 */
public interface DataBindingComponent {
}
