package events

/** A key press posted on the EventBus by the activity; keyCode is the pressed key's code. */
data class Event(val keyCode: Int)
