package androidx.databinding;

/** The app's binding component: the app declares no instance binding adapters. */
public interface DataBindingComponent {
}
