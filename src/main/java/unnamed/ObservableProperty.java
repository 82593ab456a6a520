package unnamed;

/**
 * Contract for objects that register and unregister PropertyChangedCallback listeners for property
 * changes.
 */
public interface ObservableProperty
{
  public abstract void addOnPropertyChangedCallback(PropertyChangedCallback paramPropertyChangedCallback);
  
  public abstract void removeOnPropertyChangedCallback(PropertyChangedCallback paramPropertyChangedCallback);
}
