/*
 * Fragment that shows one year as a grid of twelve small month views under a bar with previous and
 * next arrows and a title. onCreateView binds the layout, labels the months and reads the "year"
 * argument. It then styles and fills the grid, attaches PagerClickListener codes 0, 1 and 2 to the
 * arrows and title, and creates the GradientColorBuilder. updateMonthViews sets each month's first
 * day and length and highlights today when the shown year is the current one. loadEvents requests
 * the whole year's events through that builder. onResume redraws the months only if the
 * first-day-of-week setting changed since onPause, and it reloads events on every resume.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrazo.event.miagenda.views.SmallMonthView;
import com.calendarus.commons.views.MyTextView;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

public final class TopNavigationFragment extends Fragment {
	/**
	 * Null until the end of onCreateView. loadEvents does nothing while it is null.
	 */
	public GradientColorBuilder eventFetcher;
	/**
	 * Holds the root, the grid and the twelve month holders. The rest of the class treats it as
	 * set only by onCreateView and throws if it is read earlier.
	 */
	public WorkDao binding;
	/**
	 * Its secondary, tertiary and extra views are used as the previous button, next button and
	 * title.
	 */
	public MessageDispatcher topNavigationBinding;
	public PagerState dataStore;
	/**
	 * Taken from the "year" argument in onCreateView. It is 0 before that.
	 */
	public int year;
	/**
	 * Setting value saved in onPause and compared in onResume. It is 0 before the first pause, so
	 * a first resume with a nonzero setting also redraws. For example, with 0 cached and a setting
	 * of 1, updateMonthViews runs and 1 is stored.
	 */
	public int cachedSetting;
	/**
	 * Ordered January to December, so index i is month i + 1. It is null before onCreateView, and
	 * readers then throw UninitializedPropertyAccessException.
	 */
	public List monthHolders;
	public int yearOffset;
	/**
	 * String resource ids indexed by month minus one, matching the order of monthHolders.
	 */
	public final Integer[] monthNames = new Integer[]{R.string.january, R.string.february, R.string.march, R.string.april, R.string.may, R.string.june, R.string.july, R.string.august, R.string.september, R.string.october, R.string.november, R.string.december};

	/**
	 * Requests events from January 1 at midnight to one second before the next January 1, so
	 * December 31 at 23:59:59 is the last second covered.
	 */
	public final void loadEvents() {
		GradientColorBuilder fetcher = this.eventFetcher;
		if (fetcher != null) {
			int currentYear = this.year;
			// Time is zeroed first and then the date is moved to January 1 of year, in the default
			// time zone of new DateTime().
			DateTime start = (new DateTime()).withTime(0, 0, 0, 0).withDate(currentYear, 1, 1);
			Intrinsics.checkNotNull(start);
			long startTs = ActivityUtils.toEpochSeconds(start);
			DateTime end = start.plusYears(1).minusSeconds(1);
			Intrinsics.checkNotNullExpressionValue(end, "minusSeconds(...)");
			long endTs = ActivityUtils.toEpochSeconds(end);
			// The builder's failure field is cast to Context to look up the alarm scheduler.
			// Results go to a DispatchLambda2 wrapping the builder with code 11.
			Context context = (Context) fetcher.failure;
			AlarmScheduler.getEvents(AlarmHelper.getAlarmScheduler(context), startTs, endTs, 0L, null, new DispatchLambda2(fetcher, 11), 28);
		}
	}

	/**
	 * Recomputes every month view for year. It needs monthHolders and year set, and it resets
	 * every label color before highlighting, so an earlier highlight does not linger.
	 */
	public final void updateMonthViews() {
		// Only the year is taken from the field here; month and day are replaced for each holder
		// below.
		DateTime base = (new DateTime()).withYear(this.year).withHourOfDay(12);
		List holders = this.monthHolders;
		if (holders == null) {
			Intrinsics.throwUninitializedPropertyAccessException("monthHolders");
			throw null;
		}

		int index = 0;
		// Index i yields month i + 1, so holder 0 gets January. The negative-index check only
		// trips after an int overflow.
		for (Object item : holders) {
			int month = index + 1;
			if (index < 0) {
				kotlin.collections.CollectionsKt.throwIndexOverflow();
				throw null;
			}

			MonthViewBinding holder = (MonthViewBinding) item;
			SmallMonthView monthView = holder.smallMonthView;
			Context context = this.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
			int textColor = ThemeHelper.getTextColor(context);
			holder.monthLabel.setTextColor(textColor);
			// Joda clamps the current day when the month changes, so moving the 31st into April
			// gives the 30th. withDayOfMonth(1) then sets the first day.
			DateTime firstDay = base.withMonthOfYear(month).withDayOfMonth(1);
			if (monthView != null) {
				Context monthContext = this.requireContext();
				Intrinsics.checkNotNullExpressionValue(monthContext, "requireContext(...)");
				Intrinsics.checkNotNull(firstDay);
				// The month's first day goes through AlarmHelper.getFirstDay with this context
				// before it reaches the view.
				monthView.setFirstDay(AlarmHelper.getFirstDay(monthContext, firstDay));
				// The maximum day of the month follows the year, so February gives 28 or 29.
				monthView.setDays(firstDay.dayOfMonth().getMaximumValue());
			}

			if (monthView != null) {
				// The listener gets the 1-based month number and code 4.
				monthView.setOnClickListener(new ViewClickDispatcher(month, 4, this));
			}

			index = month;
		}

		AbstractDateTime today = new DateTime();
		// Today is highlighted only when the shown year is the current year. The list index is the
		// month minus one, which relies on the January-first order.
		if (today.getYear() == this.year) {
			holders = this.monthHolders;
			if (holders == null) {
				Intrinsics.throwUninitializedPropertyAccessException("monthHolders");
				throw null;
			}

			MonthViewBinding current = (MonthViewBinding) holders.get(today.getMonthOfYear() - 1);
			TextView label = current.monthLabel;
			Context context = this.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
			int highlightColor = ThemeHelper.getHighlightColor(context);
			label.setTextColor(highlightColor);
			SmallMonthView currentView = current.smallMonthView;
			if (currentView != null) {
				currentView.setTodaysId(today.getDayOfMonth());
			}
		}

	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Inflated with attachToRoot false, so the caller attaches the returned root. The top view
		// must be a RelativeLayout.
		View view = inflater.inflate(R.layout.fragment_year, container, false);
		RelativeLayout root = (RelativeLayout) view;
		// missingId always holds the id being looked up, so the final exception names the first
		// view that was absent.
		int missingId = R.id.calendar_wrapper;
		GridLayout calendarWrapper = (GridLayout) ViewFinder.findView(R.id.calendar_wrapper, view);
		if (calendarWrapper != null) {
			missingId = R.id.month_10_holder;
			View holderView = ViewFinder.findView(R.id.month_10_holder, view);
			if (holderView != null) {
				MonthViewBinding month10 = MonthViewBinding.bind(holderView);
				missingId = R.id.month_11_holder;
				holderView = ViewFinder.findView(R.id.month_11_holder, view);
				if (holderView != null) {
					MonthViewBinding month11 = MonthViewBinding.bind(holderView);
					missingId = R.id.month_12_holder;
					holderView = ViewFinder.findView(R.id.month_12_holder, view);
					if (holderView != null) {
						MonthViewBinding month12 = MonthViewBinding.bind(holderView);
						missingId = R.id.month_1_holder;
						holderView = ViewFinder.findView(R.id.month_1_holder, view);
						if (holderView != null) {
							MonthViewBinding month1 = MonthViewBinding.bind(holderView);
							missingId = R.id.month_2_holder;
							holderView = ViewFinder.findView(R.id.month_2_holder, view);
							if (holderView != null) {
								MonthViewBinding month2 = MonthViewBinding.bind(holderView);
								missingId = R.id.month_3_holder;
								holderView = ViewFinder.findView(R.id.month_3_holder, view);
								if (holderView != null) {
									MonthViewBinding month3 = MonthViewBinding.bind(holderView);
									missingId = R.id.month_4_holder;
									holderView = ViewFinder.findView(R.id.month_4_holder, view);
									if (holderView != null) {
										MonthViewBinding month4 = MonthViewBinding.bind(holderView);
										missingId = R.id.month_5_holder;
										holderView = ViewFinder.findView(R.id.month_5_holder, view);
										if (holderView != null) {
											MonthViewBinding month5 = MonthViewBinding.bind(holderView);
											missingId = R.id.month_6_holder;
											holderView = ViewFinder.findView(R.id.month_6_holder, view);
											if (holderView != null) {
												MonthViewBinding month6 = MonthViewBinding.bind(holderView);
												missingId = R.id.month_7_holder;
												holderView = ViewFinder.findView(R.id.month_7_holder, view);
												if (holderView != null) {
													MonthViewBinding month7 = MonthViewBinding.bind(holderView);
													missingId = R.id.month_8_holder;
													holderView = ViewFinder.findView(R.id.month_8_holder, view);
													if (holderView != null) {
														MonthViewBinding month8 = MonthViewBinding.bind(holderView);
														missingId = R.id.month_9_holder;
														holderView = ViewFinder.findView(R.id.month_9_holder, view);
														if (holderView != null) {
															MonthViewBinding month9 = MonthViewBinding.bind(holderView);
															// WorkDao takes the holders in lookup order, months
															// 10, 11, 12 and then 1 to 9.
															this.binding = new WorkDao(root, calendarWrapper, month10, month11, month12, month1, month2, month3, month4, month5, month6, month7, month8, month9);
															this.topNavigationBinding = MessageDispatcher.bindArrowLayout(root);
															WorkDao currentBinding = this.binding;
															if (currentBinding == null) {
																Intrinsics.throwUninitializedPropertyAccessException("binding");
																throw null;
															}

															int index = 0;
															// Reordered to January through December so each
															// index lines up with monthNames and
															// updateMonthViews.
															MonthViewBinding[] holders = new MonthViewBinding[]{(MonthViewBinding) currentBinding.month1Holder, (MonthViewBinding) currentBinding.month2Holder, (MonthViewBinding) currentBinding.month3Holder, (MonthViewBinding) currentBinding.month4Holder, (MonthViewBinding) currentBinding.month5Holder, (MonthViewBinding) currentBinding.month6Holder, (MonthViewBinding) currentBinding.month7Holder, (MonthViewBinding) currentBinding.month8Holder, (MonthViewBinding) currentBinding.month9Holder, (MonthViewBinding) currentBinding.month10Holder, (MonthViewBinding) currentBinding.month11Holder, (MonthViewBinding) currentBinding.month12Holder};
															List holderList = kotlin.collections.CollectionsKt.listOf(holders);
															for (Object item : holderList) {
																int next = index + 1;
																if (index < 0) {
																	kotlin.collections.CollectionsKt.throwIndexOverflow();
																	throw null;
																}

																((MonthViewBinding) item).monthLabel.setText(this.getString(this.monthNames[index].intValue()));
																index = next;
															}

															this.monthHolders = holderList;
															// requireArguments throws if no arguments were set.
															// A missing "year" key gives 0.
															this.year = this.requireArguments().getInt("year");
															Context context = this.requireContext();
															Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
															WorkDao gridBinding = this.binding;
															if (gridBinding == null) {
																Intrinsics.throwUninitializedPropertyAccessException("binding");
																throw null;
															}

															ThemeHelper.applyGridStyle(context, (GridLayout) gridBinding.calendarWrapper);
															// Must follow the assignment of monthHolders and
															// year above, since updateMonthViews reads both.
															this.updateMonthViews();
															Context colorContext = this.requireContext();
															Intrinsics.checkNotNullExpressionValue(colorContext, "requireContext(...)");
															int textColor = ThemeHelper.getTextColor(colorContext);
															MessageDispatcher navigation = this.topNavigationBinding;
															if (navigation == null) {
																Intrinsics.throwUninitializedPropertyAccessException("topNavigationBinding");
																throw null;
															}

															ImageView previousButton = (ImageView) navigation.secondary;
															ErrorListener2.applyTint((View) previousButton, textColor);
															// The background is cleared and the chevrons are
															// auto-mirrored, so in right-to-left layouts the
															// left and right arrows are flipped.
															previousButton.setBackground((Drawable) null);
															previousButton.setOnClickListener(new PagerClickListener(this, 0));
															Drawable previousIcon = this.requireContext().getDrawable(R.drawable.ic_chevron_left_vector);
															if (previousIcon != null) {
																previousIcon.setAutoMirrored(true);
															}

															previousButton.setImageDrawable(previousIcon);
															navigation = this.topNavigationBinding;
															if (navigation == null) {
																Intrinsics.throwUninitializedPropertyAccessException("topNavigationBinding");
																throw null;
															}

															ImageView nextButton = (ImageView) navigation.tertiary;
															ErrorListener2.applyTint((View) nextButton, textColor);
															nextButton.setBackground((Drawable) null);
															nextButton.setOnClickListener(new PagerClickListener(this, 1));
															Drawable nextIcon = this.requireContext().getDrawable(R.drawable.ic_chevron_right_vector);
															if (nextIcon != null) {
																nextIcon.setAutoMirrored(true);
															}

															nextButton.setImageDrawable(nextIcon);
															navigation = this.topNavigationBinding;
															if (navigation == null) {
																Intrinsics.throwUninitializedPropertyAccessException("topNavigationBinding");
																throw null;
															}

															MyTextView title = (MyTextView) navigation.extra;
															title.setTextColor(textColor);
															title.setOnClickListener(new PagerClickListener(this, 2));
															Context fetcherContext = this.requireContext();
															Intrinsics.checkNotNullExpressionValue(fetcherContext, "requireContext(...)");
															int currentYear = this.year;
															// The builder is created only after year is known.
															// Events are not loaded here; onResume calls
															// loadEvents.
															this.eventFetcher = new GradientColorBuilder(currentYear, this, fetcherContext);
															WorkDao rootBinding = this.binding;
															if (rootBinding == null) {
																Intrinsics.throwUninitializedPropertyAccessException("binding");
																throw null;
															} else {
																RelativeLayout rootLayout = (RelativeLayout) rootBinding.root;
																Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
																return rootLayout;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached whenever any lookup above returns null.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public final void onPause() {
		super.onPause();
		Context context = this.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		// Stores the first-day-of-week setting so that onResume can tell whether it changed while
		// the fragment was paused.
		int startDay = AlarmHelper.getSettings(context).getFirstDayOfWeek2();
		this.cachedSetting = startDay;
	}

	@Override
	public final void onResume() {
		super.onResume();
		Context context = this.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		int startDay = AlarmHelper.getSettings(context).getFirstDayOfWeek2();
		// The month views are rebuilt only when the setting differs from the cached value; events
		// are reloaded in either case.
		if (startDay != this.cachedSetting) {
			this.cachedSetting = startDay;
			this.updateMonthViews();
		}

		this.loadEvents();
	}
}
