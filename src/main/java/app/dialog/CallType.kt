package app.dialog

/** Who an applied theme is for: chosen contacts or everyone (CallTypeBottomSheet). */
enum class CallType { EVERYONE, CONTACT }
