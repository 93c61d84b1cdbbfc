package androidx.databinding;

/**
 * What the data binding compiler generates when the app declares no binding adapters: an empty
 * component interface.
 */
public interface DataBindingComponent {
}
