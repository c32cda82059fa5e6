package androidx.databinding;

/**
 * What the data-binding compiler generates in the app module: the bindings take it in their
 * constructors. No binding adapter here has instance methods, so it has no getters.
 */
public interface DataBindingComponent {
}
