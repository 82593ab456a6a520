/*
 * Shows schedule headers as selectable rows and refreshes them on a timer. scheduleTimeout starts
 * an Rx stream that maps each tick through two ScheduleGroupMapper steps on the io scheduler and
 * passes the result to setList on the main thread. setList replaces the items, tries to reselect
 * the remembered schedule by id, and then tells the listener. bindItem stores the program of the
 * focused row in selectedSchedule, which the next refresh tries to reselect. Detaching from the
 * window disposes the timer.
 */
package com.quatetia.core.pvr.activities.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.SerialDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import unnamed.Item;
import unnamed.RowListView;
import unnamed.ScheduleGroupMapper;
import unnamed.ScheduleHeader;
import unnamed.ScheduleListBinding;
import unnamed.ScheduleRowView;
import unnamed.Log2;
import unnamed.Recording2;

/** @noinspection unused*/
public class ScheduleList extends RowListView {		
	public static final int DEFAULT_INDEX = 0;
	/** The order of the date groups (SortComparator kind 0): earliest day first. */
	public final TreeSet<LocalDate> dateOrder = new TreeSet<>(Comparator.naturalOrder());
	/**
	 * Holds at most one refresh subscription: setting a new one disposes the previous one, and
	 * setting null stops the current one.
	 */
	public SerialDisposable refreshDisposable = new SerialDisposable();
	/**
	 * Program of the last focused row, kept across refreshes so the same schedule stays selected
	 * after the items are replaced.
	 */
	public Recording2 selectedSchedule = null;
	public ScheduleListBinding binding;
	public Consumer<List<ScheduleHeader>> listChangedListener = null;
	
	public ScheduleList(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public static void applyList(ScheduleList scheduleList, List list) {
		scheduleList.setList((List<ScheduleHeader>) list);
	}

	private void setList(final List<ScheduleHeader> values) {
		setItems((List) values);
		// If nothing was focused yet, or the remembered id is no longer in the new list, selection
		// falls back to index 1 and the layout and listeners are refreshed by hand.
		if (selectedSchedule == null || !selectItem(selectedSchedule.id.toString())) {
			setSelectedItemIndex(1);
			refreshLayout();
			notifySelectionChanged();
		}
		// Runs after every list replacement; with no listener set, nothing is called.
		Optional.ofNullable(this.listChangedListener).ifPresent(listener -> listener.accept(values));
	}

	/**
	 * Only a focused row changes selectedSchedule, and a row whose program is null leaves the
	 * previous selection in place.
	 */
	@Override
	public final void bindItem(final boolean hasFocus, final View view, final Item item) {
		final ScheduleRowView rowView = (ScheduleRowView) view;
		final ScheduleHeader model = (ScheduleHeader) item;

		rowView.setModel(model);
		rowView.setSelected(hasFocus);
		super.bindItem(hasFocus, rowView, model);

		if (hasFocus) {
			Optional<Recording2> next = Optional.ofNullable(model.program)
					.filter(v -> v != null);
			if (next.isPresent()) {
				selectedSchedule = next.get();
			}
		}
	}

	// Refreshes the list on a 10 second timer.
	public final void scheduleTimeout(final int code) {
		// First tick comes after code seconds, then every 10 seconds. An error is logged and ends
		// the stream, so refreshes stop until scheduleTimeout is called again.
		final Disposable timeoutDisposable = Observable.interval(code, 10L, TimeUnit.SECONDS, Schedulers.io()).map(new ScheduleGroupMapper(this, 0)).map(new ScheduleGroupMapper(this, 1)).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> applyList(this, (List) list), e -> Log2.error((Throwable) e));
		refreshDisposable.set(timeoutDisposable);
	}

	@Override
	public final void inflateViews(final LayoutInflater v) {
		this.binding = ScheduleListBinding.inflate(v, this, true);
	}

	@Override
	public final View createRowView(final Context context) {
		return new ScheduleRowView(context);
	}

	@Override
	public ViewGroup getParentView() {
		return this.binding.container;
	}

	@Override
	public final boolean isSelectable(int col) {
		// Indexes outside 0 to size minus 1, and rows without a program, cannot be selected.
		if (col < 0 || col >= getSize()) {
			return false;
		}
		final ScheduleHeader schedule = (ScheduleHeader) getItemAt(col);
		return schedule != null
				&& schedule.program != null;
	}

	@Override
	public final void onDetachedFromWindow() {
		// Disposes the timer so no refresh reaches a view that is off screen.
		refreshDisposable.set(null);
		super.onDetachedFromWindow();
	}

	public void setOnListChanged(final Consumer<List<ScheduleHeader>> listChangedListener) {
		this.listChangedListener = listChangedListener;
	}
}
