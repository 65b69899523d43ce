package sdk

/** The process-wide components, looked up by class (SharedUtils.createRecognizer finds the ScannerFactory here). */
class ComponentContext {
    private val components = HashMap<Class<*>, Any>()

    fun <T> get(type: Class<T>): T = type.cast(components[type])

    companion object {
        private val instance = ComponentContext()

        @JvmStatic
        fun getInstance(): ComponentContext = instance
    }
}
