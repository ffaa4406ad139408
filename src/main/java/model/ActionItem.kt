package model

/** One row of the action list of ActionDialog: tapping it (DialogClickListener kind 19) hands on [action]. */
class ActionItem(val action: String)
