@file:JvmName("LoadHomeState")

package app.home

import kotlinx.coroutines.coroutineScope

/**
 * Loads the home data (categories, trending themes, tags, buttons, avatars and ringtones) from the
 * content repository into dataState. A failed fetch leaves its list empty.
 */
suspend fun MainViewModel.loadHomeState() = coroutineScope { LoadHomeStateTask(this@loadHomeState)(this) }
