package com.quatetia.features.menu.ui

import androidx.annotation.StringRes

/** Header of a settings list: the menu it belongs to ([title]) and what the list offers ([groupName]). */
data class MenuHeader(@StringRes val title: Int, @StringRes val groupName: Int)
