/*
 * Top-level wrappers, exposed to Java as the TimberLogging class, each passing its message and
 * tree straight to one TimberTreeExtensionsKt helper and returning that helper's result.
 */
@file:JvmName("TimberLogging")

package app.referrer2

import timber.log.Timber

// Kotlin forms of the TimberTreeExtensionsKt helpers: log the message through the given tree.

fun logDebugString(message: String, tree: Timber.Tree) = TimberTreeExtensionsKt.logDebugString(message, tree)

fun logInfoString(message: String, tree: Timber.Tree) = TimberTreeExtensionsKt.logInfoString(message, tree)

fun logVerboseString(message: String, tree: Timber.Tree) = TimberTreeExtensionsKt.logVerboseString(message, tree)

fun logMessage(message: String, tree: Timber.Tree) = TimberTreeExtensionsKt.logMessage(message, tree)

/**
 * logDebug, logInfo and logVerbose call the same helpers as logDebugString, logInfoString and
 * logVerboseString, so each pair behaves alike and a change to one helper affects both names.
 */
fun logDebug(message: String, tree: Timber.Tree) = TimberTreeExtensionsKt.logDebugString(message, tree)

fun logInfo(message: String, tree: Timber.Tree) = TimberTreeExtensionsKt.logInfoString(message, tree)

fun logVerbose(message: String, tree: Timber.Tree) = TimberTreeExtensionsKt.logVerboseString(message, tree)
