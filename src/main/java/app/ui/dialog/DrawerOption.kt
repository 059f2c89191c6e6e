package app.ui.dialog

/**
 * One group of the filter drawer: its title, its option labels, the 0-based indexes of the
 * options chosen now, and whether more than one option may be chosen.
 */
class DrawerOption(
    @JvmField val title: String,
    @JvmField val items: List<String>,
    @JvmField val selectedIndexes: List<Int>,
    @JvmField val multiSelect: Boolean
) {
    /**
     * A single-choice group with at most one chosen option; a negative index chooses none.
     */
    constructor(selectedIndex: Int, title: String, items: List<String>) :
            this(title, items, if (selectedIndex >= 0) listOf(selectedIndex) else emptyList(), false)
}
