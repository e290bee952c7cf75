package app.incall

/** What the in-call screen shows for the call (CallStateCollector maps telecom's states to it). */
enum class CallStatus { IDLE, DIALING, RINGING, INCALL, CALL_ENDED }
