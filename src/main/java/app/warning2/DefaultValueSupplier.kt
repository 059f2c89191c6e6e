/*
 * Supplies list adapters or a station-type list chosen by an integer selector, and keeps one
 * shared supplier per selector plus lambdas that cast each supplier's result to its concrete type.
 */
package app.warning2

class DefaultValueSupplier(private val type:Int) : () -> Any?{
    companion object{
        val emptyFactory = DefaultValueSupplier(0)
        val weatherTypesFactory = DefaultValueSupplier(1)
        val warnTypeFactory = DefaultValueSupplier(2)
        val warnListFactory = DefaultValueSupplier(3)
        // Typed views of the factories above, for the screens' lazy adapters and type list.
        val WARNING_ADAPTER: () -> DetailNodeAdapter = { emptyFactory() as DetailNodeAdapter }
        val TYPE_LIST: () -> List<Pair<String, String>> = { @Suppress("UNCHECKED_CAST") (weatherTypesFactory() as List<Pair<String, String>>) }
        val INFO_ADAPTER: () -> WarningNodeAdapter = { warnTypeFactory() as WarningNodeAdapter }
        val WEATHER_ADAPTER: () -> WarningNodeAdapter = { warnListFactory() as WarningNodeAdapter }
    }
    override fun invoke(): Any?{
        // Each call builds a new object rather than a cached one, and any selector other than 0, 1
        // or 2 falls through to the adapter built with "weather".
        return when(type){
            0-> DetailNodeAdapter()
            1-> listOf(Pair("04", "雨量站"), Pair("15", "河道"), Pair("01", "水库"), Pair("14", "小流域"))
            2-> WarningNodeAdapter("")
            else-> WarningNodeAdapter("weather")
        }
    }
}
