package tasks

/** QuickSettingsDialog posts DelayedTask(16): the same runnable as app.click.TaskDispatcher (its kind 16 is QuickSettingsDialog's). */
typealias DelayedTask = app.click.TaskDispatcher
