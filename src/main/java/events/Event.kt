package events

/** A screen event posted on the EventBus; type tells what happened (134 detail, 137 play). */
data class Event(val type: Int)
