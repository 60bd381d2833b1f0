package id

/** The Stalker portal account handed to the series view models. */
class StalkerRepository
