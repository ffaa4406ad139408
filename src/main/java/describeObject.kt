// Text of an object for the logs: its class name and the values of its fields (as MusicTracker logs MusicData).

fun describeObject(value: Any?): String {
    if (value == null) return "null"
    val fields = generateSequence<Class<*>>(value.javaClass) { it.superclass }
        .takeWhile { it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
        .joinToString(", ") { field ->
            val text = runCatching { field.isAccessible = true; field.get(value).toString() }.getOrDefault("?")
            "${field.name}=$text"
        }
    return "${value.javaClass.simpleName}{$fields}"
}
