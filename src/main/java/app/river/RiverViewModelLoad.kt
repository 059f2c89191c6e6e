package app.river

/**
 * Kotlin form of [RiverViewModel.load$default]: the arguments left null keep the model's current
 * district, search text and alarm type; refresh starts again at the first page.
 */
fun RiverViewModel.load(adcd: String? = null, searchText: String? = null, type: Int? = null, refresh: Boolean) {
    RiverViewModel.`load$default`(this, adcd, searchText, type, refresh, 0)
}
