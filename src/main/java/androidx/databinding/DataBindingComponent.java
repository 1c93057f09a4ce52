package androidx.databinding;

/**
 * The component interface the data binding compiler generates for each app. It is empty because
 * the app's binding adapters are all static (CustomBindingAdapter's companion methods are
 * @JvmStatic), so no adapter instance has to be supplied.
 */
public interface DataBindingComponent {
}
