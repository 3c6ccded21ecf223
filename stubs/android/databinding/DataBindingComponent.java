// Stand-in for the Data Binding runtime (com.android.databinding:library), which no registry here serves.
package android.databinding;

/** Holds instance binding adapters; this app's adapters are all static, so it declares none. */
public interface DataBindingComponent {
}
