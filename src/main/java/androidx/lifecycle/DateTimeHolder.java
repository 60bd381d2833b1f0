/*
 * Holds one wrapped object whose type the constructor decides, and each method casts it to the
 * type it needs, so a holder serves only the methods that match how it was built. Kind 3 gives the
 * formatter used by parseDateTime and formatDateTime, for fourteen date-time digits, a space and a
 * zone offset. Any other int gives a string-to-flags map for markFlagOnce, and a ServiceHost
 * serves logFormatted.
 */
package androidx.lifecycle;

import android.view.ViewGroup;

import analytics.LogChannel;
import analytics.Logger;
import analytics.ServiceHost;

import db.MovieWatchHistoryDao;
import db.SeriesDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.TemporalAccessor;

public final class DateTimeHolder {
    public Object wrapped;

    public DateTimeHolder(int kind) {
        // Any kind but 3, including 0 or a negative, yields the empty map.
        if (kind != 3)
            wrapped = new HashMap<>();
        else wrapped = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
    }

    public final OffsetDateTime parseDateTime(String text) {
        if (text == null)
            return null;

        // The cast sits outside the try, so a holder not built with kind 3 fails with
        // ClassCastException rather than a parse error.
        DateTimeFormatter formatter = (DateTimeFormatter) wrapped;
        try {
            TemporalAccessor parsed = formatter.parse(text);
            return OffsetDateTime.from(parsed);
        } catch (DateTimeParseException e) {
            throw e;
        } catch (RuntimeException e) {
            // Failures other than parse errors, such as OffsetDateTime.from lacking a field, are
            // rewrapped; a 100-char input shows its first 64 chars plus "..." with error index 0.
            String abbreviated = text.length() > 64 ? text.subSequence(0, 64).toString() + "..." : text;
            throw new DateTimeParseException("Text '" + abbreviated + "' could not be parsed: " + e.getMessage(), text, 0, e);
        }
    }

    public final String formatDateTime(OffsetDateTime instant) {
        return instant != null ? ((DateTimeFormatter) wrapped).format(instant) : null;
    }

    // Picks the log channel for the level, then logs with as many arguments as were given
    public final void logFormatted(int level, String message, List args, boolean isClient, boolean original_network) {
        LogChannel channel;
        Logger logger;
        // Levels map as 1 verbose, 2 error, 3 info, 4 debug, 5 warning and anything else info; for
        // 2 and 5, isClient wins, else original_network picks plain over local, e.g. level 5 with
        // false, true gives warning.
        switch (level - 1) {
            case 0:
                channel = ((ServiceHost) wrapped).environment.getLogger().verbose;
                break;
            case 1:
                logger = ((ServiceHost) wrapped).environment.getLogger();
                channel = isClient ? logger.clientError : !original_network ?
                        logger.localError : logger.error;
                break;
            case 3:
                channel = ((ServiceHost) wrapped).environment.getLogger().debug;
                break;
            case 2:
            default:
                channel = ((ServiceHost) wrapped).environment.getLogger().info;
                break;
            case 4:
                logger = ((ServiceHost) wrapped).environment.getLogger();
                channel = isClient ? logger.clientWarning : !original_network ?
                        logger.localWarning : logger.warning;
                break;
        }

        // An empty list, or one with more than three entries, logs the message alone and drops the
        // arguments.
        switch (args.size()) {
            case 1:
                channel.log(message, args.get(0));
                break;
            case 2:
                channel.log(message, args.get(0), args.get(1));
                break;
            case 3:
                channel.log(message, args.get(0), args.get(1), args.get(2));
                break;
            default:
                channel.log(message);
                break;
        }
    }

    public final boolean markFlagOnce(String key) {
        Integer stored = ((Map<String, Integer>) wrapped).get(key);
        // A missing key counts as flags 0 and other bits are kept, e.g. stored 2 becomes 3 and
        // returns true, while a second call returns false.
        int flags = stored != null ? stored : 0;

        boolean wasSet = (flags & 0x1) != 0;

        ((Map<String, Integer>) wrapped).put(key, flags | 0x1);

        return !wasSet;
    }

    public DateTimeHolder(ViewGroup group) {
        wrapped = group.getOverlay();
    }

    public DateTimeHolder(MovieWatchHistoryDao movieWatchHistoryDao) {
        wrapped = movieWatchHistoryDao;
    }

    public DateTimeHolder(SeriesDao seriesDao) {
        wrapped = seriesDao;
    }

    public DateTimeHolder(ServiceHost host) {
        wrapped = host;
    }
}
