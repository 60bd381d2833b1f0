package db

/** The movie watch history; no query of it is made yet. */
interface MovieWatchHistoryDao
