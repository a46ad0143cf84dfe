// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler writes for an app: the
// project's layouts use no instance binding adapters, so the component declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
