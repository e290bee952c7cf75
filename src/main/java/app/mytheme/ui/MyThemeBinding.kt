package app.mytheme.ui

import com.ct3.databinding.FragmentMyThemeBinding
import com.ct3.screen.mytheme.MyThemeFragment

/** Shows each theme list in the fragment's list for as long as the caller's scope lives. */
suspend fun MyThemeViewModel.bindingCollector(binding: FragmentMyThemeBinding, fragment: MyThemeFragment) =
    MyThemeBindingCollector(fragment, binding).collect()
