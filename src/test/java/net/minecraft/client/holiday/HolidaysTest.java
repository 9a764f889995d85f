/*
 * Checks how Holidays.initialize chooses the current themed holiday, with the built-in Halloween
 * and Christmas ahead of one made for today. It also checks that a holiday is active only on its
 * own day and counts as themed only while it has a resource path.
 */
package net.minecraft.client.holiday;

import org.junit.jupiter.api.Test;

import java.time.Month;
import java.util.Calendar;

import static org.junit.jupiter.api.Assertions.*;

class HolidaysTest {
	@Test
	void initializePicksTheFirstThemedHolidayActiveToday() {
		Holidays.initialize();
		Holiday builtIn = Holidays.HALLOWEEN.isActive() ? Holidays.HALLOWEEN : Holidays.XMAS.isActive() ? Holidays.XMAS : null;
		assertSame(builtIn, Holidays.getCurrentThemedHoliday());

		Calendar today = Holiday.getLocalCalendar();
		// Calendar months count from 0 and Month.of counts from 1, hence the + 1.
		Holiday todays = new Holiday(Month.of(today.get(Calendar.MONTH) + 1), today.get(Calendar.DAY_OF_MONTH)).setCustomResourcePath("today");
		Holidays.initialize();
		assertSame(builtIn != null ? builtIn : todays, Holidays.getCurrentThemedHoliday());
		assertEquals("today", todays.getCustomResourcesSubPath());
	}

	@Test
	void holidayIsActiveOnlyOnItsDayAndThemedOnlyWithAPath() {
		Calendar tomorrow = Holiday.getLocalCalendar();
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		Holiday holiday = new Holiday(Month.of(tomorrow.get(Calendar.MONTH) + 1), tomorrow.get(Calendar.DAY_OF_MONTH));
		assertFalse(holiday.isActive());
		// Constructing a holiday registers it in allHolidays even though it is not active today.
		assertTrue(Holidays.allHolidays.contains(holiday));
		assertFalse(holiday.hasCustomResources());

		holiday.setCustomResourcePath("tomorrow");
		assertTrue(Holidays.allThemedHolidays.contains(holiday));
		holiday.setCustomResourcePath(null);
		assertFalse(Holidays.allThemedHolidays.contains(holiday));
		assertFalse(holiday.hasCustomResources());
	}
}
