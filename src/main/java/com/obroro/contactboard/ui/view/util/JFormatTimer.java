/*
 * Singleton that turns epoch milliseconds and durations into display strings and parses a few
 * back. It fixes its patterns once from the default locale: English gets US-style patterns and
 * every other language gets day-first ones. Its HTML outputs turn the double space in the
 * date-hour pattern into a bold date line over a smaller time line. The SimpleDateFormat fields
 * are shared across calls, while the parsing methods build their own formatter each time.
 */
package com.obroro.contactboard.ui.view.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import org.apache.commons.lang3.time.DateUtils;

public class JFormatTimer {
	private DateFormat formatHour;
	private DateFormat formatDuration = new SimpleDateFormat("HH:mm:ss");
	/**
	 * SS is the millisecond field padded to at least two digits, so 5 ms prints as 05 and 123 ms
	 * as 123.
	 */
	private DateFormat formatComplete = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SS");
	private DateFormat formatDate;
	private DateFormat formatDateHour;
	private DateFormat formatDateHourMsg;
	private DateFormat formatDateMask;
	private DateFormat formatDateToInput;

	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

	private static JFormatTimer instance;

	/**
	 * The locale is read only when the instance is first built, so Locale.setDefault must come
	 * before the first call, as main does; a later change has no effect.
	 */
	public static JFormatTimer getInstance() {
		if (instance == null) {
			instance = new JFormatTimer();
		}
		return instance;
	}

	private JFormatTimer() {
		if (Locale.getDefault().getLanguage().toLowerCase().equalsIgnoreCase(JLocale.L_EN)) {
			formatDate = new SimpleDateFormat("MMM d, yyyy", JLocale.USA);
			formatHour = new SimpleDateFormat("hh:mm a");
			formatDateHour = new SimpleDateFormat("M/d/yyyy  hh:mm a");
			formatDateHourMsg = new SimpleDateFormat("M/d/yyyy hh:mm a");
			formatDateMask = new SimpleDateFormat("M/d/yyyy");
			formatDateToInput = new SimpleDateFormat("MM/dd/yyyy");
		} else {
			formatDateMask = new SimpleDateFormat("dd/MM/yyyy");
			formatDate = new SimpleDateFormat("dd/MM/yyyy", JLocale.BRA);
			formatHour = new SimpleDateFormat("HH:mm");
			formatDateHour = new SimpleDateFormat("dd/MM/yyyy  HH:mm");
			formatDateHourMsg = new SimpleDateFormat("dd/MM/yyyy HH:mm");
			formatDateToInput = new SimpleDateFormat("dd/MM/yyyy");
		}
	}

	public String getDateHourFormatted(long time) {
		String date = formatDateHour.format(new Date(time));

		// Only the date-hour patterns contain two spaces, so this puts the date on its own line
		// and the time in a smaller, normal-weight paragraph below it.
		if (date.contains("  ")) {
			date = date.replace("  ", "<br><p style='font-size: 8px; font-weight: normal;'>");
			date += "</p>";
		}

		date = "<html><div align='center' style='font-weight: bold;'>" + date + "</div></html>";

		return date;
	}

	public String getDateHourByStringsFormatted(String date, String time) {
		String dateTime = date + "  " + time;

		// The two spaces were just inserted, so this branch runs on every call.
		if (dateTime.contains("  ")) {
			dateTime = dateTime.replace("  ", "<br><p style='font-size: 8px; font-weight: normal;'>");
			dateTime += "</p>";
		}

		dateTime = "<html><div align='center' style='font-weight: bold;'>" + dateTime + "</div></html>";

		return dateTime;
	}

	public String getDateHourMsgFormatted(long time) {

		String date = formatDateHourMsg.format(new Date(time));
		return date;
	}

	public String getDateHourCompleteFormatted(long time) {

		String date = formatComplete.format(new Date(time));
		return date;
	}

	/**
	 * The text must match yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and is read as UTC; a parse failure returns
	 * 0.
	 */
	public long getDateByZTime(String zTimeString) {

		try {
			DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

			long dateLong = utcFormat.parse(zTimeString).getTime();

			return dateLong;

		} catch (ParseException e) {
			return 0;
		}
	}

	public static void main(String[] args) {

		Locale.setDefault(Locale.US);
		JFormatTimer.getInstance().getDateHourFormatted(System.currentTimeMillis());
	}

	public String getDateHourMask(long time) {

		return formatDateMask.format(new Date(time));
	}

	public String getDateFormatted(long dateHour) {

		return formatDate.format(new Date(dateHour));
	}

	/**
	 * A null argument throws NullPointerException when it is unboxed.
	 */
	public String getHourFormatted(Long dateHour) {

		return formatHour.format(new Date(dateHour));
	}

	/**
	 * The duration is treated as an epoch instant, and its time of day is printed in the default
	 * time zone.
	 */
	public String getDurationFormatted(long duration) {
		return formatDuration.format(new Date(duration));
	}
	
	
	
	public String getDurationFormattedFromSeconds(long seconds) {
		Duration duration = Duration.ofSeconds(seconds);
		
		// Extract hours, minutes, and seconds from the Duration
        long HH = duration.toHours();
        long MM = duration.toMinutesPart();
        long SS = duration.toSecondsPart();

        // Format the TimeSpan as HH:MM:SS
        return String.format("%02d:%02d:%02d", HH, MM, SS);		 
	}

	/*
	 * Retorna a duração em segundos.
	 */
	public int getDurationSeconds(long duration) {
		// Only the hour, minute and second of the instant in the default zone are summed, so whole
		// days are dropped. In UTC, 3725000 ms gives 1*3600 + 2*60 + 5 = 3725.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(duration);

		int seconds = calendar.get(Calendar.SECOND);
		int minuts = calendar.get(Calendar.MINUTE);
		int hours = calendar.get(Calendar.HOUR_OF_DAY);

		int durationInSeconds = (hours * 60 * 60) + (minuts * 60) + seconds;
		return durationInSeconds;
	}

	/*
	 * Retorna o tempo da duração em milisegundos.
	 */
	public long getDurationLong(String durationString) {
		// Any exception, including one from a null or malformed string, returns 0. The text is
		// read as a time on the epoch's first day in the default zone.
		try {
			SimpleDateFormat formato = new SimpleDateFormat("HH:mm:ss");

			Date dateTime = formato.parse(durationString);

			return dateTime.getTime();

		} catch (Exception e) {
			return 0;
		}
	}

	public String getFormattedToInput(long duration) {

		return formatDateToInput.format(new Date(duration));
	}

	public String getNameDay(long duration) {

		String data = formatDateToInput.format(new Date(duration));
		Date dateSpecified = new Date(duration);
		Date date = new Date(System.currentTimeMillis());

		// Today is checked first. Yesterday is checked only for instants before now, against now
		// minus one calendar day. Every other day keeps the formatted date.
		if (DateUtils.isSameDay(dateSpecified, date)) {
			data = bundle.getString("TODAY");
		} else {
			if (dateSpecified.before(date)) {
				Calendar cal = Calendar.getInstance();
				cal.add(Calendar.DATE, -1);

				if (DateUtils.isSameDay(dateSpecified, cal.getTime())) {
					data = bundle.getString("YESTERDAY");
				}
			}
		}
		return data;
	}

}
