package androidx.databinding;

/**
 * Stand-in for the interface that the data binding compiler generates for an app (empty: the tree
 * declares no binding adapters that need a component).
 */
public interface DataBindingComponent {
}
