package androidx.databinding;

/**
 * The component interface the data-binding compiler generates; this app binds no custom adapters, so it is empty.
 */
public interface DataBindingComponent {
}
