// Stand-in for androidx.databinding (databinding-runtime is not served here): the bindings only pass it on.
package androidx.databinding;

public interface DataBindingComponent {
}
