package main

/**
 * The tab the home screen shows: ROOT is the home tab (R.id.ct3), TAB_1..TAB_3 the customize, my-themes
 * and settings tabs. MainViewModel holds it; MainActivity's back handling reads it.
 */
enum class HomeScreen {
    ROOT,
    TAB_1,
    TAB_2,
    TAB_3,
}
