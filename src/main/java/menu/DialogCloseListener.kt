package menu

/** The category menu's cancel button, the channel menu's one under another name. */
typealias DialogCloseListener = common.DialogClickListener
