package androidx.databinding;

/**
 * What the data-binding compiler would generate: the layouts use no binding adapters, so the
 * component has no members.
 */
public interface DataBindingComponent {
}
