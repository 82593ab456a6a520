/*
 * Routes View key events for nine screens through one View.OnKeyListener: the constructor stores a
 * screen object and an int type, and onKey casts data to the class that type picks. Types 0 to 7
 * each name one screen, and any other value is treated as a key navigation fragment. Most branches
 * act only on ACTION_DOWN, translate the raw code with the screen's key mapper, and then launch
 * activity results, start coroutines or move focus on that screen. Returning true consumes the
 * event; false lets the view system pass it on. The type must match the runtime class of data, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quatetia.core.module.vod.activity.search.SearchActivity;
import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity;
import com.quatetia.core.ui.views.ChannelSearchEditWidget;
import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity;
import com.quatetia.features.epg.ui.single.DateListModern;
import com.quatetia.features.epg.ui.single.ProgramListModern;
import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;
import com.softbox.iptv.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** Key listener shared by several screens; {@code type} selects the screen held in {@code data}. */
public final class ActivityKeyListener implements View.OnKeyListener {
  /**
   * Picks the branch in onKey: 0 to 7 name specific screens, and anything else selects the default
   * navigation branch.
   */
  public final int type;
  /**
   * Screen instance that the branch reads and mutates; its runtime class must be the one that type
   * selects.
   */
  public final Object data;

  /**
   * Nothing here ties data to type, so a mismatch shows up only at the first key event.
   */
  public ActivityKeyListener(Object data, int type) {
    this.type = type;
    this.data = data;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event) {
    // Starts false, so an early return on key-up or on an unmapped key leaves the event to the
    // view system.
    boolean handled = false;

    switch (type) {
      // EPG catch-up screen: mapped media and colour keys drive date selection, program info,
      // playback and downloads.
      case 7: {
        EpgCatchUpFragment epgCatchUpFragment = (EpgCatchUpFragment) data;
        int initialFlags = EpgCatchUpFragment.INITIAL_FLAGS;
        Intrinsics2.checkNotNullParam(epgCatchUpFragment, "this$0");
        Intrinsics2.checkNotNullParam(event, "event");
        // Action 0 is KeyEvent.ACTION_DOWN; any other action, such as ACTION_UP, returns false
        // unhandled.
        if (event.getAction() != 0) {
          return handled;
        }

        KeyMapper2 epgKeyMapper = epgCatchUpFragment.keyMapper;
        if (epgKeyMapper == null) {
          Intrinsics2.throwUninitialized("keyMapper");
          throw null;
        }

        // The mapped code, not the raw keyCode, selects the action. The case values equal KeyEvent
        // constants: 86 MEDIA_STOP, 165 INFO, 183 to 186 the red, green, yellow and blue
        // programmable keys, and 66 ENTER.
        switch (((KeyMapper) epgKeyMapper).mapKey(keyCode, event)) {
          // Stop jumps the date list to today in the device time zone, then starts CatchUpTask as
          // the new active job.
          case 86: {
            EpgCatchUpBinding binding = epgCatchUpFragment.binding;
            if (binding == null) {
              Intrinsics2.throwUninitialized("binding");
              throw null;
            }
            DateListModern dateList = binding.dates;
            dateList.getClass();
            LocalDate today = LocalDate.now(ZoneId.systemDefault());
            Intrinsics2.checkNotNullValue(today, "now(ZoneId.systemDefault())");
            dateList.selectDate(today);
            // The new job starts first; the previous activeJob is then cancelled and replaced,
            // leaving a single tracked job.
            Job stopJob = CoroutineUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(epgCatchUpFragment),
                null,
                null,
                new CatchUpTask(epgCatchUpFragment, null),
                3);
            Job previousJob = epgCatchUpFragment.activeJob;
            if (previousJob != null) {
              previousJob.cancel((CancellationException) null);
            }

            epgCatchUpFragment.activeJob = stopJob;
            break;
          }
          // Info opens channel info for the program under the cursor, combining the category name,
          // channel number, name and logo with the program's name and description.
          case 165: {
            ProgramListModern programList = epgCatchUpFragment.programList;
            if (programList == null) {
              Intrinsics2.throwUninitialized("programList");
              throw null;
            }

            ProgramData2 currentProgramOrNull = programList.getCurrentProgramOrNull();
            // Stays null when no program is selected; then nothing is launched, yet the key still
            // counts as handled.
            Object launched = null;
            if (currentProgramOrNull != null) {
              androidx.activity.result.ActivityResultLauncher channelInfoLauncher = epgCatchUpFragment.channelInfoLauncher;
              if (channelInfoLauncher == null) {
                Intrinsics2.throwUninitialized("channelInfoLauncher");
                throw null;
              }

              Category category = epgCatchUpFragment.category;
              if (category == null) {
                Intrinsics2.throwUninitialized("category");
                throw null;
              }

              String categoryName = category.getName();
              DBChannel channel = epgCatchUpFragment.channel;
              if (channel == null) {
                Intrinsics2.throwUninitialized("channel");
                throw null;
              }

              EpgProgram program = currentProgramOrNull.getProgram();
              ProgramInfo programInfo = new ProgramInfo(program.getName(), program.getDescription());
              Intrinsics2.checkNotNullParam(categoryName, "categoryName");
              int channelNumber = channel.getNumber();
              String channelName = channel.getName();
              String channelLogo = channel.getLogo();
              channelInfoLauncher.launch(new ChannelInfoArgs(categoryName, channelName, channelNumber, channelLogo, programInfo));
              launched = kotlin.Unit.INSTANCE;
            }

            if (launched == null) {
              Log2.logger.getClass();
            }
            break;
          }
          // Red and green each start a coroutine on the fragment's lifecycle scope; these jobs are
          // not stored in activeJob, so a later stop or enter press does not replace them.
          case 183:
            CoroutineUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(epgCatchUpFragment),
                null,
                null,
                new RedKeyTask(epgCatchUpFragment, null),
                3);
            break;
          case 184:
            CoroutineUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(epgCatchUpFragment),
                null,
                null,
                new GreenKeyTask(epgCatchUpFragment, null),
                3);
            break;
          // Yellow only moves the date list to today; no task is started.
          case 185: {
            Log2.logger.getClass();
            EpgCatchUpBinding binding = epgCatchUpFragment.binding;
            if (binding == null) {
              Intrinsics2.throwUninitialized("binding");
              throw null;
            }
            DateListModern dateList = binding.dates;
            dateList.getClass();
            LocalDate today = LocalDate.now(ZoneId.systemDefault());
            Intrinsics2.checkNotNullValue(today, "now(ZoneId.systemDefault())");
            dateList.selectDate(today);
            break;
          }
          // Blue requests a catch-up download only when catchUpDownloadEnabled and hasCatchUp are
          // both true and a program is selected.
          case 186:
            if (!epgCatchUpFragment.catchUpDownloadEnabled) {
              Log2.logger.getClass();
            } else if (!epgCatchUpFragment.hasCatchUp) {
              Log2.logger.getClass();
            } else {
              Context context = epgCatchUpFragment.requireContext();
              ProgramListModern currentList = epgCatchUpFragment.programList;
              if (currentList == null) {
                Intrinsics2.throwUninitialized("programList");
                throw null;
              }

              ProgramData2 selected = currentList.getCurrentProgramOrNull();
              if (selected != null) {
                EpgProgram selectedProgram = selected.getProgram();
                Intrinsics2.checkNotNullParam(selectedProgram, "program");
                // finishedProgram stays set only when the program's end is before now; a program
                // still airing, or ending exactly now, becomes null and gets no download. Example:
                // with end 20:00, now 20:05 keeps it, while now 19:55 clears it.
                EpgProgram finishedProgram = selectedProgram;
                Instant now = Instant.now();
                if (!selectedProgram.getEnd().isBefore(now)) {
                  finishedProgram = null;
                }

                if (finishedProgram != null) {
                  // The item's download flag is cleared before the task starts; the task receives
                  // the context captured above and the selected item.
                  selected.setDownloadEnabled(false);
                  CoroutineUtils.launch(
                      LifecycleOwnerKt.getLifecycleScope(epgCatchUpFragment),
                      null,
                      null,
                      new CatchUpDownloadTask(epgCatchUpFragment, context, selected, null),
                      3);
                }
              }
            }
            break;
          // Enter plays the current program, replacing activeJob the same way as stop; with no
          // current program nothing starts, but the key is still consumed.
          case 66: {
            EpgProgram currentProgram = epgCatchUpFragment.getCurrentProgram();
            if (currentProgram != null) {
              Job playJob =
                  CoroutineUtils.launch(
                      LifecycleOwnerKt.getLifecycleScope(epgCatchUpFragment),
                      null,
                      null,
                      new PlayProgramTask(currentProgram, epgCatchUpFragment, null),
                      3);
              Job previousJob = epgCatchUpFragment.activeJob;
              if (previousJob != null) {
                previousJob.cancel((CancellationException) null);
              }

              epgCatchUpFragment.activeJob = playJob;
            }
            break;
          }
          // Unmapped codes return false so the view system can pass the event on.
          default:
            return handled;
        }

        // Reached only through a matched case, whether or not that case acted.
        handled = true;
        break;
      }
      // Reminder overlay: works on the raw keyCode rather than a mapped code; back dismisses, and
      // centre or enter confirms.
      case 6: {
        ReminderMessageFragment reminderMessageFragment = (ReminderMessageFragment) data;
        int defaultValue = ReminderMessageFragment.defaultValue;
        Intrinsics2.checkNotNullParam(reminderMessageFragment, "this$0");
        Intrinsics2.checkNotNullParam(view, "<anonymous parameter 0>");
        Intrinsics2.checkNotNullParam(event, "<anonymous parameter 2>");
        switch (keyCode) {
          // Back (4) cancels the scheduled job, then clears reminderId before using it, so the
          // cancel path runs once for that id.
          case 4: {
            AppLog.Logger logger4 = Log2.logger;
            logger4.getClass();
            handled = true;

            Job scheduledJob = reminderMessageFragment.scheduledJob;
            if (scheduledJob != null) {
              scheduledJob.cancel(new CancellationException("Cancelled by user"));
            }

            logger4.getClass();
            UUID reminderId = reminderMessageFragment.reminderId;
            reminderMessageFragment.reminderId = null;

            // A known reminder id is cancelled through the PVR manager; only when there is none is
            // a pending reminder dismissed on the background dispatcher.
            if (reminderId != null) {
              ((com.quatetia.common.PvrManagerImpl) reminderMessageFragment.pvrManager).cancel(reminderId);
            } else {
              PendingReminder pendingReminder = reminderMessageFragment.pendingReminder;
              if (pendingReminder != null) {
                CoroutineUtils.launch(
                    LifecycleOwnerKt.getLifecycleScope(reminderMessageFragment),
                    AppDispatchers.background,
                    null,
                    new ReminderDismissTask(reminderMessageFragment, pendingReminder, null),
                    2);
              }
            }

            // resetReminder gets true on this back path and false on the confirm path below.
            reminderMessageFragment.resetReminder(true);
            break;
          }
          // Centre (23) and enter (66): a pending reminder takes priority, otherwise a stored
          // reminderId is confirmed by id; with neither, only the reset runs.
          case 23:
          case 66: {
            Log2.logger.getClass();
            handled = true;

            PendingReminder pendingReminder = reminderMessageFragment.pendingReminder;
            if (pendingReminder != null) {
              CoroutineUtils.launch(
                  LifecycleOwnerKt.getLifecycleScope(reminderMessageFragment),
                  null,
                  null,
                  new ReminderConfirmTask(reminderMessageFragment, pendingReminder, null),
                  3);
            } else {
              UUID reminderId = reminderMessageFragment.reminderId;
              if (reminderId != null) {
                CoroutineUtils.launch(
                    LifecycleOwnerKt.getLifecycleScope(reminderMessageFragment),
                    null,
                    null,
                    new ReminderConfirmByIdTask(reminderMessageFragment, reminderId, null),
                    3);
              }
            }

            reminderMessageFragment.resetReminder(false);
            break;
          }
          default:
            return handled;
        }

        // Both handled keys consume the event; any other key returns false.
        return true;
      }
      // Favourites organiser: mapped up (19) and down (20) call selectGroup, and its boolean
      // becomes the result, so the event is consumed only when selectGroup returns true.
      case 5: {
        OrganizeFavoritesActivity organizeFavoritesActivity = (OrganizeFavoritesActivity) data;
        organizeFavoritesActivity.getClass();
        Intrinsics2.checkNotNullParam(view, "v");
        Intrinsics2.checkNotNullParam(event, "event");
        if (event.getAction() != 0) {
          return handled;
        }

        KeyMapper2 favoritesKeyMapper = organizeFavoritesActivity.keyMapper;
        if (favoritesKeyMapper == null) {
          Intrinsics2.throwUninitialized("keyMapper");
          throw null;
        }

        switch (((KeyMapper) favoritesKeyMapper).mapKey(keyCode, event)) {
          case 19:
            handled = organizeFavoritesActivity.selectGroup(true);
            return handled;
          case 20:
            handled = organizeFavoritesActivity.selectGroup(false);
            return handled;
          default:
            return handled;
        }
      }
      // Live TV category manager: red opens the rename screen for the selected channel and green
      // opens sort options for the selected category; with nothing selected the key is still
      // consumed.
      case 4: {
        ManageLiveTvCategoriesActivity manageLiveTvCategoriesActivity = (ManageLiveTvCategoriesActivity) data;
        Intrinsics2.checkNotNullParam(manageLiveTvCategoriesActivity, "this$0");
        Intrinsics2.checkNotNullParam(view, "<anonymous parameter 0>");
        Intrinsics2.checkNotNullParam(event, "event");
        if (event.getAction() != 0) {
          return handled;
        }

        KeyMapper categoriesKeyMapper = (KeyMapper) manageLiveTvCategoriesActivity.getKeyMapper();
        switch (categoriesKeyMapper.mapKey(keyCode, event)) {
          case 183: {
            ChannelListItem item = (ChannelListItem) manageLiveTvCategoriesActivity.getChannelList().getSelectedItemOrNull();
            if (item != null) {
              androidx.activity.result.ActivityResultLauncher renameChannelLauncher = manageLiveTvCategoriesActivity.renameChannelLauncher;
              if (renameChannelLauncher == null) {
                Intrinsics2.throwUninitialized("renameChannelLauncher");
                throw null;
              }

              long channelId = item.getId();
              renameChannelLauncher.launch(new RenameArguments(channelId));
            }
            break;
          }
          case 184: {
            CategoriesBinding binding = manageLiveTvCategoriesActivity.binding;
            if (binding == null) {
              Intrinsics2.throwUninitialized("binding");
              throw null;
            }

            CategoryItem categoryData = (CategoryItem) binding.categories.getSelectedItemOrNull();
            if (categoryData != null) {
              androidx.activity.result.ActivityResultLauncher changeSortOptionLauncher = manageLiveTvCategoriesActivity.changeSortOptionLauncher;
              if (changeSortOptionLauncher == null) {
                Intrinsics2.throwUninitialized("changeSortOptionLauncher");
                throw null;
              }

              long categoryId = categoryData.getId();
              // The request carries the category id, its type as sortIndex, and its current sort
              // option.
              int sortIndex = categoryData.category.getType();
              SortOption sortOption = categoryData.category.getSortOption();
              changeSortOptionLauncher.launch(new SortChannelsRequest(categoryId, sortIndex, sortOption));
            }
            break;
          }
          default:
            return handled;
        }

        handled = true;
        break;
      }
      // Category fragment: red launches category creation with the selected category id, and blue
      // launches deletion with the selected item's id and name.
      case 3: {
        BaseCategoryFragment baseCategoryFragment = (BaseCategoryFragment) data;
        int noSelection = BaseCategoryFragment.NO_SELECTION;
        Intrinsics2.checkNotNullParam(baseCategoryFragment, "this$0");
        Intrinsics2.checkNotNullParam(event, "event");

        if (event.getAction() != 0) {
          return handled;
        }

        KeyMapper fragmentKeyMapper = (KeyMapper) baseCategoryFragment.getKeyMapper();
        switch (fragmentKeyMapper.mapKey(keyCode, event)) {
          case 183: {
            Number selectedCategory = baseCategoryFragment.getCategoryList().getSelectedCategory();
            // A null selection launches nothing, but the key is still consumed.
            if (selectedCategory != null) {
              long categoryId = selectedCategory.longValue();
              androidx.activity.result.ActivityResultLauncher createCategoryLauncher = baseCategoryFragment.createCategoryLauncher;
              if (createCategoryLauncher == null) {
                Intrinsics2.throwUninitialized("createCategoryLauncher");
                throw null;
              }

              createCategoryLauncher.launch(new CreateCategoryArgs(categoryId));
            }
            break;
          }
          case 186: {
            CategoryItem category = (CategoryItem) baseCategoryFragment.getCategoryList().getSelectedItemOrNull();
            if (category != null) {
              androidx.activity.result.ActivityResultLauncher deleteCategoryLauncher = baseCategoryFragment.deleteCategoryLauncher;
              if (deleteCategoryLauncher == null) {
                Intrinsics2.throwUninitialized("deleteCategoryLauncher");
                throw null;
              }

              deleteCategoryLauncher.launch(new IdNameArgs(category.getId(), category.getName()));
            }
            break;
          }
          default:
            return handled;
        }

        handled = true;
        break;
      }
      // Search edit widget: consumes every non-down event outright and restarts the search timer
      // on every key down, even for keys it then leaves unhandled.
      case 2: {
        ChannelSearchEditWidget channelSearchEditWidget = (ChannelSearchEditWidget) data;
        int initialValue = ChannelSearchEditWidget.INITIAL_VALUE;
        Intrinsics2.checkNotNullParam(channelSearchEditWidget, "this$0");
        Intrinsics2.checkNotNullParam(event, "keyEvent");
        if (event.getAction() != 0) {
          return true;
        }

        Log2.logger.getClass();
        channelSearchEditWidget.restartSearchTimer();

        switch (keyCode) {
          // Back (4) stops the timer, then posts FlushRunnable to the view's handler; a detached
          // view has no handler and skips the post.
          case 4: {
            Job searchTimer = channelSearchEditWidget.searchTimer;
            if (searchTimer != null) {
              searchTimer.cancel(new CancellationException("Timer stopped"));
            }

            Log2.logger.getClass();
            Handler handler = channelSearchEditWidget.getHandler();
            if (handler != null) {
              handler.post(new FlushRunnable(channelSearchEditWidget, 26));
            }
            break;
          }
          // Centre or enter runs the search at once.
          case 23:
          case 66:
            channelSearchEditWidget.performSearch();
            break;
          // Red (183) deletes the last character: "abc" becomes "ab" with the cursor at 2, while
          // null or empty text is left alone.
          case 183: {
            Editable editable = channelSearchEditWidget.getText();
            String currentText;
            if (editable != null) {
              currentText = editable.toString();
            } else {
              currentText = null;
            }

            if (currentText == null) {
              currentText = "";
            }

            if (currentText.length() > 0) {
              String shortened = currentText.substring(0, currentText.length() - 1);
              Intrinsics2.checkNotNullValue(shortened, "this as java.lang.String\u2026ing(startIndex, endIndex)");

              channelSearchEditWidget.setText(shortened);
              // The cursor index is the old length minus one, which equals the new text length, so
              // the cursor sits at the end.
              channelSearchEditWidget.setSelection(currentText.length() - 1);
            }
            break;
          }
          default:
            return handled;
        }
        return true;
      }
      // Category organiser: up and down return moveGroupIfMoving's result directly, while colour
      // keys open actions, load the order, request an unlock, or toggle moving mode.
      case 1: {
        OrganizeCategoriesActivity organizeCategoriesActivity = (OrganizeCategoriesActivity) data;
        Intrinsics2.checkNotNullParam(organizeCategoriesActivity, "this$0");
        Intrinsics2.checkNotNullParam(view, "<anonymous parameter 0>");
        Intrinsics2.checkNotNullParam(event, "event");
        if (event.getAction() != 0) {
          return handled;
        }

        KeyMapper2 organizeKeyMapper = organizeCategoriesActivity.keyMapper;
        if (organizeKeyMapper == null) {
          Intrinsics2.throwUninitialized("keyMapper");
          throw null;
        }

        switch (((KeyMapper) organizeKeyMapper).mapKey(keyCode, event)) {
          case 19:
            handled = organizeCategoriesActivity.moveGroupIfMoving(true);
            return handled;
          case 20:
            handled = organizeCategoriesActivity.moveGroupIfMoving(false);
            return handled;
          case 183: {
            androidx.activity.result.ActivityResultLauncher categoryActionsLauncher = organizeCategoriesActivity.categoryActionsLauncher;
            if (categoryActionsLauncher == null) {
              Intrinsics2.throwUninitialized("categoryActionsContract");
              throw null;
            }

            // Two-entry action menu: index 0 is hide all with true, and index 1 is show all with
            // false.
            CategoryActionItem[] actions = new CategoryActionItem[2];
            String hideAll = organizeCategoriesActivity.getString(R.string.action_key_hide_all_categories);
            Intrinsics2.checkNotNullValue(hideAll, "getString(R.string.action_key_hide_all_categories)");
            actions[0] = new CategoryActionItem(true, hideAll);
            String showAll = organizeCategoriesActivity.getString(R.string.action_key_show_all_categories);
            Intrinsics2.checkNotNullValue(showAll, "getString(R.string.action_key_show_all_categories)");
            actions[1] = new CategoryActionItem(false, showAll);

            List actionList = SqlStatementUtils.listOf(actions);
            categoryActionsLauncher.launch(new CategoryActionsArgs(null, null, actionList));
            break;
          }
          // Green starts CategoryOrderLoader on the activity's lifecycle scope.
          case 184:
            CoroutineUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(organizeCategoriesActivity),
                null,
                null,
                new CategoryOrderLoader(organizeCategoriesActivity, null),
                3);
            break;
          // Yellow asks the password manager to unlock the selected category with the
          // FORCE_ASK_IF_CANCELED flag; CategoryUnlockCallback receives both the item and the
          // activity.
          case 185: {
            CategoryItem selectedItem = (CategoryItem) organizeCategoriesActivity.getCategoryListView().getSelectedItemOrNull();
            if (selectedItem != null) {
              // The screen's keyStore is the password manager.
              KeyMapper3 passwordManager = organizeCategoriesActivity.keyStore;
              if (passwordManager == null) {
                Intrinsics2.throwUninitialized("passwordManager");
                throw null;
              }

              // hidden is true only for a locked item whose subtype is CENSORED; unlocked items,
              // and locked ones of another subtype, pass false.
              boolean hidden = false;
              if (selectedItem.isLocked()) {
                CategorySubtype subtype = selectedItem.getSubtype();
                if (subtype == CategorySubtype.CENSORED) {
                  hidden = true;
                }
              }

              EnumSet flags = EnumSet.of(PasswordLockFlags.FORCE_ASK_IF_CANCELED);
              Intrinsics2.checkNotNullValue(flags, "of(PasswordLockFlags.FORCE_ASK_IF_CANCELED)");

              CategoryUnlockCallback callback = new CategoryUnlockCallback(selectedItem, organizeCategoriesActivity);
              ((PasswordManagerImpl) passwordManager).requestUnlock(null, hidden, flags, callback);
            }
            break;
          }
          // Blue toggles moving. From NOT_SET it enters GROUP_MOVING and retitles the header, but
          // only if some category is activated; from GROUP_MOVING it calls resetMoveState; any
          // other mode is left as is.
          case 186: {
            SelectionMode mode = organizeCategoriesActivity.getCategoryListView().getMode();
            switch (mode) {
              case NOT_SET:
                if (!organizeCategoriesActivity.getCategoryListView().getActivatedCategoryIds().isEmpty()) {
                  OrganizeCategoriesBinding binding = organizeCategoriesActivity.binding;
                  if (binding == null) {
                    Intrinsics2.throwUninitialized("binding");
                    throw null;
                  }

                  binding.header.setTitle(R.string.action_key_stop_moving_category);
                  organizeCategoriesActivity.getCategoryListView().setMode(SelectionMode.GROUP_MOVING);
                  organizeCategoriesActivity.getCategoryListView().refreshRows();
                } else {
                  Log2.logger.getClass();
                }
                break;
              case GROUP_MOVING:
                organizeCategoriesActivity.resetMoveState();
                break;
              default:
                break;
            }

            AppLog.Logger logger = Log2.logger;
            logger.getClass();
            organizeCategoriesActivity.getCategoryListView().getMode();
            logger.getClass();
            break;
          }
          default:
            return handled;
        }

        handled = true;
        break;
      }
      // Search screen: only mapped left (21) is handled, moving focus into the results grid in
      // direction 66, View.FOCUS_RIGHT; every other code returns false.
      case 0: {
        SearchActivity searchActivity = (SearchActivity) data;
        int zero = SearchActivity.ZERO;
        Intrinsics2.checkNotNullParam(searchActivity, "this$0");
        Intrinsics2.checkNotNullParam(event, "event");
        if (event.getAction() != 0) {
          return handled;
        }

        KeyMapper2 searchKeyMapper = searchActivity.keyMapper;
        if (searchKeyMapper == null) {
          Intrinsics2.throwUninitialized("keyMapper");
          throw null;
        }

        if (((KeyMapper) searchKeyMapper).mapKey(keyCode, event) != 21) {
          return handled;
        }

        SearchActivityBinding searchActivityBinding = searchActivity.binding;
        if (searchActivityBinding == null) {
          Intrinsics2.throwUninitialized("binding");
          throw null;
        }

        searchActivityBinding.resultsGrid.requestFocus(66);
        handled = true;
        break;
      }
      // Any type outside 0 to 7 lands here and expects a KeyNavigationFragment.
      default: {
        KeyNavigationFragment navigationFragment = (KeyNavigationFragment) data;
        int defaultNavigationValue = KeyNavigationFragment.DEFAULT_VALUE;
        Intrinsics2.checkNotNullParam(navigationFragment, "this$0");
        Intrinsics2.checkNotNullParam(view, "<anonymous parameter 0>");
        Intrinsics2.checkNotNullParam(event, "event");
        if (event.getAction() != 0) {
          return handled;
        }

        KeyMapper navigationKeyMapper = (KeyMapper) navigationFragment.getKeyMapper();
        switch (navigationKeyMapper.mapKey(keyCode, event)) {
          // Up focuses the top list and selects its last row: size 5 gives index 4, and an empty
          // list clamps to 0 through Math.max.
          case 19: {
            KeyNavigationBinding binding = navigationFragment.binding;
            if (binding == null) {
              Intrinsics2.throwUninitialized("binding");
              throw null;
            }

            binding.topList.requestFocus();
            KeyNavigationBinding currentBinding = navigationFragment.binding;
            if (currentBinding == null) {
              Intrinsics2.throwUninitialized("binding");
              throw null;
            }

            IndexedListView topList = currentBinding.topList;
            topList.getClass();
            Log2.logger.getClass();
            topList.setSelectedIndex(Math.max(topList.getSize() - 1, 0));
            topList.focusSelected();
            break;
          }
          // Right (22) hands focus to the content via focusContent(false).
          case 22:
            navigationFragment.focusContent(false);
            break;
          default:
            return handled;
        }

        handled = true;
        break;
      }
    }
    // Only branches that break instead of returning reach here, and each of them has already set
    // handled to true.
    return handled;
  }
}
