// Stand-in for androidx.databinding.Observable (databinding-runtime, which no registry serves).
package androidx.databinding;

/** An object whose properties can be watched; ids are the generated BR field ids (0 = all). */
public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
