/*
 * Data-binding class for the search keyboard layout. It holds forty key views plus two bound
 * variables, a switch id and an actor-search flag. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding for that one layout resource. The no-component
 * overloads forward to the deprecated ones with a null component. The setters are abstract, so
 * values reach the views only through a concrete subclass. The getters return the fields this
 * class declares.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatetia.features.search.ui.views.KeyboardKeyView;

/**
 * Abstract because both variable setters are abstract; only a subclass can be instantiated, and
 * the inflate and bind casts expect such a subclass for this layout.
 */
public abstract class SearchKeyboardBinding extends ViewDataBinding {

  
  /**
   * keyButton0 through keyButton39 are the forty key views of the layout. Each is assigned once in
   * the constructor and marked non-null.
   */
  @NonNull
  public final KeyboardKeyView keyButton0;

  @NonNull
  public final KeyboardKeyView keyButton1;

  @NonNull
  public final KeyboardKeyView keyButton2;

  @NonNull
  public final KeyboardKeyView keyButton3;

  @NonNull
  public final KeyboardKeyView keyButton4;

  @NonNull
  public final KeyboardKeyView keyButton5;

  @NonNull
  public final KeyboardKeyView keyButton6;

  @NonNull
  public final KeyboardKeyView keyButton7;

  @NonNull
  public final KeyboardKeyView keyButton8;

  @NonNull
  public final KeyboardKeyView keyButton9;

  @NonNull
  public final KeyboardKeyView keyButton10;

  @NonNull
  public final KeyboardKeyView keyButton11;

  @NonNull
  public final KeyboardKeyView keyButton12;

  @NonNull
  public final KeyboardKeyView keyButton13;

  @NonNull
  public final KeyboardKeyView keyButton14;

  @NonNull
  public final KeyboardKeyView keyButton15;

  @NonNull
  public final KeyboardKeyView keyButton16;

  @NonNull
  public final KeyboardKeyView keyButton17;

  @NonNull
  public final KeyboardKeyView keyButton18;

  @NonNull
  public final KeyboardKeyView keyButton19;

  @NonNull
  public final KeyboardKeyView keyButton20;

  @NonNull
  public final KeyboardKeyView keyButton21;

  @NonNull
  public final KeyboardKeyView keyButton22;

  @NonNull
  public final KeyboardKeyView keyButton23;

  @NonNull
  public final KeyboardKeyView keyButton24;

  @NonNull
  public final KeyboardKeyView keyButton25;

  @NonNull
  public final KeyboardKeyView keyButton26;

  @NonNull
  public final KeyboardKeyView keyButton27;

  @NonNull
  public final KeyboardKeyView keyButton28;

  @NonNull
  public final KeyboardKeyView keyButton29;

  @NonNull
  public final KeyboardKeyView keyButton30;

  @NonNull
  public final KeyboardKeyView keyButton31;

  @NonNull
  public final KeyboardKeyView keyButton32;

  @NonNull
  public final KeyboardKeyView keyButton33;

  @NonNull
  public final KeyboardKeyView keyButton34;

  @NonNull
  public final KeyboardKeyView keyButton35;

  @NonNull
  public final KeyboardKeyView keyButton36;

  @NonNull
  public final KeyboardKeyView keyButton37;

  @NonNull
  public final KeyboardKeyView keyButton38;

  @NonNull
  public final KeyboardKeyView keyButton39;

  /**
   * getSwitchId returns this field. setSwitchId is abstract, so this base class never writes it,
   * and it reads 0 until something else does.
   */
  public int switchId;

  /**
   * getSearchByActor returns this field, which reads false until a subclass writes it; this class
   * has no write of its own.
   */
  public boolean searchByActor;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding. It then
   * stores the forty key views in parameter order, so argument N becomes keyButtonN.
   */
  @SuppressWarnings("deprecation")
  public SearchKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardKeyView keyButton0, KeyboardKeyView keyButton1, KeyboardKeyView keyButton2,
      KeyboardKeyView keyButton3, KeyboardKeyView keyButton4, KeyboardKeyView keyButton5,
      KeyboardKeyView keyButton6, KeyboardKeyView keyButton7, KeyboardKeyView keyButton8,
      KeyboardKeyView keyButton9, KeyboardKeyView keyButton10, KeyboardKeyView keyButton11,
      KeyboardKeyView keyButton12, KeyboardKeyView keyButton13, KeyboardKeyView keyButton14,
      KeyboardKeyView keyButton15, KeyboardKeyView keyButton16, KeyboardKeyView keyButton17,
      KeyboardKeyView keyButton18, KeyboardKeyView keyButton19, KeyboardKeyView keyButton20,
      KeyboardKeyView keyButton21, KeyboardKeyView keyButton22, KeyboardKeyView keyButton23,
      KeyboardKeyView keyButton24, KeyboardKeyView keyButton25, KeyboardKeyView keyButton26,
      KeyboardKeyView keyButton27, KeyboardKeyView keyButton28, KeyboardKeyView keyButton29,
      KeyboardKeyView keyButton30, KeyboardKeyView keyButton31, KeyboardKeyView keyButton32,
      KeyboardKeyView keyButton33, KeyboardKeyView keyButton34, KeyboardKeyView keyButton35,
      KeyboardKeyView keyButton36, KeyboardKeyView keyButton37, KeyboardKeyView keyButton38,
      KeyboardKeyView keyButton39) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyButton0 = keyButton0;
    this.keyButton1 = keyButton1;
    this.keyButton2 = keyButton2;
    this.keyButton3 = keyButton3;
    this.keyButton4 = keyButton4;
    this.keyButton5 = keyButton5;
    this.keyButton6 = keyButton6;
    this.keyButton7 = keyButton7;
    this.keyButton8 = keyButton8;
    this.keyButton9 = keyButton9;
    this.keyButton10 = keyButton10;
    this.keyButton11 = keyButton11;
    this.keyButton12 = keyButton12;
    this.keyButton13 = keyButton13;
    this.keyButton14 = keyButton14;
    this.keyButton15 = keyButton15;
    this.keyButton16 = keyButton16;
    this.keyButton17 = keyButton17;
    this.keyButton18 = keyButton18;
    this.keyButton19 = keyButton19;
    this.keyButton20 = keyButton20;
    this.keyButton21 = keyButton21;
    this.keyButton22 = keyButton22;
    this.keyButton23 = keyButton23;
    this.keyButton24 = keyButton24;
    this.keyButton25 = keyButton25;
    this.keyButton26 = keyButton26;
    this.keyButton27 = keyButton27;
    this.keyButton28 = keyButton28;
    this.keyButton29 = keyButton29;
    this.keyButton30 = keyButton30;
    this.keyButton31 = keyButton31;
    this.keyButton32 = keyButton32;
    this.keyButton33 = keyButton33;
    this.keyButton34 = keyButton34;
    this.keyButton35 = keyButton35;
    this.keyButton36 = keyButton36;
    this.keyButton37 = keyButton37;
    this.keyButton38 = keyButton38;
    this.keyButton39 = keyButton39;
  }

  /**
   * Convenience overload that forwards to the four-argument inflate with a null binding component.
   */
  @SuppressWarnings("deprecation")
  public static SearchKeyboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }
  
  /**
   * Inflates the search keyboard layout through inflateInternal. When attachToRoot is true the new
   * view is added to root; otherwise root only supplies layout parameters. The cast assumes the
   * layout produces this binding type.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static SearchKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((SearchKeyboardBinding)ViewDataBinding
      .inflateInternal(inflater, com.softbox.iptv.R.layout.view_search_keyboard, root, attachToRoot, component));
  }

  /**
   * Binds an already inflated view, forwarding with a null component.
   */
  @SuppressWarnings("deprecation")public static SearchKeyboardBinding bind(@NonNull View view) {
    return bind(view, null);
  }
  
  /**
   * Passes the component, view and layout id to ViewDataBinding.bind and casts the result. The
   * cast assumes the view came from the search keyboard layout.
   */
  @Deprecated
  @SuppressWarnings("deprecation")public static SearchKeyboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchKeyboardBinding)ViewDataBinding.bind(component, view, com.softbox.iptv.R.layout.view_search_keyboard);
  }

  /**
   * With two arguments, inflate(inflater, null) resolves to the (LayoutInflater, Object) overload,
   * so this inflates with no parent and a null component.
   */
  @NonNull
  @SuppressWarnings("deprecation")
  public static SearchKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }
  
  /**
   * Uses a null root and attachToRoot false, so the inflated view has no parent, and the caller
   * must add the binding's root view to a container.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static SearchKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((SearchKeyboardBinding)ViewDataBinding
      .inflateInternal(inflater, com.softbox.iptv.R.layout.view_search_keyboard, null, false, component));
  }

  /**
   * Implemented by the generated subclass, which is expected to store the value and update the
   * bound views.
   */
  public abstract void setSwitchId(int switchId);

  /**
   * Reads the field directly; it reflects only what a subclass has stored.
   */
  public int getSwitchId() {
    return switchId;
  }

  /**
   * Implemented by the subclass, like setSwitchId, for the actor-search flag.
   */
  public abstract void setSearchByActor(boolean searchByActor);

  /**
   * Returns the stored flag, false until a subclass writes it.
   */
  public boolean getSearchByActor() {
    return searchByActor;
  }
}
