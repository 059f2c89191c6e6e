package app.reservoir

/**
 * The reservoir screens' view model is [RiverViewModel] of this package; the loaders and screens
 * name it RsvrViewModel.
 */
typealias RsvrViewModel = RiverViewModel
