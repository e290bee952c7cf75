package com.android.haki.system

import android.text.Editable
import android.text.TextWatcher

/**
 * The crash screen's feedback watcher: the kind-1 case of app.contact.SearchTextWatcher, which cannot
 * compile until ContactFragment and RatingDialogFragment do. HakiCrashHandlerActivity imports this class
 * under that name until then; the text typed becomes the activity's message.
 */
class CrashFeedbackWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (kind == 1) (target as HakiCrashHandlerActivity).message = editable.toString()
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
