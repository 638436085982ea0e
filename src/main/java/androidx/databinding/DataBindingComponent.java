package androidx.databinding;

/**
 * The app's data-binding component: the data-binding runtime and DataBinderMapperImpl name this type, which the
 * data-binding compiler writes for each app. The app has no binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
