/*
 * Shows a scrolling window of at most maxRows reusable row views over a list of items, and moves
 * one selection through that list by key presses. onFinishInflate inflates a vertical or
 * horizontal container and creates the row views once. After that, refreshLayout calls
 * updateWindow, which recomputes windowStart around selectedIndex and rebinds each row through
 * updateRows and the bindView chain. Items sit in a list guarded by lock, while windowStart and
 * selectedIndex are plain fields changed by the select methods and key handlers. Subclasses supply
 * createRowView and may override the bind methods, isSelectable and createItem.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public abstract class RowListView extends FrameLayout {
  public static final int INITIAL_INDEX = 0;
  public final int edgeOffset; // Rows kept before the selection when the window scrolls
  public final Object lock = new Object();
  /**
   * One view per visible slot, filled in onFinishInflate; row i shows the item at windowStart + i.
   */
  public final ArrayList<View> rows;
  public final Handler handler;
  /**
   * Chooses GONE over INVISIBLE for rows left empty when the list is shorter than maxRows.
   */
  public final boolean hideRowsAsGone;
  public KeyMapper2 keyMapper;
  public View.OnKeyListener keyListener;
  public Consumer onItemSelected;
  public Function1 onItemClicked;
  public Consumer onItemLongClicked;
  /**
   * Data index of the item shown in the first row; updateWindow keeps it within 0 to size -
   * maxRows once the list fills the rows.
   */
  public int windowStart;
  public List<Item> items;
  
  public int maxRows;
  public boolean topDownLoop;
  public boolean downTopLoop;
  public int orientation;
  
  
  public ViewGroup parentView;
  public FrameLayout scrollView;
  /**
   * Index into items, not into rows; it may be out of range, which getSelectedItemOrNull tolerates
   * by returning null.
   */
  public int selectedIndex;

  public RowListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RowListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Intrinsics.checkNotNullParameter(context, "context");
    rows = new ArrayList<>();
    // Bound to the main looper so visibility changes queued from any thread run on the UI thread.
    handler = new Handler(Looper.getMainLooper());
    items = new ArrayList<>();
    
    TypedArray typedArray =
        context.getTheme()
            .obtainStyledAttributes(attrs, Styleables.MODERN_LIST, defStyle, 0);

    Intrinsics.checkNotNullExpressionValue(typedArray, 
          "context.theme\n          \u2026ernList, defStyleAttr, 0)");
    try {
      // Index 1 overrides index 2 when present, so the row count defaults to 8 only if neither is
      // set.
      this.maxRows = typedArray.getInt(2, 8);
      this.maxRows = typedArray.getInt(1, maxRows);
      // Optional: override preferred edge offset
      this.edgeOffset = typedArray.getInt(3, (maxRows - 1) / 2);
      this.topDownLoop = typedArray.getBoolean(7, true);
      this.downTopLoop = typedArray.getBoolean(0, true);
      typedArray.getBoolean(4, true);

      // 1 selects the vertical layout in inflateViews and the up/down keys in onKeyDown; 0 selects
      // the horizontal layout and left/right keys.
      this.orientation = typedArray.getInt(5, 1);
      this.hideRowsAsGone = typedArray.getBoolean(6, false);
      
    } finally {
      typedArray.recycle();
    }
    Log2.tree.getClass();
  }

  /**
   * Default accepts every index; subclasses return false to make the select methods skip an entry.
   */
  public boolean isSelectable(int index) {
    return true;
  }

  public void onRowStateChanged(View view, boolean isSelected) {
    Intrinsics.checkNotNullParameter(view, "view");
  }

  public Item createItem(int localIndex) {
    return null;
  }

  /**
   * Moves the selection back by one, skipping unselectable entries and wrapping to the last item
   * when topDownLoop is set. It returns false and leaves the selection unchanged when no other
   * selectable entry is found.
   */
  public boolean selectPrevious() {

    int current = selectedIndex;
    int target = -1;

    if (current > 0) {
      target = current - 1;
    } else {
      // On an empty list getSize() - 1 is -1, so even with looping the target stays -1 and the
      // method returns false.
      if (topDownLoop) {
        // loop to bottom
        target = getSize() - 1;
      }
    }

    if (target == -1) {
      return false;
    }

    int candidate = target;

    // The walk stops when it reaches the start without looping (-1) or comes back around to
    // target. Example: 5 items, selection 0, only index 2 selectable: target 4, then 3, then 2 is
    // accepted.
    while (!isSelectable(candidate)) {
      Log2.tree.getClass();

      if (candidate > 0) {
        candidate--;
      } else if (topDownLoop) {
        candidate = getSize() - 1;
      } else {
        candidate = -1;
      }

      // Stop once we looped back to the first candidate
      if (candidate == -1 || candidate == target) {
        return false;
      }
    }

    // The window is recomputed before listeners are told, so they see the rows already moved.
    selectedIndex = candidate;
    refreshLayout();
    notifySelectionChanged();
    return true;
  }

  /**
   * Mirror of selectPrevious, stepping forward and wrapping to 0 when downTopLoop is set. On an
   * empty list with looping the target is 0, and the default isSelectable accepts it. The
   * selection then becomes 0 and notifySelectionChanged finds no item to report.
   */
  public boolean selectNext() {

    int newIndex = -1;

    if (selectedIndex < getSize() - 1) {
      // Normal forward movement
      newIndex = selectedIndex + 1;
    } else {
      // At the end of the list
      if (downTopLoop) {
        newIndex = 0;
      } else {
        newIndex = -1;
      }
    }

    if (newIndex == -1) {
      return false;
    }

    int candidate = newIndex;

    while (!isSelectable(candidate)) {
      Log2.tree.getClass();

      if (candidate < getSize() - 1) {
        candidate++;
      } else {
        if (downTopLoop) {
          candidate = 0;
        } else {
          candidate = -1;
        }
      }

      // Stop once we looped back to the first candidate
      if (candidate == -1 || candidate == newIndex) {
        return false;
      }
    }

    // Apply selection
    this.selectedIndex = candidate;
    refreshLayout();
    notifySelectionChanged();
    return true;
  }

  /**
   * Rebinds the first size rows, but never past the last item. Example: 20 items, windowStart 15,
   * size 8 gives min(8, 5) = 5 rows bound.
   */
  public final void updateRows(int size) {
    synchronized (lock) {

      int endExclusive = Math.min(size, getSize() - windowStart);


      for (int i = 0; i < endExclusive; i++) {
        View view = rows.get(i);
        int dataIndex = windowStart + i;

        // safe indexed access
        Item item = getItemAt(dataIndex);

        // A row whose item lookup returns null gets only onRowStateChanged, so bindView and its
        // visibility step are skipped.
        if (item != null) {
          bindView(dataIndex == selectedIndex, view, item);
        } else {
          Log2.tree.getClass();

          onRowStateChanged(view, dataIndex == selectedIndex);
        }
      }

    }
  }

  /**
   * Scrolls the container to the selected row's drawing rect. The right edge is used when
   * isBoundaryEnd is set, the left edge otherwise.
   */
  public final void scrollToSelection(boolean isBoundaryEnd) {

    Log2.tree.getClass();

    // The row is clamped at 0 from below; an index past the rows makes getOrNull return null, and
    // the method then does nothing.
    int row = Math.min(Math.max(0, selectedIndex - windowStart), windowStart + maxRows);

    View child = (View) kotlin.collections.CollectionsKt.getOrNull(rows, row);
    if (child == null) {
      return;
    }

    Rect rect = new Rect();
    child.getDrawingRect(rect);

    FrameLayout scroll = scrollView;
    if (scroll == null) {
      return;
    }

    if (isBoundaryEnd) {
      scroll.scrollTo(rect.right, rect.top);
    } else {
      scroll.scrollTo(rect.left, rect.top);
    }
  }

  public final void refreshRows() {
    updateRows(maxRows);
  }

  /**
   * Synchronized on the view itself, while updateRows locks lock, so the window fields and the
   * item list use separate monitors.
   */
  public final synchronized void updateWindow(boolean useAnimator) {
    int size = getSize();
    Log2.tree.getClass();
    

    // Fewer items than rows: the window starts at 0 and the surplus rows are hidden. rows must
    // hold maxRows views here, so this needs onFinishInflate to have run.
    if (size < maxRows) {
      windowStart = 0;

      for (int idx = size; idx < maxRows; idx++) {
        View view = rows.get(idx);
        int targetVisibility = hideRowsAsGone ? View.GONE : View.INVISIBLE;

        if (useAnimator) {
          // With useAnimator the hide is posted to the main-thread handler instead of being
          // applied now, so it runs on a later loop pass.
          handler.post(new DeferredAction3(targetVisibility, 7, view));
        } else {
          view.setVisibility(targetVisibility);
        }
      }

      updateRows(size);

    } else {

      
      
      int lastValidStart = size - maxRows;
      

      // Near the end the window is pinned to the last full page. Example: 20 items, maxRows 8,
      // edgeOffset 3: selection 18 is above 17, so windowStart becomes 12.
      if (selectedIndex > size - edgeOffset) {
        windowStart = lastValidStart;

      } else {
        // Example with the same numbers: selection 10 gives windowStart 7, showing items 7 to 14;
        // selection 1 gives -2, which the next check raises to 0.
        windowStart = selectedIndex - edgeOffset;

        if (windowStart < 0) {
          windowStart = 0;
        }

        // Keeps the window from running past the end. Example: selection 17 gives 14, and 14 + 8 >
        // 20, so windowStart drops to 12.
        if ((windowStart + maxRows) > size) {
          windowStart = lastValidStart;
        }
      }

      refreshRows();
    }

    Log2.tree.getClass();
    

    // Scrolling is only adjusted at the first and last item; in between, the container keeps its
    // current offset.
    if (selectedIndex == 0) {
      scrollToSelection(false);
    } else if (selectedIndex == getSize() - 1) {
      scrollToSelection(true);
    }
  }

  /**
   * Stays silent when the selection is out of range or its slot holds null.
   */
  public void notifySelectionChanged() {
    Item selected = getSelectedItemOrNull();

    if (selected != null) {
      notifyItemSelected(selected);
    }
  }

  public void notifyItemSelected(Item item) {

    Log2.tree.getClass();

    Consumer listener = this.onItemSelected;

    if (listener != null) {
      listener.accept(item);
    }
  }

  public void notifyItemClicked(Item item) {
    Log2.tree.getClass();
    Function1 listener = onItemClicked;

    if (listener != null) {
      listener.invoke(item);
    }
  }

  public final Optional<Item> getSelectedItem() {
    Item item = getSelectedItemOrNull();
    return Optional.ofNullable(item);
  }

  /**
   * Returns the first index whose item passes predicate, or -1; null entries are skipped, never
   * tested.
   */
  public final int indexOfFirst(Predicate predicate) {

    int count = getItems().size();

    for (int i = 0; i < count; i++) {
      Item item = (Item) kotlin.collections.CollectionsKt.getOrNull(getItems(), i);

      if (item == null) {
        continue;
      }

      if (predicate.test(item)) {
        return i;
      }
    }

    Log2.tree.getClass();
    return -1;
  }

  public final int indexOfItem(Object item) {
    return indexOfFirst(new ItemMatcher(item, 1));
  }

  /**
   * Returns null when the item is not found (-1 - windowStart is negative) or lies outside the
   * current window.
   */
  public final View getRowView(Object item) {
    int row = indexOfItem(item) - windowStart;

    if (row >= 0) {
      ArrayList<View> list = rows;
      if (row < list.size()) {
        return (View) kotlin.collections.CollectionsKt.getOrNull(list, row);
      }
    }

    return null;
  }

  /**
   * Only the search runs under lock; the selection change, refresh and notification happen after
   * it is released.
   */
  public final boolean selectMatching(Predicate predicate) {

    final int index;

    // The lock is reentrant, so getItemAt and getSelectedItemOrNull may lock it again from within
    // this block.
    synchronized (lock) {
      index = indexOfFirst(predicate);
    }


    Log2.tree.getClass();

    if (index < 0) {
      return false;
    }

    selectedIndex = index;
    refreshLayout();
    notifySelectionChanged();

    return true;
  }

  public final boolean selectItem(Object item) {

    Log2.tree.getClass();
    return selectMatching(new ItemMatcher(item, 0));
  }

  public Item getItemAt(int index) {
    synchronized (lock) {
      return (Item) kotlin.collections.CollectionsKt.getOrNull(getItems(), index);
    }
  }

  /**
   * Returns the first item the ItemMatcher accepts, or null when none does.
   */
  public final Item findItemById(Long id) {

    ItemMatcher matcher = new ItemMatcher(id, 3);
    Iterator iterator = ((Iterable) getItems()).iterator();


    while (iterator.hasNext()) {

      Object item = iterator.next();

      if (!matcher.test((Item) item)) {
        continue;
      }

      return (Item) item;
    }


    return null;
  }

  public final Item getItemSynchronized(int index) {
    synchronized (lock) {
      return (Item) kotlin.collections.CollectionsKt.getOrNull(getItems(), index);
    }
  }

  /** Overridden to true by the lists that fill themselves with samples in edit mode (RadioCategoryList). */
  public boolean isRadioCategoryList() {
    return false;
  }

  
  
  public final int getSelectedItemIndex() {
    return selectedIndex;
  }

  /**
   * Sets the index only; the window and rows stay as they are until refreshLayout runs.
   */
  public final void setSelectedItemIndex(int index) {
    this.selectedIndex = index;
  }

  /**
   * Checks the range and reads the item under one hold of lock, so setItems cannot swap the list
   * between the two steps.
   */
  public final Item getSelectedItemOrNull() {

    synchronized (lock) {
      boolean isValidRange = this.selectedIndex >= 0 && (this.selectedIndex < getSize());

      if (isValidRange) {
        return (Item) getItemAt(this.selectedIndex);
      }

      return null;
    }
  }

  public int getSize() {
    return getItems().size();
  }

  public List<Item> getItems() {
    return items;
  }

  public final List<View> getRows() {
    return rows;
  }

  public abstract View createRowView(Context context);

  /**
   * Entry point of the bind chain; updateRows calls it for each row that has an item.
   */
  public void bindView(boolean isSelected, View view, Item item) {
    bindItem(isSelected, view, item);
  }

  // The lists override the row binding under the names bindItem, bindItemView and bindRow as well;
  // each hands on to the next, and bindRow does the base class's part.
  public void bindItem(boolean isSelected, View view, Item item) {
    bindItemView(isSelected, view, item);
  }

  public void bindItemView(boolean isSelected, View view, Item item) {
    bindRow(isSelected, view, item);
  }

  public void bindRow(boolean isSelected, View view, Item item) {
    Intrinsics.checkNotNullParameter(view, "view");

    // Makes a row visible again if updateWindow hid it earlier, through the same posted action on
    // the main-thread handler.
    if (view.getVisibility() != View.VISIBLE) {
      handler.post(new DeferredAction3(View.VISIBLE, 7, view));
    }
  }

  /**
   * Sets parentView and scrollView from the vertical or horizontal layout, inflated directly in
   * edit mode and through view binding otherwise. It then copies this view's clip flags to both.
   */
  public void inflateViews(LayoutInflater inflater) {

    if (isInEditMode()) {
      
      if (orientation == 1) {
        View view =
            inflater.inflate(R.layout.view_modern_list_vertical, this, true);
        View container = view.requireViewById(R.id.category_parent);
        Intrinsics.checkNotNullExpressionValue(container, "view.requireViewById(R.id.category_parent)");
        this.parentView = (ViewGroup) container;

        View scroll = view.requireViewById(R.id.scroll_view);
        Intrinsics.checkNotNullExpressionValue(scroll, "view.requireViewById(R.id.scroll_view)");
        this.scrollView = (FrameLayout) scroll;
      } else {
        View view =
            inflater.inflate(R.layout.view_modern_list_horizontal, this, true);

        View container = view.requireViewById(R.id.category_parent);
        Intrinsics.checkNotNullExpressionValue(container, "view.requireViewById(R.id.category_parent)");

        this.parentView = (ViewGroup) container;

        View scroll = view.requireViewById(R.id.scroll_view);
        Intrinsics.checkNotNullExpressionValue(scroll, "view.requireViewById(R.id.scroll_view)");
        this.scrollView = (FrameLayout) scroll;
      }
    } else {
      
      if (orientation == 1) {
        
        
        VerticalListBinding binding = VerticalListBinding.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, this, true)");

        LinearLayout container = binding.categoryParent;
        Intrinsics.checkNotNullExpressionValue(container, "binding.categoryParent");

        this.parentView = container;

        ScrollView scroll = binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(scroll, "binding.scrollView");
        this.scrollView = scroll;
      } else {

        HorizontalListBinding binding = HorizontalListBinding.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, this, true)");


        LinearLayout container = binding.categoryParent;
        Intrinsics.checkNotNullExpressionValue(container, "binding.categoryParent");

        this.parentView = container;



        HorizontalScrollView scroll = binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(scroll, "binding.scrollView");
        this.scrollView = scroll;
      }
    }


    // The setClipChildren and setClipToPadding overrides only forward when both views exist, so
    // flags set before inflation are copied onto them here.
    ViewGroup container = parentView;
    if (container == null) {
      Intrinsics.throwUninitializedPropertyAccessException("parentView");
      throw null;
    }
    container.setClipChildren(getClipChildren());

    ViewGroup scroll = scrollView;
    if (scroll == null) {
      Intrinsics.throwUninitializedPropertyAccessException("scrollView");
      throw null;
    }
    scroll.setClipChildren(getClipChildren());

    ViewGroup paddedContainer = parentView;
    if (paddedContainer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("parentView");
      throw null;
    }
    paddedContainer.setClipToPadding(getClipToPadding());

    ViewGroup paddedScroll = scrollView;
    if (paddedScroll == null) {
      Intrinsics.throwUninitializedPropertyAccessException("scrollView");
      throw null;
    }
    paddedScroll.setClipToPadding(getClipToPadding());
  }

  /**
   * Puts item in place of the list's item with the same id (a new list, as setItems keeps the
   * reference); subclasses refresh the rows.
   */
  public void onItemChanged(Item item) {
    synchronized (lock) {
      // Every entry with an equal id is replaced, not only the first, and Objects.equals lets two
      // null ids match.
      ArrayList<Item> changed = new ArrayList<>(items);
      for (int i = 0; i < changed.size(); i++) {
        if (java.util.Objects.equals(changed.get(i).getId(), item.getId())) {
          changed.set(i, item);
        }
      }
      items = changed;
    }
  }

  /**
   * Only swaps the reference under lock; rows are not rebound until refreshLayout or loadItems
   * runs.
   */
  public void setItems(List<Item> value) {

    Intrinsics.checkNotNullParameter(value, "list");

    synchronized (lock) {
      items = value;
    }
  }

  public final void setOnItemSelected(Consumer<Item> listener) {
    onItemSelected = listener;
  }

  public final void setOnItemClicked(Function1 listener) {
    onItemClicked = listener;
  }

  public final void setOnLongClickListener(Consumer<Item> listener) {
    onItemLongClicked = listener;
  }

  /**
   * Touches exactly maxRows rows, so raising maxRows after onFinishInflate would index past the
   * created views.
   */
  public void setRowsActivated(boolean enabled) {

    int count = this.maxRows;

    for (int i = 0; i < count; i++) {
      rows.get(i).setActivated(enabled);
    }
  }

  public final int getOrientation() {
    return this.orientation;
  }

  public final void setOrientation(int i) {
    this.orientation = i;
  }

  public final boolean getTopDownLoop() {
    return this.topDownLoop;
  }

  public final void setTopDownLoop(boolean value) {
    this.topDownLoop = value;
  }

  public final boolean getDownTopLoop() {
    return this.downTopLoop;
  }

  public final void setDownTopLoop(boolean value) {
    this.downTopLoop = value;
  }

  public ViewGroup getParentView() {
    ViewGroup container = this.parentView;

    if (container == null) {
      Intrinsics.throwUninitializedPropertyAccessException("parentView");
      throw null;
    }

    return container;
  }

  @Override
  public void setClipChildren(boolean clipChildren) {
    super.setClipChildren(clipChildren);

    if (parentView != null && scrollView != null) {
      parentView.setClipChildren(clipChildren);
      scrollView.setClipChildren(clipChildren);
    }
  }

  @Override
  public void setClipToPadding(boolean clipToPadding) {
    super.setClipToPadding(clipToPadding);


    if (parentView != null && scrollView != null) {
    
      parentView.setClipToPadding(clipToPadding);
      scrollView.setClipToPadding(clipToPadding);
    }
  }

  public final KeyMapper2 getKeyMapper() {
    KeyMapper2 mapper = this.keyMapper;

    if (mapper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("keyMapper");
      throw null;
    }

    return mapper;
  }

  public final void setKeyMapper(KeyMapper2 mapper) {
    Intrinsics.checkNotNullParameter(mapper, "<set-?>");
    this.keyMapper = mapper;
  }

  public final void setKeyListener(View.OnKeyListener listener) {
    this.keyListener = listener;
  }

  public final int getMaxRows() {
    return this.maxRows;
  }

  public final void setMaxRows(int i) {
    this.maxRows = i;
  }

  /**
   * Example: 10 items with 8 rows gives ceil(1.25) = 2 pages; an empty list gives 0.
   */
  public final int getPageCount() {
    // Rounds up by integer arithmetic, so maxRows must not be 0.
    return getItems().isEmpty() ? 0 : (getSize() + maxRows - 1) / maxRows;
  }

  public final int getPageIndex() {
    // One-based page of the selection. Example: selection 9 with 8 rows gives floor(1.125) + 1 =
    // 2.
    return getItems().isEmpty() ? 0 : (int) (Math.floor(selectedIndex / (float) maxRows) + 1);
  }

  /**
   * Unlike the other select methods, this one does not call notifySelectionChanged, so no
   * selection listener runs.
   */
  public final void selectIndex(int index) {
    selectedIndex = index;
    refreshLayout();
  }

  public synchronized void refreshLayout() {
    updateWindow(true);
  }

  public final Object loadItems(kotlin.coroutines.Continuation continuation) {

    // Refreshes the rows on the main thread and suspends until that has run.
    Object result =
        kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(),
                                   (scope, cont) -> {
                                       refreshLayout();
                                       return kotlin.Unit.INSTANCE;
                                   },
                                   continuation);

    // If withContext suspended, the suspension marker is passed up to the calling coroutine; a
    // direct result is replaced with Unit.
    if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
      result = kotlin.Unit.INSTANCE;
    }

    return result;
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    LayoutInflater inflater = LayoutInflater.from(getContext());
    Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");

    // Must run before the row loop, because getParentView throws while parentView is unset.
    inflateViews(inflater);

    // INITIAL VIEW CREATION
    ViewGroup parent = getParentView();
    android.content.Context context = getContext();
    int required = maxRows;

    for (int i = 0; i < required; i++) {
      View view = createRowView(context);

      // Each row takes its drawable state from the container instead of its own.
      view.setDuplicateParentStateEnabled(true);

      rows.add(view);
      parent.addView(view);
    }

    handler.post(new FlushRunnable(this, 27));

    if (isInEditMode() && isRadioCategoryList()) {

      // Kotlin's IntRange is inclusive, so createItem is asked for maxRows + 1 indices, 0 through
      // maxRows, and null results are dropped.
      kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(0, maxRows);

      List out = new ArrayList();

      kotlin.collections.IntIterator it = range.iterator();

      while (it.hasNext()) {
        int index = it.nextInt();

        Item item = createItem(index);
        if (item != null) {

          out.add(item);
        }
      }

      List immutable = kotlin.collections.CollectionsKt.toList(out);

      setItems(immutable);

    }
  }

  @Override
  public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    // Rows are marked activated while the list has focus, so they can be styled apart from an
    // unfocused list.
    setRowsActivated(gainFocus);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    // Tracking this down event lets onKeyLongPress be delivered and lets onKeyUp tell a short
    // press from a long one.
    event.startTracking();
    

    int key = ((KeyMapper) this.getKeyMapper())
                  .mapKey(keyCode, event);

    // Keys first pass through the key mapper, so these cases compare mapped codes. Arrow-style
    // cases act only in the matching orientation and fall through to the listener otherwise.
    switch (key) {
      case 19:
        if (orientation == 1) {
          return selectPrevious();
        }

        break;
      case 21:
        if (orientation == 0) {
          return selectPrevious();
        }

        break;
      case 22:
        if (orientation == 0) {
          return this.selectNext();
        }

        break;
      // Left to the superclass on the way down; the click is raised in onKeyUp and the long press
      // in onKeyLongPress.
      case 66:

        Log2.tree.getClass();
        return super.onKeyDown(keyCode, event);
      case 20:
        if (orientation == 1) {
          return selectNext();
        }

        break;
      case 166:
      case 92:
        // Steps back one page, wrapping by the list size. Example: selection 3, 8 rows, 20 items
        // gives -5 + 20 = 15; with 4 items, -5 + 4 = -1, which is then raised to 0.
        selectedIndex = selectedIndex - maxRows;
        if (selectedIndex < 0) {
          selectedIndex += getSize();
        }

        if (selectedIndex < 0) {
          selectedIndex = 0;
        }

        refreshLayout();
        notifySelectionChanged();
        return true;


      case 167:
      case 93:
        // Steps forward one page; a result at or past the end lands on edgeOffset, or on the last
        // item when the list is not longer than edgeOffset.
        selectedIndex = selectedIndex + maxRows;

        int size = getSize();
        if (selectedIndex >= size) {
          // Example: 20 items, selection 15, 8 rows gives 23, which is past the end, so the
          // selection becomes min(3, 19) = 3. An empty list gives max(0, -1) = 0.
          selectedIndex = Math.max(0, Math.min(edgeOffset, size - 1));
        }

        refreshLayout();
        notifySelectionChanged();
        return true;

      default:
        break;
    }

    // Unhandled keys go to the external listener when one is set; otherwise they go to the
    // superclass.
    View.OnKeyListener listener = this.keyListener;
    return listener != null ? listener.onKey(this, keyCode, event)
                              : super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    int key = ((KeyMapper) this.getKeyMapper())
                  .mapKey(keyCode, event);
    if (key == 66) {
      AppLog.Logger source = Log2.tree;
      

      event.isTracking();
      event.isLongPress();
      source.getClass();
      // A click fires only for a tracked press that did not become, or cancel, a long press, so a
      // long press does not also click.
      if (event.isTracking() && !event.isLongPress()
          && (event.getFlags() & KeyEvent.FLAG_CANCELED_LONG_PRESS) == 0) {
        Item item = getSelectedItemOrNull();
        if (item != null) {
          notifyItemClicked(item);
        }
      }

      // The mapped key is reported as consumed even when no item is selected.
      return true;
    } else {
      return super.onKeyUp(keyCode, event);
    }
  }

  @Override
  public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    int key = ((KeyMapper) this.getKeyMapper())
                  .mapKey(keyCode, event);

    // Reports the long press to onItemLongClicked and consumes the key, whether or not an item or
    // listener exists.
    if (key == 66) {
      Item item = getSelectedItemOrNull();
      if (item != null) {
        Consumer listener = onItemLongClicked;
        if (listener != null) {
          listener.accept(item);
        }
      }

      return true;
    } else {
      return super.onKeyLongPress(keyCode, event);
    }
  }

  
  public static void getOrientation$annotations() {
  }

  public static void getItems$annotations() {
  }
}
