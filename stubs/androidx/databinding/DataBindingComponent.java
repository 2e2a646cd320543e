package androidx.databinding;

/** Stand-in for androidx.databinding's runtime DataBindingComponent (not served). */
public interface DataBindingComponent {
}
