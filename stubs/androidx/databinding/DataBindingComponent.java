// Stand-in for androidx.databinding:databinding-runtime (DataBindingComponent).
package androidx.databinding;

/**
 * Holds the binding adapters of a layout's bindings. The app's bindings use no instance adapters,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
