/*
 * Only holds the SeriesHistoryDao for callers; it has no logic of its own.
 */
package repository

import db.SeriesHistoryDao

class SeriesHistoryRepository(val seriesHistoryDao: SeriesHistoryDao)
