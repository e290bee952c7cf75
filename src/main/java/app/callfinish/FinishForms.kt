package app.callfinish

/** The finish screen's Hilt base, under the name the screen gives it. */
typealias BaseFragmentNamedFinish<VB> = BaseHiltFragment<VB>

/** The finish screen's view model: the caller's contact by number. */
typealias CallFinishViewModel = ContactViewModel

/** The finish screen's buttons, in the order of FinishActionListener's actions. */
enum class FinishAction { ADD_CONTACT, VOICE_CALL, VIDEO_CALL, MESSAGE }
