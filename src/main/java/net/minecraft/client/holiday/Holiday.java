/*
 * Models a yearly date that counts as active when the local calendar's month and day both match
 * it. Each instance registers itself in the shared Holidays lists. A non-null resource sub-path
 * also marks it as themed.
 */
package net.minecraft.client.holiday;

import java.time.Month;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Holiday {
	protected int month;
	protected int day;
	
	protected String resourcePath = null;
	
	public Holiday(Month month, int day) {
		// Month.ordinal() is zero-based, as Calendar.MONTH is, so Month.OCTOBER gives 9 and
		// matches Calendar.OCTOBER in isActive.
		this.month = month.ordinal();
		this.day = day;
		Holidays.allHolidays.add(this);
	}
	
	public Holiday setCustomResourcePath(String path) {
		// A null path removes the holiday from the themed list and a non-null path adds it, so
		// themed membership follows hasCustomResources.
		if (path == null) {
			Holidays.allThemedHolidays.remove(this);
		} else {
			Holidays.allThemedHolidays.add(this);
		}
		this.resourcePath = path;
		return this;
	}
	
	public boolean hasCustomResources() {
		return resourcePath != null;
	}
	
	public String getCustomResourcesSubPath() {
		return resourcePath;
	}
	
	public boolean isActive() {
		Calendar c = Holiday.getLocalCalendar();
		return c.get(Calendar.MONTH) == month && c.get(Calendar.DAY_OF_MONTH) == day;
	}

	public static Calendar getLocalCalendar() {
		return Calendar.getInstance(TimeZone.getTimeZone(ZoneId.systemDefault()), Locale.getDefault());
	}
	
	/**
	 * month is the zero-based Calendar value. Only year, month and day are set, so the time of day
	 * stays at the current time.
	 */
	public static Date getLocalDate(int year, int month, int day) {
		Calendar c = Holiday.getLocalCalendar();
		c.set(year, month, day);
		return c.getTime();
	}
}
