/*
 * Declares the fixed holiday dates as static constants and gathers all of them, plus the themed
 * subset, into two shared lists. It also chooses which themed holiday is active today;
 * getCurrentThemedHoliday returns null until initialize finds one.
 */
package net.minecraft.client.holiday;

import java.time.Month;
import java.util.ArrayList;
import java.util.List;

public class Holidays {
	/**
	 * These lists must stay above the constants, because static initializers run in textual order
	 * and every Holiday constructor adds to them.
	 */
	public static final List<Holiday> allHolidays = new ArrayList<Holiday>();
	public static final List<Holiday> allThemedHolidays = new ArrayList<Holiday>();
	
	// Holidays
	public static final Holiday HALLOWEEN = new Holiday(Month.OCTOBER, 31).setCustomResourcePath("halloween");
	public static final Holiday XMAS = new Holiday(Month.DECEMBER, 25).setCustomResourcePath("xmas");
	public static final Holiday NEW_YEAR = new Holiday(Month.JANUARY, 1);
	
	// Important dates
	public static final Holiday ANNIVERSARY_MINECRAFT = new Holiday(Month.MAY, 17);
	public static final Holiday ANNIVERSARY_BTA = new Holiday(Month.JULY, 20);
	public static final Holiday ANNIVERSARY_JONKADELIC = new Holiday(Month.JANUARY, 19);
	public static final Holiday ANNIVERSARY_MAGGANDGEEZ = new Holiday(Month.APRIL, 29);
	
	private static Holiday currentThemedHoliday;
	public static Holiday getCurrentThemedHoliday() {
		return currentThemedHoliday;
	}
	
	/**
	 * Picks the first themed holiday, in registration order, whose date is today. When none
	 * matches, the previous value is kept.
	 */
	public static void initialize() {
		for (Holiday holiday : allThemedHolidays) {
			if (holiday.isActive()) {
				currentThemedHoliday = holiday;
				break;
			}
		}
	}
}
