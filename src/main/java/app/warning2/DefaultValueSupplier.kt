package app.warning2

class DefaultValueSupplier(private val type:Int) : () -> Any?{
    companion object{
        val emptyFactory = DefaultValueSupplier(0)
        val weatherTypesFactory = DefaultValueSupplier(1)
        val warnTypeFactory = DefaultValueSupplier(2)
        val warnListFactory = DefaultValueSupplier(3)
    }
    /**
     * Every call builds a new instance; nothing is cached.
     */
    override fun invoke(): Any?{
        return when(type){
            0-> NetworkUtils()
            // Codes match the motype values used to group warnings.
            1-> listOf(Pair("04", "雨量站"), Pair("15", "河道"), Pair("01", "水库"), Pair("14", "小流域"))
            // Type 2 tags the adapter with an empty string, and types 3 and above tag it
            // "weather".
            2-> WarningNodeAdapter("")
            else-> WarningNodeAdapter("weather")
        }
    }
}
