// Stand-in for Firestore's class mapper: builds a bean (no-argument constructor, setters or public fields) from a document.
package com.google.firebase.firestore

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal object BeanMapper {

    /** Each setter or public field takes the key its @PropertyName names (on setter, getter or field), else its bean name. */
    fun <T> toObject(data: Map<String, Any?>, cls: Class<T>): T {
        val bean = cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val done = HashSet<String>()
        for (m in cls.methods) {
            if (!m.name.startsWith("set") || m.parameterCount != 1 || Modifier.isStatic(m.modifiers)) continue
            val prop = m.name.removePrefix("set")
            val name = prop.replaceFirstChar { it.lowercaseChar() }
            done += name
            val getter = cls.methods.firstOrNull { it.parameterCount == 0 && (it.name == "get$prop" || it.name == "is$prop") }
            val key = nameOf(m) ?: getter?.let(::nameOf) ?: field(cls, name)?.let(::nameOf) ?: name
            assign(data, key, m.genericParameterTypes[0]) { m.invoke(bean, it) }
        }
        for (f in cls.fields) {
            if (Modifier.isStatic(f.modifiers) || f.name in done) continue
            assign(data, nameOf(f) ?: f.name, f.genericType) { f.set(bean, it) }
        }
        return bean
    }

    private inline fun assign(data: Map<String, Any?>, key: String, type: Type, put: (Any?) -> Unit) {
        if (!data.containsKey(key)) return
        val value = convert(data[key], type)
        if (value != null || (type as? Class<*>)?.isPrimitive != true) put(value)
    }

    private fun nameOf(e: AnnotatedElement): String? = e.getAnnotation(PropertyName::class.java)?.value

    private fun field(cls: Class<*>, name: String) =
        generateSequence(cls) { it.superclass }.firstNotNullOfOrNull { c -> c.declaredFields.firstOrNull { it.name == name } }

    /** Converts a stored value to [type]: numbers to the field's number type, maps and lists element-wise, maps to beans. */
    private fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        val t = if (type is WildcardType) type.upperBounds[0] else type
        val raw = ((t as? ParameterizedType)?.rawType ?: t) as? Class<*> ?: return value
        fun arg(i: Int): Type = (t as? ParameterizedType)?.actualTypeArguments?.get(i) ?: Any::class.java
        return when {
            // Narrows any Number without a range check, so an out-of-range long wraps; Firestore's
            // mapper throws for values outside the 32-bit range.
            raw == Int::class.javaPrimitiveType || raw == Int::class.javaObjectType -> (value as Number).toInt()
            raw == Long::class.javaPrimitiveType || raw == Long::class.javaObjectType -> (value as Number).toLong()
            raw == Double::class.javaPrimitiveType || raw == Double::class.javaObjectType -> (value as Number).toDouble()
            raw == Float::class.javaPrimitiveType || raw == Float::class.javaObjectType -> (value as Number).toFloat()
            Map::class.java.isAssignableFrom(raw) ->
                (value as Map<*, *>).entries.associateTo(LinkedHashMap()) { (k, v) -> k.toString() to convert(v, arg(1)) }
            List::class.java.isAssignableFrom(raw) || raw == Collection::class.java ->
                (value as List<*>).mapTo(ArrayList()) { convert(it, arg(0)) }
            // Has no enum case: a stored string reaches an enum property unchanged, where
            // Firestore's mapper converts it to the matching constant.
            raw.isInstance(value) -> value
            value is Map<*, *> -> @Suppress("UNCHECKED_CAST") toObject(value as Map<String, Any?>, raw)
            else -> value
        }
    }
}
