package app.mytheme.ui

/** Reads every applied theme from Room into the theme list (the fragment calls it on every resume). */
suspend fun MyThemeViewModel.loadAllThemes() = ThemeLoader(this).load()
