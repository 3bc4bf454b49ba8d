package androidx.databinding;

/**
 * The app's data-binding component. The data-binding compiler generates this interface into every app that uses data
 * binding (the runtime library does not ship it); this app declares no binding adapters that need an instance, so it
 * has no members.
 */
public interface DataBindingComponent {
}
