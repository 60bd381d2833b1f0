package com.jalvavia.mytv.ui.exit

/** The exit question of the colour keys. */
class SimpleExitDialog : ExitDialog()
