package com.valneza.launcher.activities.appmenu

import unnamed.BaseActivity

/**
 * An app's pop-up menu in the launcher's lists (keyed in the injector map, which injects nothing).
 * What its three buttons do is said nowhere in the first commit.
 */
class AppMenuActivity : BaseActivity()
